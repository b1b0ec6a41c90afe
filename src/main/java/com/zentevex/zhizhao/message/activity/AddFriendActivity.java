/*
 * Lets the user find friends. On start it loads a browsing-history list; a search from the edit
 * box then shows paged results in a pull-to-refresh layout in place of that list. Pressing the
 * search key stores the trimmed text and asks for page 1. Pulling down repeats page 1, and pulling
 * up asks for the next page until the loaded count reaches the total the server last reported.
 * searchFriend takes a state code (34 for refresh, 35 for load more) so that each path closes the
 * matching layout animation and undoes the page step when a load more adds nothing. Emptying the
 * box brings the history list back.
 */
package com.zentevex.zhizhao.message.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.message.adapter.AddFriendAdapter;
import com.zentevex.zhizhao.message.adapter.AddFriendSearchAdapter;
import com.zentevex.zhizhao.message.bean.AddFriendResultBean;
import com.zentevex.zhizhao.message.bean.AddFriendSearchResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @ClassName AddFriendActivity
 * @Description 添加好友
 */
public class AddFriendActivity extends BaseActivity implements TextView.OnEditorActionListener, TextWatcher {
    @BindView(R.id.et_add_friend_search)
    public EditText mEt_add_friend_search;
    @BindView(R.id.rv_add_friend)
    public RecyclerView mRv_add_friend;
    @BindView(R.id.rv_search_friend)
    public RecyclerViewForEmpty mRv_search_friend;
    @BindView(R.id.mrl_search_friend)
    public MyRefreshLayout mrl_search_friend;
    private AddFriendAdapter mAddFriendAdapter;
    private AddFriendSearchAdapter mAddFriendSearchAdapter;
    private List<AddFriendResultBean.AddFriendBean> mAddFriendBeans = new ArrayList<>();
    /**
     * The keyword sent with every search request. It is set only when the search key is pressed,
     * so typing without pressing search leaves what a pull refresh asks for unchanged.
     */
    private String mSearchKeyword = "";
    /**
     * 1-based page number sent as pageNo. It is raised before a load more and lowered again on
     * every path where that load more adds no data.
     */
    private int mCurrentPage = 1;
    /**
     * Total hits reported by the last successful search. -1 means no search has succeeded yet, and
     * then onLoadMore sets no upper limit.
     */
    private int mAllCount = -1;
    /**
     * Backing list of mAddFriendSearchAdapter. A refresh response clears it, and each successful
     * page is appended to it.
     */
    private List<AddFriendSearchResultBean.AddFriendSearchItem> mAddFriendSearchItems = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_add_friend;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("添加好友");
        mEt_add_friend_search.setOnEditorActionListener(this);
        mEt_add_friend_search.addTextChangedListener(this);
        mAddFriendAdapter = new AddFriendAdapter(mActivity, mAddFriendBeans);
        mRv_add_friend.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_add_friend.setAdapter(mAddFriendAdapter);
        mAddFriendSearchAdapter = new AddFriendSearchAdapter(mActivity, mAddFriendSearchItems);
        mRv_search_friend.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_search_friend.setAdapter(mAddFriendSearchAdapter);
        //刷新/加载更多
        mrl_search_friend.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh always restarts at page 1. The old results are dropped only when the
                // response arrives.
                mCurrentPage = 1;
                searchFriend(34);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with mAllCount 45 and 40 items loaded after pages 1 and 2, a pull asks
                // for page 3. Once 45 are loaded, a pull only shows the toast and closes the
                // footer.
                if (mAllCount != -1 && mAddFriendSearchItems.size() >= mAllCount) {
                    showToast("已加载全部");
                    mrl_search_friend.finishLoadmore();
                } else {
                    // Raised here before the request. Every path in searchFriend that fails for
                    // code 35 lowers it back.
                    mCurrentPage++;
                    searchFriend(35);
                }
            }
        });
        // History is fetched once per activity start. Hiding the search results later shows this
        // same list without reloading it.
        getBrowerHistory();
    }

    @OnClick({R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a fully empty box switches back to history. The search list keeps its items until
        // the next response replaces or extends them.
        if (s.length() == 0) {
            mRv_add_friend.setVisibility(View.VISIBLE);
            mrl_search_friend.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isHandle = false;
        // Only the search action is consumed. Returning false for other actions leaves them to the
        // EditText's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String more_vr_search_content = mEt_add_friend_search.getText().toString().trim();
            OtherUtil.hideKeyBoard(mActivity, mEt_add_friend_search);
            isHandle = true;
            // The text is trimmed first, so input made only of spaces becomes an empty keyword,
            // and searchFriend then only asks for a keyword.
            mSearchKeyword = more_vr_search_content;
            //搜索好友
            mCurrentPage = 1;
            // The refresh code 34 is used, so the earlier results are cleared when this response
            // arrives, even though the layout was not pulled.
            searchFriend(34);
        }
        return isHandle;
    }

    /**
     * 获取好友浏览历史
     */
    private void getBrowerHistory() {
        // History needs a connection. Without one the list stays empty until the screen is opened
        // again.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://www.server.example:8087/app/friends/list/history?keywords=&type=")
                    .build()
                    .execute(new HttpCallBack<AddFriendResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("添加好友，浏览记录请求失败");
                        }

                        @Override
                        public void onResponse(AddFriendResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                //取数据
                                List<AddFriendResultBean.AddFriendBean> result = response.getResult();
                                // Appended to the list that mAddFriendAdapter was built with, then
                                // redrawn. A non-200 status leaves the list empty.
                                mAddFriendBeans.addAll(result);
                                mAddFriendAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    /**
     * 搜索好友
     */
    private void searchFriend(final int state /*刷新或加载更多*/) {
        // Each early exit still closes the refresh header or load-more footer, so the pull
        // animation does not stay open without a request behind it.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            if (state == 34) {
                mrl_search_friend.finishRefreshing();
            } else if (state == 35) {
                mrl_search_friend.finishLoadmore();
                // Undoes the step taken in onLoadMore, so the next pull asks for the same page
                // again.
                mCurrentPage--;
            }
        } else if (TextUtils.isEmpty(mSearchKeyword)) {
            showToast("请输入搜索关键字");
            if (state == 34) {
                mrl_search_friend.finishRefreshing();
            } else if (state == 35) {
                mrl_search_friend.finishLoadmore();
                mCurrentPage--;
            }
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // The keyword is passed through Uri.encode, and page size is fixed at 20. Page n
            // therefore covers results 20(n-1)+1 to 20n, e.g. page 3 is results 41 to 60.
            OkHttpUtils.get()
                    .url("http://www.server.example:8087/app/friends/list/search?keywords=" + Uri.encode(mSearchKeyword) + "&pageNo=" + mCurrentPage + "&pageSize=20")
                    .build()
                    .execute(new HttpCallBack<AddFriendSearchResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (state == 34) {
                                mrl_search_friend.finishRefreshing();
                            } else if (state == 35) {
                                mrl_search_friend.finishLoadmore();
                            }
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("搜索好友，请求失败");
                            // Only load more moves the page number; a failed refresh is already at
                            // page 1.
                            if (state == 35) {
                                mCurrentPage--;
                            }
                        }

                        @Override
                        public void onResponse(AddFriendSearchResultBean response, int id) {
                            // For a refresh the old items are dropped as soon as any response
                            // arrives, before the status is checked. Load more keeps them, so the
                            // new page is appended after them.
                            if (state == 34) {
                                mAddFriendSearchItems.clear();
                                mrl_search_friend.finishRefreshing();
                            } else if (state == 35) {
                                mrl_search_friend.finishLoadmore();
                            } else if (state == 33/*搜索时候只清空数据，不刷新*/) {
                                //清空数据
                                mAddFriendSearchItems.clear();
                            }
                            // The dialog is hidden on every response path, whatever the status.
                            mLoadingDialogUtil.hideHintDialog();

                            if (checkCode(response) == 200) {
                                AddFriendSearchResultBean.AddFriendSearchResult result = response.getResult();
                                List<AddFriendSearchResultBean.AddFriendSearchItem> data = result.getData();
                                // mAllCount is updated on every successful page, so onLoadMore
                                // compares against the latest total.
                                mAllCount = result.getAllCount();
                                mAddFriendSearchItems.addAll(data);
                                // A successful search hides the history list and shows the search
                                // layout, the reverse of what onTextChanged does for an empty box.
                                mRv_add_friend.setVisibility(View.GONE);
                                mrl_search_friend.setVisibility(View.VISIBLE);
                                mAddFriendSearchAdapter.notifyDataSetChanged();
                            } else if (state == 35) {
                                mCurrentPage--;
                            }
                        }
                    });
        }
    }
}
