/*
 * Displays the HTML content of a column's first item in a WebView, or an empty view when there is
 * none. initData reads the column and user ids from the hosting VrDetailActivity, configures the
 * WebView and sends a single request. The response callback takes the first item's content, passes
 * it through OtherUtil.getHtmlData and loads it into the WebView. There is no refresh or paging,
 * so mCurrentPage stays at 1.
 */
package com.zentevex.zhizhao.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.VrDetailActivity;
import com.zentevex.zhizhao.home.bean.VrColumnContentTitleBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.List;

import okhttp3.Call;

public class VRDetailContentFragment extends BaseFragment {
    private VrDetailActivity mActivity;
    private String mCheckColumnId;
    private String mCreateUserId;
    @BindView(R.id.wv_vr_detail_content)
    public WebView mWv_vr_detail_content;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    private int mCurrentPage = 1;

    @Override
    public View initView() {
        return mLayoutInflater.inflate(R.layout.vr_detail_content_view, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // The cast requires a VrDetailActivity host; any other activity throws ClassCastException
        // here.
        mActivity = (VrDetailActivity) getActivity();
        mCheckColumnId = mActivity.getCheckColumnId();
        mCreateUserId = mActivity.getCreateUserId();
        WebSettings webSettings = mWv_vr_detail_content.getSettings();
        // JavaScript is enabled for the loaded HTML, and UTF-8 is set as the default text
        // encoding.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        getVrColumnContentTitle();
    }

    private void getVrColumnContentTitle() {
        // Offline, only a toast is shown; the WebView stays visible and the empty view is not
        // shown.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // This is the same paged request the list fragments use, fixed at page 1 with a size
            // of 10, although only the first item is used.
            OkHttpUtils
                    .get()
                    .url("http://www.vrportal.example:8087/app/pano/columncontent/bycolumnid?columnId=" + mCheckColumnId + "&security=" + mCreateUserId + "&pageNo=" + mCurrentPage + "&pageSize=10")
                    .build()
                    .execute(new HttpCallBack<VrColumnContentTitleBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On a failed request only the dialog and a toast react; the view
                            // visibility is left unchanged.
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("VR详情栏目内容标题，请求失败~~");
                        }

                        @Override
                        public void onResponse(VrColumnContentTitleBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            // Non-200 codes leave both views as they are.
                            if (code == 200) {
                                VrColumnContentTitleBean.VrColumnContentTitleResult vrColumnContentTitleResult = response.getResult();
                                if (vrColumnContentTitleResult != null) {
                                    List<VrColumnContentTitleBean.VrColumnContentTitle> vrColumnContentTitles = vrColumnContentTitleResult.getData();
                                    if (vrColumnContentTitles != null && vrColumnContentTitles.size() > 0) {
                                        // Only item 0's content is rendered; any further items in
                                        // the page are ignored.
                                        String content = vrColumnContentTitles.get(0).getContent();
                                        // The wrapped content is loaded as text/html in UTF-8,
                                        // with a null base URL and a null history URL.
                                        mWv_vr_detail_content.loadDataWithBaseURL(null, OtherUtil.getHtmlData(content), "text/html", "UTF-8", null);
                                    } else {
                                        // An empty or null item list swaps the WebView for the
                                        // empty view.
                                        mWv_vr_detail_content.setVisibility(View.GONE);
                                        mEmpty_view.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A null result is handled the same way as an empty item list.
                                    mWv_vr_detail_content.setVisibility(View.GONE);
                                    mEmpty_view.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
        }
    }
}
