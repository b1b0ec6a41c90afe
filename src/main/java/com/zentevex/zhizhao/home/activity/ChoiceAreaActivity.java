/*
 * Shows a two-list area picker: the first list holds top-level areas, the detail list shows data
 * for the selected one. initMyView sets up both lists and calls getAreaData, which loads the
 * top-level list and then calls getAreaFirstDetailData for the area named by the choiceAreaName
 * extra, or for the first item when no name was passed. getAreaFirstDetailData marks that position
 * checked, stores its name and id, and loads its detail, building a new AreaFirstDetailAdapter on
 * each success. Both requests show a loading dialog and hide it on any response or error.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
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
import com.zentevex.zhizhao.home.adapter.AreaFirstAdapter;
import com.zentevex.zhizhao.home.adapter.AreaFirstDetailAdapter;
import com.zentevex.zhizhao.home.bean.AreaFirstBean;
import com.zentevex.zhizhao.home.bean.AreaSecondBean;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChoiceAreaActivity extends BaseActivity {

    @BindView(R.id.rv_choice_first_area)
    public RecyclerView mRv_choice_first_area;
    @BindView(R.id.rv_choice_area_detail)
    public RecyclerView mRv_choice_area_detail;

    /**
     * Backing list shared with mAreaFirstAdapter and changed in place, so each change needs
     * notifyDataSetChanged.
     */
    private List<AreaFirstBean.AreaFirstItem> mAreaFirstItems = new ArrayList<>();
    private AreaFirstAdapter mAreaFirstAdapter;
    /**
     * Area name from the intent; when set, the item with that exact name is selected on load
     * instead of the first.
     */
    private String mChoiceAreaName;
    private AreaFirstDetailAdapter mAreaFirstDetailAdapter;
    /**
     * Name and id of the selected area, stored before the detail request so its response can hand
     * them to the new adapter.
     */
    private String mFirstAreaName;
    private String mFirstAreaId;

    @Override
    protected int initView() {
        return R.layout.activity_choice_area;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("区域详情");

        mAreaFirstAdapter = new AreaFirstAdapter(mActivity, mAreaFirstItems);
        mRv_choice_first_area.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_choice_first_area.setAdapter(mAreaFirstAdapter);
        // The detail list gets only a layout manager here; its adapter is set when detail data
        // arrives.
        mRv_choice_area_detail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        //获取数据
        Intent choiceAreaIntent = getIntent();
        mChoiceAreaName = choiceAreaIntent.getStringExtra("choiceAreaName");

        getAreaData();
    }

    @OnClick({R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * 获取省份信息
     */
    private void getAreaData() {
        // With no network only a toast shows; nothing retries later.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // Asks for areas with level 3 and an empty parentId; the response's result list fills
            // the first list.
            OkHttpUtils
                    .get()
                    .url("http://www.portal.example:8087/app/area/list")
                    .addParams("level", "3")
                    .addParams("parentId", "")
                    .build()
                    .execute(new HttpCallBack<AreaFirstBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("请求失败~~");
                        }

                        @Override
                        public void onResponse(AreaFirstBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only a code of 200 fills the lists.
                            int code = checkCode(response);
                            if (code == 200) {
                                List<AreaFirstBean.AreaFirstItem> result = response.getResult();
                                // addAll appends to the shared list; getAreaData is called once,
                                // from initMyView, so entries are not repeated.
                                mAreaFirstItems.addAll(result);
                                String areaId = null;
                                String areaName = null;
                                // Matches by exact name: if choiceAreaName equals the third item's
                                // name, i is 2, the list scrolls there and that area's detail
                                // loads. If no name matches, nothing is checked and no detail
                                // request goes out.
                                if (mChoiceAreaName != null) {
                                    for (int i = 0; i < mAreaFirstItems.size(); i++) {
                                        AreaFirstBean.AreaFirstItem areaFirstItem = mAreaFirstItems.get(i);
                                        String areaName_ = areaFirstItem.getAreaName();
                                        if (mChoiceAreaName.equals(areaName_)) {
                                            mRv_choice_first_area.scrollToPosition(i);
                                            areaId = areaFirstItem.getId();
                                            areaName = areaName_;
                                            getAreaFirstDetailData(i, areaId, areaName);
                                            break;
                                        }
                                    }
                                } else {
                                    // Without a chosen name, the first item of the response is
                                    // selected.
                                    areaId = result.get(0).getId();
                                    areaName = result.get(0).getAreaName();
                                    getAreaFirstDetailData(0, areaId, areaName);
                                }
                                // Refreshes the first list after getAreaFirstDetailData has set
                                // the check flags.
                                mAreaFirstAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * 获取省份具体信息
     */
    public void getAreaFirstDetailData(int position, String areaId, String areaName) {
        // Without a network the selection stays as it was, because the check flags are only
        // changed in the else branch.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // Only the item at position ends up checked; a position outside the list leaves all
            // items unchecked.
            for (int i = 0; i < mAreaFirstItems.size(); i++) {
                AreaFirstBean.AreaFirstItem areaFirstItem = mAreaFirstItems.get(i);
                if (i == position) {
                    areaFirstItem.setCheck(true);
                } else {
                    areaFirstItem.setCheck(false);
                }
            }
            mFirstAreaName = areaName;
            mFirstAreaId = areaId;
            mAreaFirstAdapter.notifyDataSetChanged();
            mLoadingDialogUtil.showLoading("正在加载...");
            // The area id goes straight into the provinceId query parameter; a null id becomes the
            // text null.
            OkHttpUtils
                    .get()
                    .url("http://www.portal.example:8087/app/area/maps?provinceId=" + areaId)
                    .build()
                    .execute(new HttpCallBack<AreaSecondBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("请求失败~~");
                        }

                        @Override
                        public void onResponse(AreaSecondBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            if (code == 200) {
                                AreaSecondBean.AreaSecond areaSecond = response.getResult();
                                // A new adapter per response replaces the previous one, taking the
                                // name and id held in the fields when the response arrives.
                                mAreaFirstDetailAdapter = new AreaFirstDetailAdapter(mActivity, areaSecond, mFirstAreaName, mFirstAreaId, mRv_choice_area_detail);
                                mRv_choice_area_detail.setAdapter(mAreaFirstDetailAdapter);
                            }
                        }
                    });
        }
    }
}
