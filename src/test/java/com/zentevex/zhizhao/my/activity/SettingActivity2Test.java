/*
 * Tests the settings screen opened from the My tab: changing the password with the old one or by
 * SMS, changing the phone in three steps, logging out, and the cache, notification and version
 * rows. Results are checked on screen, in the fake server's user record and in the app's shared
 * preferences. Notification state is read back through the RongIM client. mMain keeps the main
 * activity so logOut can check the My tab after settings close.
 */
package com.zentevex.zhizhao.my.activity;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.login.activity.ForgetPwdSecondActivity;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class SettingActivity2Test extends AppTestCase {

    private MainActivity mMain;

    /** Logged in as 张伟: My tab, settings icon. */
    private SettingActivity2 openSettings() {
        loginAs("13800000000");
        mMain = start(MainActivity.class);
        mMain.findViewById(R.id.rb_main_my).performClick();
        idle();
        click(mMain, R.id.iv_personal_setting);
        return next(SettingActivity2.class);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A password change must leave no password in shared preferences. The server must hold
     * OtherUtil.sha of the new password for user 10001.
     */
    private void assertPassword(Activity a, String pwd) {
        assertNull(SPUtil.getSPUtils(a).getString(SPUtil.USER_PWD, null));
        assertEquals(OtherUtil.sha(pwd), Store.str(server.store().find("user", "id", "10001"), "password"));
    }

    @Test
    public void changePasswordWithOldOne() {
        click(openSettings(), R.id.ll_setting_update_pwd);
        UpdatePwdByOldPwdActivity update = next(UpdatePwdByOldPwdActivity.class);
        type(update, R.id.et_update_pwd_old_pwd, "654321");
        type(update, R.id.et_update_pwd_new_pwd, "Newpass123");
        type(update, R.id.et_update_pwd_again_new_pwd, "Newpass123");
        click(update, R.id.btn_update_pwd_commit);
        // A wrong old password is refused first. Only the old-password field is retyped, and the
        // new-password fields keep their values for the second try.
        assertEquals("原密码错误", toast());
        type(update, R.id.et_update_pwd_old_pwd, "123456");
        click(update, R.id.btn_update_pwd_commit);
        assertEquals("密码修改成功", toast());
        assertPassword(update, "Newpass123");
    }

    @Test
    public void changeForgottenPasswordBySms() {
        SettingActivity2 settings = openSettings();
        click(settings, R.id.ll_setting_update_pwd);
        UpdatePwdByOldPwdActivity update = next(UpdatePwdByOldPwdActivity.class);
        click(update, R.id.tv_update_pwd_forget_old_pwd);
        UpdatePwdFirstActivity first = next(UpdatePwdFirstActivity.class);
        // The registered phone is shown with its middle four digits masked, keeping the first
        // three and the last four.
        assertEquals("138****0000", text(first, R.id.tv_update_pwd_first_regist_phone));
        click(first, R.id.tv_update_pwd_fitst_get_check_code);
        // The code typed is the last one the fake server sent to this number, so the code request
        // must come first.
        type(first, R.id.et_update_pwd_fitst_check_code, server.latestSmsCode("13800000000"));
        click(first, R.id.btn_update_pwd_first_next);
        ForgetPwdSecondActivity second = next(ForgetPwdSecondActivity.class);
        type(second, R.id.et_forget_pwd_first_pwd, "Newpass123");
        type(second, R.id.et_forget_pwd_second_pwd, "Newpass123");
        click(second, R.id.btn_forget_pwd_commit);
        // After the reset, all three screens of the flow close and settings stays open.
        assertTrue(update.isFinishing() && first.isFinishing() && second.isFinishing() && !settings.isFinishing());
        assertPassword(settings, "Newpass123");
    }

    @Test
    public void changePhoneInThreeSteps() {
        SettingActivity2 settings = openSettings();
        click(settings, R.id.ll_setting_regist_phone);
        click(next(UpdatePhoneFirstActivity.class), R.id.btn_update_phone_first);
        UpdatePhoneSecondActivity second = next(UpdatePhoneSecondActivity.class);
        click(second, R.id.tv_update_phone_second_get_check_code);
        type(second, R.id.et_update_phone_second_check_code, server.latestSmsCode("13800000000"));
        click(second, R.id.btn_update_phone_second_next);
        UpdatePhoneThirdActivity third = next(UpdatePhoneThirdActivity.class);
        type(third, R.id.et_update_phone_third_phone, "13500000008");
        // A code that was never sent is refused with "wrong code".
        type(third, R.id.et_update_phone_third_check_code, "abcdef");// a code never sent
        click(third, R.id.btn_update_phone_third_commit);
        assertEquals("验证码错误", toast());
        // The first number is already registered and is refused. The second one succeeds, so the
        // number shown and stored is the second.
        for (String phone : new String[]{"13900000000", "13500000008"}) {
            type(third, R.id.et_update_phone_third_phone, phone);
            // The send-code view is re-enabled by hand because the countdown from the previous
            // request would otherwise keep it disabled.
            third.findViewById(R.id.tv_update_phone_third_get_check_code).setEnabled(true);// skips the countdown
            click(third, R.id.tv_update_phone_third_get_check_code);
            type(third, R.id.et_update_phone_third_check_code, server.latestSmsCode(phone));
            click(third, R.id.btn_update_phone_third_commit);
        }
        assertTrue(ShadowToast.showedToast("该手机号已注册"));// the first number is taken
        assertEquals("13500000008", text(settings, R.id.tv_setting_regist_phone));
        // A successful change closes steps two and three, and the settings row shows the new
        // number.
        assertTrue(second.isFinishing() && third.isFinishing());
        assertEquals("13500000008", Store.str(server.store().find("user", "id", "10001"), "phone"));
    }

    @Test
    public void logOut() {
        SettingActivity2 settings = openSettings();
        click(settings, R.id.tv_setting_exit_login);
        assertTrue(settings.isFinishing());
        // After logout the My tab shows its logged-out label, and the user info, token and
        // password keys are gone from preferences.
        assertEquals("未登录，点击登录", text(mMain, R.id.tv_personal_login_name));
        SPUtil sp = SPUtil.getSPUtils(settings);
        assertNull(sp.getString(SPUtil.USER_INFO, null));
        assertNull(sp.getString(SPUtil.USER_TOKEN, null));
        assertNull(sp.getString(SPUtil.USER_PWD, null));
    }

    @Test
    public void cacheNotificationSwitchAndVersion() throws Exception {
        // A 3072-byte file in the cache directory makes the cache row show 3072 / 1024 = "3.00KB".
        // After clearing, it shows "0K".
        try (FileOutputStream out = new FileOutputStream(new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "a"))) {
            out.write(new byte[3072]);
        }
        SettingActivity2 settings = openSettings();
        assertEquals("3.00KB", text(settings, R.id.tv_setting_cache));
        click(settings, R.id.ll_setting_cache_clear);
        assertEquals("0K", text(settings, R.id.tv_setting_cache));

        // The first toggle leaves quiet hours spanning 0 minutes. The second sets 1440 minutes,
        // which is 24 × 60, a whole day.
        click(settings, R.id.ll_setting_message_push);
        assertEquals(0, quietMinutes());
        click(settings, R.id.ll_setting_message_push);
        assertEquals(1440, quietMinutes());

        assertEquals("当前版本：V1.0", text(settings, R.id.tv_setting_version));
        // With the seeded version equal to the installed one, checking opens no new dialog, so the
        // latest dialog is still the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        click(settings, R.id.ll_setting_check_new_version);
        assertSame(before, ShadowDialog.getLatestDialog());// the seeded version is this one
        // Once a newer version is published, the check shows the commit-hint dialog with the "new
        // version found" title.
        server.publishVersion("1.1", 0);
        click(settings, R.id.ll_setting_check_new_version);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", ((TextView) dialog.findViewById(R.id.tv_commit_hint_dialog_title)).getText().toString());
    }

    private int quietMinutes() {
        // Starts at -1, so if the callback reports an error or never runs, the method returns -1
        // instead of a real span. AtomicInteger gives the anonymous callback a final holder it can
        // write to.
        AtomicInteger minutes = new AtomicInteger(-1);
        RongIM.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                minutes.set(spanMinutes);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // idle() lets the asynchronous callback run before the value is read.
        idle();
        return minutes.get();
    }
}
