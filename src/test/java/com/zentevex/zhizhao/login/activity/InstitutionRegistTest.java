/*
 * Walks a company registration from the login screen: code-login mode with a phone, the
 * registration code check, a password with the company type selected, and then the company form.
 * The form takes a licence photo picked from the album and a three-level area. A user name already
 * in the fake server's store is refused before the registration succeeds. The stored user record
 * and a password login with the new account confirm the result.
 */
package com.zentevex.zhizhao.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InstitutionRegistTest extends AppTestCase {

    @Test
    public void registerCompanyWithAreaAndLicence() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_by_check_code);
        type(login, R.id.et_login_phone, "13600000006");
        // The institution registration link carries on with the phone typed in code-login mode,
        // which the code check screen uses.
        click(login, R.id.tv_login_institution_regist);
        RegistCheckCodeActivity check = next(RegistCheckCodeActivity.class);
        // The next button stays disabled until a code has been typed.
        assertFalse(check.mBtn_regist_check_code_next.isEnabled());
        type(check, R.id.et_regist_check_code, server.latestSmsCode("13600000006"));
        click(check, R.id.btn_regist_check_code_next);
        RegistPwdActivity pwd = next(RegistPwdActivity.class);
        type(pwd, R.id.et_regist_pwd_first_pwd, "Abc12345");
        type(pwd, R.id.et_regist_pwd_second_pwd, "Abc12345");
        // Selecting the company radio button decides that the next step is the company form; it is
        // performed directly on the view.
        pwd.findViewById(R.id.rb_regist_pwd_company).performClick();
        click(pwd, R.id.btn_regist_pwd_next);
        CompanyRegistActivity company = next(CompanyRegistActivity.class);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(company, R.id.ll_company_license);
        // Takes the photo chooser dialog that the licence row opened.
        ChoicePhotoDf photoDf = (ChoicePhotoDf) company.getSupportFragmentManager().findFragmentByTag("");
        click(photoDf.getDialog().findViewById(R.id.tv_choice_photo_by_album));
        ShadowActivity screen = shadowOf(company);
        // Captures the album pick that the dialog started for a result, so the test can answer it.
        Intent pick = screen.getNextStartedActivityForResult().intent;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 40 by 30 PNG into the cache directory to act as the picked image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Returns the file URI as a successful result; idling then lets the upload finish and
        // update the status text.
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        assertEquals("图片已上传", ((TextView) company.findViewById(R.id.tv_company_license_up_state)).getText().toString());

        // pickArea chooses province, city and district through the region picker for the area row.
        pickArea(company, R.id.ll_company_area, "浙江省", "杭州市", "西湖区");
        type(company, R.id.et_company_name, "恒达机械有限公司");
        type(company, R.id.et_company_adress, "杭州市萧山区市心路1号");
        type(company, R.id.et_company_email, "hd@mail.example");
        type(company, R.id.et_company_credit_code, "91330100MA2B000002");
        // The user name "huaxing" already exists in the store, so registration is refused with a
        // toast.
        type(company, R.id.et_company_user_name, "huaxing");
        click(company, R.id.btn_company_regist_next);
        assertEquals("该用户名已存在", toast());
        type(company, R.id.et_company_user_name, "hengda");
        click(company, R.id.btn_company_regist_next);

        assertEquals("注册成功~~", toast());
        JsonObject user = server.store().find("user", "loginName", "hengda");
        assertEquals("恒达机械有限公司", Store.str(user, "companyName"));
        assertEquals("2", Store.str(user, "type"));
        // The stored area name joins the three levels without separators, unlike the picker's
        // hyphenated label.
        assertEquals("浙江省杭州市西湖区", Store.str(user, "areaName"));
        assertNotNull(Store.str(user, "licenseUrl"));
        // Success finishes both the company form and the password screen, which returns to the
        // still-open login screen.
        assertTrue(company.isFinishing() && pwd.isFinishing());
        click(login, R.id.tv_login_by_pwd);
        type(login, R.id.et_login_account, "hengda");
        type(login, R.id.et_login_pwd, "Abc12345");
        click(login, R.id.btn_login);
        // A finished login screen shows that the new account's credentials were accepted;
        // waitUntil polls until it is finishing.
        waitUntil(login::isFinishing);
    }
}
