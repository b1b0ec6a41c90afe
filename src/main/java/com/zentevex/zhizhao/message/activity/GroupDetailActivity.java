/*
 * Shows one friend group and lets the user rename it and change its members. The launching intent
 * supplies a serialized group and a flag, which decide which controls appear and whether the
 * adapter allows edits. For an existing group the members are loaded from the server, and the
 * title-bar right menu submits the name and member ids as JSON. Members picked in another screen
 * arrive through an event and are kept in a second list, so they can be dropped locally without a
 * server call; members loaded from the server are removed through a PUT request and leave the list
 * only on a 200 code. mFriendListItemBeans backs the adapter, so each change to it is followed by
 * notifyDataSetChanged and, where shown, a refresh of the member count.
 */
package com.zentevex.zhizhao.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.message.adapter.GroupDetailAdapter;
import com.zentevex.zhizhao.message.bean.FriendListItemBean;
import com.zentevex.zhizhao.message.bean.GroupDetailResultBean;
import com.zentevex.zhizhao.message.bean.GroupFriendItemBean;
import com.zentevex.zhizhao.message.bean.GroupResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.DragDeleteView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupDetailActivity extends BaseActivity {

    @BindView(R.id.rv_group_detail)
    public RecyclerView mRv_group_detail;
    @BindView(R.id.tv_group_detail_friend_count)
    public TextView mTv_group_detail_friend_count;
    @BindView(R.id.et_group_detail_set_name)
    public EditText mEt_group_detail_set_name;
    @BindView(R.id.ll_group_detail_add_member)
    public LinearLayout mLl_group_detail_add_member;
    @BindView(R.id.ll_group_detail_group_member)
    public LinearLayout mLl_group_detail_group_member;
    /**
     * Holds the members loaded from the server plus those added locally. The adapter receives this
     * same list, and after each bulk add it is sorted with Collections.sort, so
     * FriendListItemBean's natural order sets the display order.
     */
    private List<FriendListItemBean> mFriendListItemBeans = new ArrayList<>();
    private GroupDetailAdapter mGroupDetailAdapter;
    /**
     * Null means a new group is being created; commit uses this to choose between a POST (add) and
     * a PUT (update) request.
     */
    private GroupResultBean.GroupBean mGroupBean;
    /**
     * Holds the batch of members from the most recent add-member event. deleteFriend checks this
     * list to decide between local removal and server removal, relying on FriendListItemBean
     * equality through contains.
     */
    private List<FriendListItemBean> mNewFriendListItemBeans = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("分组详情");
        Intent groupDetailIntent = getIntent();
        // Null when the intent carries no group, which selects the new-group branch below.
        mGroupBean = (GroupResultBean.GroupBean) groupDetailIntent.getSerializableExtra("groupBean");
        boolean fromSetGroup = groupDetailIntent.getBooleanExtra("fromSetGroup", false);
        // When opened from the set-group flow, the member section is hidden and only the finish
        // menu is added.
        if (fromSetGroup) {
            mLl_group_detail_group_member.setVisibility(View.GONE);
            initTitleBarRightMenu("完成");
        } else {
            if (mGroupBean != null) {
                String name = mGroupBean.getName();
                String id = mGroupBean.getId();
                int count = mGroupBean.getCount();
                mEt_group_detail_set_name.setText(name);
                mTv_group_detail_friend_count.setText("分组成员 （" + count + "）");
                // The name field takes focus only when the group has an id; a group without an id
                // is shown read-only, with no finish menu and no add-member row.
                mEt_group_detail_set_name.setFocusable(id != null);
                if (id != null) {
                    // 编辑分组：分组名可编辑，可添加成员
                    initTitleBarRightMenu("完成");
                    mLl_group_detail_add_member.setVisibility(View.VISIBLE);
                    mGroupDetailAdapter = new GroupDetailAdapter(mActivity, mFriendListItemBeans, false);
                } else {
                    // 分组名不可编辑，不可添加成员
                    mGroupDetailAdapter = new GroupDetailAdapter(mActivity, mFriendListItemBeans, true);
                }
                // The request runs asynchronously; members appear once the response is appended to
                // the list and the adapter is notified.
                getGroupDetailFriendList();
            } else {
                // 新增分组：分组名可编辑，可添加成员
                initTitleBarRightMenu("完成");
                mLl_group_detail_add_member.setVisibility(View.VISIBLE);
                mGroupDetailAdapter = new GroupDetailAdapter(mActivity, mFriendListItemBeans, false);
            }
            mRv_group_detail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            mRv_group_detail.setAdapter(mGroupDetailAdapter);
            // When the user starts dragging the list, any swipe-to-delete row the adapter reports
            // as open is closed. The null check covers the case where no row is open.
            mRv_group_detail.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    DragDeleteView dragDeleteView = mGroupDetailAdapter.getDragDeleteView();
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
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.ll_group_detail_add_member})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                commit();
                break;
            // Passes mGroupBean as is, so the member picker receives null when a new group is
            // being created.
            case R.id.ll_group_detail_add_member:
                Bundle bundle = new Bundle();
                bundle.putSerializable("groupBean", mGroupBean);
                startActivity(AddGroupMemberActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        super.onEventMainThread(baseEventBean);
        int tag = baseEventBean.getTag();
        switch (tag) {
            // Each event replaces the previous batch of new members rather than adding to it. For
            // example, if the batch {A, B} is shown and an event brings {B, C}, A and B are
            // removed first and then B and C are added, so B is not listed twice. Sorting and the
            // count are then refreshed.
            case 61:
                mFriendListItemBeans.removeAll(mNewFriendListItemBeans);
                mNewFriendListItemBeans.clear();
                List<FriendListItemBean> friendListItemBeans = (List<FriendListItemBean>) baseEventBean.getObject();
                mNewFriendListItemBeans.addAll(friendListItemBeans);
                mFriendListItemBeans.addAll(mNewFriendListItemBeans);
                Collections.sort(mFriendListItemBeans);
                mGroupDetailAdapter.notifyDataSetChanged();
                mTv_group_detail_friend_count.setText("分组成员 （" + mFriendListItemBeans.size() + "）");
                break;
        }
    }

    /**
     * Dereferences mGroupBean, so it is called only from the branch where the group is non-null.
     */
    private void getGroupDetailFriendList() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://api.server.example:8087/app/friends/list/groupId?keywords=&groupId=" + OtherUtil.ckeckStr(mGroupBean.getId())).build().execute(new HttpCallBack<GroupDetailResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取分组详情，请求失败");
                }

                @Override
                public void onResponse(GroupDetailResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // On any other code the list is left unchanged; the loading dialog is hidden
                    // either way.
                    if (checkCode(response) == 200) {
                        List<FriendListItemBean> result = response.getResult();
                        mFriendListItemBeans.addAll(result);
                        Collections.sort(mFriendListItemBeans);
                        mGroupDetailAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 提交分组好友信息
     */
    private void commit() {
        // Trimming makes a whitespace-only name count as empty, so it is rejected before the
        // network check.
        String group_name = mEt_group_detail_set_name.getText().toString().trim();
        if (TextUtils.isEmpty(group_name)) {
            showToast("请设置分组名称");
        } else {
            if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                showToast("网络无连接，请检查");
            } else {
                mLoadingDialogUtil.showLoading("正在提交...");
                // Each current member, loaded or newly added, becomes a GroupFriendItemBean built
                // from its id with null as the second argument, so the server receives the full
                // member list.
                List<GroupFriendItemBean> groupFriendItemBeans = new ArrayList<>();
                for (int i = 0; i < mFriendListItemBeans.size(); i++) {
                    FriendListItemBean friendListItemBean = mFriendListItemBeans.get(i);
                    String id = friendListItemBean.getId();
                    GroupFriendItemBean groupFriendItemBean = new GroupFriendItemBean(id, null);
                    groupFriendItemBeans.add(groupFriendItemBean);
                }
                Map<String, Object> map = new HashMap<>();
                // A new group sends {"name", "friendsVos"} through POST. Editing sends the same
                // fields plus "id" through PUT.
                if (mGroupBean == null) {
                    // 添加分组
                    map.put("name", group_name);
                    map.put("friendsVos", groupFriendItemBeans);
                    String s = new Gson().toJson(map);
                    addGroup(s);
                } else {
                    // 编辑分组
                    map.put("id", mGroupBean.getId());
                    map.put("name", group_name);
                    map.put("friendsVos", groupFriendItemBeans);
                    String s = new Gson().toJson(map);
                    updateGroup(s);
                }
            }
        }
    }

    /**
     * Sends the JSON body with a PUT request. A 200 code closes the screen, and the loading dialog
     * shown by commit is hidden on both success and failure.
     */
    private void updateGroup(String s) {
        OkHttpUtils.put().url("http://api.server.example:8087/app/friends/group").requestBody(RequestBody.create(MediaType.parse("application/json"), s)).build().execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("编辑分组，请求失败");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                if (checkCode(response) == 200) {
                    finish();
                }
            }
        });
    }

    /**
     * Posts the same kind of JSON as updateGroup, but without an id. A 200 code closes the screen.
     */
    private void addGroup(String s) {
        OkHttpUtils.postString().url("http://api.server.example:8087/app/friends/group").mediaType(MediaType.parse("application/json")).content(s).build().execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("新增分组，请求失败");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                if (checkCode(response) == 200) {
                    finish();
                }
            }
        });
    }

    /**
     * position indexes mFriendListItemBeans. A member from the latest local batch is removed at
     * once without a network call; any other member goes through the server first.
     */
    public void deleteFriend(int position) {
        FriendListItemBean friendListItemBean = mFriendListItemBeans.get(position);
        if (mNewFriendListItemBeans.contains(friendListItemBean)) {
            // 本地未提交的数据，直接删除
            mFriendListItemBeans.remove(position);
            mGroupDetailAdapter.notifyDataSetChanged();
            mTv_group_detail_friend_count.setText("分组成员 （" + mFriendListItemBeans.size() + "）");
        } else {
            // 网络删除
            deleteFriendFromGroup(position, friendListItemBean);
        }
    }

    /**
     * The body carries only the friend's id as {"id": ...}. The position and bean are captured so
     * the response handler can remove that entry afterwards.
     */
    private void deleteFriendFromGroup(final int position, final FriendListItemBean friendListItemBean) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网路无连接，请检查");
        } else {
            String id = friendListItemBean.getId();
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            String s = new Gson().toJson(map);
            mLoadingDialogUtil.showLoading("正在提交...");
            OkHttpUtils.put().url("http://api.server.example:8087/app/friends").requestBody(RequestBody.create(MediaType.parse("application/json"), s)).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("设置分组，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    if (checkCode(response) == 200) {
                        // The row leaves the list only after the server confirms with 200; on
                        // failure it stays and an error toast is shown.
                        mFriendListItemBeans.remove(position);
                        mGroupDetailAdapter.notifyDataSetChanged();
                        mTv_group_detail_friend_count.setText("分组成员 （" + mFriendListItemBeans.size() + "）");
                    }
                }
            });
        }
    }
}
