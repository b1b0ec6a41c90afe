/*
 * Reports whether the device has an active network that is available, using ConnectivityManager.
 * The class is reached through one shared instance that is created lazily.
 */
package com.zentevex.zhizhao.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络判断
 */
public class HttpUtil {
    private static HttpUtil mHttpUtil;
    /**
     * 获取单例模式
     *
     * @return
     */
    public static HttpUtil getInstance() {
        // The instance is created on the first call and reused after that.
        if (mHttpUtil == null) {
            mHttpUtil = new HttpUtil();
        }
        return mHttpUtil;
    }
    /**
     * 判断网络是否可用
     *
     * @param context
     * @return
     */
    public boolean isNetConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // When there is no active network the info is null, which gives false.
        return networkInfo != null && networkInfo.isAvailable();
    }
}
