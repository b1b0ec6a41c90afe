/*
 * Lets the user move a friend into a group or delete the friend. Four intent extras set the
 * starting state: the friend's user id, the friend-list entry id used in requests, and the current
 * group id and name. Tapping the group row opens GroupActivity with fromSetGroup set. A group
 * chosen there arrives as an event with tag 62 carrying a GroupBean, which updates mGroupId and
 * mGroupName and triggers the PUT in setGroup. The delete button asks for confirmation, and the
 * confirm callback sends a DELETE, posts event tag 63 with the friend's user id and closes the
 * screen.
 */
package com.zentevex.zhizhao.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.zentevex.zhizhao.message.bean.GroupResultBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置分组
 */
public class SetGroupActivity extends BaseActivity implements CommitHintDialogUtil.OnHintDialogCommitClickListener {

    @BindView(R.id.tv_set_group_group) public TextView mTv_set_group_group;

    /**
     * Used only as the payload of the tag 63 event after a delete.
     */
    private String mFriendUserId;
    /**
     * Identifies the friend-list entry in both the PUT and the DELETE request.
     */
    private String mFriendListId;
    private String mGroupId;
    private String mGroupName;

    private CommitHintDialogUtil mCommitHintDialogUtil;

    @Override
    protected int initView() {return R.layout.activity_set_group;}

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("设置分组");

        Intent data = getIntent();
        mFriendUserId = data.getStringExtra("friendUserId");
        mFriendListId = data.getStringExtra("friendListId");
        mGroupId = data.getStringExtra("groupId");
        mGroupName = data.getStringExtra("groupName");
        // A missing groupName extra shows the ungrouped label.
        mTv_set_group_group.setText(mGroupName == null ? "未分组" : mGroupName);

        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.ll_set_group_group, R.id.btn_set_group_del_friend})
    public void click(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.ll_set_group_group:
                bundle = new Bundle();
                bundle.putBoolean("fromSetGroup", true);
                // No result is awaited here; the chosen group comes back through
                // onEventMainThread.
                startActivity(GroupActivity.class, bundle);
                break;
            case R.id.btn_set_group_del_friend:
                mCommitHintDialogUtil.showCommitHintDialog("提示", "确定删除该好友？", true, "确定", "取消");
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        // The base handler still runs for every event; only tag 62 is handled here.
        super.onEventMainThread(eventBean);
        if (eventBean.getTag() == 62) {
            // A tag 62 event must carry a GroupResultBean.GroupBean, or this cast throws
            // ClassCastException.
            GroupResultBean.GroupBean group = (GroupResultBean.GroupBean) eventBean.getObject();
            // The fields are updated before the request is sent, so they already hold the chosen
            // group even if the request fails.
            mGroupId = group.getId();
            mGroupName = group.getName();
            setGroup();
        }
    }

    private void setGroup() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        // The body is a JSON object with the entry id and the new groupId.
        Map<String, String> map = new HashMap<>();
        map.put("id", mFriendListId);
        map.put("groupId", mGroupId);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        mLoadingDialogUtil.showLoading("正在提交...");
        // A PUT with an explicit RequestBody sends the JSON with the application/json media type.
        OkHttpUtils.put()
                .url("http://app-server.example:8087/app/friends")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), json))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("设置分组，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            // The label follows mGroupId: a null id shows the ungrouped label even
                            // when a name is set; otherwise mGroupName is shown.
                            mTv_set_group_group.setText(mGroupId == null ? "未分组" : mGroupName);
                        }
                    }
                });
    }

    @Override
    public void onHintDialogCommitClick() {
        // The dialog is closed first, so it goes away even when the network check fails.
        mCommitHintDialogUtil.hideHintDialog();
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        mLoadingDialogUtil.showLoading("正在删除...");
        OkHttpUtils.delete()
                .url("http://app-server.example:8087/app/friends?id=" + mFriendListId)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("删除好友，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            // The event is posted before finish, so subscribers get the friend's
                            // user id while this screen is closing.
                            EventBus.getDefault().post(new BaseEventBean(63, mFriendUserId));
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onHintDialogCancelClick() {}
}
