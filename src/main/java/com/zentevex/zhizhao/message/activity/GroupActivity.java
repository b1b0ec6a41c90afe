/*
 * Lists friend groups fetched from the server in a vertical RecyclerView and deletes one after
 * confirmation. Each onResume reloads mGroupBeans, putting a null at index 0 before the server
 * entries, and notifies the adapter. deleteGroup stores a list position and opens the confirm
 * dialog. The dialog's commit callback then reads that position, sends the delete request and
 * reloads the list on success. Dragging the list closes any item the adapter reports as swiped
 * open.
 */
package com.zentevex.zhizhao.message.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.message.adapter.GroupAdapter;
import com.zentevex.zhizhao.message.bean.GroupResultBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.DragDeleteView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupActivity extends BaseActivity implements CommitHintDialogUtil.OnHintDialogCommitClickListener {

    @BindView(R.id.rv_group)
    public RecyclerView mRv_group;

    private List<GroupResultBean.GroupBean> mGroupBeans = new ArrayList<>();
    private GroupAdapter mGroupAdapter;

    /**
     * Read from the launching intent's fromSetGroup extra, false if absent, and passed to the
     * adapter at creation; this class does not read it otherwise.
     */
    private boolean mFromSetGroup;

    /**
     * Carries the chosen position from deleteGroup to the confirm callback, because the commit
     * callback takes no arguments. It indexes mGroupBeans, including the null at index 0.
     */
    private int mDeleteGroupPosition;

    private CommitHintDialogUtil mCommitHintDialogUtil;

    @Override
    protected int initView() {
        return R.layout.activity_group;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("分组");
        mFromSetGroup = getIntent().getBooleanExtra("fromSetGroup", false);

        // One dialog helper is reused for every delete confirmation, with this activity as the
        // listener for its commit and cancel buttons.
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);

        mGroupAdapter = new GroupAdapter(mActivity, mGroupBeans, mFromSetGroup);
        mRv_group.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_group.setAdapter(mGroupAdapter);

        mRv_group.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // close an opened swipe-to-delete item once the user starts dragging the list
                DragDeleteView dragDeleteView = mGroupAdapter.getDragDeleteView();
                // Only the start of a finger drag closes the item; the settling and idle states
                // leave an open item alone.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && dragDeleteView != null) {
                    dragDeleteView.close();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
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
        // Reloading on every resume keeps the groups current after returning from other screens.
        getGroupList();
    }

    private void getGroupList() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get()
                .url("http://api.example:8087/app/friends/groupList?keywords=")
                .build()
                .execute(new HttpCallBack<GroupResultBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取我的分组，请求失败");
                    }

                    @Override
                    public void onResponse(GroupResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Any code other than 200 leaves the current list as shown.
                        if (checkCode(response) == 200) {
                            mGroupBeans.clear();
                            // leading null entry is the adapter's header slot
                            mGroupBeans.add(null);
                            List<GroupResultBean.GroupBean> resultEntity = response.getResult();
                            mGroupBeans.addAll(resultEntity);
                            mGroupAdapter.notifyDataSetChanged();
                        }
                    }
                });

    }

    public void deleteGroup(int position) {
        this.mDeleteGroupPosition = position;
        mCommitHintDialogUtil.showCommitHintDialog("提示", "确定删除该分组？", true, "确定", "取消");
    }

    @Override
    public void onHintDialogCommitClick() {
        // Without a connection the confirm dialog stays open and no request is sent.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        mCommitHintDialogUtil.hideHintDialog();
        mLoadingDialogUtil.showLoading("正在删除...");
        // The position stored by deleteGroup picks the entry. Position 2 is the second server
        // group, because index 0 holds the null.
        GroupResultBean.GroupBean groupBean = mGroupBeans.get(mDeleteGroupPosition);
        String id = groupBean.getId();
        OkHttpUtils.delete()
                .url("http://api.example:8087/app/friends/group?id=" + id)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("删除分组，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            // Success refetches the whole list rather than removing the entry
                            // locally, so positions again follow the server's order.
                            getGroupList();
                        }
                    }
                });
    }

    @Override
    public void onHintDialogCancelClick() {
    }
}
