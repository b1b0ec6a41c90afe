/*
 * Edits the top-level VR columns for one position, top or bottom, which is chosen by the intent
 * extra 8 or 9 and sent to the server as "1" or "2". The list reloads on every onResume, so it
 * also refreshes after the add-column screen closes. A delete stores a position, asks for
 * confirmation, and only then sends the delete and removes the row. The right menu switches the
 * adapter in and out of sort mode, and sort sends the move to the server before swapping the item
 * locally. mVrColumns is shared with the adapter, and mDelColumnPosition carries state between the
 * dialog and its confirm callback.
 */
package com.zentevex.zhizhao.my.activity;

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
import com.zentevex.zhizhao.my.adapter.FirstLevelColumnEditAdapter;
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

public class FirstLevelColumnEditActivity extends BaseActivity implements CommitHintDialogUtil.OnHintDialogCommitClickListener {

    @BindView(R.id.rv_columb_edit_type)
    public RecyclerViewForEmpty mRv_first_level_columb_edit;
    @BindView(R.id.empty_view)
    public View mEmpty_view;

    /**
     * "1" for top and "2" for bottom; it stays null unless columnLocation is 8 or 9, and the
     * add-column tap then fails in Integer.parseInt.
     */
    private String mColumnLocation;
    private List<VrColumnBean.VrColumnDetail> mVrColumns = new ArrayList<>();
    private FirstLevelColumnEditAdapter mFirstLevelColumnEditAdapter;
    /**
     * Sort mode flag; the right menu flips it and passes it to the adapter.
     */
    private boolean mIsSort;
    private CommitHintDialogUtil mCommitHintDialogUtil;
    /**
     * Position remembered between showing the delete dialog and its confirmation; it is read only
     * when the user confirms.
     */
    private int mDelColumnPosition;

    @Override
    protected int initView() {
        return R.layout.activity_first_level_column_edit;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);

        initTitleBarRightMenu("排序");
        // The default -1 matches neither case, so the title and mColumnLocation are left unset.
        int columnLocation = getIntent().getIntExtra("columnLocation", -1);
        switch (columnLocation) {
            case 8://顶部栏目编辑
                initTitleBarName("顶部栏目编辑");
                mColumnLocation = "1";
                break;
            case 9://底部栏目编辑
                initTitleBarName("底部栏目编辑");
                mColumnLocation = "2";
                break;
        }

        mFirstLevelColumnEditAdapter = new FirstLevelColumnEditAdapter(mActivity, mVrColumns);
        mRv_first_level_columb_edit.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_first_level_columb_edit.setEmptyView(mEmpty_view);
        mRv_first_level_columb_edit.setAdapter(mFirstLevelColumnEditAdapter);

        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
    }

    @OnClick({R.id.tv_first_level_column_add_column, R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_first_level_column_add_column:
                Bundle bundle = new Bundle();
                bundle.putInt("columnEditType", 23);
                // Uses the same "-1" that getVrColumn sends as parentId.
                bundle.putString("columnId", "-1");
                bundle.putInt("columnLocation", Integer.parseInt(mColumnLocation));
                startActivity(AddColumnActivity.class, bundle);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                // The first tap turns sort mode on and the label becomes "完成"; the next tap turns
                // it off and the label returns to "排序".
                mIsSort = !mIsSort;
                mTv_title_bar_right_menu.setText(mIsSort ? "完成" : "排序");
                mFirstLevelColumnEditAdapter.setmIsSort(mIsSort);
                mFirstLevelColumnEditAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on the first show as well as on every return to this screen, so each visit reloads
        // the list from the server.
        getVrColumn();
    }

    /**
     * 获取VR栏目
     */
    private void getVrColumn() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");

            OkHttpUtils.get().url("http://api.example:8087/app/ftpano/column/list?parentId=" + "-1" + "&position=" + mColumnLocation + "&creator=" + getUserId_2()).build().execute(new HttpCallBack<VrColumnBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取VR栏目，请求失败~~");
                }

                @Override
                public void onResponse(VrColumnBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();

                    if (checkCode(response) == 200) {
                        // The list is cleared before new data is added, so repeated loads in
                        // onResume do not duplicate rows.
                        mVrColumns.clear();
                        VrColumnBean.VrColumnDetailBean result = response.getResult();
                        List<VrColumnBean.VrColumnDetail> data = result.getData();
                        mVrColumns.addAll(data);
                        mFirstLevelColumnEditAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 弹窗确认删除栏目
     *
     * @param position 要删除的栏目位置
     */
    public void delColumnByPosition(int position) {
        // The dialog does not block, so the position is stored for onHintDialogCommitClick to read
        // later.
        mDelColumnPosition = position;
        mCommitHintDialogUtil.showCommitHintDialog(null, "确定删除该栏目吗？", true, "确定", "取消");
    }

    @Override
    public void onHintDialogCommitClick() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // The dialog is hidden only when the network is available; otherwise it stays open
            // behind the toast.
            mCommitHintDialogUtil.hideHintDialog();

            mLoadingDialogUtil.showLoading("正在删除...");

            // The column is looked up at confirm time, using the position stored by
            // delColumnByPosition.
            VrColumnBean.VrColumnDetail vrColumnDetail = mVrColumns.get(mDelColumnPosition);
            String id = vrColumnDetail.getId();

            OkHttpUtils.delete().url("http://api.example:8087/app/ftpano/column?id=" + id).build().execute(new HttpCallBack<BaseResultBean>() {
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

                        // The row is removed by index only after the server confirms with 200.
                        mVrColumns.remove(mDelColumnPosition);
                        mFirstLevelColumnEditAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Cancelling does nothing; the next delClolumnByPosition call overwrites the stored position.
     */
    @Override
    public void onHintDialogCancelClick() {

    }

    /**
     * 排序
     *
     * @param isUp     是否上移
     * @param position 栏目位置
     */
    public void sort(final boolean isUp, int position) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");

            // The bean is captured now and reused in the callback to re-insert it at its new
            // place.
            VrColumnBean.VrColumnDetail vrColumnDetail = mVrColumns.get(position);
            String id = vrColumnDetail.getId();

            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            // The body is a JSON object with the column id and "up" or "down", e.g.
            // {"id":"12","order":"up"}.
            map.put("order", isUp ? "up" : "down");
            String s = new Gson().toJson(map);

            OkHttpUtils.put().url("http://api.example:8087/app/ftpano/column/order").requestBody(RequestBody.create(MediaType.parse("application/json"), s)).build().execute(new HttpCallBack<BaseResultBean>() {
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
                        // Moving up inserts a copy one place higher, then removes the old one,
                        // which has shifted down by one: with [A,B,C,D] and position 2, add(1,C)
                        // gives [A,C,B,C,D], and remove(3) gives [A,C,B,D]. This needs position to
                        // be at least 1.
                        if (isUp) {
                            mVrColumns.add(position - 1, vrColumnDetail);
                            mVrColumns.remove(position + 1);
                            mFirstLevelColumnEditAdapter.notifyDataSetChanged();
                        } else {
                            // Moving down inserts the copy after the next item, then removes the
                            // original at its unchanged index: with [A,B,C,D] and position 1,
                            // add(3,B) gives [A,B,C,B,D], and remove(1) gives [A,C,B,D]. This
                            // needs position to be at most size minus 2.
                            mVrColumns.add(position + 2, vrColumnDetail);
                            mVrColumns.remove(position);
                            mFirstLevelColumnEditAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }
}
