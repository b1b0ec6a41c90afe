/*
 * Shows the current user's VR column content as a paged, pull-to-refresh list filtered by a VR
 * position and a second-level column, and lets items be deleted. initMyView wires the adapter, the
 * two popups, the confirm dialog and the refresh listener, then calls getVrColumnByPosition. That
 * call loads the columns for mVrPosition, auto-selects the first one and then calls
 * getContentList(33), so the list is always fetched after the column id is known. getContentList
 * fills mContentListItems, which the adapter shares, and uses its state code to decide whether to
 * clear the list and which refresh indicator to finish. Deleting is two steps: delVrColumnContent
 * stores the target and opens the dialog, and onHintDialogCommitClick sends the request.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.my.adapter.ContentListAdapter;
import com.zentevex.zhizhao.my.bean.ContentListBean;
import com.zentevex.zhizhao.my.bean.ContentListVrColumnBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;
import com.zentevex.zhizhao.view.VrColumnPop;
import com.zentevex.zhizhao.view.VrPositionPop;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ContentListActivity extends BaseActivity implements VrPositionPop.OnVrPositionPopItemClickListener, CommitHintDialogUtil.OnHintDialogCommitClickListener {

    @BindView(R.id.content_list_top_view)
    public View mContent_list_top_view;
    @BindView(R.id.tv_content_list_column_position)
    public TextView mTv_content_list_column_position;
    @BindView(R.id.iv_content_list_column_position_arrow)
    public ImageView mIv_content_list_column_position_arrow;
    @BindView(R.id.tv_content_list_second_column)
    public TextView mTv_content_list_second_column;
    @BindView(R.id.iv_content_list_column_arrow)
    public ImageView mIv_content_list_column_arrow;
    @BindView(R.id.mrl_content_list)
    public MyRefreshLayout mrl_content_list;
    @BindView(R.id.rv_content_list)
    public RecyclerViewForEmpty mRv_content_list;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    private VrColumnPop mVrColumnPop;
    private VrPositionPop mVrPositionPop;
    /**
     * Position query value, "1" or "2" when picked from the popup and "" after "all content";
     * starting at "1" makes the first column load ask for position 1.
     */
    private String mVrPosition="1";
    /**
     * Column id sent with every list request; it is set from the first column returned, from
     * setCheckColumn, or set to "" when there is no column or all content is shown.
     */
    private String mCheckVrColumnId;
    /**
     * 1-based page number; load-more increments it before the request and every failure path
     * decrements it, so it stays on the last page that actually loaded.
     */
    private int mCurrentPage=1;
    /**
     * Shared by reference with ContentListAdapter, so it is only cleared and refilled in place,
     * never reassigned.
     */
    private List<ContentListBean.ContentListItem> mContentListItems=new ArrayList<>();
    private ContentListAdapter mContentListAdapter;
    private CommitHintDialogUtil mCommitHintDialogUtil;
    /**
     * Pending delete target, held between delVrColumnContent and the dialog's confirm callback,
     * which receives no arguments.
     */
    private String mDelVrColumnContentId;
    private int mDelVrColumnContentPosition;

    @Override
    protected int initView() {
        return R.layout.activity_content_list;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar();
        //设置适配器
        mContentListAdapter = new ContentListAdapter(mActivity, mContentListItems);
        mRv_content_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_content_list.setEmptyView(mEmpty_view);
        mRv_content_list.setAdapter(mContentListAdapter);
        //vr位置弹窗
        mVrPositionPop = new VrPositionPop(mActivity);
        mVrPositionPop.setOnVrPositionPopItemClickListener(this);
        //vr栏目弹窗
        mVrColumnPop = new VrColumnPop(mActivity);
        //提交提示框
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
        //设置刷新加载监听
        mrl_content_list.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                //开启下拉刷新
                mCurrentPage = 1;
                getContentList(34);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                //开启上拉加载
                mCurrentPage++;
                getContentList(35);
            }
        });
        // Starts the load chain: columns first, then page 1 of the first column's content.
        getVrColumnByPosition();
    }

    /**
     * 设置沉浸式状态栏
     */
    protected void initStatusBar() {
        mImmersionBar
                .transparentStatusBar()
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .statusBarView(mContent_list_top_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.iv_content_list_title_bar_back, R.id.iv_content_list_add, R.id.ll_content_list_first_column,
            R.id.ll_content_list_second_column, R.id.ll_content_list_all_content})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_content_list_title_bar_back:
                //返回
                finish();
                break;
            case R.id.iv_content_list_add:
                //发布内容
                startActivity(ContentPublishActivity.class);
                break;
            case R.id.ll_content_list_first_column:
                //一级栏目
                mVrPositionPop.showAsDropDown(mIv_content_list_column_position_arrow,-60,10);
                break;
            case R.id.ll_content_list_second_column:
                //二级栏目
                List<ContentListVrColumnBean.SecondColumn> vrColumns = mVrColumnPop.getmVrColumns();
                // The popup's list is filled by getVrColumnByPosition; until that succeeds, or
                // when the position has no columns, only a toast is shown.
                if (vrColumns == null || vrColumns.size() == 0) {
                    showToast("没有相关栏目~~");
                } else {
                    //显示二级栏目
                    mVrColumnPop.showAsDropDown(mIv_content_list_column_arrow,-60,10);
                }
                break;
            case R.id.ll_content_list_all_content:
                //全部内容
                mVrPosition="";
                mCheckVrColumnId="";
                mCurrentPage = 1;
                mTv_content_list_column_position.setText("选择头尾部");
                mTv_content_list_second_column.setText("选择栏目");
                getContentList(33);
                break;
            default:
                break;
        }
    }

    @Override
    public void onVrPositionPopItemClick(String position) {
        // Picking the position already in use does nothing; only "1" and "2" change the label, but
        // any other value is still stored and refetched.
        if (!mVrPosition.equals(position)) {
            if (position.equals("1")) {
                mTv_content_list_column_position.setText("VR顶部");
            } else if (position.equals("2")) {
                mTv_content_list_column_position.setText("VR底部");
            }
            mVrPosition = position;
            getVrColumnByPosition();
        }
    }

    /**
     * 根据位置，获取VR栏目
     */
    private void getVrColumnByPosition() {
        // When offline, nothing is requested and the current columns and list stay as they are.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在获取...");
            OkHttpUtils.
                    get()
                    .url("http://www.app.example:8087/app/ftpano/columncontent/column?position=" + mVrPosition + "&creator=" + getUserId_2())
                    .build()
                    .execute(new HttpCallBack<ContentListVrColumnBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取VR栏目，请求失败~~");
                        }

                        @Override
                        public void onResponse(ContentListVrColumnBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            if (code == 200) {
                                // Flattens the children of every first-level column into one list;
                                // for example parents with 2 and 3 children give 5 entries, and
                                // entry 0, the first child of the first parent, becomes the
                                // selection.
                                List<ContentListVrColumnBean.SecondColumn> vrColumns = new ArrayList<>();
                                List<ContentListVrColumnBean.ContentListVrColumn> result = response.getResult();
                                for (int i = 0; i < result.size(); i++) {
                                    ContentListVrColumnBean.ContentListVrColumn contentListVrColumn = result.get(i);
                                    List<ContentListVrColumnBean.SecondColumn> children = contentListVrColumn.getChildren();
                                    for (int j = 0; j < children.size(); j++) {
                                        ContentListVrColumnBean.SecondColumn secondColumn = children.get(j);
                                        vrColumns.add(secondColumn);
                                    }
                                }
                                // A new position always resets to its first column and page 1,
                                // then reloads with state 33 so the list is replaced.
                                if (vrColumns.size() > 0) {
                                    ContentListVrColumnBean.SecondColumn secondColumn = vrColumns.get(0);
                                    String columnName = secondColumn.getColumnName();
                                    mCheckVrColumnId = secondColumn.getId();
                                    mTv_content_list_second_column.setText(columnName);
                                    mCurrentPage = 1;
                                    getContentList(33);
                                } else {
                                    mCheckVrColumnId="";
                                    mTv_content_list_second_column.setText("无栏目");
                                    mContentListItems.clear();
                                    mContentListAdapter.notifyDataSetChanged();
                                }
                                // The popup always gets the new flat list, so an empty list makes
                                // the second-column click show the "no column" toast.
                                mVrColumnPop.setVrColumn(vrColumns);
                            }
                        }
                    });
        }
    }

    /**
     * 获取内容列表
     *
     * @param state 33 切换栏目，34 下拉刷新，35 上拉加载
     */
    private void getContentList(final int state) {
        // Even without a network, the refresh indicator must be finished and a load-more page
        // increment undone, or the layout stays in its loading state.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            if (state == 34) {
                mrl_content_list.finishRefreshing();
            } else if (state == 35) {
                mCurrentPage--;
                mrl_content_list.finishLoadmore();
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils
                    .get()
                    .url("http://www.app.example:8087/app/ftpano/column/columncontent/page?pageNo=" + mCurrentPage + "&pageSize=10&columnId=" + mCheckVrColumnId + "&creator=" + getUserId_2() + "&queryText=")
                    .build()
                    .execute(new HttpCallBack<ContentListBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (state == 34) {
                                mrl_content_list.finishRefreshing();
                            } else if (state == 35) {
                                mCurrentPage--;
                                mrl_content_list.finishLoadmore();
                            }
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取内容列表，请求失败~~");
                        }

                        @Override
                        public void onResponse(ContentListBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // States 34 and 33 clear the list before the result is checked, so
                            // page 1 replaces the old items; state 35 keeps them and appends.
                            if (state == 34) {
                                mContentListItems.clear();
                                mrl_content_list.finishRefreshing();
                            } else if (state == 35) {
                                mrl_content_list.finishLoadmore();
                            } else if (state == 33) {
                                mContentListItems.clear();
                            }
                            int code = checkCode(response);
                            if (code == 200) {
                                ContentListBean.ContentListDetail result = response.getResult();
                                List<ContentListBean.ContentListItem> data = result.getData();
                                // Items are appended in order, so page n follows pages 1 to n-1.
                                mContentListItems.addAll(data);
                                mContentListAdapter.notifyDataSetChanged();
                            } else if (state == 35) {
                                mCurrentPage--;
                            }
                        }
                    });
        }
    }

    /**
     *  选择VR栏目
     */
    public void setCheckColumn(String id, String columnName) {
        // Closes the column popup first, since a selection from it ends the choice.
        if (mVrColumnPop!=null && mVrColumnPop.isShowing()) {
            mVrColumnPop.dismiss();
        }
        // Picking the column already in use does not trigger a reload.
        if (!mCheckVrColumnId.equals(id)) {
            mTv_content_list_second_column.setText(columnName);
            mCheckVrColumnId = id;
            mCurrentPage = 1;
            getContentList(33);
        }
    }

    /**
     * 删除VR栏目内容
     */
    public void delVrColumnContent(String id,int position) {
        // Kept in fields because the confirm callback fires later with no arguments.
        mDelVrColumnContentPosition=position;
        mDelVrColumnContentId = id;
        mCommitHintDialogUtil.showCommitHintDialog(null, "确定删除该栏目内容？", true, "确定", "取消");
    }

    @Override
    public void onHintDialogCommitClick() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // The dialog is closed only when online; offline it stays open so confirm can be
            // tapped again.
            mCommitHintDialogUtil.hideHintDialog();
            mLoadingDialogUtil.showLoading("正在删除...");
            OkHttpUtils
                    .delete()
                    .url("http://www.app.example:8087/app/ftpano/columncontent?id=" + mDelVrColumnContentId)
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("VR栏目删除，请求失败~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            if (code == 200) {
                                showToast("删除成功~~");
                                // Removes by the stored list index rather than by id, then
                                // refreshes the whole adapter.
                                mContentListItems.remove(mDelVrColumnContentPosition);
                                mContentListAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * Cancel does nothing; the stored id and position stay until the next delVrColumnContent
     * overwrites them.
     */
    @Override
    public void onHintDialogCancelClick() {

    }
}
