/*
 * Shows one VR item's detail screen, built from launch intent extras: a web view of the panorama
 * beside a column browser. On start it fetches the creator's column tree over HTTP, and both
 * outcomes of that request set up the panorama pane (or a no-VR hint image); a successful response
 * also fills the top and bottom first-level column rows. The row adapters call back into
 * firstColumnClick and secondColumnClick, which keep single-selection check flags, refill the
 * shared second-level list in place and swap the content fragment by column type. The title bar's
 * share button opens a share dialog whose items lead to a desktop shortcut, a collection request
 * or a Umeng share, with permission denials sent back to a re-request or to the app settings page.
 * Web view pause and resume follow which of the two panes is visible.
 */
package com.zentevex.zhizhao.home.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.VrDetailFirstColumnAdapter;
import com.zentevex.zhizhao.home.adapter.VrDetailSecondColumnAdapter;
import com.zentevex.zhizhao.home.bean.VrDetailColumnBean;
import com.zentevex.zhizhao.home.fragment.VRDetailCardFragment;
import com.zentevex.zhizhao.home.fragment.VRDetailContentFragment;
import com.zentevex.zhizhao.home.fragment.VRDetailNewListFragment;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.GlideRoundTransform;
import com.zentevex.zhizhao.view.ShareDf;
import com.zentevex.zhizhao.view.SwipView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Registers itself for SwipView show changes, share dialog item clicks and share SDK results, so
 * all three kinds of callback land on this activity.
 */
public class VrDetailActivity extends BaseActivity implements SwipView.OnSwipViewShowChangedListener,
        ShareDf.OnShareItemClickLitener, UMShareListener {

    /**
     * Column pane; its left part is opened through changedShow(true) and checked with
     * isLeftShow(), and its visibility is always set opposite to mRl_vr_detail.
     */
    @BindView(R.id.sv_vr_detail)
    public SwipView mSv_vr_detail;
    @BindView(R.id.rv_vr_detail_top_column)
    public RecyclerView mRv_vr_detail_top_column;
    @BindView(R.id.rv_vr_detail_second_column)
    public RecyclerView mRv_vr_detail_second_column;
    @BindView(R.id.rv_vr_detail_bottom_column)
    public RecyclerView mRv_vr_detail_bottom_column;
    @BindView(R.id.wv_vr_detail)
    public WebView mWv_vr_detail;
    /**
     * Container of the panorama pane; its visibility is what onResume and onPause test before
     * driving the web view.
     */
    @BindView(R.id.rl_vr_detail)
    public RelativeLayout mRl_vr_detail;
    /**
     * Serves only as the Glide target when the thumbnail is loaded for a shortcut.
     */
    @BindView(R.id.iv_vr_detail)
    public ImageView mIv_vr_detail;
    @BindView(R.id.iv_vr_detail_no_vr_hint)
    public ImageView mIv_vr_detail_no_vr_hint;
    private FragmentManager mFragmentManager;
    /**
     * Both first-level adapters are built only inside a successful column response, so they can
     * still be null when the rows are tapped.
     */
    public VrDetailFirstColumnAdapter mVrDetailTopColumnAdapter, mVrDetailBottomColumnAdapter;
    public VrDetailSecondColumnAdapter mVrDetailSecondColumnAdapter;
    /**
     * Backing lists of the top and bottom adapters; the check flags across both lists form one
     * selection, so at most one first-level column is checked after a click.
     */
    private List<VrDetailColumnBean.VrDetailFirstColumn> mVrDetailTopColumns = new ArrayList<>();
    private List<VrDetailColumnBean.VrDetailFirstColumn> mVrDetailBottomColumns = new ArrayList<>();
    /**
     * Shared with the second-level adapter, so it is refilled with clear and addAll and never
     * reassigned.
     */
    private List<VrDetailColumnBean.VrDetailSecondColumn> mVrDetailSecondColumns = new ArrayList<>();
    /**
     * The fragment currently in the content container; it is removed before the next one is put
     * in.
     */
    private BaseFragment mCurrentFragment;
    /**
     * Id of the selected second-level column, handed out by getCheckColumnId; it stays null until
     * a second-level column is selected.
     */
    private String mCheckColumnId;
    private ShareAction mShareAction;
    private ShareDf mShareDf;
    private String mPanoId;//vr ID
    private String mPanoName;//vr 名称
    private String mThumbPath;//vr 图片
    /**
     * Read from the "userId" extra; it is sent as the security query parameter in the column and
     * panorama requests.
     */
    private String mCreatorId;
    private CommitHintDialogUtil mCommitHintDialogUtil;
    /**
     * Set only when a thumbnail load succeeds; while it is null the shortcut falls back to the
     * bundled logo icon.
     */
    private Bitmap mThumbPathBitmap;

    @Override
    protected int initView() {
        return R.layout.activity_vr_detail;
    }

    /**
     * Reads the four extras, sets up the title bar, second-level list, share dialog and web view,
     * and only then starts the column request. The second-level adapter is bound before the
     * request so that the response's notifyDataSetChanged has an adapter to refresh.
     */
    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // addShortcut writes these same four extra keys into its launch intent, so opening the
        // screen from a shortcut restores the same item.
        Intent vrdetailIntent = getIntent();
        mPanoName = vrdetailIntent.getStringExtra("panoName");
        mPanoId = vrdetailIntent.getStringExtra("panoId");
        mCreatorId = vrdetailIntent.getStringExtra("userId");
        mThumbPath = vrdetailIntent.getStringExtra("vrPic");
        initTitleBarName(mPanoName);
        initStatusBar(R.color.white);
        if (mPanoId != null) {//有VR时显示VR和分享菜单
            initFirstTitleBarRightMenu("VR");
            initTitleBarRightSecondMenu(R.drawable.icon_share);
        }

        mSv_vr_detail.setOnSwipViewShowChangedListener(this);//设置监听
        mVrDetailSecondColumnAdapter = new VrDetailSecondColumnAdapter(mActivity, mVrDetailSecondColumns);//二级栏目适配器
        mRv_vr_detail_second_column.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));//设置只能垂直滚动
        mRv_vr_detail_second_column.setAdapter(mVrDetailSecondColumnAdapter);

        mFragmentManager = getSupportFragmentManager();
        mShareAction = new ShareAction(mActivity);
        mShareDf = new ShareDf();//分享弹起框
        mShareDf.setmIsShowAddDesktop(true);
        mShareDf.setmIsShowCollection(true);
        mShareDf.setOnShareItemClickLitener(this);//设置监听
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        // MyWebViewClient links the page load to the loading dialog and keeps link taps inside the
        // page from navigating.
        mWv_vr_detail.setWebViewClient(new MyWebViewClient());
        WebSettings settings = mWv_vr_detail.getSettings();
        // Enabled before any URL is loaded; the panorama page is only loaded once the column
        // request returns.
        settings.setJavaScriptEnabled(true);
        //获取VR栏目
        getVretailColumn();
    }

    /**
     * Back finishes the screen. The VR menu switches to the panorama pane. The share icon needs
     * storage permission first; when that is missing, the dialog is shown later from
     * onRequestPermissionsResult.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu, R.id.tv_first_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_first_title_bar_right_menu:
                // Acts only while the panorama pane is hidden, so repeated taps do not resume the
                // web view again.
                if (mRl_vr_detail.getVisibility() == View.GONE) {
                    mRl_vr_detail.setVisibility(View.VISIBLE);
                    mSv_vr_detail.setVisibility(View.GONE);
                    if (mPanoId != null) {
                        mWv_vr_detail.onResume();
                    }
                }
                break;
            case R.id.iv_title_bar_right_second_menu:
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mShareDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    /**
     * Only the first permission and its first result are read; empty arrays, as after a cancelled
     * request, return at once. Two permissions are handled. A grant carries on with the action
     * that was waiting. A denial either opens this app's details settings or asks again, depending
     * on shouldShowRequestPermissionRationale.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        // A grant of the launcher shortcut permission goes on to the thumbnail load, which ends in
        // addShortcut.
        if (permissions[0].equals("com.android.launcher.permission.INSTALL_SHORTCUT")) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意
                loadThumbPathBitmap();
            } else {//拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, "com.android.launcher.permission.INSTALL_SHORTCUT")) {//拒绝并且永远不再提醒  true代表没有选择不再提醒
                    showToast("请开启云展平台创建桌面快捷方式权限~~");
                    //打开应用详情页面
                    Intent settingIntent = new Intent();
                    // Builds an app-details settings intent aimed at this package's URI, so the
                    // user can grant the permission by hand; the storage branch below repeats the
                    // same block.
                    settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    startActivity(settingIntent);
                } else {//拒绝但是没有选择不再提醒//再次弹框申请
                    // Asking again brings the result back into this method, so each further denial
                    // passes through the same checks.
                    PermissionUtil.requestPermissionByActivity(mActivity, "com.android.launcher.permission.INSTALL_SHORTCUT");
                }
            }
        } else if (permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // Shows the share dialog that the click handler could not show while storage
            // permission was missing.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//同意
                mShareDf.show(getSupportFragmentManager(), "");
            } else {//拒绝
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//拒绝并且永远不再提醒  true代表没有选择不再提醒
                    showToast("请开启云展平台存储权限~~");
                    //打开应用详情页面
                    Intent settingIntent = new Intent();
                    settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    startActivity(settingIntent);
                } else {//拒绝但是没有选择不再提醒//再次弹框申请
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * The five ids are matched against the dialog's item ids as the case labels say; any other id
     * does nothing. For the three share targets, a missing client app leads only to a toast.
     * Otherwise the loading dialog opens and the share runs with this activity as the listener,
     * whose callbacks close the dialog.
     */
    @Override
    public void onShareItemClick(int id) {//分享项目点击
        switch (id) {
            case 42://添加到桌面
                loadThumbPathBitmap();//加载图片=》添加桌面快捷方式
                break;
            case 39://收藏
                addCollection();
                break;
            case 37://微信
                // Because the toast path opens no loading dialog, no share callback is needed to
                // close one.
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                } else {
                    mLoadingDialogUtil.showLoading("正在分享...");
                    UMWeb umWeb = initShareContent();
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(this).share();
                }
                break;
            case 25://朋友圈
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                } else {
                    mLoadingDialogUtil.showLoading("正在分享...");
                    UMWeb umWeb = initShareContent();
                    mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(this).share();
                }
                break;
            case 38://QQ
                if (!OtherUtil.isQQClientAvailable(mActivity)) {
                    showToast("未检测到QQ应用程序~~");
                } else {
                    mLoadingDialogUtil.showLoading("正在分享...");
                    UMWeb umWeb = initShareContent();
                    mShareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(this).share();
                }
                break;
        }
    }

    /**
     * Builds the shared web link from mPanoId and mCreatorId with the same host choice used for
     * the panorama page. It uses the item name as the title, a thumbnail and a fixed description.
     */
    private UMWeb initShareContent() {
        // The host depends on whether the base address string contains "test". Either way, the
        // query is panoId then security; for example, panoId "7" and creator "u1" give
        // "?panoId=7&security=u1".
        String url = "http://www.vrcloud.example:8087/app/".contains("test") ?
                "http://test.vrcloud.example:8089/vrShow_app?panoId=" + mPanoId + "&security=" + mCreatorId :
                "http://data.vrcloud.example/vrShow_app?panoId=" + mPanoId + "&security=" + mCreatorId;
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(mPanoName);
        // With no thumbnail path, the bundled logo is used. Otherwise the base picture path stored
        // in SharedPreferences (empty when unset) is put in front of the relative path, so base
        // "B/" and path "p.jpg" give "B/p.jpg".
        if (mThumbPath == null) {
            umWeb.setThumb(new UMImage(mActivity, R.drawable.icon_logo));//缩略图
        } else {
            umWeb.setThumb(new UMImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mThumbPath));//缩略图
        }
        umWeb.setDescription("云展平台：首家为政府、企业、人才提供智慧对接的大数据VR云平台。协助政府精准招商引资、企业科学投资融资、人才高效创新创业。");//描述
        return umWeb;
    }

    /**
     * Loads the thumbnail through Glide as a bitmap, center-cropped and passed through
     * GlideRoundTransform with 0, into mIv_vr_detail. Success and failure both end in addShortcut,
     * so a shortcut is requested even when the image cannot be loaded.
     */
    public void loadThumbPathBitmap() {
        Glide.with(mActivity)
                .load(SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mThumbPath)
                .asBitmap()
                .transform(new CenterCrop(mActivity), new GlideRoundTransform(mActivity, 0))
                .into(new BitmapImageViewTarget(mIv_vr_detail) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> anim) {
                        super.onResourceReady(bitmap, anim);
                        // Scaled with filtering to a fixed 256 by 256 icon bitmap, stored in the
                        // field that addShortcut reads, and only then is the shortcut requested.
                        mThumbPathBitmap = Bitmap.createScaledBitmap(bitmap, 256, 256, true);
                        addShortcut();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // On failure the field keeps its earlier value, null unless an earlier
                        // load succeeded, and in the null case addShortcut falls back to the logo.
                        addShortcut();
                    }
                });
    }

    /**
     * Builds an explicit MAIN/LAUNCHER intent back to this activity that carries the item's
     * extras. Below Android O it sends the launcher install broadcast; from O on it asks
     * ShortcutManager to pin a shortcut. The closing hint dialog appears after either path without
     * any check of whether the launcher accepted.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private void addShortcut() {
        Intent intent = new Intent();
        intent.putExtra("panoName", mPanoName);
        intent.putExtra("panoId", mPanoId);
        intent.putExtra("userId", mCreatorId);
        intent.putExtra("vrPic", mThumbPath);
        // Names this class directly, so the shortcut reopens this screen and not the app's main
        // entry.
        intent.setClassName(getPackageName(), getClass().getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);// 关键的一步，设置启动模式
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // The install broadcast gets either a bitmap icon or an icon resource, the item name, and
        // "duplicate" set to false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {// 8.0以下
            Intent installIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            //快捷方式的图标
            if (mThumbPathBitmap == null) {
                Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon_logo);
                installIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
            } else {
                installIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, mThumbPathBitmap);
            }
            //快捷方式的名称
            installIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, mPanoName);
            installIntent.putExtra("duplicate", false);//不允许重复创建
            //指定当前的Activity为快捷方式启动的对象
            installIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            //发送广播
            sendBroadcast(installIntent);
        } else {// 8.0以上
            // The shortcut id is mPanoId, so pinning the same item again uses the same id;
            // ShortcutInfo.Builder rejects an empty id.
            ShortcutInfo.Builder mShortcutInfoBuilder = new ShortcutInfo.Builder(mActivity, mPanoId);
            // 设置短标题 必须
            if (mThumbPathBitmap != null) {
                // These chained calls configure the builder; the ShortcutInfo actually used is the
                // one built on the next line.
                mShortcutInfoBuilder.setShortLabel(mPanoName).setLongLabel(mPanoName).setIcon(Icon.createWithBitmap(mThumbPathBitmap)).setIntent(intent).build();
            } else {
                mShortcutInfoBuilder.setShortLabel(mPanoName).setLongLabel(mPanoName).setIcon(Icon.createWithResource(mActivity, R.drawable.icon_logo)).setIntent(intent).build();
            }
            ShortcutInfo mShortcutInfo = mShortcutInfoBuilder.build();
            ShortcutManager mShortcutManager = getSystemService(ShortcutManager.class);
            // A null callback means the app gets no notice of whether the user confirmed the pin.
            mShortcutManager.requestPinShortcut(mShortcutInfo, null);
        }
        mCommitHintDialogUtil.showCommitHintDialog("提示", "已添加至桌面，如在桌面未找到，请在设置中打开云展平台创建桌面快捷方式权限", true, "确定", null);
    }

    /**
     * Hands the result to UMShareAPI so that returns from the WeChat or QQ client reach the share
     * listener callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);//分享回调
    }

    /**
     * All four share callbacks only close the loading dialog. It therefore closes as soon as the
     * share starts, and no result or error is shown to the user here.
     */
    @Override
    public void onStart(SHARE_MEDIA standard) {
        //开启 分享
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        //分享成功
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        //分享失败
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        //分享取消
        mLoadingDialogUtil.hideHintDialog();
    }

    /**
     * Needs a logged-in user: with no user id, it opens LoginActivity and sends nothing.
     * Otherwise, when online, it posts JSON with targetId set to mPanoId and type "1", for example
     * targetId "7" and type "1".
     */
    private void addCollection() {
        if (getUserId_2() == null) {
            startActivity(LoginActivity.class);
        } else {
            if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                showToast("网络无连接，请检查~~");
            } else {
                mLoadingDialogUtil.showLoading("正在加载...");
                Map<String, String> map = new HashMap<>();
                map.put("targetId", mPanoId);
                map.put("type", "1");
                String json = new Gson().toJson(map);
                OkHttpUtils.postString()
                        .url("http://www.vrcloud.example:8087/app/collection")
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(json)
                        .build()
                        .execute(new HttpCallBack<BaseResultBean>() {

                            // A transport failure closes the loading dialog and shows a retry
                            // toast.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                mLoadingDialogUtil.hideHintDialog();
                                showToast("收藏失败，请重试~~");
                            }

                            @Override
                            public void onResponse(BaseResultBean response, int id) {
                                mLoadingDialogUtil.hideHintDialog();
                                // The response code is read through checkCode; only 200 gives a
                                // success toast here.
                                int code = checkCode(response);
                                if (code == 200) {
                                    showToast("收藏成功~~");
                                }
                            }
                        });
            }
        }
    }

    /**
     * Offline, only a toast is shown, and neither the panorama nor the columns are set up. Online,
     * a GET with security set to mCreatorId is sent. Both outcomes first set up the panorama pane
     * the same way, so the panorama loads even when the column request fails.
     */
    private void getVretailColumn() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://www.vrcloud.example:8087/app/pano/ftpanocolumn?security=" + mCreatorId)
                    .build()
                    .execute(new HttpCallBack<VrDetailColumnBean>() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Without a panorama id, the hint image is shown instead. The creator
                            // id is compared with the current user id to choose between the
                            // own-item and other-user hint drawables.
                            if (mPanoId != null) {
                                mWv_vr_detail.loadUrl("http://www.vrcloud.example:8087/app/".contains("test") ?
                                        "http://test.vrcloud.example:8089/vrShow_app?panoId=" + mPanoId + "&security=" + mCreatorId :
                                        "http://data.vrcloud.example/vrShow_app?panoId=" + mPanoId + "&security=" + mCreatorId);
                                mIv_vr_detail_no_vr_hint.setVisibility(View.GONE);
                                mWv_vr_detail.setVisibility(View.VISIBLE);
                            } else {
                                mIv_vr_detail_no_vr_hint.setVisibility(View.VISIBLE);
                                mWv_vr_detail.setVisibility(View.GONE);
                                mIv_vr_detail_no_vr_hint.setImageResource(mCreatorId.equals(getUserId_2()) ? R.drawable.icon_my_no_vr_hint : R.drawable.icon_other_no_vr_hint);
                            }
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("VR栏目，请求失败~~");
                        }

                        @Override
                        public void onResponse(VrDetailColumnBean response, int id) {
                            if (mPanoId != null) {
                                mWv_vr_detail.loadUrl("http://www.vrcloud.example:8087/app/".contains("test") ?
                                        "http://test.vrcloud.example:8089/vrShow_app?panoId=" + mPanoId + "&security=" + mCreatorId :
                                        "http://data.vrcloud.example/vrShow_app?panoId=" + mPanoId + "&security=" + mCreatorId);
                                mIv_vr_detail_no_vr_hint.setVisibility(View.GONE);
                                mWv_vr_detail.setVisibility(View.VISIBLE);
                            } else {
                                mIv_vr_detail_no_vr_hint.setVisibility(View.VISIBLE);
                                mWv_vr_detail.setVisibility(View.GONE);
                                mIv_vr_detail_no_vr_hint.setImageResource(mCreatorId.equals(getUserId_2()) ? R.drawable.icon_my_no_vr_hint : R.drawable.icon_other_no_vr_hint);
                            }
                            mLoadingDialogUtil.hideHintDialog();
                            // Columns are filled only on code 200; any other code leaves the rows
                            // empty, with only the panorama pane set up.
                            int code = checkCode(response);
                            if (code == 200) {
                                VrDetailColumnBean.VrDetailColumnResult result = response.getResult();//数据
                                List<VrDetailColumnBean.VrDetailFirstColumn> up = result.getUp();//上面栏目
                                List<VrDetailColumnBean.VrDetailFirstColumn> down = result.getDown();//下栏目
                                // Pre-checks the bottom column named "VR", which matches the
                                // panorama pane being the visible one at start.
                                for (int i = 0; i < down.size(); i++) {
                                    VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = down.get(i);
                                    if (vrDetailFirstColumn.getColumnName().equals("VR")) {
                                        vrDetailFirstColumn.setCheck(true);
                                    }
                                }
                                // Drops columns named "首页" from the bottom list before it is
                                // copied into the adapter's list.
                                for (int i = 0; i < down.size(); i++) {
                                    VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = down.get(i);
                                    if (vrDetailFirstColumn.getColumnName().equals("首页")) {
                                        down.remove(i);
                                    }
                                }
                                mVrDetailTopColumns.addAll(up);
                                mVrDetailBottomColumns.addAll(down);
                                // The left part of the column pane is opened only when it is not
                                // shown yet.
                                if (!mSv_vr_detail.isLeftShow()) {
                                    mSv_vr_detail.changedShow(true);
                                }
                                if (mVrDetailTopColumns.size() > 0) {
                                    // The span count equals the number of columns, so they all sit
                                    // in one row; for example, 4 columns give 4 spans.
                                    mRv_vr_detail_top_column.setLayoutManager(new GridLayoutManager(mActivity, mVrDetailTopColumns.size()));//上面栏目
                                    // The 44 and 45 passed here come back as viewId in
                                    // firstColumnClick, telling top-row taps from bottom-row taps.
                                    mVrDetailTopColumnAdapter = new VrDetailFirstColumnAdapter(mActivity, 44, mVrDetailTopColumns);
                                    mRv_vr_detail_top_column.setAdapter(mVrDetailTopColumnAdapter);
                                }
                                if (mVrDetailBottomColumns.size() > 0) {
                                    mRv_vr_detail_bottom_column.setLayoutManager(new GridLayoutManager(mActivity, mVrDetailBottomColumns.size()));//下面第一栏目
                                    mVrDetailBottomColumnAdapter = new VrDetailFirstColumnAdapter(mActivity, 45, mVrDetailBottomColumns);
                                    mRv_vr_detail_bottom_column.setAdapter(mVrDetailBottomColumnAdapter);
                                }
                                mVrDetailSecondColumnAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * First sets which pane is visible. Only the bottom "VR" column shows the panorama and resumes
     * the web view; any other column shows the column pane and pauses it. Tapping an already
     * checked column only reopens the left part. Otherwise the clicked column becomes the single
     * checked one and its children fill the second-level list. A second-level column is then
     * picked and its fragment shown.
     */
    public void firstColumnClick(int viewId, final int position) {//一级栏目点击事件，44为上面栏目，45为下面栏目
        if (viewId == 45) {
            VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = mVrDetailBottomColumns.get(position);
            if (vrDetailFirstColumn.getColumnName().equals("VR")) {//VR
                mRl_vr_detail.setVisibility(View.VISIBLE);
                mSv_vr_detail.setVisibility(View.GONE);
                if (mPanoId != null) {
                    mWv_vr_detail.onResume();
                }
            } else {
                mRl_vr_detail.setVisibility(View.GONE);
                mSv_vr_detail.setVisibility(View.VISIBLE);
                if (mPanoId != null) {
                    mWv_vr_detail.onPause();
                }
            }
        } else {
            mRl_vr_detail.setVisibility(View.GONE);
            mSv_vr_detail.setVisibility(View.VISIBLE);
            if (mPanoId != null) {
                mWv_vr_detail.onPause();
            }
        }
        int i;
        if (viewId == 44) {
            // A repeated tap on the checked column returns before any adapter refresh or fragment
            // change.
            boolean check = mVrDetailTopColumns.get(position).isCheck();
            if (check) {//打开
                if (!mSv_vr_detail.isLeftShow()) {
                    mSv_vr_detail.changedShow(true);
                }
                return;
            } else {
                // The other row's flags are cleared first so the selection spans both rows.
                for (i = 0; i < mVrDetailBottomColumns.size(); i++) {
                    VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = mVrDetailBottomColumns.get(i);
                    vrDetailFirstColumn.setCheck(false);
                }
                for (i = 0; i < mVrDetailTopColumns.size(); i++) {
                    VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = mVrDetailTopColumns.get(i);
                    if (position == i) {
                        vrDetailFirstColumn.setCheck(true);
                    } else {
                        vrDetailFirstColumn.setCheck(false);
                    }
                }
                // Children are copied into the shared list. The child beans are the same objects
                // each time, so their check flags survive switching away and back.
                mVrDetailSecondColumns.clear();
                VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = mVrDetailTopColumns.get(position);
                List<VrDetailColumnBean.VrDetailSecondColumn> children = vrDetailFirstColumn.getChildren();
                mVrDetailSecondColumns.addAll(children);
            }
        } else if (viewId == 45) {
            boolean check = mVrDetailBottomColumns.get(position).isCheck();
            if (check) {//打开
                if (!mSv_vr_detail.isLeftShow()) {
                    mSv_vr_detail.changedShow(true);
                }
                return;
            } else {
                for (i = 0; i < mVrDetailTopColumns.size(); i++) {
                    VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = mVrDetailTopColumns.get(i);
                    vrDetailFirstColumn.setCheck(false);
                }
                for (i = 0; i < mVrDetailBottomColumns.size(); i++) {
                    VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = mVrDetailBottomColumns.get(i);
                    String columnName = vrDetailFirstColumn.getColumnName();
                    if (position == i) {
                        vrDetailFirstColumn.setCheck(true);
                    } else {
                        vrDetailFirstColumn.setCheck(false);
                    }
                }
                mVrDetailSecondColumns.clear();
                VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = mVrDetailBottomColumns.get(position);
                List<VrDetailColumnBean.VrDetailSecondColumn> children = vrDetailFirstColumn.getChildren();
                mVrDetailSecondColumns.addAll(children);
            }
        }
        // Both adapters are created only when their column list came back non-empty, so each is
        // refreshed only when it exists.
        if (mVrDetailTopColumnAdapter != null) {
            mVrDetailTopColumnAdapter.notifyDataSetChanged();
        }
        if (mVrDetailBottomColumnAdapter != null) {
            mVrDetailBottomColumnAdapter.notifyDataSetChanged();
        }
        // A bottom column with an empty name stops here, after its check flags are refreshed but
        // before any pane opening or fragment change.
        if (viewId == 45) {
            VrDetailColumnBean.VrDetailFirstColumn vrDetailFirstColumn = mVrDetailBottomColumns.get(position);
            String columnName = vrDetailFirstColumn.getColumnName();
            if (columnName.equals("")) {
                return;
            }
        }
        if (!mSv_vr_detail.isLeftShow()) {
            mSv_vr_detail.changedShow(true);
        }
        // Uses -1 as the value for "no checked child". Because child check flags persist,
        // returning to a column restores its earlier second-level choice. For example, with
        // children [a, b] where b is checked, b's type picks the fragment.
        int checkedIndex = -1;
        for (i = 0; i < mVrDetailSecondColumns.size(); i++) {
            VrDetailColumnBean.VrDetailSecondColumn vrDetailSecondColumn = mVrDetailSecondColumns.get(i);
            boolean check = vrDetailSecondColumn.isCheck();
            if (check) {
                checkedIndex = i;
                break;
            }
        }
        // A column with no children changes no fragment, so the previous content stays in the
        // container.
        if (mVrDetailSecondColumns.size() > 0) {
            if (checkedIndex != -1) {
                VrDetailColumnBean.VrDetailSecondColumn secondColumn = mVrDetailSecondColumns.get(checkedIndex);
                int type = secondColumn.getType();
                showFragmentByColumnType(type);
            } else {
                // With no earlier choice, the first child is checked and its id recorded before
                // its fragment is shown.
                VrDetailColumnBean.VrDetailSecondColumn vrDetailSecondColumn = mVrDetailSecondColumns.get(0);
                vrDetailSecondColumn.setCheck(true);
                mCheckColumnId = vrDetailSecondColumn.getId();
                int type = vrDetailSecondColumn.getType();
                showFragmentByColumnType(type);
            }
        }
        mVrDetailSecondColumnAdapter.notifyDataSetChanged();
    }

    /**
     * Makes the tapped child the only checked one. Its id is stored before
     * showFragmentByColumnType runs, so the new fragment can read it through getCheckColumnId. A
     * position outside the list leaves every child unchecked and changes no fragment.
     */
    public void secondColumnClick(int position) {//二级栏目
        for (int i = 0; i < mVrDetailSecondColumns.size(); i++) {
            VrDetailColumnBean.VrDetailSecondColumn vrDetailSecondColumn = mVrDetailSecondColumns.get(i);
            if (position == i) {
                mCheckColumnId = vrDetailSecondColumn.getId();
                int type = vrDetailSecondColumn.getType();
                showFragmentByColumnType(type);
                vrDetailSecondColumn.setCheck(true);
            } else {
                vrDetailSecondColumn.setCheck(false);
            }
        }
        mVrDetailSecondColumnAdapter.notifyDataSetChanged();
    }

    /**
     * Type 3 maps to VRDetailContentFragment, 1 to VRDetailCardFragment and 2 to
     * VRDetailNewListFragment. Each call makes a new instance, so tapping the same second-level
     * column rebuilds its content.
     */
    private void showFragmentByColumnType(int type) {//1、卡片列表。2.普通列表3、详情列表
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (mCurrentFragment != null) {
            fragmentTransaction.remove(mCurrentFragment);
        }
        if (type == 3) {
            mCurrentFragment = new VRDetailContentFragment();
        } else if (type == 1) {
            mCurrentFragment = new VRDetailCardFragment();
        } else if (type == 2) {
            mCurrentFragment = new VRDetailNewListFragment();
        }
        fragmentTransaction.replace(R.id.fl_vr_detail_column_content, mCurrentFragment);
        // commit() schedules the transaction to run later on the main thread, and it throws
        // IllegalStateException if it is called after the activity state has been saved.
        fragmentTransaction.commit();
    }

    /**
     * The swipe-back gesture is turned on while the SwipView reports shown and off otherwise.
     */
    @Override
    public void onSwipViewShowChanged(boolean show) {
        getSwipeBackLayout().setEnableGesture(show);
    }

    /**
     * Null until a second-level column has been selected through either click path.
     */
    public String getCheckColumnId() {
        return mCheckColumnId;
    }

    /**
     * Returns the id taken from the "userId" launch extra.
     */
    public String getCreateUserId() {
        return mCreatorId;
    }

    /**
     * Returning true from shouldOverrideUrlLoading cancels link navigation inside the page, while
     * the activity's own loadUrl calls still load. Page start and finish open and close the shared
     * loading dialog.
     */
    class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            mLoadingDialogUtil.showLoading("正在加载...");
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            mLoadingDialogUtil.hideHintDialog();
        }
    }

    /**
     * Resumes the web view only when a panorama exists and its pane is visible. While the column
     * pane is visible, the web view stays paused as firstColumnClick left it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPanoId != null) {
            if (mRl_vr_detail.getVisibility() == View.VISIBLE) {
                mWv_vr_detail.onResume();
            }
        }
    }

    /**
     * Pauses under the same two conditions as onResume, so each pause here is paired with a resume
     * there.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mPanoId != null) {
            if (mRl_vr_detail.getVisibility() == View.VISIBLE) {
                mWv_vr_detail.onPause();
            }
        }
    }

    /**
     * Destroys the web view after the base teardown; the view must not be used after this call.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWv_vr_detail.destroy();
    }
}
