/*
 * Checks the full-screen viewer for the report form's photos. Two photos are added through the
 * album chooser, the second is opened, and each delete in the viewer must shrink the pager, the
 * form's counter and the form's grid together. addPhoto fakes the album round trip by writing a
 * small PNG to the cache and returning its file URI as the picked result. delivered passes the
 * viewer's intent through a parcel before building the viewer from it.
 */
package com.zentevex.zhizhao.service;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;
import com.zentevex.zhizhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The report's photos viewed full screen and deleted one by one. */
public class CheckImgTest extends AppTestCase {

    private void addPhoto(ReportActivity report) throws Exception {
        RecyclerView photos = report.findViewById(R.id.rv_report_img);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);// the list lays out its new cells
        // The last cell is the add slot that follows any photos. After two photos the grid has
        // three cells, and after one delete it has two, as checked further down.
        click(photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.iv_report_img));
        // The chooser dialog is taken as the first fragment of the report's manager.
        DialogFragment choice = (DialogFragment) report.getSupportFragmentManager().getFragments().get(0);
        click(choice.getDialog().findViewById(R.id.tv_choice_photo_by_album));
        File photo = new File(report.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real PNG is written so that the returned URI points at an actual image file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the album intent the form started with RESULT_OK and the file's URI as data, the
        // shape a gallery picker returns.
        shadowOf(report).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /** The intent the app started last, as the system hands it over: through a parcel, extras copied. */
    private static Intent delivered() {
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds the parcel; without it createFromParcel would start reading at the end of what
        // was written.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void reportPhotosAreViewedAndDeletedWhileEditing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bundle listing = new Bundle();
        listing.putString("serviceTitle", "青山区现代物流园区项目选址");
        listing.putString("serviceId", "80004");
        ReportActivity report = start(ReportActivity.class, listing);
        addPhoto(report);
        addPhoto(report);
        TextView count = report.findViewById(R.id.tv_report_img_count);
        assertEquals("2/3张", count.getText().toString());

        RecyclerView photos = report.findViewById(R.id.rv_report_img);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // Child 1 is the second photo, so the viewer should open on page 1 of 2.
        click(photos.getChildAt(1).findViewById(R.id.iv_report_img));
        CheckImgActivity viewer = Robolectric.buildActivity(CheckImgActivity.class, delivered()).setup().get();
        ViewPager pages = viewer.findViewById(R.id.vp_report_check_img);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());

        // Each delete in the viewer shows at once in the form that is still open: after the first
        // delete the counter reads 1/3, and the grid holds one photo plus the add cell.
        click(viewer, R.id.iv_title_bar_right_second_menu);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals("1/3张", count.getText().toString());
        assertEquals(2, photos.getAdapter().getItemCount());
        // Deleting the only remaining photo finishes the viewer and leaves the counter at 0/3.
        click(viewer, R.id.iv_title_bar_right_second_menu);
        assertTrue(viewer.isFinishing());
        assertEquals("0/3张", count.getText().toString());
    }
}
