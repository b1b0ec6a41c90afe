/*
 * Shows one web page in a Tencent X5 WebView, loading the launching intent's picUrl extra and
 * titling the screen with picName. It also lets the user share shareUrl to WEIXIN, WEIXIN_CIRCLE
 * or QQ through the share library. The share button is added only when shareUrl is present.
 * Tapping it first checks WRITE_EXTERNAL_STORAGE, and onRequestPermissionsResult then opens the
 * ShareDf picker, asks again, or sends the user to the app's settings page. ShareDf reports the
 * chosen item to onShareItemClick, which builds a UMWeb card and starts sharing with this activity
 * as result listener. File inputs on the page launch an image picker, and onActivityResult hands
 * the pick back through the stored WebView callback.
 */
package com.zentevex.zhizhao.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.view.ShareDf;

/**
 * The activity is both the picker listener and the share-result listener, so ShareDf and
 * ShareAction both call back into this same instance.
 */
public class WebActivity extends BaseActivity implements ShareDf.OnShareItemClickLitener, UMShareListener {

    @BindView(R.id.wv_web_detail)
    public WebView mWv_web_detail;

    /**
     * Page title from the intent, reused as the share card title.
     */
    private String mPicName;
    /**
     * Link placed in the share card; when the intent has no shareUrl this stays null and the share
     * button is never added.
     */
    private String mShareUrl;
    /**
     * Created once in initMyView and reused for every share; platform, media and callback are set
     * anew on each share.
     */
    private ShareAction mShareAction;
    private ShareDf mShareDf;

    @Override
    protected int initView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        initStatusBar(R.color.white);

        Intent webIntent = getIntent();
        mPicName = webIntent.getStringExtra("picName");
        String picUrl = webIntent.getStringExtra("picUrl");
        mShareUrl = webIntent.getStringExtra("shareUrl");
        if (mShareUrl != null) {
            initTitleBarRightSecondMenu(R.drawable.icon_share);
        }

        //设置Tencent Web显示
        mWv_web_detail.setWebChromeClient(new MyWebChromeClient());
        mWv_web_detail.setWebViewClient(new MyWebViewClient());

        WebSettings webSettings = mWv_web_detail.getSettings();
        webSettings.setAllowFileAccess(false);

        webSettings.setJavaScriptEnabled(true);

        // picUrl is loaded as given; the title bar and share setup below do not wait for the page
        // to finish.
        mWv_web_detail.loadUrl(picUrl);

        //设置TitleBar Name
        initTitleBarName(mPicName);

        //初始化ShareAction
        mShareAction = new ShareAction(mActivity);
        //初始化ShareDf
        mShareDf = new ShareDf();
        // The listener is registered here because click() and onRequestPermissionsResult only call
        // show() and rely on it being set already.
        mShareDf.setOnShareItemClickLitener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu})
    public void click(View view) {
        //使用switch代替if判断
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                //判断应用是否有应用存储权限
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mShareDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    //动态权限申请成功或失败的回调
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is inspected and requestCode is not compared, so any result whose
        // first permission is storage drives this flow.
        if (permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mShareDf.show(getSupportFragmentManager(), "");
            } else {
                //第二次请求，只有勾选了拒绝并不再提示才会弹出一个是否权限的提示
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showToast("请开启智招网存储权限~~");

                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // The package URI tells the settings screen which app's details page to open.
                    intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));

                    startActivity(intent);
                } else {
                    //拒绝但未勾选不再提示，重新申请
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
    }

    @Override
    public void onShareItemClick(int item) {
        // Item 25 shares to WEIXIN_CIRCLE, 37 to WEIXIN and 38 to QQ; any other value does
        // nothing. Each branch toasts and returns if the client app is not installed, otherwise
        // shows the loading dialog and shares a freshly built card.
        switch (item) {
            case 25:
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                mLoadingDialogUtil.showLoading("正在分享...");
                UMWeb UMWeb2 = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(UMWeb2).setCallback(this).share();
                break;
            case 37:
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                mLoadingDialogUtil.showLoading("正在分享...");
                UMWeb umWeb1 = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb1).setCallback(this).share();
                break;
            case 38:
                if (!OtherUtil.isQQClientAvailable(mActivity)) {
                    showToast("未检测到QQ应用程序~~");
                    return;
                }
                mLoadingDialogUtil.showLoading("正在分享...");
                UMWeb umWeb3 = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb3).setCallback(this).share();
                break;
        }
    }

    /**
     * Builds the card from mShareUrl and mPicName, with the bundled logo as thumbnail and a fixed
     * description; it is rebuilt for every share.
     */
    private UMWeb initShareContent() {
        UMWeb umWeb = new UMWeb(mShareUrl);
        umWeb.setTitle(mPicName);
        umWeb.setThumb(new UMImage(mActivity, R.drawable.icon_logo));
        umWeb.setDescription("智招网：首家为政府、企业、人才提供智慧对接的大数据VR云平台。协助政府精准招商引资、企业科学投资融资、人才高效创新创业。");
        return umWeb;

    }


    /**
     * 分享开始的回调
     *
     * @param platform 平台类型
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {
        // All four share callbacks only call hideHintDialog, so success, failure and cancel look
        // the same to the user; onStart does this as soon as sharing begins.
        mLoadingDialogUtil.hideHintDialog();
    }

    /**
     * 分享成功的回调
     *
     * @param platform 平台类型
     */
    @Override
    public void onResult(SHARE_MEDIA platform) {
        mLoadingDialogUtil.hideHintDialog();
    }

    /**
     * 分享失败的回调
     *
     * @param platform 平台类型
     * @param t        错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        mLoadingDialogUtil.hideHintDialog();
    }

    /**
     * 分享取消的回调
     *
     * @param platform 平台类型
     */
    @Override
    public void onCancel(SHARE_MEDIA platform) {
        mLoadingDialogUtil.hideHintDialog();
    }

    /**
     * Routes page file-input requests to the activity. The three openFileChooser overloads use the
     * single-Uri path, and onShowFileChooser uses the Uri-array path.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(filePathCallback);
            // Returning true tells the WebView the callback is now held here and will be answered
            // from onActivityResult.
            return true;
        }
    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }
    }

    /**
     * Pending file-chooser callbacks; each is set when a picker is launched and cleared after its
     * single reply.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    /**
     * Request codes that let onActivityResult tell the two picker paths apart.
     */
    public final static int FILECHOOSER_RESULTCODE = 1;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Restricts the pick to openable image content and wraps it in a system chooser.
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");

        // The array path builds the chooser by hand, passing the content intent through
        // EXTRA_INTENT.
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forwarded first, whatever the request code, so the share library can finish flows that
        // return through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILECHOOSER_RESULTCODE) {
            // Without a pending callback there is nothing to answer.
            if (null == mUploadMessage) return;

            Uri result = null;

            // A cancelled pick (resultCode not RESULT_OK) or a missing intent leaves result null.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }

            mUploadMessage.onReceiveValue(result);
            // Cleared so the same callback is never answered twice.
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) return;

            Uri result = null;

            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }

            // The array callback gets an empty array rather than null when nothing was picked, for
            // example after a cancel.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }

            mUploadMessageForAndroid5 = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's page history first; only when there is none left does
        // the default handling close the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWv_web_detail.canGoBack()) {
            mWv_web_detail.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pause and resume are forwarded so the WebView follows the activity's lifecycle.
        mWv_web_detail.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWv_web_detail.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView when the activity goes away; it must not be used after this.
        mWv_web_detail.destroy();
    }

}
