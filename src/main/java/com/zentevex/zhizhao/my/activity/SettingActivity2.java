/*
 * Settings screen that shows the registered phone, cache size, app version and a push switch, and
 * runs logout and the app-update flow. initMyView fills the views from shared preferences and
 * hooks two dialog helpers back to this activity, and click dispatches taps by view id. The update
 * path runs checkNewVersion, then the confirm callback, then the storage permission check, then
 * downloadOrInstall, and ends in a download (onDownloadSucc) or in install. On Android 8 and later
 * it may detour through the unknown-sources settings screen and onActivityResult. checkNewVersion
 * sets mVersionNum, mDownloadUrl, mNewVersionApkExists and mForceUpdateState, and every later step
 * reads them, so the check must finish first.
 */
package com.zentevex.zhizhao.my.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.bean.AppNewVersionBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.DownloadDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;

import java.io.File;

import okhttp3.Call;

/**
 * Implements both dialog listener interfaces so the helpers built in initMyView report confirm and
 * download-finished events back to this instance.
 */
public class SettingActivity2 extends BaseActivity implements CommitHintDialogUtil.OnHintDialogCommitClickListener, DownloadDialogUtil.OnDownloadSuccListener {

    @BindView(R.id.iv_setting_message_push)
    public ImageView mIv_setting_message_push;
    @BindView(R.id.tv_setting_regist_phone)
    public TextView mTv_setting_regist_phone;
    @BindView(R.id.tv_setting_cache)
    public TextView mTv_setting_cache;
    @BindView(R.id.tv_setting_version)
    public TextView mTv_setting_version;


    @Override
    protected int initView() {
        return R.layout.activity_setting2;
    }

    /**
     * Boxed flag mirroring the MESSAGE_PUSH preference; it is assigned in initMyView before click
     * can unbox it, since unboxing null would throw.
     */
    private Boolean mIsMessagePush;


    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);
        initTitleBarName("设置");

        // 注册手机号
        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        // Precondition: USER_INFO must hold a user JSON object; a missing value makes Gson return
        // null, and the getPhone call below depends on a non-null result.
        UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
        String registPhone = userInfo.getPhone();
        // The phone replaces the layout's text only when the checked string is non-empty.
        if (!OtherUtil.ckeckStr(registPhone).equals("")) {
            mTv_setting_regist_phone.setText(registPhone);
        }

        // 缓存大小
        try {
            // A failure while sizing the cache is only logged, and the label keeps whatever the
            // layout gave it.
            String cacheSize = OtherUtil.getTotalCacheSize(this);
            mTv_setting_cache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 当前版本
        String appVersionName = OtherUtil.getAppVersionName(mActivity);
        // For example, a version name of 1.2.0 displays as 当前版本：V1.2.0.
        mTv_setting_version.setText("当前版本：V" + appVersionName);

        // Defaults to false when never saved, so a first run shows the switch closed.
        mIsMessagePush = SPUtil.getSPUtils(mActivity).getBoolean(SPUtil.MESSAGE_PUSH, false);
        if (mIsMessagePush) {
            mIv_setting_message_push.setImageResource(R.drawable.icon_switch_open);
        } else {
            mIv_setting_message_push.setImageResource(R.drawable.icon_switch_close);
        }

        // Both helpers are created once per screen; the update check, downloadOrInstall and the
        // download dialog reuse these instances later.
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);

        mDownloadDialogUtil = new DownloadDialogUtil(mActivity);
        mDownloadDialogUtil.setOnDownloadSuccListener(this);
    }

    @OnClick({R.id.ll_setting_personal_info, R.id.ll_setting_regist_phone, R.id.ll_setting_update_pwd, R.id.ll_setting_cache_clear,
            R.id.ll_setting_check_new_version, R.id.ll_setting_message_push, R.id.tv_setting_exit_login, R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_setting_personal_info:// 个人资料
                startActivity(PersonalDataActivity.class);
                break;
            case R.id.ll_setting_regist_phone:// 更新手机号
                startActivity(UpdatePhoneFirstActivity.class);
                break;
            case R.id.ll_setting_update_pwd:// 修改密码
                startActivity(UpdatePwdByOldPwdActivity.class);
                break;
            case R.id.ll_setting_cache_clear:// 清除缓存
                // After a successful clear the size is recalculated rather than set to zero, so
                // any cache that could not be removed still shows.
                boolean isClear = OtherUtil.clearAllCache(mActivity);
                if (isClear) {
                    try {
                        String cacheSize = OtherUtil.getTotalCacheSize(mActivity);
                        mTv_setting_cache.setText(cacheSize);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("清除本地缓存失败");
                }
                break;
            case R.id.ll_setting_check_new_version:// 检查新版本

                // Asynchronous; a dialog appears only when the server reports a version different
                // from the installed one.
                checkNewVersion();

                break;
            case R.id.ll_setting_message_push://  消息推送
                // Turning off sets quiet hours from 00:00 for 1440 minutes, which is a whole day,
                // so every notification is muted; turning on removes the quiet hours. The icon
                // always shows the state after the tap.
                if (mIsMessagePush) {
                    mIv_setting_message_push.setImageResource(R.drawable.icon_switch_close);
                    RongIM.getInstance().setNotificationQuietHours("00:00", 1440, null);// 免打扰--完全屏蔽
                } else {
                    RongIM.getInstance().removeNotificationQuietHours(null);// 融云 推送
                    mIv_setting_message_push.setImageResource(R.drawable.icon_switch_open);
                }
                // The new value is persisted so the next visit draws the same switch image and the
                // flag stays consistent with the quiet-hours setting.
                mIsMessagePush = !mIsMessagePush;
                SPUtil.getSPUtils(mActivity).save(SPUtil.MESSAGE_PUSH, mIsMessagePush);

                break;
            case R.id.tv_setting_exit_login:// 退出登录
                exit();
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 72:// 更新注册手机号
                // The cast assumes a String payload; any other type would throw ClassCastException
                // here.
                String newPhone = (String) eventBean.getObject();
                mTv_setting_regist_phone.setText(newPhone);
                break;
            default:
                break;
        }
    }

    /**
     * 检查新版本
     */
    private void checkNewVersion() {
        OkHttpUtils.get().url("http://www.jobsite-app.example:8087/app/appversion/last?appType=1")
                .build()
                .execute(new HttpCallBack<AppNewVersionBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("获取新版本，请求失败~~");
                    }

                    @Override
                    public void onResponse(AppNewVersionBean response, int id) {

                        // Only a checkCode result of 200 with a non-null result continues; every
                        // other outcome shows nothing.
                        if (checkCode(response) == 200) {
                            AppNewVersionBean.AppNewVersion result = response.getResult();
                            if (result != null) {
                                // Kept in fields because the confirm callback, the permission
                                // result and install all run later and read these values.
                                mForceUpdateState = result.getForceUpdate();
                                String updateContent = result.getUpdateContent();
                                mDownloadUrl = result.getDownloadUrl();
                                mVersionNum = result.getVersionNum();

                                // sd卡中新版本的apk
                                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "智招网V" + mVersionNum + ".apk");

                                // 当前版本已是最新版本时，删除sd卡中残留的apk
                                String currentVersionName = OtherUtil.getAppVersionName(mActivity);
                                // The installed version name must equal the server's versionNum
                                // exactly. When they are equal, a leftover package is deleted and
                                // no dialog shows. Any difference, even an older server version,
                                // counts as new.
                                if (currentVersionName.equals(mVersionNum)) {
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                } else {

                                    // A file already at the expected path skips the download. For
                                    // example, versionNum 2.0 gives a name ending in V2.0.apk in
                                    // the storage root, and install builds the same path.
                                    if (file.exists()) {
                                        // 新版本已经下载过
                                        mNewVersionApkExists = true;
                                        // With mForceUpdateState 1, the third argument is false
                                        // and the cancel label is null; any other value passes
                                        // true and a cancel label.
                                        mCommitHintDialogUtil.showCommitHintDialog("发现新版本", "无需下载，点击确定\n即可直接安装新版本", mForceUpdateState == 1 ? false : true, "安装", mForceUpdateState == 1 ? null : "取消");
                                    } else {
                                        // 新版本没有下载过
                                        mNewVersionApkExists = false;
                                        // With no local file, the server's update text is shown
                                        // and confirming leads to a download.
                                        mCommitHintDialogUtil.showCommitHintDialog("发现新版本", updateContent, mForceUpdateState == 1 ? false : true, "更新", mForceUpdateState == 1 ? null : "取消");
                                    }

                                }

                            }
                        }
                    }
                });
    }

    private CommitHintDialogUtil mCommitHintDialogUtil;
    private DownloadDialogUtil mDownloadDialogUtil;
    private String mDownloadUrl;
    private String mVersionNum;
    private boolean mNewVersionApkExists;
    /**
     * Only the value 1 changes the dialog arguments; any other value leaves the update optional.
     */
    private int mForceUpdateState;// 1-强制升级

    /**
     * 退出登录
     */
    private void exit() {
        // Connectivity is checked before the loading dialog opens, so an offline tap only gets a
        // toast.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // Both callbacks hide this dialog first, so it never stays on screen after the request
        // ends.
        mLoadingDialogUtil.showLoading("正在退出...");
        OkHttpUtils.get().url("http://www.jobsite-app.example:8087/app/user/loginOut").build().execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("退出登录，请求失败~~");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                // Local cleanup runs only on a 200 code; on any other code the session data stays
                // and the screen stays open.
                if (checkCode(response) == 200) {

                    // The chat connection is dropped and logged out before the stored user data is
                    // removed.
                    RongIM.getInstance().disconnect();
                    RongIM.getInstance().logout();

                    // Both the session entries and the saved account and password are removed,
                    // along with cookies.
                    SPUtil.getSPUtils(mActivity).remove(SPUtil.USER_INFO);
                    SPUtil.getSPUtils(mActivity).remove(SPUtil.USER_TOKEN);

                    // 清除 用户账号和密码
                    SPUtil.getSPUtils(mActivity).remove(SPUtil.USER_ACCOUNT);
                    SPUtil.getSPUtils(mActivity).remove(SPUtil.USER_PWD);
                    clearCookies();

                    // Tag 36 is posted with no payload so other subscribers can react before this
                    // screen closes.
                    EventBus.getDefault().post(new BaseEventBean(36, null));
                    finish();
                }
            }
        });
    }

    /**
     * Confirm handler for the update dialog: it proceeds at once when storage write permission is
     * held; otherwise it asks, and onRequestPermissionsResult resumes the flow.
     */
    @Override
    public void onHintDialogCommitClick() {
        // 检查读写sd卡是否有权限--没权限的话，申请权限
        if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 有权限
            downloadOrInstall();
        } else {
            // 申请存储的权限，具体处理在回调方法中
            PermissionUtil.requestPermissionByActivity(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Cancelling does nothing; the fields from the last check stay until the next check overwrites
     * them.
     */
    @Override
    public void onHintDialogCancelClick() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 20 with a non-empty result is handled; Android returns empty arrays
        // when a request is interrupted.
        if (requestCode == 20 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 已授权，下载或安装
                downloadOrInstall();
            } else {
                // false说明用户选择了"不再提示"
                boolean shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The rationale check returns false after a denial with "don't ask again", so the
                // user is sent to this app's details page to grant storage by hand.
                if (!shouldShowRequestPermissionRationale) {// 跳转应用信息界面
                    showToast("请开启智招网存储权限~~");
                    Intent settingIntent = new Intent();
                    settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package-scheme URI with this app's package name selects which app's
                    // details page opens.
                    settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    startActivity(settingIntent);
                } else {
                    // 未授权，且没有选择"不再提示"，再次申请权限
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * 根据当前的下载状态，来决定，是去下载网络版本，还是直接启动安装
     */
    private void downloadOrInstall() {
        // Chooses by mNewVersionApkExists from the last check; the download branch passes version
        // and URL to the download dialog, which calls onDownloadSucc when done.
        if (mNewVersionApkExists) {
            // 新版本存在
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android O 8
                // 8.0新特性,安装权限
                boolean installAllowed = mActivity.getPackageManager().canRequestPackageInstalls();
                if (installAllowed) {//有安装未知来源应用的权限
                    install();
                } else {
                    // 没有安装未知来源应用的权限
                    final CommitHintDialogUtil commitHintDialogUtil = new CommitHintDialogUtil(mActivity);
                    commitHintDialogUtil.showCommitHintDialog("提示", "请允许智招网安装升级版本", mForceUpdateState == 1 ? false : true, "去设置", mForceUpdateState == 1 ? null : "取消");
                    commitHintDialogUtil.setOnHintDialogCommitClickListener(new CommitHintDialogUtil.OnHintDialogCommitClickListener() {
                        @Override
                        public void onHintDialogCommitClick() {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            startActivityForResult(intent, 60);
                        }

                        @Override
                        public void onHintDialogCancelClick() {

                        }
                    });
                }
            } else {
                // Below API 26 there is no per-app install permission, so installation starts
                // directly.
                install();
            }
        } else {
            // 新版本不存在
            showToast("开始下载，请勿退出~~");
            // The download dialog receives the version to name the file and the URL to fetch.
            mDownloadDialogUtil.showDownloadDialog(mVersionNum, mDownloadUrl);
        }
    }

    /**
     * 安装apk
     */
    private void install() {


        // Rebuilds the same storage-root path that checkNewVersion tested, so both must use
        // identical naming.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "智招网V" + mVersionNum + ".apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        // From API 24, file URIs passed to other apps raise FileUriExposedException, so a
        // FileProvider content URI is used. Its authority must match the provider declared in the
        // manifest, and the read grant lets the installer open it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// Android 7.0
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            //参数1 上下文, 参数2 在AndroidManifest中的android:authorities值, 参数3  共享的文件
            uri = FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // The Android package MIME type makes the system's package installer handle this intent.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);

    }

    @Override
    public void onDownloadSucc() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {// android O 8
            // 8.0新特性,安装权限
            boolean installAllowed = mActivity.getPackageManager().canRequestPackageInstalls();
            if (installAllowed) {//有安装未知来源应用的权限
                install();
            } else {
                // 没有安装未知来源应用的权限
                final CommitHintDialogUtil commitHintDialogUtil = new CommitHintDialogUtil(mActivity);
                commitHintDialogUtil.showCommitHintDialog("提示", "请允许智招网安装升级版本", mForceUpdateState == 1 ? false : true, "去设置", mForceUpdateState == 1 ? null : "取消");
                commitHintDialogUtil.setOnHintDialogCommitClickListener(new CommitHintDialogUtil.OnHintDialogCommitClickListener() {
                    @Override
                    public void onHintDialogCommitClick() {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        startActivityForResult(intent, 60);
                    }

                    @Override
                    public void onHintDialogCancelClick() {

                    }
                });
            }
        } else {
            install();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the unknown-sources screen installs only if the permission is now
        // granted; the code checks the permission and does not read resultCode.
        if (requestCode == 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mActivity.getPackageManager().canRequestPackageInstalls()) {
            install();
        }
    }
}
