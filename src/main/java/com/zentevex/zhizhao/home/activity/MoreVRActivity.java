/*
 * Lists VR items in a two-column grid, fetched page by page from a server and filtered by area,
 * type, industry and a search keyword. A filter change can come from the area result, the industry
 * event, setVrType, the search key or the reset menu; each one stores its value, sets the page
 * back to 1 and calls getMoreVr as a fresh load. Pull-to-refresh and load-more go through the same
 * method, each with its own state code. The filter fields and mCurrentPage are shared state that
 * is read when each request is built, so they must be set before getMoreVr is called.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.MoreVRAdapter;
import com.zentevex.zhizhao.home.bean.MoreVrBean;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;
import com.zentevex.zhizhao.view.VrTypePop;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreVRActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.tv_more_vr_area)
    public TextView mTv_more_vr_area;
    @BindView(R.id.tv_more_vr_type)
    public TextView mTv_more_vr_type;
    @BindView(R.id.tv_more_vr_industry)
    public TextView mTv_more_vr_industry;
    @BindView(R.id.mrl_more_vr)
    public MyRefreshLayout mrl_more_vr;
    @BindView(R.id.rv_more_vr)
    public RecyclerViewForEmpty mRv_more_vr;
    @BindView(R.id.iv_more_vr_type_arrow)
    public ImageView mIv_more_vr_type_arrow;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.et_more_vr_search)
    public EditText mEt_more_vr_search;

    private VrTypePop mVrTypePop;
    private MoreVRAdapter moreVRAdapter;

    /**
     * These start empty, the reset menu sets them back to empty, and every load puts each of them
     * into the request query.
     */
    private String mAreaId = "";
    private String mChoiceIndustryCategoryId = "";
    /**
     * This is the 1-based page sent as pageNo. It is raised before a load-more request and lowered
     * again if that request fails, so after a failed load-more it names the last page that loaded.
     */
    private int mCurrentPage = 1;
    /**
     * The adapter was built on this list, so it is cleared and filled in place and the adapter
     * notified; it is never replaced.
     */
    private List<MoreVrBean.MoreVrItem> moreVrItems = new ArrayList<>();

    private String mVrTheType = "";
    private String mSearchKeyword = "";

    @Override
    protected int initView() {
        return R.layout.activity_more_vr;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.red);
        initTitleBarName("VR更多");
        mEt_more_vr_search.setOnEditorActionListener(this);
        mIv_title_bar_back.setImageResource(R.drawable.icon_white_title_bar_back);
        mTv_title_bar_name.setTextColor(getResources().getColor(R.color.white));
        mTv_title_bar_right_menu.setTextColor(getResources().getColor(R.color.white));
        mLl_title_bar.setBackgroundColor(getResources().getColor(R.color.red));
        initTitleBarRightMenu("重置");
        moreVRAdapter = new MoreVRAdapter(mActivity, moreVrItems);
        mRv_more_vr.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRv_more_vr.setEmptyView(mEmpty_view);
        mRv_more_vr.setAdapter(moreVRAdapter);
        mrl_more_vr.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh reloads from page 1, and the old items stay on screen until the
                // response clears them.
                mCurrentPage = 1;
                getMoreVr(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request so that getMoreVr sends the next page;
                // for example, from page 2 it asks for pageNo=3, and a failure rolls it back to 2.
                mCurrentPage += 1;
                getMoreVr(35);
            }
        });
        // The popup is created once and reused each time the type row is tapped.
        mVrTypePop = new VrTypePop(mActivity);
        mVrTypePop.setVrType(OtherUtil.getVrType());
        // The first load uses state 33, which has no refresh or load-more indicator to close.
        getMoreVr(33);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.ll_more_vr_area, R.id.ll_more_vr_type, R.id.ll_more_vr_industry,
            R.id.tv_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_more_vr_area:
                // The chosen area comes back through onActivityResult under request code 21.
                startActivityForResult(ChoiceTheAreaActivity.class, 21);
                break;
            case R.id.ll_more_vr_type:
                mVrTypePop.showAsDropDown(mIv_more_vr_type_arrow, 0, 10);
                break;
            case R.id.ll_more_vr_industry:
                // No activity result is requested here; the industry filter is changed only in
                // onEventMainThread under tag 15.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSetResult", true);
                startActivity(IndustryCategoryActivity.class, bundle);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu: {
                // Reset clears every filter and its label, then reloads page 1 as a first load.
                mAreaId = "";
                mSearchKeyword = "";
                mVrTheType = "";
                mChoiceIndustryCategoryId = "";
                mEt_more_vr_search.setText("");
                mTv_more_vr_area.setText("区域筛选");
                mTv_more_vr_industry.setText("行业筛选");
                mTv_more_vr_type.setText("类型");
                mCurrentPage = 1;
                getMoreVr(33);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code is ignored.
        if (requestCode == 21 && (resultCode == 22)) {
            String choiceAreaId = data.getStringExtra("choiceTheAreaId");
            // Picking the area that is already selected does not reload.
            if (!mAreaId.equals(choiceAreaId)) {
                mAreaId = choiceAreaId;
                String choiceAreaDetail = data.getStringExtra("choiceTheAreaDetail");
                mTv_more_vr_area.setText(choiceAreaDetail);
                mCurrentPage = 1;
                getMoreVr(33);
            }
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        super.onEventMainThread(baseEventBean);
        switch (baseEventBean.getTag()) {
            case 15:
                // The cast expects every tag 15 event to carry a ChoiceIndustryCategoryBean.
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) baseEventBean
                        .getObject();
                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                String industryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();
                // Picking the industry that is already selected does not reload.
                if (!mChoiceIndustryCategoryId.equals(industryCategoryId)) {
                    mChoiceIndustryCategoryId = industryCategoryId;
                    mTv_more_vr_industry.setText(detailTradeName);
                    mCurrentPage = 1;
                    getMoreVr(33);
                }
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        boolean isSearch = false;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // The text is trimmed, so a field holding only spaces searches with an empty
                // keyword.
                String searchContent = mEt_more_vr_search.getText().toString().trim();
                OtherUtil.hideKeyBoard(mActivity, mEt_more_vr_search);
                mSearchKeyword = searchContent;
                mCurrentPage = 1;
                getMoreVr(33);
                isSearch = true;
                break;
        }
        return isSearch;
    }

    /**
     * Takes a type code and its display name; it closes the popup, shows the name and reloads page
     * 1 filtered by the code.
     */
    public void setVrType(String vrType, String vrName) {
        mVrTypePop.dismiss();
        mTv_more_vr_type.setText(vrName);
        mCurrentPage = 1;
        mVrTheType = vrType;
        getMoreVr(33);
    }

    // state：33 初次加载，34 下拉刷新，35 上拉加载
    private void getMoreVr(final int state) {
        // With no network no request is sent, but the open indicator is still closed and a
        // load-more page step is undone, so the next try asks for the same page.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            if (state == 34) {
                mrl_more_vr.finishRefreshing();
            } else if (state == 35) {
                mCurrentPage -= 1;
                mrl_more_vr.finishLoadmore();
            }
            return;
        }
        // The loading dialog is shown for every state and is hidden in both callbacks.
        mLoadingDialogUtil.showLoading("正在加载...");
        // Only the keyword is URL-encoded; the other values are appended as they are, and the page
        // size is fixed at 10.
        OkHttpUtils.get().url("http://www.app-host.example:8087/app/index/front/page" + "?keyword=" + Uri.encode(mSearchKeyword) + "&type=" + mVrTheType + "&pageNo=" + mCurrentPage +
                "&pageSize=10&areaId=" + mAreaId + "&tradeCode=" + mChoiceIndustryCategoryId).build().execute(new HttpCallBack<MoreVrBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("获取VR，请求失败~~");
                if (state == 34) {
                    mrl_more_vr.finishRefreshing();
                } else if (state == 35) {
                    mCurrentPage -= 1;
                    mrl_more_vr.finishLoadmore();
                }
            }

            @Override
            public void onResponse(MoreVrBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                // First loads and refreshes clear the list before adding, while load-more appends.
                // The clearing happens before the code check, so a first load that is refused
                // leaves an empty grid.
                if (state == 34) {
                    moreVrItems.clear();
                    mrl_more_vr.finishRefreshing();
                } else if (state == 35) {
                    mrl_more_vr.finishLoadmore();
                } else if (state == 33) {
                    moreVrItems.clear();
                }
                // A checkCode result other than 200 adds nothing, and on a load-more it also
                // undoes the page step.
                if (checkCode(response) == 200) {
                    MoreVrBean.MoreVrBeanDetail vrBean = response.getResult();
                    List<MoreVrBean.MoreVrItem> vrItems = vrBean.getData();
                    moreVrItems.addAll(vrItems);
                } else if (state == 35) {
                    mCurrentPage -= 1;
                }
                // The adapter is notified in every case, so a clear still shows on screen when
                // nothing was added.
                moreVRAdapter.notifyDataSetChanged();
            }
        });
    }

}
