/*
 * Shows one content item inside a WebView. After setContentListItemId, initData enables
 * JavaScript, sets utf-8 as the default text encoding and installs a client that blocks
 * navigation, then requests the item by id. On a 200 response that carries panorama news, the
 * WebView either loads the item's link directly or renders its content as HTML produced by
 * OtherUtil.getHtmlData. Without network, or when the request fails, only a toast appears.
 */
package com.zentevex.zhizhao.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.bean.VrDetailNewsDetailResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import okhttp3.Call;

public class VrDetailNewsDetailFragment extends BaseFragment {

    @BindView(R.id.wv_vr_detail_news_detail)
    public WebView mWv_vr_detail_news_detail;

    /**
     * Sent as the id query parameter when the request URL is built, so it must be set before
     * initData runs.
     */
    private String mContentListItemId;

    @Override
    public View initView() {
        View vr_detail_news_detail_view = mLayoutInflater.inflate(R.layout.vr_detail_news_detail_view, null);
        return vr_detail_news_detail_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initData();
    }

    @Override
    public void initData() {
        super.initData();
        WebSettings settings = mWv_vr_detail_news_detail.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Installed before anything loads, so link taps on whichever page is shown reach
        // MyWebViewClient.
        mWv_vr_detail_news_detail.setWebViewClient(new MyWebViewClient());

        // 获取单个内容详情
        getVrDetailNewsDetail();
    }

    public void setContentListItemId(String contentListItemId) {
        mContentListItemId = contentListItemId;
    }

    /**
     * 内容列表获取单个新闻详情
     */
    private void getVrDetailNewsDetail() {
        // With no network, the WebView stays blank and no request is sent.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils
                    .get()
                    .url("http://api.vrportal.example:8087/app/index/pano/rama/content/byid?id=" + mContentListItemId)
                    .build()
                    .execute(new HttpCallBack<VrDetailNewsDetailResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("vr详情，内容列表获取单个内容，请求失败");
                        }

                        @Override
                        public void onResponse(VrDetailNewsDetailResultBean vrDetailNewsDetailResultBean, int i) {
                            mLoadingDialogUtil.hideHintDialog();

                            // A non-200 code, or a result with no panorama news, leaves the
                            // WebView as it was.
                            if (checkCode(vrDetailNewsDetailResultBean) == 200) {
                                VrDetailNewsDetailResultBean.VrDetailNewsDetailResult result = vrDetailNewsDetailResultBean.getResult();
                                VrDetailNewsDetailResultBean.PanoramaNews panoramaNews = result.getPanoramaNews();
                                if (panoramaNews != null) {
                                    String content = panoramaNews.getContent();

                                    // A link that is not empty after ckeckStr takes priority over
                                    // the inline content.
                                    if (!OtherUtil.ckeckStr(panoramaNews.getLink()).equals("")) {
                                        mWv_vr_detail_news_detail.loadUrl(panoramaNews.getLink());
                                    } else {
                                        // The base URL is null, so the content is not tied to any
                                        // site origin.
                                        mWv_vr_detail_news_detail.loadDataWithBaseURL(null, OtherUtil.getHtmlData(content), "text/html", "UTF-8", null);
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 自定义WebViewClient，拦截页面内的所有跳转
     */
    class MyWebViewClient extends WebViewClient {
        /**
         * Returning true marks the URL as handled, so the WebView never navigates and tapped links
         * do nothing.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }
    }
}
