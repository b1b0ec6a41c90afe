package com.zentevex.zhizhao.my.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.activity.ShowroomTestCase;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyShowroomTest extends ShowroomTestCase {

    /** J53: publish a panorama from an empty album, rename and describe it, open it. */
    @Test
    public void manageMyVrAlbum() throws Exception {
        MyVRActivity album = (MyVRActivity) fromMyTab(R.id.ll_personal_my_vr, MyVRActivity.class);
        assertTrue(album.mLl_my_vr_no_data.isShown());

        click(album, R.id.tv_title_bar_right_menu);
        PublishVrActivity publish = next(PublishVrActivity.class);
        type(publish, R.id.et_publish_vr_vr_title, "智招全景展厅");
        type(publish, R.id.et_publish_vr_vr_desc, "公司前台与会议室。");
        click(publish, R.id.iv_publish_vr_vr);
        tapId(R.id.tv_choice_photo_by_album);
        Intent picked = new Intent().setData(Uri.fromFile(picture("pano.jpg")));
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivity(), Activity.RESULT_OK, picked);
        click(publish, R.id.tv_title_bar_right_menu);
        assertEquals("VR发布成功~~", toast());
        JsonObject pano = server.store().find("pano", "userId", "10001");
        assertEquals("智招全景展厅", pano.get("panoName").getAsString());

        publish.finish();
        back(album);
        assertEquals("智招全景展厅", album.mTv_my_vr_vr_name.getText().toString());
        click(album, R.id.ll_my_vr_vr_name);
        UpdateVrNameActivity rename = next(UpdateVrNameActivity.class);
        type(rename, R.id.et_edit_vr_name, "智招总部展厅");
        click(rename, R.id.tv_title_bar_right_menu);
        assertTrue(rename.isFinishing());
        assertEquals("智招总部展厅", pano.get("panoName").getAsString());
        assertEquals("公司前台与会议室。", pano.get("description").getAsString());

        click(album, R.id.ll_my_vr_introduce);
        SetIntroduceActivity describe = next(SetIntroduceActivity.class);
        type(describe, R.id.et_edit_vr_desc, "总部一层全景。");
        click(describe, R.id.tv_title_bar_right_menu);
        assertEquals("总部一层全景。", pano.get("description").getAsString());

        click(album, R.id.ll_my_vr);
        assertEquals(pano.get("id").getAsString(), next(VrDetailActivity2.class).getmPanoId());
    }

    /** Logs in and opens the screen from the "my" tab's row. */
    protected Activity fromMyTab(int row, Class<? extends Activity> screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("13800000000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_main_my);
        click(main, row);
        return next(screen);
    }

    /** Back on the screen after the one above it: it comes to the front again. */
    protected <T extends Activity> T back(T screen) {
        new android.app.Instrumentation().callActivityOnResume(screen);
        idle();
        return screen;
    }

    /** A small picture file, as the gallery or the camera gives one. */
    static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
