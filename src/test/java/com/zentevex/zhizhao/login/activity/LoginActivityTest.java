package com.zentevex.zhizhao.login.activity;

import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void logInByPasswordFromMyTab() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rb_main_my).performClick();
        idle();
        click(main, R.id.iv_personal_setting);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.et_login_account, "13800000000");
        type(login, R.id.et_login_pwd, "123456");
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        assertEquals("张伟", ((TextView) main.findViewById(R.id.tv_personal_login_name)).getText().toString());
        assertEquals("token-10001", SPUtil.getSPUtils(RuntimeEnvironment.getApplication()).getString(SPUtil.USER_TOKEN, null));
    }
}
