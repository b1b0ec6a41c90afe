package com.zentevex.zhizhao.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.CompanyAuthenticationActivity;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;
import com.zentevex.zhizhao.my.activity.PersonalAuthenticationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import static com.zentevex.zhizhao.my.ProfileTest.answer;
import static com.zentevex.zhizhao.my.ProfileTest.choose;
import static com.zentevex.zhizhao.my.ProfileTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18 certification: a submission is in review until the operator certifies the account. */
public class CertificationTest extends AppTestCase {

    private MainActivity myTab(String phone) {
        loginAs(phone);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        return main;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void personalSubmissionStaysInReviewUntilTheOperatorCertifies() throws IOException {
        MainActivity main = myTab("13900000000");
        click(main, R.id.tv_personal_authentication_state);
        PersonalAuthenticationActivity auth = next(PersonalAuthenticationActivity.class);
        click(auth, R.id.btn_personal_authentication_commit);
        assertEquals("请输入法定代表人姓名", toast());
        type(auth, R.id.et_personal_authentication_legal_person_name, "李娜");
        click(auth, R.id.btn_personal_authentication_commit);
        assertEquals("请上传身份证正面", toast());

        click(auth, R.id.rl_personal_authentication_add_id_card_positive);
        choose(this, auth, R.id.tv_choice_photo_by_camera);
        picture("idCardPic.jpg");
        answer(auth, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.VISIBLE, auth.findViewById(R.id.rl_personal_authentication_id_card_positive).getVisibility());
        click(auth, R.id.rl_personal_authentication_add_id_card_negative);
        choose(this, auth, R.id.tv_choice_photo_by_album);
        answer(auth, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("DCIM/back.png"))));
        idle();
        click(auth, R.id.btn_personal_authentication_commit);
        assertTrue(auth.isFinishing());

        JsonObject user = server.store().find("user", "id", "10002");
        assertEquals(4, user.get("auditStatus").getAsInt());
        assertEquals("李娜", user.get("realName").getAsString());
        assertTrue(user.get("idphotoBack").getAsString().startsWith("up"));
        assertEquals("认证中", text(main, R.id.tv_personal_authentication_state));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(main, R.id.tv_personal_authentication_state);
        click(main, R.id.ll_my_customer_map);
        assertEquals("功能无法使用，账号未通过认证", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        server.setAuditStatus("10002", 5);
        loginAs("13900000000");
        assertEquals("个人", text(main, R.id.tv_personal_user_type));
        click(main, R.id.ll_my_customer_map);
        assertEquals(CustomerMapActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondSubmissionWhileInReviewIsRefused() throws IOException {
        MainActivity main = myTab("13800000000");
        server.setAuditStatus("10001", 4);// reviewed from another device since this one logged in
        click(main, R.id.tv_personal_authentication_state);
        CompanyAuthenticationActivity auth = next(CompanyAuthenticationActivity.class);
        type(auth, R.id.et_company_authentication_credit_code, "91330106MA2H000001");
        click(auth, R.id.rl_company_authentication_add_license);
        choose(this, auth, R.id.tv_choice_photo_by_album);
        answer(auth, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("DCIM/licence.png"))));
        idle();
        click(auth, R.id.btn_company_authentication_commit);
        assertEquals("认证审核中，请勿重复提交", toast());
        assertFalse(auth.isFinishing());
        assertNull(server.store().find("user", "id", "10001").get("licenseUrl"));
    }
}
