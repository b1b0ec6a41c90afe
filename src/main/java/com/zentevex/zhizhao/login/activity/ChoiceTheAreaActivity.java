/*
 * A three-level area picker that shows each level in its own vertical list and returns the chosen
 * area to the caller. On start, getFirstArea fills the first list from the server. getSecondArea
 * records a first-level choice, resets everything below it and fetches the second level.
 * getThirdArea fills the third list from data already held by the chosen second-level item, and
 * setThirdArea records the final level. getThirdArea reads the first-level name and the
 * second-level list that getSecondArea left behind, so the calls must follow level order. The "完成"
 * menu checks the selection and finishes with result code 22.
 */
package com.zentevex.zhizhao.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.bean.AreaFirstBean;
import com.zentevex.zhizhao.home.bean.AreaFirstBean.AreaFirstItem;
import com.zentevex.zhizhao.home.bean.AreaSecondBean;
import com.zentevex.zhizhao.home.bean.AreaSecondBean.AreaSecond;
import com.zentevex.zhizhao.home.bean.AreaSecondBean.AreaSecondItem;
import com.zentevex.zhizhao.home.bean.AreaSecondBean.AreaThirdItem;
import com.zentevex.zhizhao.login.adapter.ChoiceTheFirstAreaAdapter;
import com.zentevex.zhizhao.login.adapter.ChoiceTheSecondAreaAdapter;
import com.zentevex.zhizhao.login.adapter.ChoiceTheThirdAreaAdapter;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ChoiceTheAreaActivity extends BaseActivity {

    @BindView(R.id.rv_choice_the_area_first)
    public RecyclerView mRv_choice_the_area_first;

    @BindView(R.id.rv_choice_the_area_second)
    public RecyclerView mRv_choice_the_area_second;

    @BindView(R.id.rv_choice_the_area_third)
    public RecyclerView mRv_choice_the_area_third;

    /**
     * Read from the "isSelectEnd" extra. When true, completion requires a choice at every deeper
     * level whose list has items.
     */
    private boolean mIsSelectEnd;
    /**
     * Read from the "setUserTheArea" extra. It picks which set of extras the result carries.
     */
    private boolean mSetUserTheArea;
    private ChoiceTheFirstAreaAdapter mChoiceTheFirstAreaAdapter;
    /**
     * The list instance is handed to its adapter once and then only changed in place with
     * clear/addAll, each followed by notifyDataSetChanged. Replacing the list would leave the
     * adapter pointing at the old one. The same holds for the second and third lists.
     */
    private List<AreaFirstItem> mAreaFirstItems = new ArrayList<>();

    private ChoiceTheSecondAreaAdapter mChoiceTheSecondAreaAdapter;
    private List<AreaSecondItem> mAreaSecondItems = new ArrayList<>();

    private ChoiceTheThirdAreaAdapter mChoiceTheThirdAreaAdapter;
    private List<AreaThirdItem> mAreaThirdItems = new ArrayList<>();

    /**
     * Per-level ids. When a higher level changes, the ids of the lower levels are reset to "", so
     * an unchosen level is returned as "".
     */
    private String mChoiceFirstTheAreaId = "";
    private String mChoiceSecondTheAreaId = "";
    private String mChoiceThirdTheAreaId = "";

    private String mChoiceTheFirstAreaName = "";
    private String mChoiceTheSecondAreaName = "";
    private String mChoiceTheThirdAreaName = "";

    /**
     * Name, code and id of the deepest level chosen so far. Each selection method overwrites them.
     */
    private String mChoiceTheAreaName = "";
    private String mChoiceTheAreaCode = "";

    private String mChoiceTheAreaId = "";
    /**
     * The chosen names joined with "-". For example, first "A" gives "A", then "A-B", then
     * "A-B-C".
     */
    private String mChoiceTheAreaDetail = "";

    @Override
    protected int initView() {
        return R.layout.activity_choice_the_area;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("选择区域");
        initTitleBarRightMenu("完成");

        // Both flags default to false when the extra is absent.
        Intent choiceTheAreaIntent = getIntent();
        mIsSelectEnd = choiceTheAreaIntent.getBooleanExtra("isSelectEnd", false);
        mSetUserTheArea = choiceTheAreaIntent.getBooleanExtra("setUserTheArea", false);

        mChoiceTheFirstAreaAdapter = new ChoiceTheFirstAreaAdapter(mActivity, mAreaFirstItems);
        mRv_choice_the_area_first.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_choice_the_area_first.setAdapter(mChoiceTheFirstAreaAdapter);

        mChoiceTheSecondAreaAdapter = new ChoiceTheSecondAreaAdapter(mActivity, mAreaSecondItems);
        mRv_choice_the_area_second.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_choice_the_area_second.setAdapter(mChoiceTheSecondAreaAdapter);

        mChoiceTheThirdAreaAdapter = new ChoiceTheThirdAreaAdapter(mActivity, mAreaThirdItems);
        mRv_choice_the_area_third.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_choice_the_area_third.setAdapter(mChoiceTheThirdAreaAdapter);

        //获取一级区域
        getFirstArea();
    }

    /**
     * Handles the back arrow and the "完成" menu.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                this.finish();
                break;
            case R.id.tv_title_bar_right_menu:
                // A non-empty mChoiceTheAreaId means at least one level has been chosen, because
                // every selection method sets it.
                if (!OtherUtil.ckeckStr(mChoiceTheAreaId).equals("")) {

                    // For example, with a first level chosen and 5 second-level items loaded but
                    // none picked, the user gets the second-level toast. A second-level item with
                    // no children leaves the third list empty, so choosing the second level is
                    // enough. Each break leaves the switch without setting a result.
                    if (mIsSelectEnd) {
                        //检查是否需要选择二级区域
                        if (mAreaSecondItems.size() > 0 && TextUtils.isEmpty(mChoiceTheSecondAreaName)) {
                            showToast("请选择二级区域~~");
                            break;
                        }
                        //检查是否需要选择三级区域
                        if (mAreaThirdItems.size() > 0 && TextUtils.isEmpty(mChoiceTheThirdAreaName)) {
                            showToast("请选择三级区域~~");
                            break;
                        }
                    }

                    // Both branches finish with result code 22. One returns the id of every level;
                    // the other returns only the deepest choice's id, code and name.
                    if (mSetUserTheArea) {
                        Intent intent = new Intent();
                        intent.putExtra("choiceFirstTheAreaId", mChoiceFirstTheAreaId);
                        intent.putExtra("choiceSecondTheAreaId", mChoiceSecondTheAreaId);
                        intent.putExtra("choiceThirdTheAreaId", mChoiceThirdTheAreaId);
                        intent.putExtra("choiceTheAreaDetail", mChoiceTheAreaDetail.toString());
                        setResult(22, intent);
                        this.finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("choiceTheAreaId", mChoiceTheAreaId);
                        intent.putExtra("choiceTheAreaCode", mChoiceTheAreaCode);
                        intent.putExtra("choiceTheAreaName", mChoiceTheAreaName);
                        intent.putExtra("choiceTheAreaDetail", mChoiceTheAreaDetail.toString());
                        setResult(22, intent);
                        this.finish();
                    }
                } else {
                    showToast("请选择区域~~");
                }
                break;
        }
    }

    /**
     * Requests areas with level=3 and an empty parentId, and on a 200 response appends the results
     * to the first list. It runs only from initMyView, so the append does not duplicate entries.
     * With no network, only a toast is shown and the list stays empty.
     */
    private void getFirstArea() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // The dialog is hidden in both onError and onResponse, so every request path closes
            // it.
            mLoadingDialogUtil.showLoading("正在加载...");
            String url = "http://api.example:8087/app/area/list";

            OkHttpUtils
                    .get()
                    .url(url)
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
                            // Only a 200 result touches the list. Any other code leaves it as it
                            // was.
                            if (checkCode(response) == 200) {
                                List<AreaFirstItem> result = response.getResult();
                                mAreaFirstItems.addAll(result);
                                mChoiceTheFirstAreaAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * All selection state is updated only inside the connected branch. With no network, the tap is
     * not recorded and the previous choice stays in effect.
     */
    public void getSecondArea(String areaId, String areaCode, String areaName) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");

            mChoiceTheAreaId = areaId;
            mChoiceTheAreaCode = areaCode;

            mChoiceFirstTheAreaId = areaId;
            mChoiceTheFirstAreaName = areaName;
            mChoiceTheAreaName = areaName;
            // At this level the detail is just the first-level name.
            mChoiceTheAreaDetail = mChoiceTheFirstAreaName;

            // Clears deeper choices so a stale second or third selection cannot reach the result.
            // This also makes the mIsSelectEnd check in click see those levels as unchosen.
            mChoiceTheSecondAreaName = "";
            mChoiceSecondTheAreaId = "";
            mChoiceThirdTheAreaId = "";
            mChoiceTheThirdAreaName = "";

            // Both lower lists are emptied before the request, because onResponse appends rather
            // than replaces. Old children therefore never mix with the new ones.
            mAreaSecondItems.clear();
            mChoiceTheSecondAreaAdapter.notifyDataSetChanged();

            mAreaThirdItems.clear();
            mChoiceTheThirdAreaAdapter.notifyDataSetChanged();

            String url = "http://api.example:8087/app/area/maps?" + "provinceId=" + areaId;
            OkHttpUtils
                    .get()
                    .url(url)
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
                            if (checkCode(response) == 200) {
                                AreaSecond result = response.getResult();

                                // Each second-level item carries its own third-level children,
                                // which lets getThirdArea fill the third list without another
                                // request.
                                List<AreaSecondItem> childAreas = result.getChildAreas();
                                mAreaSecondItems.addAll(childAreas);
                                mChoiceTheSecondAreaAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Works offline from data already loaded. position must be a valid index into the current
     * mAreaSecondItems, since it reads that element directly. For example, choosing "B" under "A"
     * gives the detail "A-B".
     */
    public void getThirdArea(String areaId, String areaCode, String areaName, int position) {
        mChoiceTheAreaId = areaId;

        mChoiceSecondTheAreaId = areaId;
        mChoiceTheSecondAreaName = areaName;
        mChoiceTheAreaCode = areaCode;
        mChoiceTheAreaName = areaName;
        mChoiceTheAreaDetail = mChoiceTheFirstAreaName + "-" + mChoiceTheSecondAreaName;

        // Clears any earlier third-level choice, because it belonged to a different second-level
        // item.
        mChoiceThirdTheAreaId = "";
        mChoiceTheThirdAreaName = "";

        // The third list is emptied and redrawn before the new children are added, then redrawn
        // again.
        mAreaThirdItems.clear();
        mChoiceTheThirdAreaAdapter.notifyDataSetChanged();

        AreaSecondItem areaSecondItem = mAreaSecondItems.get(position);
        List<AreaThirdItem> childAreas = areaSecondItem.getChildAreas();
        mAreaThirdItems.addAll(childAreas);
        mChoiceTheThirdAreaAdapter.notifyDataSetChanged();
    }

    /**
     * Records the last level without touching any list. For example, "C" gives the detail "A-B-C",
     * built from the names the two earlier calls stored.
     */
    public void setThirdArea(String areaId, String areaCode, String areaName) {
        mChoiceTheAreaId = areaId;

        mChoiceThirdTheAreaId = areaId;
        mChoiceTheAreaCode = areaCode;
        mChoiceTheThirdAreaName = areaName;
        mChoiceTheAreaName = areaName;
        mChoiceTheAreaDetail = mChoiceTheFirstAreaName + "-" + mChoiceTheSecondAreaName + "-" + mChoiceTheThirdAreaName;
    }
}
