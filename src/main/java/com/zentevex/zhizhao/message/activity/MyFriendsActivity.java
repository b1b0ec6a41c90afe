/*
 * Shows the user's friend list from the server, sorted and narrowed by a search keyword, with a
 * letter index bar for jumping and a confirm-then-delete flow. onResume and the keyboard search
 * action both call getMyFriendsList, which refills mFriendListItemBeans and notifies the adapter
 * that was built over that same list. Touching the index bar scrolls to the first friend whose
 * name's pinyin starts with the touched letter. deleteFriend only records a position and opens a
 * dialog; the dialog's confirm callback sends the delete, removes the entry locally and posts
 * event tag 63 with the friend's id.
 */
package com.zentevex.zhizhao.message.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.message.adapter.MyFriendsAdapter;
import com.zentevex.zhizhao.message.bean.FriendListItemBean;
import com.zentevex.zhizhao.message.bean.MyFriendsResultBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PinYinUtils;
import com.zentevex.zhizhao.view.DragDeleteView;
import com.zentevex.zhizhao.view.QuickIndexBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 好友列表
 */
public class MyFriendsActivity extends BaseActivity
        implements QuickIndexBar.OnTouchIndexChangeListener, CommitHintDialogUtil.OnHintDialogCommitClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.et_my_friends_search) public EditText mEt_my_friends_search;
    @BindView(R.id.rv_my_friends) public RecyclerView mRv_my_friends;
    @BindView(R.id.qib_my_friends) public QuickIndexBar mQib_my_friends;

    /**
     * Passed to the adapter at creation and only cleared and refilled in place here, never
     * reassigned.
     */
    private List<FriendListItemBean> mFriendListItemBeans = new ArrayList<>();
    private MyFriendsAdapter myFriendsAdapter;
    /**
     * Sent URL-encoded as the keywords parameter; empty until a search is submitted, then kept, so
     * each later onResume refresh reapplies the last search.
     */
    private String mSearchKeyword = "";

    private CommitHintDialogUtil mCommitHintDialogUtil;
    /**
     * Index into mFriendListItemBeans set by deleteFriend and read when the confirm callback
     * fires.
     */
    private int mDeleteFriendPosition;

    @Override
    protected int initView() {return R.layout.activity_my_friends;}

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("好友");
        initTitleBarRightSecondMenu(R.drawable.icon_my_friends_add);

        // The two inserts at index 0 leave '#' first and '*' second, ahead of the letters from
        // OtherUtil.
        List<String> indexArr = OtherUtil.getPinYin();
        indexArr.add(0, "*");
        indexArr.add(0, "#");
        mQib_my_friends.setIndexArr(indexArr);
        mQib_my_friends.setOnTouchIndexChangeListener(this);
        mEt_my_friends_search.setOnEditorActionListener(this);
        myFriendsAdapter = new MyFriendsAdapter(mActivity, mFriendListItemBeans);
        mRv_my_friends.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
        mRv_my_friends.setAdapter(myFriendsAdapter);
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
        mRv_my_friends.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the user starts dragging the list, any row the adapter reports as swiped
                // open is closed so it does not stay open while scrolling.
                DragDeleteView dragDeleteView = myFriendsAdapter.getDragDeleteView();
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

    @OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                startActivity(AddFriendActivity.class);
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handle = false;
        // Only the search action is consumed; other actions return false so the EditText handles
        // them as usual. Input is trimmed, e.g. "  Li " becomes "Li".
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            handle = true;
            String content = mEt_my_friends_search.getText().toString().trim();
            OtherUtil.hideKeyBoard(mActivity, mEt_my_friends_search);
            mSearchKeyword = content;
            getMyFriendsList();
        }
        return handle;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, for example after
        // AddFriendActivity, so changes made elsewhere show up.
        getMyFriendsList();
    }

    private void getMyFriendsList() {
        // Offline, the loading dialog is never shown and the current list stays as it is.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get()
                .url("http://app-server.example:8087/app/friends/list?keywords=" + Uri.encode(mSearchKeyword))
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
                        // On a 200 code the list is cleared, refilled and sorted by
                        // FriendListItemBean's natural ordering before the adapter is notified;
                        // any other code leaves the old list in place.
                        if (checkCode(response) == 200) {
                            mFriendListItemBeans.clear();
                            List<FriendListItemBean> result = response.getResult();
                            mFriendListItemBeans.addAll(result);
                            Collections.sort(mFriendListItemBeans);
                            myFriendsAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onChage(String str) {
        // '#' jumps to the top. Any other letter is compared with the first character of each
        // name's pinyin in list order, so the first match wins and the row at adapter position x +
        // 1 is placed at the top with zero offset. If no friend matches, for example for '*',
        // nothing scrolls.
        if (!str.equals("#")) {
            for (int x = 0; x < mFriendListItemBeans.size(); x++) {
                String item = PinYinUtils.getPinYin(mFriendListItemBeans.get(x).getUserName()).substring(0, 1);
                if (str.equals(item)) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRv_my_friends.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(x + 1, 0);
                    return;
                }
            }
        } else {
            mRv_my_friends.scrollToPosition(0);
        }

    }

    public void deleteFriend(int position) {
        mDeleteFriendPosition = position;
        // Nothing is sent here; the request goes out only from onHintDialogCommitClick after the
        // user confirms.
        mCommitHintDialogUtil.showCommitHintDialog("提示", "确定删除该好友？", true, "确定", "取消");
    }

    @Override
    public void onHintDialogCommitClick() {
        // The dialog is closed first, so it goes away even when the network check fails.
        mCommitHintDialogUtil.hideHintDialog();
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        // The entry is captured before the request so the callback can match it by id, not by
        // position.
        final FriendListItemBean friendListItemBean = mFriendListItemBeans.get(mDeleteFriendPosition);
        mLoadingDialogUtil.showLoading("正在删除...");
        OkHttpUtils.delete()
                .url("http://app-server.example:8087/app/friends?id=" + friendListItemBean.getId())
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
                            // Scans from the end and removes only the first entry whose id
                            // matches, comparing String.valueOf of both ids.
                            for (int x = mFriendListItemBeans.size() - 1; x >= 0; x--) {
                                if (String.valueOf(mFriendListItemBeans.get(x).getId()).equals(String.valueOf(friendListItemBean.getId()))) {
                                    mFriendListItemBeans.remove(x);
                                    break;
                                }
                            }
                            myFriendsAdapter.notifyDataSetChanged();
                            // Tag 63 carries the friend's id from getFriendId, not the list entry
                            // id; SetGroupActivity posts the same tag with its friend user id.
                            EventBus.getDefault().post(new BaseEventBean(63, friendListItemBean.getFriendId()));
                        }
                    }
                });
    }

    @Override
    public void onHintDialogCancelClick() {
        mCommitHintDialogUtil.hideHintDialog();
    }
}
