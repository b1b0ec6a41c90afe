/*
 * Builds a subscribe page with a horizontal row of account names and a vertical news list filled
 * from a headlines request. initData does the setup once: only when the page is visible, its
 * activity has been created and no earlier pass has done it. getTodayNews asks for up to 20
 * headlines and appends them to mTodayNewsBeans, the list given to the news adapter, then asks
 * that adapter to redraw. The icon in the title area opens MySubscribeActivity.
 */
package com.zentevex.zhizhao.membershipExclusive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.TodayNewsAdapter;
import com.zentevex.zhizhao.home.bean.TodayNewsResultBean;
import com.zentevex.zhizhao.membershipExclusive.activity.MySubscribeActivity;
import com.zentevex.zhizhao.membershipExclusive.adapter.SubscribeTopAccountAdapter;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @ClassName SubscribeFragment
 * @Description 会员专享-订阅
 */
public class SubscribeFragment extends BaseFragment {
    /**
     * mActivityCreated is set in onActivityCreated. mInitData marks that the one-time setup in
     * initData has run.
     */
    private boolean mActivityCreated, mInitData;
    @BindView(R.id.rl_subscribe_title_bar)
    public RelativeLayout mRl_subscribe_title_bar;
    @BindView(R.id.rv_subscribe_top_account)
    public RecyclerView mRv_subscribe_top_account;
    @BindView(R.id.rv_subscribe_news)
    public RecyclerView mRv_subscribe_news;
    private SubscribeTopAccountAdapter mSubscribeTopAccountAdapter;
    private TodayNewsAdapter mTodayNewsAdapter;
    /**
     * Handed to mTodayNewsAdapter. The response handler in getTodayNews appends to this same list
     * and then calls notifyDataSetChanged on that adapter.
     */
    private List<TodayNewsResultBean.TodayNewsBean> mTodayNewsBeans = new ArrayList<>();

    @Override
    public View initView() {
        View subscribe_view = mLayoutInflater.inflate(R.layout.subscribe_view, null);
        return subscribe_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be true before initData runs, or its guard fails and nothing is set up on this
        // call.
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // All three checks must hold. mInitData is set first, so a repeated initData call does not
        // build new adapters or send a second headlines request.
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;
            ImmersionBar.setTitleBar(mActivity, mRl_subscribe_title_bar);
            List<String> names = new ArrayList<>();
            // The list starts with a null entry ahead of six names, so the adapter receives seven
            // items with position 0 holding null.
            names.add(null);
            names.add("人民网");
            names.add("示例资讯");
            names.add("阿里巴巴");
            names.add("腾讯");
            names.add("新疆开发区");
            names.add("北京招商局");
            mSubscribeTopAccountAdapter = new SubscribeTopAccountAdapter(mActivity, names);
            // A horizontal LinearLayoutManager lays the account names out as one
            // sideways-scrolling row.
            mRv_subscribe_top_account.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            mRv_subscribe_top_account.setAdapter(mSubscribeTopAccountAdapter);
            mTodayNewsAdapter = new TodayNewsAdapter(mActivity, mTodayNewsBeans);
            mRv_subscribe_news.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            mRv_subscribe_news.setAdapter(mTodayNewsAdapter);
            //今日要闻
            getTodayNews();
        }
    }

    @OnClick(R.id.iv_subscribe_my_subscribe)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_subscribe_my_subscribe:
                startActivity(MySubscribeActivity.class);
                break;
        }
    }

    /**
     * 今日要闻
     */
    private void getTodayNews() {
        // With no connection only a toast appears. The list stays empty, and no later retry is
        // made here.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            // The loading dialog is hidden again on both the error path and the response path.
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://www.server.example:8087/app/headlines/list?maxNum=20")
                    .build()
                    .execute(new HttpCallBack<TodayNewsResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("今日要闻，请求失败");
                        }

                        @Override
                        public void onResponse(TodayNewsResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only a status of 200 from checkCode adds items. Any other status
                            // leaves the list as it was.
                            if (checkCode(response) == 200) {

                                //添加现在的消息
                                List<TodayNewsResultBean.TodayNewsBean> result = response.getResult();
                                // Items are appended, not replacing earlier ones, so the list
                                // grows by each successful response.
                                mTodayNewsBeans.addAll(result);
                                mTodayNewsAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }
}
