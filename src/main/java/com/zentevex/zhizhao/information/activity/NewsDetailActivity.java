/*
 * Shows one news article in a WebView and lets the user share its link. The article comes either
 * from content passed in the launching Intent or, when an id extra is present, from a detail
 * request to the news API. initMyView reads the extras, sets up the WebView and the share dialog,
 * and picks one of those two paths. The share button passes a URL check and a storage-permission
 * check before ShareDf is shown. The chosen item then reaches onShareItemClick, which builds a
 * UMWeb through initShareContent and starts a ShareAction with this activity as the
 * UMShareListener that closes the sharing loading dialog.
 */
package com.zentevex.zhizhao.information.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.bean.NewsDetailBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.view.ShareDf;

import okhttp3.Call;

/**
 * 资讯详情页面
 */

public class NewsDetailActivity extends BaseActivity implements ShareDf.OnShareItemClickLitener, UMShareListener {
    /**
     * Renders the article HTML; its in-page history is what onKeyDown walks back through before
     * the activity itself handles the back key.
     */
    @BindView(R.id.wv_news_detail)
    public WebView mWv_news_detail;

    /**
     * Header block with title, publisher, time and source; hidden when content arrives from the
     * Intent without a createTime extra.
     */
    @BindView(R.id.ll_news_detail_title)
    public LinearLayout mLl_news_detail_title;

    @BindView(R.id.tv_news_detail_title)
    public TextView mTv_news_detail_title;

    @BindView(R.id.tv_news_detail_publisher)
    public TextView mTv_news_detail_publisher;

    @BindView(R.id.tv_news_detail_publish_time)
    public TextView mTv_news_detail_publish_time;

    @BindView(R.id.tv_news_detail_publish_source)
    public TextView mTv_news_detail_publish_source;

    /**
     * Hint icon shown only when a shareUrl extra was passed (non-null).
     */
    @BindView(R.id.iv_news_detail_share_hint)
    public ImageView mIv_news_detail_share_hint;

    /**
     * The id extra; when non-null the article is fetched by getNewsDetailData, when null the
     * content and title are read straight from the Intent.
     */
    private String mNewsId;

    /**
     * Set only on the Intent path; initShareContent prefers it over the fetched detail title.
     */
    private String mNewsTitle;

    /**
     * Link given to UMWeb; when OtherUtil.ckeckStr of it is empty, the share button only shows a
     * toast.
     */
    private String mShareUrl;

    private ShareDf mShareDf;

    private ShareAction mShareAction;

    /**
     * Stays null until a detail response with code 200 arrives; used as the fallback source of the
     * share title.
     */
    private NewsDetailBean.NewsDetail mNewsDetail;

    @Override
    protected int initView() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // The second right-menu slot of the title bar carries the share icon; its clicks reach
        // click() as iv_title_bar_right_second_menu.
        initStatusBar(R.color.white);
        initTitleBarRightSecondMenu(R.drawable.icon_share);
        Intent newsDetailIntent = getIntent();
        mNewsId = newsDetailIntent.getStringExtra("id");
        String createTime = newsDetailIntent.getStringExtra("createTime");
        mShareUrl = newsDetailIntent.getStringExtra("shareUrl");
        mIv_news_detail_share_hint.setVisibility(mShareUrl != null ? View.VISIBLE : View.GONE);
        WebSettings webSettings = mWv_news_detail.getSettings();
        // JavaScript is enabled so scripts inside the article HTML can run.
        webSettings.setJavaScriptEnabled(true);
        String textEncodingString = "utf-8";
        webSettings.setDefaultTextEncodingName(textEncodingString);
        // The custom client makes link taps load inside this WebView instead of leaving the
        // screen.
        mWv_news_detail.setWebViewClient(new MyWebViewClient());
        // The dialog and the ShareAction are created once here and reused for every share from
        // this screen.
        mShareDf = new ShareDf();
        mShareDf.setOnShareItemClickLitener(this);
        mShareAction = new ShareAction(mActivity);
        // Intent path: content and title come from extras, and createTime decides which header
        // layout is used.
        if (mNewsId == null) {
            String content = newsDetailIntent.getStringExtra("content");
            mNewsTitle = newsDetailIntent.getStringExtra("title");
            // Without createTime the article title goes into the title bar and the header block is
            // hidden.
            if (createTime == null) {
                initTitleBarName(mNewsTitle);
                mLl_news_detail_title.setVisibility(View.GONE);
            } else {
                String source = newsDetailIntent.getStringExtra("source");
                // With createTime the title bar shows a fixed label and the header shows title,
                // publisher, time and source.
                initTitleBarName("今日要闻");
                mTv_news_detail_title.setText(mNewsTitle);
                mTv_news_detail_publisher.setText("星河资讯");
                mTv_news_detail_publish_time.setText(createTime);
                mTv_news_detail_publish_source.setText("来源： " + source);
            }
            // No base URL is given, and the content is passed through OtherUtil.getHtmlData before
            // loading.
            mWv_news_detail.loadDataWithBaseURL(null, OtherUtil.getHtmlData(content), "text/html", "UTF-8", null);
        } else {
            initTitleBarName("资讯详情");
            getNewsDetailData();
        }
    }

    @OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu, R.id.tv_news_detail_publisher})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_news_detail_publisher:
                Bundle webBundle = new Bundle();
                webBundle.putString("picUrl", "http://portal.example");
                webBundle.putString("picName", "星河资讯");
                webBundle.putString("shareUrl", "http://portal.example");
                startActivity(WebActivity.class, webBundle);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                // Sharing needs a non-empty URL and storage permission; when permission is missing
                // it is requested, and the dialog is then shown from onRequestPermissionsResult if
                // granted.
                if (OtherUtil.ckeckStr(mShareUrl).equals("")) {
                    showToast("当前页面暂不支持分享");
                } else if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mShareDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
        }
    }

    /**
     * 获取资讯详情
     */
    private void getNewsDetailData() {
        // Offline, only a toast is shown: no request is sent and no loading dialog is opened.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // The loading dialog opened here is closed in both onError and onResponse.
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/index/news/detail?id=" + mNewsId)
                    .build()
                    .execute(new HttpCallBack<NewsDetailBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("请求失败~~");
                        }

                        @Override
                        public void onResponse(NewsDetailBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only code 200 fills the page; any other code leaves the views as
                            // they were, with the dialog already closed.
                            int code = checkCode(response);
                            if (code == 200) {
                                // Kept in the field so initShareContent can fall back to this
                                // title.
                                mNewsDetail = response.getResult();
                                String content = mNewsDetail.getContent();
                                String title = mNewsDetail.getTitle();
                                String source = mNewsDetail.getSource();
                                String createTime = mNewsDetail.getCreateTime();
                                // 填充数据
                                mWv_news_detail.loadDataWithBaseURL(null, OtherUtil.getHtmlData(content), "text/html", "UTF-8", null);
                                mTv_news_detail_title.setText(title);
                                mTv_news_detail_publisher.setText("星河资讯");
                                mTv_news_detail_publish_time.setText(createTime);
                                mTv_news_detail_publish_source.setText("来源：" + source);
                            }
                        }
                    });
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被取消时结果数组为空
        if (permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Granted: continue the share flow that click() started by showing the dialog.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mShareDf.show(getSupportFragmentManager(), "");
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开启星河资讯存储权限~~");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(intent);
            } else {
                // Denied but the rationale may be shown, so the permission is requested again.
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * 分享的实现
     */
    @Override
    public void onShareItemClick(int shareItemId) {
        // Item 25 shares to WEIXIN_CIRCLE, 37 to WEIXIN and 38 to QQ; each first checks that the
        // client app is installed and returns early with a toast, so no loading dialog is opened.
        switch (shareItemId) {
            case 25:
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                UMWeb umWeb1 = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb1).setCallback(this).share();
                break;
            case 37:
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                UMWeb umWeb2 = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb2).setCallback(this).share();
                break;
            case 38:
                if (!OtherUtil.isQQClientAvailable(mActivity)) {
                    showToast("未检测到QQ应用程序~~");
                    return;
                }
                UMWeb umWeb3 = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb3).setCallback(this).share();
                break;
        }
        // Reached after any id not rejected above; the dialog is closed by the UMShareListener
        // callbacks below.
        mLoadingDialogUtil.showLoading("正在分享...");
    }

    /**
     * 初始化分享的内容
     */
    private UMWeb initShareContent() {
        // Fixed description text sent with every share.
        String shareContentDescription = "星河资讯：首家为政府、企业、人才提供智慧对接的大数据VR云平台。协助政府精准招商引资、企业科学投资融资、人才高效创新创业。";
        UMWeb umWeb3 = new UMWeb(mShareUrl);
        // Title order: non-empty Intent title, else fetched detail title, else a fixed label. For
        // example, with an id extra and the response not yet received, both are missing and the
        // fixed label is used.
        String mNewsDetailTitle = !OtherUtil.ckeckStr(mNewsTitle).equals("") ? mNewsTitle
                : mNewsDetail != null ? mNewsDetail.getTitle() : "资讯详情";
        umWeb3.setTitle(mNewsDetailTitle);
        // The thumbnail is the app logo drawable.
        umWeb3.setThumb(new UMImage(mActivity, R.drawable.icon_logo));
        umWeb3.setDescription(shareContentDescription);
        return umWeb3;
    }

    /**
     * Returning true after loading the URL itself keeps navigation in this WebView, so each
     * followed link adds to the history that onKeyDown steps back through.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandle;
        // Back first walks the WebView history; only when there is no earlier page does the
        // superclass handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWv_news_detail.canGoBack()) {
            mWv_news_detail.goBack(); //goBack()表示返回WebView的上一页面
            isHandle = true;
        } else {
            isHandle = super.onKeyDown(keyCode, event);
        }
        return isHandle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can process the result returned by the sharing app and call
        // the listener methods.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWv_news_detail.onResume();//web运行状态的控制
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWv_news_detail.onPause();//web运行状态的控制
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWv_news_detail.destroy();//web运行状态的控制
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog(); // 关闭正在分享
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog();
    }
}
