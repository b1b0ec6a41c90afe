/*
 * Sets up process-wide services once at startup: an OkHttp client with an in-memory cookie jar
 * installed into OkHttpUtils, and the RongIM SDK. It also keeps two lists of open activities, so
 * that a multi-page flow, or the nested industry-picking pages, can be closed together in one
 * call. Pages register through the add methods and are finished and forgotten through the finish
 * methods.
 */
package com.zentevex.zhizhao;

import android.app.Activity;
import android.app.Application;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zhy.http.okhttp.cookie.store.MemoryCookieStore;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import okhttp3.OkHttpClient;

/**
 * @desc：Application。初始化网络请求（带 cookie 的会话）和融云；另外管理两组临时页面，
 * 一个流程（搜索、注册、找回密码、发布服务等）结束时一起关闭。
 */
public class MyApplication extends Application {

    // 一个流程中打开的页面
    private List<Activity> mPartActivitys = new ArrayList<>();
    // 选择行业时逐级打开的页面
    private List<Activity> mPartPartActivitys = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // 登录后服务端用 cookie 识别当前用户
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new MemoryCookieStore()))
                .build();
        // From here on OkHttpUtils requests share this jar; BaseActivity.clearCookies reads it
        // back as CookieJarImpl, so the jar type must stay the same.
        OkHttpUtils.initClient(okHttpClient);

        RongIM.init(this);
    }

    public void addPartActivity(Activity activity) {
        mPartActivitys.add(activity);
    }

    /**
     * 页面销毁时移出集合
     */
    public void finishPartActivity(Activity activity) {
        // Removes only the first matching entry, and finish is skipped for a page that is already
        // finishing, so a page can call this while shutting down without being finished twice.
        mPartActivitys.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭流程中的全部页面
     */
    public void finishPartActivitys() {
        // Loops over a copy so the list may change while pages finish without a
        // ConcurrentModificationException; the list is then emptied either way.
        for (Activity activity : new ArrayList<>(mPartActivitys)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mPartActivitys.clear();
    }

    public void addPartPartActivity(Activity activity) {
        mPartPartActivitys.add(activity);
    }

    public void finishPartPartActivitys() {
        for (Activity activity : new ArrayList<>(mPartPartActivitys)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mPartPartActivitys.clear();
    }
}
