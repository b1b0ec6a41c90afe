/*
 * Starts the single-field editor with extras for a required phone-titled field of at most 11
 * characters, then types text and taps the title bar's right menu to submit. The test instance
 * registers on the default EventBus, so onEvent records what the editor posts when input is
 * accepted. The After method unregisters it, so later tests do not keep this instance as a
 * subscriber.
 */
package com.zentevex.zhizhao.service;

import android.os.Bundle;
import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseEventBean;

import org.junit.After;
import org.junit.Test;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The one-field editor's rules (required, phone and e-mail forms, length) and what it hands back. */
public class ServiceInputTest extends AppTestCase {

    /**
     * The last event received; it stays null if the editor never posts.
     */
    private BaseEventBean mHandedBack;

    public void onEvent(BaseEventBean event) {
        mHandedBack = event;
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(this);
    }

    private ServiceInputActivity editor(String flag, String contentType) {
        Bundle field = new Bundle();
        field.putString("title", "手机号码");
        field.putString("fieldFlag", flag);
        field.putString("inputContentType", contentType);
        field.putBoolean("isRequired", true);
        field.putInt("maxLength", 11);
        return start(ServiceInputActivity.class, field);
    }

    private void done(ServiceInputActivity editor, String text) {
        type(editor, R.id.et_service_input, text);
        click(editor, R.id.tv_title_bar_right_menu);
    }

    @Test
    public void aPhoneIsCheckedThenHandedBackUnderItsField() {
        EventBus.getDefault().register(this);
        ServiceInputActivity editor = editor("phone", "phone");
        // A single space is refused as empty, and the prompt is built from the title extra.
        done(editor, " ");
        assertEquals("请输入手机号码", toast());
        // Thirteen digits are typed but only eleven remain, matching the maxLength extra.
        type(editor, R.id.et_service_input, "1380000000099");
        assertEquals("13800000000", ((TextView) editor.findViewById(R.id.et_service_input)).getText().toString());
        // Eleven digits in the wrong form are refused, and the editor stays open.
        done(editor, "12800000000");
        assertEquals("请输入正确的手机号", toast());
        assertFalse(editor.isFinishing());

        done(editor, "13800000000");
        assertTrue(editor.isFinishing());
        // The posted event carries the tag 51 and a result bean naming the field flag the editor
        // was opened with.
        assertEquals(51, mHandedBack.getTag());
        PublishServiceOptionResultBean field = (PublishServiceOptionResultBean) mHandedBack.getObject();
        assertEquals("phone", field.getFieldFlag());
        assertEquals("13800000000", field.getContent());
    }

    @Test
    public void anEmailMustLookLikeOne() {
        // This test does not register on the bus; only the refusal is checked.
        ServiceInputActivity editor = editor("email", "email");
        done(editor, "zhang@");
        assertEquals("请输入正确的邮箱", toast());
        assertFalse(editor.isFinishing());
    }
}
