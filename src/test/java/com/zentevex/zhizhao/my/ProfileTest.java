package com.zentevex.zhizhao.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.InstitutionInfoActivity;
import com.zentevex.zhizhao.my.activity.PersonalDataActivity;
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

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12 the My tab, J13 my avatar, name and sex, J14 my institution information. */
public class ProfileTest extends AppTestCase {

    private JsonObject user(String id) {
        return server.store().find("user", "id", id);
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** A picture as the camera or gallery leaves it, in the shared storage. */
    static File picture(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps an option of the dialog fragment the screen shows. */
    static void choose(AppTestCase t, FragmentActivity a, int optionId) {
        DialogFragment df = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("");
        df.getDialog().findViewById(optionId).performClick();
    }

    /** Answers the screen's latest request for a result. */
    static void answer(Activity a, int resultCode, Intent data) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, resultCode, data);
    }

    static byte[] fetch(String path) throws IOException {
        try (okhttp3.Response response = new OkHttpClient().newCall(
                new Request.Builder().url(StubServer.IMG_HEAD_URL + path).build()).execute()) {
            return response.body().bytes();
        }
    }

    @Test
    public void myTabShowsTheAccountAndEditsAvatarNameAndSex() throws IOException {
        loginAs("13800000000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        assertEquals("张伟", text(main, R.id.tv_personal_login_name));
        assertEquals("未认证", text(main, R.id.tv_personal_authentication_state));
        click(main, R.id.ll_my_customer_map);
        assertEquals("功能无法使用，账号未通过认证", toast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main, R.id.iv_personal_headpic);
        PersonalDataActivity data = next(PersonalDataActivity.class);
        assertEquals("13800000000", text(data, R.id.tv_personal_data_account));
        click(data, R.id.ll_personal_data_head);
        choose(this, data, R.id.tv_choice_photo_by_album);
        File chosen = picture("DCIM/pick.png");
        answer(data, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        picture("headPic.jpg");// the crop step writes its output there
        answer(data, Activity.RESULT_OK, null);
        idle();
        String head = user("10001").get("headPhotoUrl").getAsString();
        assertTrue(head.startsWith("up"));
        assertArrayEquals(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "headPic.jpg").toPath()), fetch(head));

        click(data, R.id.ll_personal_data_name);
        ServiceInputActivity input = next(ServiceInputActivity.class);
        type(input, R.id.et_service_input, "张伟伟");
        click(input, R.id.tv_title_bar_right_menu);
        assertEquals("张伟伟", text(data, R.id.tv_personal_data_name));
        assertEquals("张伟伟", user("10001").get("personName").getAsString());

        click(data, R.id.ll_personal_data_sex);
        choose(this, data, R.id.tv_choice_sex_women);
        idle();
        assertEquals("女", text(data, R.id.tv_personal_data_sex));
        assertEquals("-1", user("10001").get("sex").getAsString());
    }

    @Test
    public void institutionInformationEditsOneFieldAtATime() {
        loginAs("13900000000");
        PersonalDataActivity data = start(PersonalDataActivity.class);
        click(data, R.id.ll_personal_data_institution_info);
        InstitutionInfoActivity info = next(InstitutionInfoActivity.class);
        assertEquals("李娜全景摄影工作室", text(info, R.id.tv_institution_info_name));

        click(info, R.id.ll_institution_info_name);
        ServiceInputActivity input = next(ServiceInputActivity.class);
        assertEquals("李娜全景摄影工作室", text(input, R.id.et_service_input));
        type(input, R.id.et_service_input, "李娜VR工作室");
        click(input, R.id.tv_title_bar_right_menu);
        assertEquals("李娜VR工作室", text(info, R.id.tv_institution_info_name));
        assertEquals("李娜VR工作室", user("10002").get("studioName").getAsString());

        click(info, R.id.ll_institution_info_the_area);
        answer(info, 22, new Intent().putExtra("choiceFirstTheAreaId", "330000").putExtra("choiceSecondTheAreaId", "330100")
                .putExtra("choiceThirdTheAreaId", "").putExtra("choiceTheAreaDetail", "浙江省杭州市"));
        idle();
        assertEquals("浙江省杭州市", text(info, R.id.tv_institution_info_the_area));
        assertEquals("330100", user("10002").get("areaId").getAsString());
        assertTrue(user("10002").get("areaName").getAsString().startsWith("浙江省"));

        click(info, R.id.ll_institution_info_desc);
        input = next(ServiceInputActivity.class);
        type(input, R.id.et_service_input, " ");
        click(input, R.id.tv_title_bar_right_menu);
        assertEquals("请输入机构简介", toast());
        assertEquals("承接园区、企业VR全景拍摄。", user("10002").get("description").getAsString());
    }
}
