/*
 * Shows the panorama cards of one content item in a vertical list. The caller passes the item id
 * through setContentListItemId, and it must be set before initData runs because the id is read
 * only when the request URL is built. onActivityCreated calls initData, which attaches an adapter
 * to the shared card list and sends one GET request by that id. On a response whose checkCode is
 * 200, the result's id is stored for getShareCardListId and the cards are appended to the list the
 * adapter already holds. Without network, or when the request fails, only a toast appears and the
 * list stays empty.
 */
package com.zentevex.zhizhao.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.VrDetailCardDetailAdapter;
import com.zentevex.zhizhao.home.bean.VrDetailCardDetailResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class VrDetailCardDetailFragment extends BaseFragment {

    /**
     * Assigned and cleared by VrDetailCardDetailFragment_ViewBinding, so it is null outside the
     * bound period.
     */
    @BindView(R.id.rv_vr_derail_card_detail)
    public RecyclerView mRv_vr_derail_card_detail;

    /**
     * Sent as the id query parameter; it stays null until setContentListItemId is called.
     */
    private String mContentListItemId;
    private VrDetailCardDetailAdapter mVrDetailCardDetailAdapter;
    /**
     * initData hands this same list instance to the adapter, so appending to it and then notifying
     * is how cards reach the screen.
     */
    private List<VrDetailCardDetailResultBean.VrDetailCardDetailItem> mVrDetailCardDetailItems = new ArrayList<>();
    // 分享卡片id -> result的id
    private String mShareCardListId;

    @Override
    public View initView() {
        View vr_detail_card_detail_view = mLayoutInflater.inflate(R.layout.vr_detail_card_detail_view, null);
        return vr_detail_card_detail_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each call to initData builds a new adapter over the same list and sends a new request.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        mVrDetailCardDetailAdapter = new VrDetailCardDetailAdapter(mActivity, mVrDetailCardDetailItems);
        mRv_vr_derail_card_detail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_vr_derail_card_detail.setAdapter(mVrDetailCardDetailAdapter);

        // 卡片列表获取单个卡片详情
        getVrDetailCardDetail();
    }

    public void setContentListItemId(String contentListItemId) {
        mContentListItemId = contentListItemId;
    }

    /**
     * 卡片列表获取单个卡片详情
     */
    private void getVrDetailCardDetail() {
        // With no network, no loading dialog is shown and no request is sent.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            // Both callbacks hide this dialog as their first step, whether the request succeeds or
            // fails.
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils
                    .get()
                    .url("http://api.vrportal.example:8087/app/index/pano/rama/content/byid?id=" + mContentListItemId)
                    .build()
                    .execute(new HttpCallBack<VrDetailCardDetailResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("vr详情，内容列表获取单个内容，请求失败");
                        }

                        @Override
                        public void onResponse(VrDetailCardDetailResultBean vrDetailCardDetailResultBean, int i) {
                            mLoadingDialogUtil.hideHintDialog();

                            // Any other code leaves both mShareCardListId and the card list
                            // unchanged.
                            if (checkCode(vrDetailCardDetailResultBean) == 200) {
                                VrDetailCardDetailResultBean.VrDetailCardDetailResult result = vrDetailCardDetailResultBean.getResult();
                                mShareCardListId = result.getId();
                                List<VrDetailCardDetailResultBean.VrDetailCardDetailItem> panoramaCards = result.getPanoramaCards();
                                // A null or empty card list adds nothing and skips the adapter
                                // refresh.
                                if (panoramaCards != null && panoramaCards.size() > 0) {
                                    mVrDetailCardDetailItems.addAll(panoramaCards);
                                    mVrDetailCardDetailAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Returns null until a response with code 200 has been handled.
     */
    public String getShareCardListId() {
        return mShareCardListId;
    }
}
