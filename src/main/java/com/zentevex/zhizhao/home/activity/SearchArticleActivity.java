/*
 * A paged hot-article search. The keyword comes either from the "searchKeyword" intent extra or
 * from the keyboard search key, and each request asks for 10 items of the article group with
 * sort=3. Results pile up in mSearchArticleItems, the same list object the adapter was given, so
 * notifyDataSetChanged shows whatever was added. The state argument of searchArticle picks the
 * mode: 33 is a first load or new keyword, 34 is pull-to-refresh and 35 is load-more. The mode
 * decides whether the list is cleared and which refresh indicator is finished. mCurrentPage moves
 * forward before a load-more and is moved back when that request does not succeed, while mAllCount
 * from the response stops load-more once every item is held.
 */
package com.zentevex.zhizhao.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.zentevex.zhizhao.home.adapter.SearchArticleAdapter;
import com.zentevex.zhizhao.home.bean.SearchResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SearchArticleActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.et_search_article)
    public EditText mEt_search_article;

    @BindView(R.id.mrl_search_article)
    public MyRefreshLayout mrl_search_article;

    @BindView(R.id.rv_search_article)
    public RecyclerViewForEmpty mRv_search_article;

    /**
     * Created once with an empty keyword and the shared item list; the keyword is set later
     * through setSearchKeyword.
     */
    private SearchArticleAdapter mSearchArticleAdapter;

    @BindView(R.id.empty_view)
    public View mEmpty_view;


    private String mSearchKeyword;

    /**
     * Page to request next: reset to 1 before a first load or refresh, and incremented before a
     * load-more.
     */
    private int mCurrentPage = 1;

    /**
     * -1 means no successful response yet, so load-more is always allowed until the first total
     * arrives.
     */
    private int mAllCount = -1;

    /**
     * Shared with the adapter and changed only in place, never reassigned, so the adapter keeps
     * seeing its contents.
     */
    private List<SearchResultBean.SearchArticleItem> mSearchArticleItems = new ArrayList<>();


    @Override
    protected int initView() {
        return R.layout.activity_search_article;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        myApplication.addPartActivity(this);// 自定义Activity集合类添加

        initStatusBar();

        mSearchArticleAdapter = new SearchArticleAdapter(mActivity,"",mSearchArticleItems);

        mRv_search_article.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));
        mRv_search_article.setAdapter(mSearchArticleAdapter);

        mEt_search_article.setOnEditorActionListener(this);

        mrl_search_article.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // The page is reset so a refresh asks for page 1; the response then clears the
                // list before adding items.
                mCurrentPage = 1;
                searchArticle(34);// 下拉刷新
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);

                // Example: with mAllCount 23 and 20 items held, page 3 is requested. Once 3 more
                // are added, 23 >= 23, so the toast shows and the indicator stops without a
                // request.
                if (mAllCount != -1 && mSearchArticleItems.size() >= mAllCount){
                    showToast("已加载全部");

                    mrl_search_article.finishLoadmore();

                }else {
                    mCurrentPage++;
                    searchArticle(35);// 上拉加载更多
                }

            }


        });

        // 上个页面过来的搜索关键字
        mSearchKeyword = getIntent().getStringExtra("searchKeyword");
        // Any non-null extra loads at once; an empty string still reaches searchArticle, which
        // then asks for a keyword.
        if (mSearchKeyword!=null){
            mEt_search_article.setText(mSearchKeyword);

            mSearchArticleAdapter.setSearchKeyword(mSearchKeyword);

            searchArticle(33);// 首次加载
        }else {
            // With no keyword passed in, the keyboard is opened so the user can type one; this
            // re-inits the bar after initStatusBar.
            mImmersionBar
                    .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    .init();
        }
    }

    private void initStatusBar() {
        mImmersionBar
                .statusBarView(R.id.v_search_article_status_bar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @OnClick({R.id.iv_search_article_back,R.id.tv_search_article_cancel})
    public void click(View view){

        switch (view.getId()){
            case R.id.iv_search_article_back:// 返回，上一页

                finish();

                break;
            // Closes every screen registered with addPartActivity, this one included, not just the
            // current page.
            case R.id.tv_search_article_cancel:// 取消，页面集合全部finish

                myApplication.finishPartActivitys();

                break;
        }


    }

    /**
     * 键盘点击事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH){

            // The new keyword replaces the old one and reaches the adapter before the request is
            // sent.
            mSearchKeyword = mEt_search_article.getText().toString().trim();

            mSearchArticleAdapter.setSearchKeyword(mSearchKeyword);

            // 隐藏软键盘
            OtherUtil.hideKeyBoard(mActivity,mEt_search_article);

            // 网络请求
            mCurrentPage = 1;
            // State 33 makes the response clear the list and involves no refresh indicator.
            searchArticle(33);// 首次加载

            return true;
        }


        return false;
    }

    /**
     * state: 33 is a first load, 34 is a refresh and 35 is load-more. Every early return and
     * callback finishes the matching indicator so its spinner stops.
     */
    private void searchArticle(final int state){


        //先检查网络状态
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");

            // The refresh page stays at 1, while a load-more had already incremented the page, so
            // it is undone here.
            if (state == 34){// 下拉刷新

                mrl_search_article.finishRefreshing();

            }else if (state == 35){// 上拉加载更多

                mrl_search_article.finishLoadmore();
                mCurrentPage--;

            }

            return;
        }

        if (TextUtils.isEmpty(mSearchKeyword)){
            showToast("请输入关键字");

            if (state == 34){// 下拉刷新

                mrl_search_article.finishRefreshing();

            }else if (state == 35){// 上拉加载更多

                mrl_search_article.finishLoadmore();

            }

            return;
        }

        // 网络请求
        mLoadingDialogUtil.showLoading("正在加载...");

        // Example: page 2 with keyword "news" gives
        // pageNo=2&pageSize=10&keyword=news&sort=3&type=&serviceType.
        OkHttpUtils
                .get()
                .url("http://api.example:8087/app/index/global/search?" +
                     "pageNo=" + mCurrentPage +
                     "&pageSize=" + 10 +
                     "&keyword=" + Uri.encode(mSearchKeyword) +
                     "&sort=" + 3 +
                     "&type=" +
                     "&serviceType")
                .build()
                .execute(new HttpCallBack<SearchResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        if (state == 34){// 下拉刷新

                            mrl_search_article.finishRefreshing();

                        }else if (state == 35){// 上拉加载更多

                            mrl_search_article.finishLoadmore();
                            mCurrentPage--;

                        }

                        mLoadingDialogUtil.hideHintDialog();

                        showToast("搜索政企信息，请求失败");

                    }

                    @Override
                    public void onResponse(SearchResultBean response, int id) {

                        // Clearing happens before the code check, so for states 33 and 34 a
                        // non-200 reply also leaves the list emptied.
                        if (state == 34){// 下拉刷新

                            mSearchArticleItems.clear();

                            mrl_search_article.finishRefreshing();

                        }else if (state == 35){// 上拉加载更多

                            mrl_search_article.finishLoadmore();

                        }else if ( state == 33){// 首次加载

                            mSearchArticleItems.clear();

                        }

                        mLoadingDialogUtil.hideHintDialog();

                        if (checkCode(response)==200){// 请求成功

                            SearchResultBean.SearchResult result = response.getResult();

                            SearchResultBean.SearchArticle newsVo
                                    = result.getNewsVo();// 热点文章

                            List<SearchResultBean.SearchArticleItem> data = newsVo.getData();

                            // Kept for the load-more check in onLoadMore.
                            mAllCount = newsVo.getAllCount();

                            // Appended after existing items, so a load-more page extends the list
                            // while 33 and 34 start from an empty one.
                            mSearchArticleItems.addAll(data);

                            // Empty here means the query matched nothing after a clear; a
                            // load-more returning no items keeps the existing list visible.
                            if (mSearchArticleItems.isEmpty()){// 数据为空，显示空布局
                                mrl_search_article.setVisibility(View.GONE);

                                mEmpty_view.setVisibility(View.VISIBLE);

                            }else {
                                mrl_search_article.setVisibility(View.VISIBLE);

                                mEmpty_view.setVisibility(View.GONE);

                                mSearchArticleAdapter.notifyDataSetChanged();
                            }

                        }else {
                            // Rolling back means the next load-more asks for the same page again.
                            if (state == 35){
                                mCurrentPage--;
                            }
                            mSearchArticleAdapter.notifyDataSetChanged();
                        }


                    }
                });





    }
}
