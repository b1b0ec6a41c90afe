package com.zentevex.zhizhao.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J43 a plot of land for rent, with a photo from the album uploaded (upload/pic). */
public class ProjectSiteTest extends PublishTestCase {

    @Test
    public void publishesALandSiteWithAPhoto() throws Exception {
        ProjectChoiceAddressTypeActivity types = openForm("项目选址", ProjectChoiceAddressTypeActivity.class);
        click(types, R.id.rl_project_choice_adress_type_land);
        ProjectChoiceAddressActivity form = next(ProjectChoiceAddressActivity.class);
        input(form, R.id.ll_project_choice_adress_land_title, "滨江工业用地出租");
        area(form, R.id.ll_project_choice_adress_land_area);
        pick(form, R.id.ll_project_choice_adress_land_rent_sale, 0);
        click(form, R.id.ll_project_choice_adress_land_price);
        ProjectChoiceAddressPriceActivity price = next(ProjectChoiceAddressPriceActivity.class);
        click(((RecyclerView) price.findViewById(R.id.rv_project_choice_address_price)).getChildAt(1).findViewById(R.id.ll_provide_data_item));
        type(price, R.id.et_project_choice_address_price, "8000");
        click(price, R.id.tv_title_bar_right_menu);
        input(form, R.id.ll_project_choice_adress_land_acreage, "20000");
        pick(form, R.id.ll_project_choice_adress_land_type, 0);
        input(form, R.id.ll_project_choice_adress_land_surplus_year, "40");
        pick(form, R.id.ll_project_choice_adress_land_term_of_validity, 0);
        input(form, R.id.ll_project_choice_adress_land_summary, "临江大道旁");

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView pics = form.findViewById(R.id.rv_project_choice_address_land_pic);
        click(pics.getChildAt(0).findViewById(R.id.iv_project_choice_address_pic));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_choice_photo_by_album));
        ShadowActivity.IntentForResult album = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        contactAndSubmit(form, true);

        JsonObject row = stored();
        assertEquals("6", row.get("type").getAsString());
        assertEquals("1", row.get("siteType").getAsString());
        assertEquals("8000", row.get("price").getAsString());
        assertEquals("2", row.get("isChat").getAsString());
        assertTrue(row.get("imgUrl").getAsString().startsWith("up"));
    }
}
