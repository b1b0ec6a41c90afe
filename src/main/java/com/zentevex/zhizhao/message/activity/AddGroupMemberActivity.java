/*
 * Lets the user pick friends to put into a group. It loads the whole friend list, sorts it, and
 * shows it with an alphabet side bar for jumping to a letter. The group passed in the intent under
 * "groupBean" goes to the adapter. changeChoiceState adds or removes friends in the selection list
 * by row position. Tapping 完成 posts that list on EventBus as event 61 and closes the screen; back
 * closes it without posting anything.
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
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.message.adapter.AddGroupMemberAdapter;
import com.zentevex.zhizhao.message.bean.FriendListItemBean;
import com.zentevex.zhizhao.message.bean.GroupResultBean;
import com.zentevex.zhizhao.message.bean.MyFriendsResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PinYinUtils;
import com.zentevex.zhizhao.view.QuickIndexBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * @ClassName AddGroupMemberActivity
 * @Description 添加分组成员
 */
public class AddGroupMemberActivity extends BaseActivity implements QuickIndexBar.OnTouchIndexChangeListener {
    @BindView(R.id.qib_add_group_member)
    public QuickIndexBar mQib_add_group_member;
    @BindView(R.id.rv_add_group_member)
    public RecyclerView mRv_add_group_member;
    private AddGroupMemberAdapter mAddGroupMemberAdapter;
    /**
     * Backing list of mAddGroupMemberAdapter, sorted after loading. onChage and changeChoiceState
     * both index into it by row position.
     */
    private List<FriendListItemBean> mFriendListItemBeans = new ArrayList<>();
    /**
     * Friends chosen so far. The list is posted as the payload of event 61 when 完成 is tapped.
     */
    private List<FriendListItemBean> mCheckFriendListItemBeans = new ArrayList<>();
    private GroupResultBean.GroupBean mGroupBean;

    @Override
    protected int initView() {
        return R.layout.activity_add_group_member;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("添加分组成员");
        initTitleBarRightMenu("完成");
        //设置右侧边栏
        List<String> pinYin = OtherUtil.getPinYin();
        // "*" goes in front of the letters from OtherUtil.getPinYin. onChage scrolls only when
        // some friend's first pinyin character equals the touched entry.
        pinYin.add(0, "*");
        mQib_add_group_member.setIndexArr(pinYin);
        mQib_add_group_member.setOnTouchIndexChangeListener(this);

        // getSerializableExtra gives null when the extra is absent, and that value is passed to
        // the adapter as is.
        mGroupBean = (GroupResultBean.GroupBean) getIntent().getSerializableExtra("groupBean");
        mAddGroupMemberAdapter = new AddGroupMemberAdapter(mActivity, mFriendListItemBeans, mGroupBean);
        mRv_add_group_member.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_add_group_member.setAdapter(mAddGroupMemberAdapter);
        getMyFriendsList();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                // The selection leaves this screen only through this event with code 61; no
                // activity result is set.
                EventBus.getDefault().post(new BaseEventBean(61, mCheckFriendListItemBeans));
                finish();
                break;
        }
    }

    @Override
    public void onChage(String word) {
        // Linear scan that stops at the first friend in list order whose pinyin starts with the
        // touched entry. If no name matches, the list does not move.
        for (int i = 0; i < mFriendListItemBeans.size(); i++) {
            // Compared with equals on the first character only, so the side bar entries must match
            // that character exactly, including case.
            String firstWord = PinYinUtils.getPinYin(mFriendListItemBeans.get(i).getUserName()).substring(0, 1);
            if (word.equals(firstWord)) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRv_add_group_member.getLayoutManager();
                // An offset of 0 puts the matched row at the very top of the visible list.
                layoutManager.scrollToPositionWithOffset(i, 0);
                break;
            }
        }
    }

    /*获取好友列表*/
    private void getMyFriendsList() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://www.server.example:8087/app/friends/list?keywords=")
                    .build()
                    .execute(new HttpCallBack<MyFriendsResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取好友列表，请求失败");
                        }

                        @Override
                        public void onResponse(MyFriendsResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // With any status other than 200 the list stays empty and no message
                            // is shown here.
                            if (checkCode(response) == 200) {

                                //添加现在的好友
                                List<FriendListItemBean> result = response.getResult();
                                // The whole list is sorted with FriendListItemBean's natural order
                                // after appending. Row positions used by onChage and
                                // changeChoiceState refer to this sorted order.
                                mFriendListItemBeans.addAll(result);
                                Collections.sort(mFriendListItemBeans);
                                mAddGroupMemberAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * 改变集合的数据
     */
    public void changeChoiceState(int position, boolean isChecked) {
        // position must be a row index in the current sorted list; get throws for anything outside
        // 0 to size-1.
        FriendListItemBean friendListItemBean = mFriendListItemBeans.get(position);
        if (isChecked) {
            //被勾选,从集合中移除
            mCheckFriendListItemBeans.remove(friendListItemBean);
        } else {//未勾选,新增到集合中
            // add does not check for an entry already there. A second call with false for the same
            // row puts that friend in the selection twice.
            mCheckFriendListItemBeans.add(friendListItemBean);
        }
    }
}
