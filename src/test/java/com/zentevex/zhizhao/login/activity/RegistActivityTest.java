/*
 * Exercises registration as a company account, opened from the login screen's title bar. One test
 * opens the user agreement, registers, skips the perfect-info step, and checks the stored user and
 * the saved session. The other submits an already registered phone, a weak password and a wrong
 * code, and checks that each is refused and that no user is created. The fill helper repeats the
 * whole form sequence, so every attempt requests a new code.
 */
package com.zentevex.zhizhao.login.activity;

import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebView;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.utils.SPUtil;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegistActivityTest extends AppTestCase {

    /**
     * The right-hand title-bar item of the login screen opens registration.
     */
    private RegistActivity openRegist() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_title_bar_right_menu);
        return next(RegistActivity.class);
    }

    /**
     * Fills and submits the form in order: company role, phone, code request, code, password,
     * agreement tick, then next. A null code means the code the server last issued to that phone
     * is typed.
     */
    private void fill(RegistActivity regist, String phone, String code, String pwd) {
        regist.findViewById(R.id.rb_regist_company).performClick();
        type(regist, R.id.et_regist_phone, phone);
        click(regist, R.id.tv_regist_get_check_code);
        type(regist, R.id.et_regist_check_code, code != null ? code : server.latestSmsCode(phone));
        type(regist, R.id.et_regist_pwd, pwd);
        click(regist, R.id.iv_regist_agreement_agree_state);
        click(regist, R.id.btn_regist_next);
    }

    @Test
    public void registerAsCompanyThenSkipPerfectInfo() {
        RegistActivity regist = openRegist();
        // On an empty form, both the get-code button and the next button start disabled.
        assertFalse(regist.mTv_regist_get_check_code.isEnabled() || regist.mBtn_regist_next.isEnabled());
        click(regist, R.id.tv_regist_zzw_agreement);
        WebActivity agreement = next(WebActivity.class);
        // The agreement screen uses an X5 WebView that wraps an Android view; the shadow of that
        // wrapped view reports the URL it last loaded.
        assertEquals("http://www.recruit-app.example/userAgreement.html",
                shadowOf(((WebView) agreement.findViewById(R.id.wv_web_detail)).getView()).getLastLoadedUrl());
        fill(regist, "13600000007", null, "Abc12345");
        PerfectInfoActivity perfect = next(PerfectInfoActivity.class);
        click(perfect, R.id.tv_title_bar_right_menu);
        RegistSuccActivity succ = next(RegistSuccActivity.class);
        // Skipping perfect info finishes both the registration screen and the perfect-info screen.
        assertTrue(regist.isFinishing() && perfect.isFinishing());
        JsonObject user = server.store().find("user", "phone", "13600000007");
        // The company role chosen in fill is stored on the user as type "2".
        assertEquals("2", Store.str(user, "type"));
        // The saved user-info JSON carries the new user's id, which shows the app is now signed in
        // as that user.
        assertTrue(SPUtil.getSPUtils(succ).getString(SPUtil.USER_INFO, "").contains("\"id\":\"" + Store.str(user, "id") + "\""));
        click(succ, R.id.tv_regist_succ_cancel);
        assertTrue(succ.isFinishing());
    }

    @Test
    public void refusedRegistrations() {
        RegistActivity regist = openRegist();
        // The phone of an existing account is refused with the already-registered toast.
        fill(regist, "13800000000", "123456", "Abc12345");
        assertEquals("该手机号已注册", toast());
        // A three-letter lowercase password breaks the length and character-mix rule quoted in the
        // toast.
        fill(regist, "13600000007", null, "abc");
        assertEquals("长度6～16个字符，必须包含大小写字母和数字，不包含符号", toast());
        fill(regist, "13600000007", "abcdef", "Abc12345");
        assertEquals("验证码错误", toast());
        // None of the three refused attempts created the user.
        assertNull(server.store().find("user", "phone", "13600000007"));
    }
}
