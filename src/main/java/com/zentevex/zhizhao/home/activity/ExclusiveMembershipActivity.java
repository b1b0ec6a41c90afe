/*
 * Builds a members-only screen: one vertical list fed by two collections of saved items, plus four
 * shortcuts that open other screens. During setup the adapter is given two lists that this
 * activity owns, and then two GET requests run in a fixed chain. The saved-service page loads
 * first, and the saved-VR page is started from both the error and the success callback of the
 * first, so it runs once the first ends either way. Each successful response only appends to its
 * own list and then redraws the adapter.
 */
package com.zentevex.zhizhao.home.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.ExclusiveMembershipAdapter;
import com.zentevex.zhizhao.message.activity.MyFriendsActivity;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;
import com.zentevex.zhizhao.my.activity.MyServiceActivity;
import com.zentevex.zhizhao.my.bean.MyCollectionServiceResultBean;
import com.zentevex.zhizhao.my.bean.MyCollectionVrResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 会员专属页面
 */

public class ExclusiveMembershipActivity extends BaseActivity {

    @BindView(R.id.rl_membership_exclusive_title_bar)
    public RelativeLayout mRl_membership_exclusive_title_bar;
    @BindView(R.id.rv_membership_exclusive)
    public RecyclerView mRv_membership_exclusive;

    private ExclusiveMembershipAdapter mExclusiveMembershipAdapter;

    /**
     * Owned here and handed to the adapter by reference, so callbacks can append to it and then
     * notify; replacing the instance instead of adding to it would leave the adapter showing the
     * old list.
     */
    private ArrayList<MyCollectionServiceResultBean.MyCollectionServiceItem> myCollectionServiceItems = new
            ArrayList<>();
    /**
     * Second list shared with the adapter in the same way, filled only by the VR request.
     */
    private ArrayList<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionVrItems = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_exclusive_membership;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        mImmersionBar.statusBarView(R.id.v_exclusive_membership_top_view).titleBar(mRl_membership_exclusive_title_bar)
                .init();

        initTitleBarName("会员专属");

        // The adapter is created over both lists while they are still empty, so the screen starts
        // blank and fills in as each request succeeds.
        mExclusiveMembershipAdapter = new ExclusiveMembershipAdapter(mActivity, myCollectionServiceItems,
                myCollectionVrItems);
        mRv_membership_exclusive.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL,
                false));
        mRv_membership_exclusive.setAdapter(mExclusiveMembershipAdapter);

        // Starts the request chain; the VR request is reached only through this method's
        // callbacks.
        getCollectionService();
    }

    /**
     * A single handler serves the back arrow and all four shortcuts, dispatching on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_embership_exclusive_title_bar_back, R.id.ll_exclusive_membership_friend, R.id
            .ll_exclusive_membership_customer_map, R.id.ll_exclusive_membership_message, R.id
            .ll_exclusive_membership_service})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_embership_exclusive_title_bar_back:
                finish();
                break;
            case R.id.ll_exclusive_membership_friend:
                startActivity(MyFriendsActivity.class);
                break;
            case R.id.ll_exclusive_membership_customer_map:
                startActivity(CustomerMapActivity.class);
                break;
            case R.id.ll_exclusive_membership_message:
                startActivity(MessageActivity.class);
                break;
            case R.id.ll_exclusive_membership_service:
                startActivity(MyServiceActivity.class);
                break;
        }
    }

    private void getCollectionService() {
        // When offline only a toast is shown, so neither request runs and both lists stay empty.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {

            showToast("网络无连接，请检查");

        } else {

            mLoadingDialogUtil.showLoading("正在加载...");

            // Asks for the first page of five saved-service items with empty keyword and type
            // filters.
            OkHttpUtils.get().url("http://www.app-server.example:8087/app/collection/housekeeper/page?pageNo=1" +
                    "&pageSize=5&keyWords=&type=").build()
                    .execute(new HttpCallBack<MyCollectionServiceResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取收藏服务，请求失败~~");

                            // The chain continues after a failure so the VR section can still
                            // load.
                            getCollectionVr();
                        }

                        @Override
                        public void onResponse(MyCollectionServiceResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();

                            // Only code 200 appends items; any other code leaves the list as it
                            // was, but the VR request still follows.
                            int code = checkCode(response);
                            if (code == 200) {
                                MyCollectionServiceResultBean.MyCollectionServiceResult result = response.getResult();
                                List<MyCollectionServiceResultBean.MyCollectionServiceItem> data = result.getData();
                                myCollectionServiceItems.addAll(data);
                                mExclusiveMembershipAdapter.notifyDataSetChanged();
                            }

                            // Runs after the first dialog is hidden, because getCollectionVr shows
                            // the loading dialog again.
                            getCollectionVr();
                        }
                    });
        }
    }

    private void getCollectionVr() {
        // No network check here; it depends on getCollectionService having checked before the
        // chain started.
        mLoadingDialogUtil.showLoading("正在加载...");

        // First page of six saved VR items with an empty keyword.
        OkHttpUtils.get().url("http://www.app-server.example:8087/app/collection/vr/page?pageNo=1&pageSize=6&keywords=")
                .build().execute(new HttpCallBack<MyCollectionVrResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("获取收藏VR，请求失败~~");
            }

            @Override
            public void onResponse(MyCollectionVrResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();

                int code = checkCode(response);
                if (code == 200) {
                    MyCollectionVrResultBean.MyCollectionVrResult result = response.getResult();
                    List<MyCollectionVrResultBean.MyCollectionVrItem> data = result.getData();
                    // Appends to the existing list, then redraws the whole list through the
                    // adapter.
                    myCollectionVrItems.addAll(data);
                    mExclusiveMembershipAdapter.notifyDataSetChanged();
                }
            }
        });

    }
}
