/*
 * Hosts the RongIM conversation list in a fragment and catches taps on private conversations so
 * that friendship is checked before a chat opens. On every resume it loads the local conversations
 * and refreshes RongIM's user-info cache for each target. System conversations get a fixed name,
 * and the others get a name and avatar from the server's user-info endpoint. A private tap stores
 * the target id in a field and asks the server whether the two users are friends. The reply starts
 * the chat, offers a dialog that leads to a friend request, or shows the server's message. The
 * activity registers as the conversation-list behaviour listener during setup and clears that in
 * onDestroy. An event with tag 36 rebuilds the fragment.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.message.activity.RequestInfoActivity;
import com.zentevex.zhizhao.message.fragment.ConversationListFragment;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import okhttp3.Call;

/**
 * 消息列表
 */

public class MessageActivity extends BaseActivity implements CommitHintDialogUtil.OnHintDialogCommitClickListener,
        RongIM.ConversationListBehaviorListener {

    private ConversationListFragment mConversationListFragment;
    /**
     * Overwritten on each private tap and read later by the friendship callback and by the
     * dialog's confirm button, so both use the id from the most recent tap.
     */
    private String mClickConversationTargetId; //点击聊天的targetId
    private CommitHintDialogUtil mCommitHintDialogUtil;

    @Override
    protected int initView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initTitleBarName("消息");
        // Restyles the shared title bar as white text and a white back arrow on a red bar and
        // status bar.
        mTv_title_bar_name.setTextColor(getResources().getColor(R.color.white));
        initStatusBar(R.color.red);
        mLl_title_bar.setBackgroundColor(getResources().getColor(R.color.red));
        mIv_title_bar_back.setImageResource(R.drawable.icon_white_title_bar_back);

        // The cast holds because initConversationList always builds and returns a
        // ConversationListFragment.
        mConversationListFragment = (ConversationListFragment) initConversationList();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_message_conversation, mConversationListFragment);
        transaction.commit();

        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
        // Routes conversation clicks to the callbacks below; onDestroy clears this so RongIM no
        // longer calls a destroyed activity.
        RongIM.getInstance().setConversationListBehaviorListener(this);
    }

    @Override
    public void onDestroy() {
        RongIM.getInstance().setConversationListBehaviorListener(null);
        super.onDestroy();
    }


    @OnClick({R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * 创建会话列表Fragment。
     */
    private Fragment initConversationList() {
        mConversationListFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" + mActivity.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false") //设置群组会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false") //设置公共服务号会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false") //设置订阅号会话，该会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true") //设置系统会话，该会话聚合显示
                .build();
        mConversationListFragment.setUri(uri);
        return mConversationListFragment;
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        switch (eventBean.getTag()) {
            case 36:
                // Builds a fresh fragment with a fresh URI; replace takes the old fragment out of
                // the container.
                mConversationListFragment = (ConversationListFragment) initConversationList();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fl_message_conversation, mConversationListFragment);
                transaction.commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so names and avatars are refreshed after returning from another
        // screen.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                // A null or empty result does nothing.
                if (conversations != null && conversations.size() > 0) {
                    for (int i = 0; i < conversations.size(); i++) {
                        Conversation conversation = conversations.get(i);
                        getUserInfo(conversation);
                    }
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    private void getUserInfo(final Conversation conversation) {
        Conversation.ConversationType conversationType = conversation.getConversationType();
        // Types are compared by name; a system conversation needs no server call and gets the
        // fixed name 系统消息 with no portrait.
        if (conversationType.getName().equals(Conversation.ConversationType.SYSTEM.getName())) {
            UserInfo userInfo = new UserInfo(conversation.getTargetId(), "系统消息", null);
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        } else {
            // Requests the profile of the conversation's target; a failed request is ignored and
            // that entry is left unchanged.
            OkHttpUtils.get().url("http://www.app-server.example:8087/app/userinfo?userId=" + conversation.getTargetId())
                    .build().execute(new HttpCallBack<UserInfoBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(UserInfoBean response, int id) {
                    int code = response.getCode();
                    if (code == 200) {
                        UserInfoBean.UserInfo result = response.getResult();
                        String name = null;
                        String headUrl = result.getHeadPhotoUrl();
                        int type = result.getType();
                        // The display name depends on the account type; for example, type 2 uses
                        // the company name, and if that is null, or the type is not one of 1 to 4,
                        // the login name is used instead.
                        if (type == 1) {
                            name = result.getStudioName();
                        } else if (type == 2) {
                            name = result.getCompanyName();
                        } else if (type == 3) {
                            name = result.getDevzoneName();
                        } else if (type == 4) {
                            name = result.getMerchantsName();
                        }
                        if (name == null) {
                            name = result.getLoginName();
                        }

                        // The avatar address is the stored base picture path followed by the
                        // relative path from the response; a missing base path adds an empty
                        // prefix.
                        UserInfo userInfo = new UserInfo(conversation.getTargetId(), name, Uri.parse(SPUtil
                                .getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headUrl));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }
            });
        }
    }

    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType
            conversationType, String s) {
        // Returning false from this and the next two callbacks leaves RongIM's default handling in
        // place.
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType
            conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation conversation) {
        // Returning true for a private conversation consumes the tap, so RongIM does not open the
        // chat itself; the chat opens only after the friendship check, and all other types return
        // false.
        boolean isClick = false;
        Conversation.ConversationType conversationType = conversation.getConversationType();
        if (conversationType.getName().equals(Conversation.ConversationType.PRIVATE.getName())) { //消息，检查双方是否是好友
            mClickConversationTargetId = conversation.getConversationTargetId(); //获取好友的信息
            String title = conversation.getUIConversationTitle();
            Log.e("MessageActivity", "targetId==" + mClickConversationTargetId);
            checkFriendRelation(title);

            isClick = true;
        }


        return isClick;
    }

    private void checkFriendRelation(final String title) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");

            // Asks whether the current user (user1) and the tapped target (user2) are friends.
            OkHttpUtils.get().url("http://www.app-server.example:8087/app/friends/check?user1=" + getUserId_2() + "&user2=" +
                    mClickConversationTargetId).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("查询好友关系，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {

                    mLoadingDialogUtil.hideHintDialog();

                    int code = response.getCode();
                    if (code == 200) { //进入聊天
                        RongIM.getInstance().startPrivateChat(mActivity, mClickConversationTargetId, title);
                    } else if (code == 50010) {
                        //对方不是您的好友，是否添加对方为好友？
                        mCommitHintDialogUtil.showCommitHintDialog("提示", "对方不是您的好友，是否添加对方为好友？", true, "确定", "取消");
                    } else {
                        // Any other code shows the server's message as a toast.
                        String msg = response.getMsg();
                        showToast(msg);
                    }
                }
            });
        }
    }

    @Override
    public void onHintDialogCommitClick() {
        mCommitHintDialogUtil.hideHintDialog();
        Bundle bundle = new Bundle();
        bundle.putString("requestUserId", mClickConversationTargetId);
        startActivity(RequestInfoActivity.class, bundle);
    }

    @Override
    public void onHintDialogCancelClick() {

    }
}
