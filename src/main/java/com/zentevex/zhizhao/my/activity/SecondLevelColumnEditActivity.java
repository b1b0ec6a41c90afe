/*
 * Lists the child columns of one parent column, whose id and name come from the launching Intent,
 * and edits them. It can delete a column after confirmation, move one up or down, and open
 * AddColumnActivity to add one. mVrColumns is the list instance passed to the adapter; every
 * server call changes it in place and then calls notifyDataSetChanged. onResume reloads the whole
 * list, so the list refreshes after returning from AddColumnActivity.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.adapter.SecondLevelColumnEditAdapter;
import com.zentevex.zhizhao.my.bean.VrColumnBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SecondLevelColumnEditActivity extends BaseActivity implements CommitHintDialogUtil.OnHintDialogCommitClickListener {

    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.rv_second_level_column)
    public RecyclerViewForEmpty mRv_second_level_column;
    /**
     * 数据
     */
    private List<VrColumnBean.VrColumnDetail> mVrColumns = new ArrayList<>();
    private SecondLevelColumnEditAdapter mSecondLevelColumnEditAdapter;
    /**
     * Toggled by the title-bar menu and pushed to the adapter, which switches between sort mode
     * and normal mode.
     */
    private boolean mIsSort;
    private CommitHintDialogUtil mCommitHintDialogUtil;
    private String mFirstColumnId;
    /**
     * Holds the position passed to delColumnByPosition until the dialog's confirm callback uses
     * it.
     */
    private int mDelColumnPosition;

    @Override
    protected int initView() {
        return R.layout.activity_second_level_column_edit;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarRightMenu("排序");
        Intent mSecondLevelColumnEditIntent = getIntent();
        String firstLevelColumnName = mSecondLevelColumnEditIntent.getStringExtra("firstLevelColumnName");
        mFirstColumnId = mSecondLevelColumnEditIntent.getStringExtra("columnId");
        initTitleBarName("子栏目编辑-" + firstLevelColumnName);
        mSecondLevelColumnEditAdapter = new SecondLevelColumnEditAdapter(mActivity, mVrColumns, mFirstColumnId);
        mRv_second_level_column.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_second_level_column.setEmptyView(mEmpty_view);
        mRv_second_level_column.setAdapter(mSecondLevelColumnEditAdapter);
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.tv_second_level_column_add_column})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                // Each press flips the mode, so the menu text alternates between the two labels
                // and the adapter is redrawn with the new flag.
                mIsSort = !mIsSort;
                mTv_title_bar_right_menu.setText(mIsSort ? "完成" : "排序");
                mSecondLevelColumnEditAdapter.setmIsSort(mIsSort);
                mSecondLevelColumnEditAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_second_level_column_add_column:
                Bundle bundle = new Bundle();
                // The value 23 is passed as columnEditType together with the parent id, so
                // AddColumnActivity receives the parent it adds under.
                bundle.putInt("columnEditType", 23);
                bundle.putString("columnId",mFirstColumnId);
                startActivity(AddColumnActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not in initMyView, fetches the list on first show and again whenever the
        // activity comes back to the front.
        getVrSecondColumn();
    }

    /**
     * 获取vr二级栏目
     */
    private void getVrSecondColumn() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        // The parent id and current user id go in the query string with position=-1.
        OkHttpUtils.get().url("http://api.vrhost.example:8087/app/ftpano/column/list?parentId=" + mFirstColumnId + "&position=-1&creator=" + getUserId_2())
                .build()
                .execute(new HttpCallBack<VrColumnBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取二级VR栏目，请求失败~~");
                    }

                    @Override
                    public void onResponse(VrColumnBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            // The list is cleared only after a 200 result, so a failed request
                            // keeps the rows already shown.
                            mVrColumns.clear();
                            VrColumnBean.VrColumnDetailBean result = response.getResult();
                            List<VrColumnBean.VrColumnDetail> data = result.getData();
                            mVrColumns.addAll(data);
                            mSecondLevelColumnEditAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * del column by position
     *
     * @param position
     */
    public void delColumnByPosition(int position) {
        mDelColumnPosition = position;
        mCommitHintDialogUtil.showCommitHintDialog(null, "确定删除该栏目吗？", true, "确定", "取消");
    }

    @Override
    public void onHintDialogCommitClick() {
        // The network check runs before the dialog is hidden, so when offline the confirmation
        // stays open and can be pressed again.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mCommitHintDialogUtil.hideHintDialog();
        mLoadingDialogUtil.showLoading("正在删除...");
        // The id sent to the server is read from the stored position at confirm time.
        VrColumnBean.VrColumnDetail vrColumnDetail = mVrColumns.get(mDelColumnPosition);
        String id = vrColumnDetail.getId();
        OkHttpUtils.delete().url("http://api.vrhost.example:8087/app/ftpano/column?id=" + id)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("删除VR栏目，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            showToast("删除成功~~");
                            // The local row is removed only after the server confirms, using the
                            // same stored position.
                            mVrColumns.remove(mDelColumnPosition);
                            mSecondLevelColumnEditAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onHintDialogCancelClick() {

    }

    public void sort(final boolean isUp, final int position) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在提交...");
        // The row object is captured before the request so the callback can reinsert that same
        // object.
        final VrColumnBean.VrColumnDetail vrColumnDetail = mVrColumns.get(position);
        String id = vrColumnDetail.getId();
        //请求体
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("order", isUp ? "up" : "down");
        String json = new Gson().toJson(map);
        OkHttpUtils.put().url("http://api.vrhost.example:8087/app/ftpano/column/order")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), json))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast(isUp ? "上移，请求失败~~" : "下移，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            showToast(isUp ? "上移成功~~" : "下移成功~~");
                            //在集合中对应变化
                            if (isUp) {
                                mVrColumns.add(position - 1, vrColumnDetail);
                                mVrColumns.remove(position + 1);
                                mSecondLevelColumnEditAdapter.notifyDataSetChanged();
                            } else {
                                // Down at position 1 of [A,B,C,D]: add(3,B) gives [A,B,C,B,D], and
                                // remove(1) gives [A,C,B,D].
                                mVrColumns.add(position + 2, vrColumnDetail);
                                mVrColumns.remove(position);
                                mSecondLevelColumnEditAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

}
