/*
 * A search screen: the user types a keyword and presses the keyboard's search key, which hides the
 * keyboard and sends one global search request for page 1 with 5 items. onEditorAction stores the
 * trimmed text in mSearch_keyword and then calls search(), which reads that field rather than the
 * EditText, so the field must be set first. On a 200 response the government company, housekeeping
 * service and hot article groups are handed together to a new SearchAdapter. When all three lists
 * are empty, the hint and empty views are shown instead of the list. Buttons close the screen or
 * open one of three single-type search screens.
 */
package com.zentevex.zhizhao.home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.SearchAdapter;
import com.zentevex.zhizhao.home.bean.SearchResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.List;

import okhttp3.Call;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    /**
     * Hint layout that stays visible while there are no results and is hidden once any group
     * returns data.
     */
    @BindView(R.id.ll_search_hint)
    public LinearLayout mLl_search_hint;

    /**
     * Shown only when all three result groups come back empty.
     */
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.rv_search)
    public RecyclerView mRv_search;

    /**
     * A new adapter is built on every successful response rather than reusing this one.
     */
    private SearchAdapter mSearchAdapter;

    /**
     * Keyword from the last search key press, already trimmed; text typed without pressing search
     * is not sent.
     */
    private String mSearch_keyword;

    @BindView(R.id.et_search)
    public EditText mEt_search;

    @BindView(R.id.ll_search_content_hint)
    public LinearLayout mLl_search_content_hint;


    @Override
    protected int initView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        // Registers this screen in the application's activity group, which the article screen's
        // cancel button closes all at once with finishPartActivitys.
        myApplication.addPartActivity(this);

        initStatusBar();

        // Without this listener the keyboard's search key would never reach onEditorAction.
        mEt_search.setOnEditorActionListener(this);

        // The layout manager is set here because the adapter is only attached later, inside the
        // search callback.
        mRv_search.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.VERTICAL,false));


    }

    private void initStatusBar() {
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to be open when the screen appears, and
        // keyboardEnable lets the bar handling adjust the layout for it.
        mImmersionBar
                .statusBarView(R.id.v_search_status_bar)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * The three type buttons open their own search screens through BaseActivity's startActivity.
     */
    @OnClick({R.id.tv_search_cancel,R.id.tv_search_company,R.id.tv_search_service,R.id.tv_search_article})
    public void click(View view){

        switch (view.getId()){
            case R.id.tv_search_cancel:// 取消搜索

                finish();

                break;
            case R.id.tv_search_company:// 政务信息

                startActivity(SearchCompanyActivity.class);

                break;
            case R.id.tv_search_service:// 家政服务

                startActivity(SearchServiceActivity.class);

                break;

            case R.id.tv_search_article:// 热点文章

                startActivity(SearchArticleActivity.class);

                break;
        }


    }

    /**
     * 键盘点击事件
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action is consumed; returning false for any other action leaves it to
        // the EditText's default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH){

            // Trimming makes whitespace-only input count as empty in search().
            mSearch_keyword = mEt_search.getText().toString().trim();

            // 隐藏软键盘
            OtherUtil.hideKeyBoard(mActivity,mEt_search);

            // 网络请求
            search();

            return true;
        }


        return false;
    }

    /**
     * Checks run in order: network first, then keyword, so an offline user sees the network
     * message even with an empty box. Both return before the loading dialog is shown, so there is
     * nothing to hide.
     */
    private void search(){


        //先检查网络状态
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }

        if (TextUtils.isEmpty(mSearch_keyword)){
            showToast("请输入关键字");
            return;
        }

        // 网络请求
        mLoadingDialogUtil.showLoading("正在加载...");

        // The keyword is percent-encoded with Uri.encode so spaces or "&" cannot break the query;
        // for example "a b" becomes "a%20b". pageNo and pageSize are fixed at 1 and 5, and sort
        // and type are sent empty.
        OkHttpUtils
                .get()
                .url("http://api.example:8087/app/index/global/search?pageNo=1&pageSize=5&keyword="+Uri.encode(mSearch_keyword)+"&sort=&type=&serviceType")
                .build()
                .execute(new HttpCallBack<SearchResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // The dialog is hidden first in both callbacks so it never stays open
                        // after a request ends.
                        mLoadingDialogUtil.hideHintDialog();

                        showToast("全局搜索，请求失败");

                    }

                    @Override
                    public void onResponse(SearchResultBean response, int id) {

                        mLoadingDialogUtil.hideHintDialog();

                        // Only a 200 result touches the views; any other code leaves the previous
                        // adapter and visibility as they were.
                        if (checkCode(response)==200){// 请求成功

                            SearchResultBean.SearchResult result = response.getResult();

                            SearchResultBean.SearchCompany governmentCompanyVo
                                    = result.getGovernmentCompanyVo();// 政务企业信息

                            SearchResultBean.SearchService housekeeperBasicVo
                                    = result.getHousekeeperBasicVo();// 家政服务

                            SearchResultBean.SearchArticle newsVo
                                    = result.getNewsVo();// 热点文章

                            List<SearchResultBean.SearchCompanyItem> governmentCompanyVos = governmentCompanyVo.getData();

                            List<SearchResultBean.SearchServiceItem> housekeeperBasicVos = housekeeperBasicVo.getData();

                            List<SearchResultBean.SearchArticleItem> newsVos = newsVo.getData();

                            // If even one group has items, for example a single article, the else
                            // branch shows the list.
                            if (governmentCompanyVos.isEmpty() && housekeeperBasicVos.isEmpty() && newsVos.isEmpty()){// 三个都没有数据，显示空布局
                                mLl_search_hint.setVisibility(View.VISIBLE);
                                mRv_search.setVisibility(View.GONE);

                                mEmpty_view.setVisibility(View.VISIBLE);

                                mLl_search_content_hint.setVisibility(View.GONE);

                            }else {// 有数据就显示
                                mLl_search_hint.setVisibility(View.GONE);
                                mRv_search.setVisibility(View.VISIBLE);
                            }

                            // The adapter is attached even when all groups are empty, but the
                            // RecyclerView is hidden in that case.
                            mSearchAdapter = new SearchAdapter(mActivity,mSearch_keyword,result);

                            mRv_search.setAdapter(mSearchAdapter);

                        }


                    }
                });





    }
}
