/*
 * Checks and requests single runtime permissions from an Activity or a BaseFragment. Both request
 * paths use request code 20, so the code that handles the result has to match that value.
 */
package com.zentevex.zhizhao.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.zentevex.zhizhao.base.BaseFragment;

/**
 * 权限处理工具类
 */
public class PermissionUtil {
    /**
     * 判断是否已拥有指定权限
     *
     * @return
     */
    public static boolean checkPermission(Activity activity, String permission) {
        int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
        // Any result other than granted returns false.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * 在activity中申请指定权限
     */
    public static void requestPermissionByActivity(Activity activity, String permission) {
        // The result arrives in the activity's onRequestPermissionsResult with request code 20.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 20);
    }
    /**
     * 在Fragment中申请指定权限
     */
    public static void requestPermissionByFragment(BaseFragment baseFragment, String permission) {
        // The result is delivered to the fragment's own onRequestPermissionsResult with request
        // code 20.
        baseFragment.requestPermissions(new String[]{permission}, 20);
    }
}
