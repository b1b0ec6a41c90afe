/*
 * Drives the login screen through the AppTestCase helpers, then checks what the app shows on
 * screen and what it stores through SPUtil. It covers a password login reached from the My tab, a
 * login by SMS code, and the refusals for a wrong password, an unregistered phone and a wrong
 * code. The SMS code is read back from the test server. Each successful path waits for
 * LoginActivity to finish before reading the stored values.
 */
package com.zentevex.zhizhao.login.activity;

import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.utils.SPUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void logInByPasswordFromMyTab() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rb_main_my).performClick();
        // idle() runs pending main-looper work after the raw performClick, so the My tab is in
        // place before its settings icon is tapped.
        idle();
        click(main, R.id.iv_personal_setting);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_login_account, "13800000000");
        type(login, R.id.et_login_pwd, "123456");
        click(login, R.id.btn_login);
        // A successful login finishes the screen. Waiting on isFinishing keeps the checks below
        // from reading state before the login completes.
        waitUntil(login::isFinishing);
        assertEquals("张伟", ((TextView) main.findViewById(R.id.tv_personal_login_name)).getText().toString());
        SPUtil sp = SPUtil.getSPUtils(main);
        assertEquals("token-10001", sp.getString(SPUtil.USER_TOKEN, null));
        // After a password login the token is kept, but the password itself is not stored.
        assertNull(sp.getString(SPUtil.USER_PWD, null));
    }

    @Test
    public void logInBySmsCode() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_by_check_code);
        type(login, R.id.et_login_phone, "13900000000");
        click(login, R.id.tv_login_get_check_code);
        // The code typed is the one the server last issued to this phone, so the test does not
        // depend on how codes are generated.
        type(login, R.id.et_login_check_code, server.latestSmsCode("13900000000"));
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        SPUtil sp = SPUtil.getSPUtils(login);
        assertEquals("13900000000", sp.getString(SPUtil.USER_ACCOUNT, null));
        assertNull(sp.getString(SPUtil.USER_PWD, null));
    }

    @Test
    public void refusedLogins() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_account, "13800000000");
        type(login, R.id.et_login_pwd, "654321");
        click(login, R.id.btn_login);
        assertEquals("账号或密码错误", toast());

        click(login, R.id.tv_login_by_check_code);
        type(login, R.id.et_login_phone, "13600000009");
        click(login, R.id.tv_login_get_check_code);
        assertEquals("该手机号未注册", toast());
        type(login, R.id.et_login_phone, "13800000000");
        click(login, R.id.tv_login_get_check_code);
        // Chooses a code that cannot match: if the server issued "000000" the test types "111111",
        // otherwise it types "000000".
        type(login, R.id.et_login_check_code, "000000".equals(server.latestSmsCode("13800000000")) ? "111111" : "000000");
        click(login, R.id.btn_login);
        assertEquals("验证码错误", toast());
        // A refused code leaves the login screen open and stores no user info.
        assertFalse(login.isFinishing());
        assertNull(SPUtil.getSPUtils(login).getString(SPUtil.USER_INFO, null));
    }
}
