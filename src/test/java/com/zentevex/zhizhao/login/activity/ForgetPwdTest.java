/*
 * Covers the two-step password reset. The first screen sends an SMS code to a phone and checks it,
 * and the second takes the new password twice. Success finishes both screens and stores the SHA of
 * the new password for the matching user. The code typed is read back from the fake server with
 * latestSmsCode, and the second test shows that an unregistered phone and a wrong code both stop
 * at the first screen.
 */
package com.zentevex.zhizhao.login.activity;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.utils.OtherUtil;

import org.junit.Test;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ForgetPwdTest extends AppTestCase {

    @Test
    public void resetForgottenPasswordFromLogin() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_forget_pwd);
        ForgetPwdFirstActivity first = next(ForgetPwdFirstActivity.class);
        type(first, R.id.et_forget_pwd_phone, "13900000000");
        click(first, R.id.tv_forget_pwd_get_check_code);
        // Types the code the fake server actually issued, so the check on the next step passes.
        type(first, R.id.et_forget_pwd_check_code, server.latestSmsCode("13900000000"));
        click(first, R.id.btn_forget_pwd_next);
        ForgetPwdSecondActivity second = next(ForgetPwdSecondActivity.class);
        type(second, R.id.et_forget_pwd_first_pwd, "Newpass123");
        // A second password differing by one character is rejected with a toast before any request
        // changes the user.
        type(second, R.id.et_forget_pwd_second_pwd, "Newpass124");
        click(second, R.id.btn_forget_pwd_commit);
        assertEquals("两次输入密码不一致", toast());
        // Only the second field is retyped; the first still holds Newpass123.
        type(second, R.id.et_forget_pwd_second_pwd, "Newpass123");
        click(second, R.id.btn_forget_pwd_commit);

        assertEquals("密码修改成功", toast());
        assertTrue(first.isFinishing() && second.isFinishing());
        // The store keeps the password hashed with OtherUtil.sha, so the check compares hashes
        // rather than plain text.
        assertEquals(OtherUtil.sha("Newpass123"), Store.str(server.store().find("user", "id", "10002"), "password"));
    }

    @Test
    public void wrongCodeStopsTheReset() {
        ForgetPwdFirstActivity first = start(ForgetPwdFirstActivity.class);
        type(first, R.id.et_forget_pwd_phone, "13600000009");
        click(first, R.id.tv_forget_pwd_get_check_code);
        // An unregistered phone is refused when the code is requested.
        assertEquals("该手机号未注册", toast());
        type(first, R.id.et_forget_pwd_phone, "13900000000");
        click(first, R.id.tv_forget_pwd_get_check_code);
        // Types a value that cannot match the code just issued for the registered phone.
        type(first, R.id.et_forget_pwd_check_code, "abcdef");
        click(first, R.id.btn_forget_pwd_next);
        assertEquals("验证码错误", toast());
        // A wrong code starts no next screen.
        assertNull(shadowOf(first).getNextStartedActivity());
    }
}
