/*
 * Shows a vertical list of news headlines, fetched once when the screen is set up. initMyView
 * attaches the adapter to the shared list mTodayNewsBeans and then calls getTodayNews, which asks
 * for up to 20 items. The response callback appends the items to that same list and notifies the
 * adapter, so the request and the adapter share one list instance. The title-bar back button
 * closes the screen.
 */
package com.zentevex.zhizhao.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.TodayNewsAdapter;
import com.zentevex.zhizhao.home.bean.TodayNewsResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 今日要闻
 */
public class TodayNewsActivity extends BaseActivity {
    @BindView(R.id.rv_today_news)
    public RecyclerView mRv_today_news;

    private TodayNewsAdapter mTodayNewsAdapter;
    /**
     * The adapter receives this list by reference, so it must be changed in place and never
     * reassigned, or the adapter would stop seeing updates.
     */
    private List<TodayNewsResultBean.TodayNewsBean> mTodayNewsBeans = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_today_news;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        //初始化状态栏
        initStatusBar(R.color.white);
        //初始化标题名称
        initTitleBarName("今日要闻");
        // The adapter is created before the request starts, so the callback always has an adapter
        // to notify.
        mTodayNewsAdapter = new TodayNewsAdapter(mActivity, mTodayNewsBeans);
        mRv_today_news.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_today_news.setAdapter(mTodayNewsAdapter);
        getTodayNews();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }


    /**
     * 获取今日要闻
     */
    private void getTodayNews() {
        // With no connection, no request is made and no loading dialog appears; only a toast is
        // shown.
        if (HttpUtil.getInstance().isNetConnected(mActivity)) {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://api.example:8087/app/headlines/list?maxNum=20")
                    .build()
                    .execute(new HttpCallBack<TodayNewsResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The loading dialog is hidden on both the error path and the response
                            // path, so it never stays on screen.
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("今日要闻，请求失败");
                        }

                        @Override
                        public void onResponse(TodayNewsResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only a checked code of 200 adds rows; any other code leaves the list
                            // and the adapter untouched.
                            int code = checkCode(response);
                            if (code == 200) {
                                List<TodayNewsResultBean.TodayNewsBean> result = response.getResult();
                                mTodayNewsBeans.addAll(result);
                                mTodayNewsAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            showToast("网络无连接，请检查");
        }
    }
}
