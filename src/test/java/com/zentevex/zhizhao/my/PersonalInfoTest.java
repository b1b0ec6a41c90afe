package com.zentevex.zhizhao.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.login.activity.RegistSuccActivity;
import com.zentevex.zhizhao.my.activity.PersonalInfoActivity;
import com.zentevex.zhizhao.my.activity.UpdateUserInfoActivity;
import com.zentevex.zhizhao.my.activity.UploadLogoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static com.zentevex.zhizhao.my.ProfileTest.answer;
import static com.zentevex.zhizhao.my.ProfileTest.choose;
import static com.zentevex.zhizhao.my.ProfileTest.picture;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17 the legacy profile list with document uploads, reached after registering. */
public class PersonalInfoTest extends AppTestCase {

    private PersonalInfoActivity open(String phone) {
        loginAs(phone);
        Bundle account = new Bundle();
        account.putString("account", phone);
        RegistSuccActivity succ = start(RegistSuccActivity.class, account);
        click(succ, R.id.tv_regist_succ_personal_info);
        return next(PersonalInfoActivity.class);
    }

    private static View row(PersonalInfoActivity info, int position) {
        RecyclerView list = info.findViewById(R.id.rv_personal_info);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getChildAt(position);
    }

    private static String value(PersonalInfoActivity info, int position) {
        return ((TextView) row(info, position).findViewById(R.id.tv_personal_info_value)).getText().toString();
    }

    @Test
    public void studioProfileTakesALogoAndFieldsAndIsSubmitted() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PersonalInfoActivity info = open("13900000000");
        assertEquals(14, ((RecyclerView) info.findViewById(R.id.rv_personal_info)).getAdapter().getItemCount());
        assertEquals("李娜全景摄影工作室", value(info, 0));
        assertEquals("未上传", value(info, 7));

        click(row(info, 7).findViewById(R.id.ll_personal_info_item));
        UploadLogoActivity logo = next(UploadLogoActivity.class);
        click(logo, R.id.btn_logo_upload_commit);
        assertEquals("请上传Logo~~", toast());
        click(logo, R.id.iv_logo);
        choose(this, logo, R.id.tv_choice_photo_by_album);
        answer(logo, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("DCIM/logo.png"))));
        idle();
        click(logo, R.id.btn_logo_upload_commit);
        assertEquals("已上传", value(info, 7));

        click(row(info, 4).findViewById(R.id.ll_personal_info_item));
        UpdateUserInfoActivity email = next(UpdateUserInfoActivity.class);
        type(email, R.id.et_update_user_info, "lina@");
        click(email, R.id.btn_update_company_name_commit);
        assertEquals("请输入正确的邮箱~~", toast());
        type(email, R.id.et_update_user_info, "lina@studio.example");
        click(email, R.id.btn_update_company_name_commit);
        assertEquals("lina@studio.example", value(info, 4));

        click(info, R.id.tv_title_bar_right_menu);
        assertTrue(info.isFinishing());
        JsonObject user = server.store().find("user", "id", "10002");
        assertEquals("lina@studio.example", user.get("email").getAsString());
        assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "logoPic.jpg").toPath()),
                ProfileTest.fetch(user.get("logoUrl").getAsString()));
    }

    @Test
    public void aCompanyProfileNeedsItsCreditCode() {
        PersonalInfoActivity info = open("13800000000");
        click(info, R.id.tv_title_bar_right_menu);
        assertEquals("请输入社会信用代码", toast());
        assertFalse(info.isFinishing());
    }
}
