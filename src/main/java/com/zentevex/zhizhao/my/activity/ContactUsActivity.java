/*
 * Shows three fixed contact numbers and opens the phone dialer with the tapped one. A tap stores
 * the number's index in mCallPhoneIndex and then checks the CALL_PHONE permission: if it is held
 * the number is dialed at once, otherwise the permission is requested and
 * onRequestPermissionsResult dials the stored index after a grant. After a denial where Android no
 * longer shows a rationale, the app's system settings page is opened instead of asking again.
 */
package com.zentevex.zhizhao.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.PermissionUtil;

// 联系我们
public class ContactUsActivity extends BaseActivity {

    /**
     * Indexed 0 to 2 by the three tap handlers, so the order must match the three views.
     */
    private String[] mPhones = {"000-00000001", "000-00000002", "000-00000003"};
    /**
     * Kept in a field because the permission result arrives in a later callback that must know
     * which number was tapped.
     */
    private int mCallPhoneIndex;

    @Override
    protected int initView() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("联系我们");
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_contact_us_one, R.id.tv_contact_us_two, R.id.tv_contact_us_three})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_contact_us_one:
                mCallPhoneIndex = 0;
                ckeckPermission();
                break;

            case R.id.tv_contact_us_two:
                mCallPhoneIndex = 1;
                ckeckPermission();
                break;

            case R.id.tv_contact_us_three:
                mCallPhoneIndex = 2;
                ckeckPermission();
                break;

            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    // 验证权限
    private void ckeckPermission() {
        if (PermissionUtil.checkPermission(mActivity, Manifest.permission.CALL_PHONE)) {
            callPhone(mPhones[mCallPhoneIndex]);
        } else {
            PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result, as when the request is interrupted, does nothing. The request code is
        // not checked, and only the first result is read.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone(mPhones[mCallPhoneIndex]);
        } else {
            // A denied permission that needs no rationale means the system dialog will not be
            // shown again, so the user is sent to the app details settings screen; otherwise the
            // permission is requested again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.CALL_PHONE)) {
                showToast("请开启本应用拨打电话权限~~");
                Intent settingIntent = new Intent();
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(settingIntent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.CALL_PHONE);
            }
        }
    }

    /**
     * Builds a tel: URI from the number, giving tel:000-00000001 for the first entry.
     */
    private void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL); //打开拨号界面，由用户点击拨打
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

}
