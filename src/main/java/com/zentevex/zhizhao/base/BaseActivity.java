/*
 * Base activity for the app's pages, built on a swipe-back activity. onCreate runs a fixed
 * sequence: the layout from initView, view binding, the loading dialog helper and ImmersionBar,
 * then initMyView and initData. It registers with EventBus last, and onDestroy undoes the
 * registration and releases those helpers. It also offers title-bar setters, status-bar styling,
 * activity-start shortcuts, a response-code check, the logged-in user id from the local cache,
 * cookie clearing and a RongIM user-info provider that looks up names and avatars over HTTP.
 * Several helpers are static and package-private so BaseFragment can reuse them.
 */
package com.zentevex.zhizhao.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;
import com.zentevex.zhizhao.MyApplication;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.constant.URL;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.LoadingDialogUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import butterknife.ButterKnife;
import de.greenrobot.event.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;
import okhttp3.Call;

/**
 * @desc：所有页面的基类。onCreate 中依次 setContentView(initView())、绑定控件（含通用标题栏）、
 * initMyView()、initData()，并注册 EventBus。
 */
public abstract class BaseActivity extends SwipeBackActivity {

    /**
     * The same object as this, kept so anonymous callbacks in subclasses can name the page
     * directly.
     */
    public BaseActivity mActivity;
    public MyApplication myApplication;
    public LoadingDialogUtil mLoadingDialogUtil;
    /**
     * Created in onCreate before initMyView, so subclasses can style the status bar there, as
     * MainActivity does.
     */
    public ImmersionBar mImmersionBar;

    // 通用标题栏（layout_title_bar），没有标题栏的页面为 null
    public LinearLayout mLl_title_bar;
    /**
     * The title-bar setters below use these fields directly, so they may only be called on pages
     * whose layout includes the matching views.
     */
    public ImageView mIv_title_bar_back;
    public TextView mTv_title_bar_name;
    public TextView mTv_first_title_bar_right_menu;
    public TextView mTv_title_bar_right_menu;
    public ImageView mIv_title_bar_right_second_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        myApplication = (MyApplication) getApplication();
        // setContentView has to come before ButterKnife.bind, which looks the views up in the
        // content just set.
        setContentView(initView());
        ButterKnife.bind(this);
        mLoadingDialogUtil = new LoadingDialogUtil(this);
        mImmersionBar = ImmersionBar.with(this);
        // initMyView sees bound views and mImmersionBar; initData runs after it and can rely on
        // what initMyView set up.
        initMyView(savedInstanceState);
        initData();
        // Registered after setup so that no event reaches a handler before the views and data are
        // ready. EventBus 2.4 throws on register when a class has no public onEvent* method, and
        // the public onEventMainThread(Object) below gives every subclass one.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Hides any loading dialog still on screen so it does not outlive the page.
        mLoadingDialogUtil.hideHintDialog();
        mImmersionBar.destroy();
    }

    /**
     * @return 页面布局 id
     */
    protected abstract int initView();

    protected void initMyView(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    /**
     * 标题栏返回键：默认关闭页面；子类自己绑定了 iv_title_bar_back 时，以子类的点击为准
     */
    void onTitleBarBackClick(View view) {
        // Package-private so that BaseActivity_ViewBinding, in the same package, can call it.
        finish();
    }

    /**
     * EventBus 事件，子类覆写处理
     */
    protected void onEventMainThread(BaseEventBean eventBean) {
    }

    /**
     * EventBus 2.4 只登记 public 的 onEvent* 方法，而子类的 onEventMainThread(BaseEventBean) 多为
     * protected，所以由这里在主线程把事件转交给它。子类已把它写成 public 时 EventBus 会直接调用，
     * 这里不再转交，免得收到两次。
     */
    public void onEventMainThread(Object event) {
        // Every event arrives here because the parameter is Object, and anything that is not a
        // BaseEventBean is dropped. Example: a subclass with only a protected override gets each
        // BaseEventBean once through this call, while one with a public override gets it straight
        // from EventBus.
        if (event instanceof BaseEventBean && !subscribesDirectly(getClass())) {
            onEventMainThread((BaseEventBean) event);
        }
    }

    /**
     * @return 该类（或其父类）是否有 public 的 onEventMainThread(BaseEventBean)
     */
    static boolean subscribesDirectly(Class<?> subscriberClass) {
        try {
            // getMethod finds only public methods, inherited ones included, so the protected
            // declaration in this class is never found.
            subscriberClass.getMethod("onEventMainThread", BaseEventBean.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public void initTitleBarName(String titleBarName) {
        mTv_title_bar_name.setText(titleBarName);
    }

    public void initTitleBarRightMenu(String rightMenu) {
        mTv_title_bar_right_menu.setVisibility(View.VISIBLE);
        mTv_title_bar_right_menu.setText(rightMenu);
    }

    public void initFirstTitleBarRightMenu(String rightMenu) {
        mTv_first_title_bar_right_menu.setVisibility(View.VISIBLE);
        mTv_first_title_bar_right_menu.setText(rightMenu);
    }

    public void initTitleBarRightSecondMenu(int drawableRes) {
        mIv_title_bar_right_second_menu.setVisibility(View.VISIBLE);
        mIv_title_bar_right_second_menu.setImageResource(drawableRes);
    }

    /**
     * 状态栏颜色，浅色背景用深色字体
     */
    protected void initStatusBar(int colorRes) {
        // calculateLuminance runs from 0 for black to 1 for white. White (1.0) gets dark text,
        // black (0.0) gets light text, and a value of exactly 0.5 also gets light text because the
        // test is strictly greater.
        boolean darkFont = ColorUtils.calculateLuminance(ContextCompat.getColor(this, colorRes)) > 0.5;
        // fitsSystemWindows(true) keeps the content below the coloured bar, unlike the transparent
        // bar that MainActivity sets.
        mImmersionBar.statusBarColor(colorRes).fitsSystemWindows(true).statusBarDarkFont(darkFont, 0.2f).init();
    }

    protected void initWhiteStatusBar() {
        initStatusBar(android.R.color.white);
    }

    /**
     * @param isLandscape true 横屏，false 竖屏
     */
    protected void initOrientation(boolean isLandscape) {
        setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    /**
     * @return 接口返回的 code；不是 200 时提示 msg
     */
    public int checkCode(BaseResultBean resultBean) {
        // Example: code 500 shows its msg as a toast and returns 500, while code 200 returns
        // quietly; callers branch on the returned value.
        int code = resultBean.getCode();
        if (code != 200) {
            showToast(resultBean.getMsg());
        }
        return code;
    }

    /**
     * @return 当前登录用户的 id（本地缓存的用户信息），未登录为 null
     */
    public String getUserId_2() {
        return getLoginUserId(this);
    }

    static String getLoginUserId(Context context) {
        // Reads the cached user-info JSON from SharedPreferences; null means no user is cached,
        // and callers treat that as logged out.
        String userInfoStr = SPUtil.getSPUtils(context).getString(SPUtil.USER_INFO, null);
        if (userInfoStr == null) {
            return null;
        }
        // Only the id of the parsed UserInfo is used; a stored string that Gson cannot parse as
        // that class throws here.
        return new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class).getId();
    }

    /**
     * 退出登录时清除会话 cookie
     */
    public void clearCookies() {
        // Relies on the client still carrying the CookieJarImpl installed in
        // MyApplication.onCreate; any other jar type fails this cast.
        CookieJarImpl cookieJar = (CookieJarImpl) OkHttpUtils.getInstance().getOkHttpClient().cookieJar();
        cookieJar.getCookieStore().removeAll();
    }

    /**
     * 融云会话中显示的用户名和头像，从用户信息接口获取
     */
    public void setUserInfoProvider() {
        // The application context is passed so that the provider, which RongIM keeps beyond this
        // page, does not hold the activity.
        RongIM.setUserInfoProvider(createUserInfoProvider(getApplicationContext()), true);
    }

    /**
     * Static, so the anonymous provider carries no hidden reference to the activity that created
     * it.
     */
    private static RongIM.UserInfoProvider createUserInfoProvider(final Context appContext) {
        return new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(final String userId) {
                // The request is asynchronous, so getUserInfo returns before any answer arrives.
                OkHttpUtils.get().url(URL.mGetUserInfoUrl + "?userId=" + userId)
                        .build().execute(new HttpCallBack<UserInfoBean>() {
                    // A failed request leaves RongIM's cache unchanged, and so does a response
                    // without code 200 or without a result.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(UserInfoBean response, int id) {
                        if (response.getCode() == 200 && response.getResult() != null) {
                            UserInfoBean.UserInfo result = response.getResult();
                            // 显示名：按用户类型取机构名，没有时用登录名
                            String name = null;
                            // Example: type 2 with companyName "X" shows "X", while type 2 with a
                            // null companyName, or a type outside 1 to 4, shows the login name.
                            int type = result.getType();
                            if (type == 1) {
                                name = result.getStudioName();
                            } else if (type == 2) {
                                name = result.getCompanyName();
                            } else if (type == 3) {
                                name = result.getDevzoneName();
                            } else if (type == 4) {
                                name = result.getMerchantsName();
                            }
                            if (name == null) {
                                name = result.getLoginName();
                            }
                            // The avatar URI is the stored picture base path joined with
                            // headPhotoUrl.
                            RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, name,
                                    Uri.parse(SPUtil.getSPUtils(appContext).getString(SPUtil.BASE_PIC_PATH, "")
                                            + result.getHeadPhotoUrl())));
                        }
                    }
                });
                // 用户信息取回后通过 refreshUserInfoCache 刷新
                return null;
            }
        };
    }
}
