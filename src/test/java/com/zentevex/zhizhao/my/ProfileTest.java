/*
 * Exercises the profile and certification screens against the server store. It covers the My tab
 * labels, editing the avatar, name and sex, institution fields, the legacy personal-info list
 * reached after registering, a phone change, and personal or company certification. Picture flows
 * share one path: picture writes a small PNG to external storage, choose taps a dialog option and
 * feeds the activity a result, and assertServed fetches the upload and compares bytes. Saved
 * values are read through user by id, so each edit is checked both on screen and in the stored
 * record.
 */
package com.zentevex.zhizhao.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.login.activity.PerfectInfoActivity;
import com.zentevex.zhizhao.login.activity.RegistActivity;
import com.zentevex.zhizhao.login.activity.RegistSuccActivity;
import com.zentevex.zhizhao.my.activity.*;
import com.zentevex.zhizhao.service.ServiceInputActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import backend.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The My tab, avatar, name and sex, institution information, the legacy profile list, certification. */
public class ProfileTest extends AppTestCase {

    /**
     * Looks up a user record in the server store by its id field.
     */
    JsonObject user(String id) {
        return server.store().find("user", "id", id);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Logs in first and grants storage, because the picture flows in these tests read and write
     * files on external storage.
     */
    MainActivity myTab(String phone) {
        loginAs(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        return main;
    }

    /** A picture where the camera (or gallery) leaves it. */
    static File picture(String name) throws IOException {
        // Names are relative to external storage; mkdirs creates folders such as DCIM when the
        // name has them.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 ARGB bitmap written as PNG at quality 100 gives a small real image,
            // whatever extension the name carries.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps an option of the screen's photo or sex dialog, then answers the request it makes with the picture. */
    void choose(FragmentActivity a, int optionId, File picked) {
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("")).getDialog().findViewById(optionId).performClick();
        // Only the album option returns the file URI as data. The camera option returns a null
        // intent, because the picture already sits at the expected path. A null picked skips the
        // answer altogether, as for the sex dialog, which starts no activity.
        if (picked != null) {
            answer(a, Activity.RESULT_OK, optionId == R.id.tv_choice_photo_by_album ? new Intent().setData(Uri.fromFile(picked)) : null);
        }
        // Lets the save or upload started by the result run before the caller asserts.
        idle();
    }

    static void answer(Activity a, int resultCode, Intent data) {
        // Replies to the most recent startActivityForResult of that activity, using its intent to
        // match the request. It must therefore follow a tap that started one.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, resultCode, data);
    }

    /** The uploaded file as the stand-in serves it, checked against what the screen sent. */
    static void assertServed(String sentFile, String path) throws IOException {
        // Requests the stored path under the image base URL and compares the body byte for byte
        // with the local file that was sent.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(StubServer.IMG_HEAD_URL + path).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), sentFile).toPath()), r.body().bytes());
        }
    }

    @Test
    public void myTabShowsTheAccountAndEditsAvatarNameAndSex() throws IOException {
        MainActivity main = myTab("13800000000");
        assertEquals("张伟", text(main.findViewById(R.id.tv_personal_login_name)));
        assertEquals("未认证", text(main.findViewById(R.id.tv_personal_authentication_state)));
        int[] rows = {R.id.ll_personal_my_vr, R.id.ll_personal_vr_content, R.id.ll_personal_service, R.id.ll_personal_collection,
                R.id.ll_personal_friends, R.id.ll_my_personal_home, R.id.ll_my_customer_map, R.id.ll_my_user_course, R.id.ll_my_about_zzw};
        // Each label pairs by index with a row id above and is compared with that row's first
        // child.
        String[] labels = {"我的VR", "VR内容", "我的服务", "我的收藏", "我的好友", "个人主页", "客户地图", "用户教程", "关于示例平台"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(labels[i], text(((ViewGroup) main.findViewById(rows[i])).getChildAt(0)));
        }
        click(main, R.id.iv_personal_headpic);
        PersonalDataActivity data = next(PersonalDataActivity.class);
        assertEquals("13800000000", text(data.mTv_personal_data_account));

        click(data, R.id.ll_personal_data_head);
        choose(data, R.id.tv_choice_photo_by_album, picture("DCIM/pick.png"));
        picture("headPic.jpg");// what the crop step writes
        // Answers the next request, the crop step, with OK and no data, which leads to the upload
        // of the file just written.
        answer(data, Activity.RESULT_OK, null);
        idle();
        // The saved headPhotoUrl must serve exactly the bytes of headPic.jpg.
        assertServed("headPic.jpg", user("10001").get("headPhotoUrl").getAsString());

        click(data, R.id.ll_personal_data_name);
        ServiceInputActivity input = next(ServiceInputActivity.class);
        type(input, R.id.et_service_input, "张伟伟");
        click(input, R.id.tv_title_bar_right_menu);
        assertEquals("张伟伟", text(data.mTv_personal_data_name));
        click(data, R.id.ll_personal_data_sex);
        // The sex dialog starts no activity, so no picture is passed.
        choose(data, R.id.tv_choice_sex_women, null);
        assertEquals("女", text(data.mTv_personal_data_sex));
        assertEquals("张伟伟", user("10001").get("personName").getAsString());
        // The women option is stored as the string -1.
        assertEquals("-1", user("10001").get("sex").getAsString());
    }

    @Test
    public void institutionInformationEditsOneFieldAtATime() {
        loginAs("13900000000");
        click(start(PersonalDataActivity.class), R.id.ll_personal_data_institution_info);
        InstitutionInfoActivity info = next(InstitutionInfoActivity.class);
        click(info, R.id.ll_institution_info_name);
        ServiceInputActivity input = next(ServiceInputActivity.class);
        assertEquals("李娜全景摄影工作室", text(input.mEt_service_input));
        type(input, R.id.et_service_input, "李娜VR工作室");
        click(input, R.id.tv_title_bar_right_menu);
        assertEquals("李娜VR工作室", text(info.mTv_institution_info_name));
        // The new name reaches both the screen and the record's studioName field.
        assertEquals("李娜VR工作室", user("10002").get("studioName").getAsString());

        pickArea(info, R.id.ll_institution_info_the_area, "上海市", "浦东新区");// a city with no districts
        assertEquals("上海市-浦东新区", text(info.mTv_institution_info_the_area));
        assertEquals("310115", user("10002").get("areaId").getAsString());

        click(info, R.id.ll_institution_info_desc);
        input = next(ServiceInputActivity.class);
        // A single space is refused like an empty description, so the input counts as blank once
        // its spaces are ignored.
        type(input, R.id.et_service_input, " ");
        click(input, R.id.tv_title_bar_right_menu);
        assertEquals("请输入机构简介", toast());
    }

    /**
     * For this account the institution name is devzoneName. Edits are saved there, and the legacy
     * list shows the same value in row 0.
     */
    @Test
    public void developmentZoneInstitutionNameIsItsRegisteredOne() {
        loginAs("13700000003");
        InstitutionInfoActivity info = start(InstitutionInfoActivity.class);
        assertEquals("滨江高新技术开发区", text(info.mTv_institution_info_name));
        click(info, R.id.ll_institution_info_name);
        ServiceInputActivity input = next(ServiceInputActivity.class);
        type(input, R.id.et_service_input, "滨江高新区");
        click(input, R.id.tv_title_bar_right_menu);
        assertEquals("滨江高新区", user("10003").get("devzoneName").getAsString());
        assertEquals("滨江高新区", text(row(personalInfo("13700000003"), 0).findViewById(R.id.tv_personal_info_value)));
    }

    /** The legacy list, reached from the screen after registering. */
    PersonalInfoActivity personalInfo(String phone) {
        // The registration-success screen is started directly with the account extra, so the login
        // and storage grant have to be done here instead.
        loginAs(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle account = new Bundle();
        account.putString("account", phone);
        click(start(RegistSuccActivity.class, account), R.id.tv_regist_succ_personal_info);
        return next(PersonalInfoActivity.class);
    }

    /**
     * A layout 5000 pixels tall attaches the rows the tests use. getChildAt matches the adapter
     * position only because the list is not scrolled.
     */
    static View row(PersonalInfoActivity info, int position) {
        info.mRv_personal_info.measure(0, 0);
        info.mRv_personal_info.layout(0, 0, 1000, 5000);
        return info.mRv_personal_info.getChildAt(position).findViewById(R.id.ll_personal_info_item);
    }

    @Test
    public void legacyProfileTakesALogoAndFieldsAndIsSubmitted() throws IOException {
        PersonalInfoActivity info = personalInfo("13900000000");
        // Fourteen rows in total; position 7 opens the logo screen and position 4 the email
        // screen.
        assertEquals(14, info.mRv_personal_info.getAdapter().getItemCount());
        click(row(info, 7));
        UploadLogoActivity logo = next(UploadLogoActivity.class);
        click(logo, R.id.btn_logo_upload_commit);
        // Committing with no logo chosen is refused before any upload.
        assertEquals("请上传Logo~~", toast());
        click(logo, R.id.iv_logo);
        choose(logo, R.id.tv_choice_photo_by_album, picture("DCIM/logo.png"));
        click(logo, R.id.btn_logo_upload_commit);
        assertEquals("已上传", text(row(info, 7).findViewById(R.id.tv_personal_info_value)));

        click(row(info, 4));
        UpdateUserInfoActivity email = next(UpdateUserInfoActivity.class);
        type(email, R.id.et_update_user_info, "lina@");
        click(email, R.id.btn_update_company_name_commit);
        // An address with nothing after the @ fails the screen's format check.
        assertEquals("请输入正确的邮箱~~", toast());
        type(email, R.id.et_update_user_info, "lina@studio.example");
        click(email, R.id.btn_update_company_name_commit);

        // Submitting through the title bar closes the list; the edits made above are then checked
        // in the store.
        click(info, R.id.tv_title_bar_right_menu);
        assertTrue(info.isFinishing());
        assertEquals("lina@studio.example", user("10002").get("email").getAsString());
        // The logo is uploaded as logoPic.jpg, a file the screen writes itself, and its stored URL
        // must serve the same bytes.
        assertServed("logoPic.jpg", user("10002").get("logoUrl").getAsString());
    }

    @Test
    public void legacyCompanyProfileNeedsItsCreditCode() {
        // Account 13800000000 is a company profile, so submitting without a credit code shows a
        // toast and keeps the screen open.
        PersonalInfoActivity info = personalInfo("13800000000");
        click(info, R.id.tv_title_bar_right_menu);
        assertEquals("请输入社会信用代码", toast());
        assertFalse(info.isFinishing());
    }

    /** A new account changes its phone on the legacy list's one screen, with the code sent to the old number. */
    @Test
    public void legacyProfileChangesThePhoneOfANewAccount() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_title_bar_right_menu);
        RegistActivity regist = next(RegistActivity.class);
        // Registers a government-type account, using the SMS code the server last sent to that
        // phone.
        regist.findViewById(R.id.rb_regist_government).performClick();
        type(regist, R.id.et_regist_phone, "13655557777");
        click(regist, R.id.tv_regist_get_check_code);
        type(regist, R.id.et_regist_check_code, server.latestSmsCode("13655557777"));
        type(regist, R.id.et_regist_pwd, "Abc12345");
        click(regist, R.id.iv_regist_agreement_agree_state);
        click(regist, R.id.btn_regist_next);
        // Skips the perfect-info step through the title bar, so the new account reaches the legacy
        // list with few fields filled in.
        click(next(PerfectInfoActivity.class), R.id.tv_title_bar_right_menu);
        click(next(RegistSuccActivity.class), R.id.tv_regist_succ_personal_info);
        PersonalInfoActivity info = next(PersonalInfoActivity.class);
        // Called only for its layout pass, so that named can find the row by its key text.
        row(info, 0);
        // The tap goes to the parent of the key view, which is the clickable row.
        click((View) named(info.mRv_personal_info, R.id.tv_personal_info_key, "联系电话").getParent());
        UpdatePhoneActivity update = next(UpdatePhoneActivity.class);
        assertEquals("13655557777", update.mEt_update_phone_phone.getText().toString());
        click(update, R.id.tv_update_phone_get_check_code);
        type(update, R.id.et_update_phone_check_code, server.latestSmsCode("13655557777"));
        // A seven-digit number fails the phone format check.
        type(update, R.id.et_update_phone_new_phone, "1370000");
        click(update, R.id.btn_update_phone_commit);
        assertEquals("请输入正确的手机号~~", toast());
        type(update, R.id.et_update_phone_new_phone, "13700001111");
        click(update, R.id.btn_update_phone_commit);
        assertEquals("手机号码修改成功~~", toast());
        JsonObject user = server.store().find("user", "phone", "13700001111");
        assertEquals("13700001111", user.get("loginName").getAsString());
        // Logging in with the new phone and the registration password shows that loginName moved
        // with the phone.
        loginAs("13700001111", "Abc12345");
    }

    @Test
    public void certificationStaysInReviewUntilTheOperatorCertifies() throws IOException {
        MainActivity main = myTab("13900000000");
        click(main, R.id.tv_personal_authentication_state);
        PersonalAuthenticationActivity auth = next(PersonalAuthenticationActivity.class);
        click(auth, R.id.btn_personal_authentication_commit);
        assertEquals("请输入法定代表人姓名", toast());
        type(auth, R.id.et_personal_authentication_legal_person_name, "李娜");
        click(auth, R.id.btn_personal_authentication_commit);
        assertEquals("请上传身份证正面", toast());
        click(auth, R.id.rl_personal_authentication_add_id_card_positive);
        // With the camera option the capture is expected at idCardPic.jpg, which picture writes,
        // and the result carries no data.
        choose(auth, R.id.tv_choice_photo_by_camera, picture("idCardPic.jpg"));
        // The front preview becomes visible once the picture is set.
        assertTrue(auth.mRl_personal_authentication_id_card_positive.isShown());
        click(auth, R.id.rl_personal_authentication_add_id_card_negative);
        choose(auth, R.id.tv_choice_photo_by_album, picture("DCIM/back.png"));
        click(auth, R.id.btn_personal_authentication_commit);
        assertTrue(auth.isFinishing());
        // A complete submission stores auditStatus 4 together with the legal person's name.
        assertEquals(4, user("10002").get("auditStatus").getAsInt());
        assertEquals("李娜", user("10002").get("realName").getAsString());

        assertEquals("认证中", text(main.findViewById(R.id.tv_personal_authentication_state)));
        // Clears earlier starts, so the null check below sees only what the next two taps start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.tv_personal_authentication_state);
        click(main, R.id.ll_my_customer_map);
        // While the status is 4, tapping the state opens nothing, and the customer map is blocked
        // with this toast.
        assertEquals("功能无法使用，账号未通过认证", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The new status reaches the screen only once loginAs loads the account again.
        server.setAuditStatus("10002", 5);
        loginAs("13900000000");
        assertEquals("个人", text(main.findViewById(R.id.tv_personal_user_type)));
        click(main, R.id.ll_my_customer_map);
        assertEquals(CustomerMapActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondSubmissionWhileInReviewIsRefused() throws IOException {
        MainActivity main = myTab("13800000000");
        server.setAuditStatus("10001", 4);// submitted from another device since this one logged in
        click(main, R.id.tv_personal_authentication_state);
        CompanyAuthenticationActivity auth = next(CompanyAuthenticationActivity.class);
        type(auth, R.id.et_company_authentication_credit_code, "91330106MA2H000001");
        click(auth, R.id.rl_company_authentication_add_license);
        choose(auth, R.id.tv_choice_photo_by_album, picture("DCIM/licence.png"));
        click(auth, R.id.btn_company_authentication_commit);
        assertEquals("认证审核中，请勿重复提交", toast());
        assertFalse(auth.isFinishing());
        // The refused submission leaves licenseUrl unset in the record.
        assertNull(user("10001").get("licenseUrl"));
    }
}
