package com.zentevex.zhizhao.message.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.message.activity.RequestInfoActivity;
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
 * Serves as two listeners: the SDK calls its conversation click methods, and CommitHintDialogUtil
 * calls its confirm and cancel methods.
 */
public class MessageFragment extends BaseFragment implements RongIM.ConversationListBehaviorListener,
        CommitHintDialogUtil.OnHintDialogCommitClickListener {

    @BindView(R.id.rl_message_title_bar)
    public RelativeLayout mRl_message_title_bar;

    /**
     * The list fragment currently placed in fl_message; replaced by a new instance in initData and
     * on each tag 36 event.
     */
    private ConversationListFragment mConversationListFragment;

    /**
     * Target id of the private conversation last tapped; the friend check callback and the dialog
     * confirm both read it later, so they act on whichever conversation was tapped most recently.
     */
    private String mClickConversationTargetId;
    private CommitHintDialogUtil mCommitHintDialogUtil;


    @Override
    public View initView() {
        View message_view = View.inflate(mActivity, R.layout.message_view, null);
        return message_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.setTitleBar(mActivity, mRl_message_title_bar);
        // The cast holds because initConversationList returns the ConversationListFragment it just
        // created, which it also stores in the field.
        mConversationListFragment = (ConversationListFragment) initConversationList();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // replace removes any list fragment already in fl_message before adding the new one, so
        // only one list is shown.
        transaction.replace(R.id.fl_message, mConversationListFragment);
        transaction.commit();

        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);

        //设置会话列表界面操作的监听器。
        RongIM.getInstance().setConversationListBehaviorListener(this);
    }

    /**
     * 得到会话列表Fragment
     *
     * @return Fragment
     */
    private Fragment initConversationList() {
        mConversationListFragment = new ConversationListFragment();
        Uri uri = Uri.parse("rong://" +
                mActivity.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false")//设置私人会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话不聚合显示
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统
                .build();

        mConversationListFragment.setUri(uri);
        return mConversationListFragment;
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        // Only tag 36 is handled; it swaps in a fresh list fragment with the same URI, repeating
        // the steps in initData. Other tags reach only the base class.
        if (tag == 36) {
            mConversationListFragment = (ConversationListFragment) initConversationList();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_message, mConversationListFragment);
            transaction.commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so names and avatars are refreshed whenever the tab returns; one
        // lookup starts per conversation, and an error leaves the cache as it was.
        RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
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
        // Types are matched by name. System conversations need no request: they get a fixed title
        // and no portrait.
        if (conversationType.getName().equals(Conversation.ConversationType.SYSTEM.getName())) {
            UserInfo userInfo = new UserInfo(conversation.getTargetId(), "系统消息", null);
            RongIM.getInstance().refreshUserInfoCache(userInfo);
        } else {
            // Every other type, group conversations included, is looked up as a user by its target
            // id.
            String url = "http://service.example:8087/app/userinfo?userId=" + conversation.getTargetId();
            OkHttpUtils.get().url(url)
                    .build().execute(new HttpCallBack<UserInfoBean>() {
                // A failed request is ignored, so that conversation keeps whatever cached info it
                // had.
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(UserInfoBean userInfoBean, int id) {
                    int code = userInfoBean.getCode();

                    if (code == 200) {
                        UserInfoBean.UserInfo resultBean = userInfoBean.getResult();
                        String headPhotoUrl = resultBean.getHeadPhotoUrl();//用户头像
                        int type = resultBean.getType();//账号类型
                        String name = null;
                        // The display name depends on account type: 1 studio, 2 company, 3
                        // devzone, 4 merchants name; any other type, or a null name for the chosen
                        // type, falls back to the login name. For example, type 2 with no company
                        // name shows the login name.
                        if (type == 1) {
                            name = resultBean.getStudioName();
                        } else if (type == 2) {
                            name = resultBean.getCompanyName();
                        } else if (type == 3) {
                            name = resultBean.getDevzoneName();
                        } else if (type == 4) {
                            name = resultBean.getMerchantsName();
                        }
                        if (name == null) {
                            name = resultBean.getLoginName();
                        }
                        // The portrait is the base picture path stored in preferences followed by
                        // the relative headPhotoUrl; with no stored base path the empty default
                        // leaves just headPhotoUrl.
                        UserInfo userInfo = new UserInfo(conversation.getTargetId(), name, Uri.parse(SPUtil.getSPUtils(mActivity).
                                getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                    }
                }
            });
        }
    }

    /**
     * This and the other portrait and long-click handlers return false, leaving those events to
     * the SDK's default behaviour.
     */
    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        /**
         * <p>会话头像点击事件</p>
         *
         * @param context          上下文。
         * @param conversationType 会话类型。
         * @param targetId         被点击的会话id。
         * @return 已处理返回 true, 未处理返回 false。
         */
        return false;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        /**
         *<p>会话头像长按事件</p>
         *
         * @param context          上下文。
         * @param conversationType 会话类型。
         * @param targetId         被点击的会话id。
         * @return 已处理返回 true, 未处理返回 false。
         */
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        /**
         * 长按会话列表项中的内容事件
         *
         * @param context        上下文
         * @param view           触发点击的View
         * @param uiConversation 长按时的会话条目
         * @return 已处理返回 true, 未处理返回 false。
         */
        return false;
    }

    @Override
    public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
        /**
         *<p>会话 item 点击事件</p>
         *
         * @param context        上下文。
         * @param view           触发点击的View。
         * @param uiConversation 被点击的会话条目。
         * @return 已处理返回 true, 未处理返回 false。
         */
        Conversation.ConversationType conversationType = uiConversation.getConversationType();
        // Only private conversations are intercepted; returning true stops the SDK from opening
        // the chat itself, so it opens only after the friend check. Other types return false and
        // open as usual.
        if (conversationType.getName().equals(Conversation.ConversationType.PRIVATE.getName())) {
            // Kept in a field because the asynchronous check and the dialog confirm need it after
            // this method returns.
            mClickConversationTargetId = uiConversation.getConversationTargetId();
            String conversationTitle = uiConversation.getUIConversationTitle();
            Log.e("dev_user", "targetId==" + mClickConversationTargetId);

            checkFriendRelation(conversationTitle);

            return true;
        }

        return false;
    }

    private void checkFriendRelation(final String conversationTitle) {
        // Without a network connection only a toast appears; no request is made and no chat opens.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            // The loading dialog is hidden in both onError and onResponse, so every finished
            // request closes it.
            mLoadingDialogUtil.showLoading("正在加载...");
            String url = "http://service.example:8087/app/friends/check?user1=" + getUserId() + "&user2=" + mClickConversationTargetId;
            OkHttpUtils.get().url(url)
                    .build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("查询好友关系，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean baseResultBean, int id) {
                    mLoadingDialogUtil.hideHintDialog();

                    int code = baseResultBean.getCode();
                    // 200 opens the private chat with the list title; 50010 shows a confirm dialog
                    // offering to add the other user; any other code shows the server's message as
                    // a toast.
                    if (code == 200) {
                        RongIM.getInstance().startPrivateChat(mActivity, mClickConversationTargetId, conversationTitle);
                    } else if (code == 50010) {
                        mCommitHintDialogUtil.showCommitHintDialog("提示", "对方不是您的好友，是否添加对方为好友？",
                                true, "确定", "取消");
                    } else {
                        String msg = baseResultBean.getMsg();
                        showToast(msg);
                    }
                }
            });
        }
    }

    @Override
    public void onHintDialogCommitClick() {
        // Confirming hides the dialog and opens RequestInfoActivity with the stored target under
        // requestUserId.
        mCommitHintDialogUtil.hideHintDialog();

        Bundle bundle = new Bundle();
        bundle.putString("requestUserId", mClickConversationTargetId);
        startActivity(RequestInfoActivity.class, bundle);
    }

    @Override
    public void onHintDialogCancelClick() {

    }

    @Override
    public void onDestroy() {
        // Clears the listener held by the RongIM singleton before destruction, so later list
        // events stop reaching this fragment.
        RongIM.getInstance().setConversationListBehaviorListener(null);
        super.onDestroy();
    }
}
