/*
 * Shows friend requests fetched from the server in a vertical RecyclerView, and switches to an
 * empty-state layout when there are none. initMyView creates the adapter once over the shared
 * mFriendRequestBeans list. Every onResume refetches, and a successful response replaces the list
 * contents in place and notifies the adapter. The title-bar back button, bound through
 * ButterKnife, finishes the activity.
 */
package com.zentevex.zhizhao.message.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.message.adapter.FriendRequestAdapter;
import com.zentevex.zhizhao.message.bean.FriendRequestResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FriendRequestActivity extends BaseActivity {

    @BindView(R.id.rv_friend_request)
    public RecyclerView mRv_friend_request;
    @BindView(R.id.ll_friend_request_no_data)
    public LinearLayout mLl_friend_request_no_data;

    /**
     * Handed to the adapter at creation, then cleared and refilled in place, never reassigned,
     * before the adapter is notified.
     */
    private List<FriendRequestResultBean.FriendRequestBean> mFriendRequestBeans = new ArrayList<>();
    private FriendRequestAdapter mFriendRequestAdapter;

    @Override
    protected int initView() {
        return R.layout.activity_friend_request;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("好友申请");

        mFriendRequestAdapter = new FriendRequestAdapter(mActivity, mFriendRequestBeans);
        mRv_friend_request.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_friend_request.setAdapter(mFriendRequestAdapter);
    }

    @OnClick(R.id.iv_title_bar_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back: {
                finish();
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initMyView reloads the list each time the screen returns to
        // the foreground, for example after coming back from another screen.
        getFriendRequestList();
    }

    private void getFriendRequestList() {
        // With no connection, a toast is shown and the loading dialog never opens, so the current
        // list stays as it was.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get()
                .url("http://api.example:8087/app/friends/appoint/list")
                .build()
                .execute(new HttpCallBack<FriendRequestResultBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取好友申请列表，请求失败");
                    }

                    @Override
                    public void onResponse(FriendRequestResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a code of 200 from checkCode refreshes the list; any other code
                        // leaves the list and the visibility untouched.
                        if (checkCode(response) == 200) {
                            mFriendRequestBeans.clear();
                            List<FriendRequestResultBean.FriendRequestBean> resultEntity = response.getResult();
                            mFriendRequestBeans.addAll(resultEntity);
                            mFriendRequestAdapter.notifyDataSetChanged();

                            // Exactly one of the empty-state layout and the list is visible. With
                            // 0 entries the empty layout shows and the list is gone; with 3
                            // entries it is the reverse.
                            mLl_friend_request_no_data.setVisibility(mFriendRequestBeans.size() == 0 ? View.VISIBLE : View.GONE);
                            mRv_friend_request.setVisibility(mFriendRequestBeans.size() != 0 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }
}
