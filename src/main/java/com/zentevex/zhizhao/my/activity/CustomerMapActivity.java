/*
 * Runs a map screen where a user searches products by keyword and then drills down from per-region
 * company counts to single company markers, while a bottom sheet lists the same data the map
 * shows. A keyword search fills the sheet with products. toSearchFirstCompanyCount loads level-1
 * area counts. A province marker or a zoom into the 7 to 10 band loads level 2 through
 * searchSenondAreaCompanyCount, and a city marker or a zoom of 10.25 or more loads the paged
 * company list of level 3. mCurrSearchLevel, the three area and company lists and the saved
 * product and center fields are shared by the click, camera, back-key and network callbacks, so
 * each step reads what the step before it stored. The upstream/downstream drawer, the search
 * history and the keyboard callback restyle the same views as the user moves between these states.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.dao.SearchHisDao;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.my.adapter.AreaCompanyCountAdapter;
import com.zentevex.zhizhao.my.adapter.CustomerMapProductAdapter;
import com.zentevex.zhizhao.my.adapter.CustomerMapSerachHistoryAdapter;
import com.zentevex.zhizhao.my.adapter.ThirdCompanyListAdapter;
import com.zentevex.zhizhao.my.bean.AreaCompanyCountBean;
import com.zentevex.zhizhao.my.bean.CustomerMapProductBean;
import com.zentevex.zhizhao.my.bean.SearchHisBean;
import com.zentevex.zhizhao.my.bean.ThirdCompanyListBean;
import com.zentevex.zhizhao.my.bean.UpDownProductBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registers itself as drawer, keyboard, marker-click and camera-change listener, so most
 * navigation between levels arrives through these callbacks rather than through explicit buttons.
 */
public class CustomerMapActivity extends BaseActivity implements DrawerLayout.DrawerListener
        , OnKeyboardListener, AMap.OnMarkerClickListener,AMap.OnCameraChangeListener{
    @BindView(R.id.mv_customer_map)
    public MapView mv_customer_map;
    @BindView(R.id.ll_customer_map_bottom_sheet)
    public View mLl_customer_map_bottom_sheet;
    @BindView(R.id.tv_first_customer_map_more)
    public TextView mTv_first_customer_map_more;
    @BindView(R.id.rv_customer_map_bottom_sheet)
    public RecyclerView mRv_customer_map_bottom_sheet;
    @BindView(R.id.iv_customer_map_clear)
    public ImageView mIv_customer_map_clear;
    @BindView(R.id.tv_customer_map_search)
    public TextView mTv_customer_map_search;
    @BindView(R.id.tv_customer_map_up_and_down)
    public TextView mTv_customer_map_up_and_down;
    @BindView(R.id.rv_cutomer_map_serach_history)
    public RecyclerView mRv_cutomer_map_serach_history;
    @BindView(R.id.ll_customer_map_big_small)
    public LinearLayout mLl_customer_map_big_small;
    @BindView(R.id.dl_customer_map)
    public DrawerLayout mDl_customer_map;
    @BindView(R.id.ll_customer_map_up_and_down_view)
    public LinearLayout mLl_customer_map_up_and_down_view;
    @BindView(R.id.iv_customer_map_bottom_sheet_close)
    public ImageView mIv_customer_map_bottom_sheet_close;
    @BindView(R.id.tfl_customer_map_up)
    public TagFlowLayout mTfl_customer_map_up;
    @BindView(R.id.tfl_customer_map_down)
    public TagFlowLayout mTfl_customer_map_down;
    @BindView(R.id.et_customer_map)
    public EditText mEt_customer_map;
    @BindView(R.id.rl_customer_map_title)
    public RelativeLayout mRl_customer_map_title;
    /**
     * Controls the result sheet. Its peek height stays 0 until the first successful search, and
     * several methods read a zero peek height as meaning no results have been shown yet.
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;
    /**
     * Applied to the map view when the keyboard opens or closes; setFillAfter in initMyView keeps
     * the final alpha instead of snapping back when the animation ends.
     */
    private Animation mAlphaTransparentAnim;
    private Animation mAlphaTranslucentAnim;
    /**
     * Backing list handed to the history adapter once; later reloads clear and refill this same
     * list in place, so the adapter keeps a valid reference and only needs notifyDataSetChanged.
     */
    private List<SearchHisBean> mSearchHisBeans = new ArrayList<>();
    private CustomerMapSerachHistoryAdapter mCutomerMapSerachHistoryAdapter;
    private SearchHisDao mSearchHisDao;
    /**
     * Level-1 counts. Also read for marker backgrounds in addMarket, for the province lookup in
     * onCameraChangeFinish, and by onKeyboardChange, where a non-empty list means a product is
     * loaded.
     */
    private List<AreaCompanyCountBean.AreaCompanyCount> mFirstAreaCompanyCounts = new ArrayList<>();
    /**
     * Level-2 counts. A non-empty list is what allows onCameraChangeFinish to drill into level 3
     * once zoom reaches 10.25.
     */
    private List<AreaCompanyCountBean.AreaCompanyCount> mSecondAreaCompanyCounts = new ArrayList<>();
    /**
     * Level-3 items. Company marker titles are indexes into this list, so toCompanyDetail resolves
     * a marker correctly only while the list still holds what addCompanyMarket last drew.
     */
    private List<ThirdCompanyListBean.ThirdCompanyListItem> mThirdCompanyListItems = new ArrayList<>();
    // mLl_title_bar高度（含状态栏）
    private int mTitleBarHeight;
    /**
     * 1-based page for the company list. It is incremented before a load-more request and
     * decremented again when that request fails or is refused.
     */
    private int mCurrentPage = 1;
    /**
     * Last keyboard state reported by onKeyboardChange; the sheet callback reads it so the more
     * button stays hidden while the user is typing.
     */
    private boolean mKeyboardIsShow;
    // 当前查找层数level
    private int mCurrSearchLevel = 1;
    // 地图搜索关键字
    private String mCustomerMapSearchStr = "";
    /**
     * The product fields below are written by toSearchFirstCompanyCount before its network check.
     * The back key and zoom-out reuse them to reload level 1, and toSearchUpDown refuses to run
     * while the trade code is still null.
     */
    private String mProductName;
    private String mProductTradeCode;
    private String mProductTradeName;
    private String mThirdAreaId;
    private String mProductType;
    private String mProductCountryCode;
    /**
     * Area id and center of the last level-2 request, kept so the back key from level 3 can replay
     * that exact request.
     */
    private String mSecondId;
    private LatLng mSecondCenter;
    /**
     * Created on each first-page load in searchCompanyList, then reused by load-more and by the
     * lat/lng refresh, which only swap its data and notify.
     */
    private ThirdCompanyListAdapter mThirdCompanyListAdapter;
    // 选中了那些已浏览的公司id
    private List<String> mCheckCompanyIds = new ArrayList<>();
    /**
     * Center of the current level-3 list. It is reused for load-more and is the reference point
     * for the 5 km move check in onCameraChangeFinish.
     */
    private LatLng mThirdCenter;
    /**
     * True while a next-page request is in flight. It blocks the scroll listener from firing a
     * second load and tells searchCompanyList to keep the page number instead of resetting it.
     */
    private  boolean mIsLoadMore = false;
    /**
     * Map instance obtained once in initMyView; every marker and camera call goes through it.
     */
    private AMap mAMap;
    @Override
    protected int initView() {
        return R.layout.activity_customer_map;
    }

    /**
     * Order matters here. MapView.onCreate must run before getMap, the title bar must be measured
     * before the sheet height is derived from it, and the intent search runs last so every
     * listener and adapter it touches already exists.
     */
    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // Swipe-back starts disabled; onDrawerClosed is the place that turns it back on.
        getSwipeBackLayout().setEnableGesture(false);
        mImmersionBar.statusBarDarkFont(true)
                .keyboardEnable(true).setOnKeyboardListener(this)
                .init();
        ImmersionBar.setTitleBar(mActivity, mRl_customer_map_title);
        // 抽屉
        mDl_customer_map.setScrimColor(Color.TRANSPARENT);
        mDl_customer_map.setDrawerShadow(R.drawable.transparent, Gravity.START);
        // Locked closed so a swipe cannot pull the drawer out; toSearchUpDown opens it from code,
        // and onDrawerOpened unlocks it while it is showing.
        mDl_customer_map.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDl_customer_map.addDrawerListener(this);
        // 动画
        mAlphaTransparentAnim = AnimationUtils.loadAnimation(mActivity, R.anim.alpha_transparent);
        mAlphaTransparentAnim.setFillAfter(true);
        mAlphaTranslucentAnim = AnimationUtils.loadAnimation(mActivity, R.anim.alpha_translucent);
        mAlphaTranslucentAnim.setFillAfter(true);
        // 地图
        mv_customer_map.onCreate(savedInstanceState);
        // The null guard keeps the listeners and initial camera from being set up twice on the
        // same map.
        if(mAMap==null){
            mAMap = mv_customer_map.getMap();
            // Zoom 4 lies in the 3 to 7 band that onCameraChangeFinish treats as level 1.
            mAMap.moveCamera(CameraUpdateFactory.zoomTo(4));
            UiSettings uiSettings = mAMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setScaleControlsEnabled(true);
            mAMap.setOnMarkerClickListener(this);
            // The camera listener is what switches levels when the user pinches, so it must be
            // attached before any results arrive.
            mAMap.setOnCameraChangeListener(this);
        }

        // The search history is read from the local DAO once here and again after every keyboard
        // change.
        mSearchHisDao = new SearchHisDao(mActivity);
        List<SearchHisBean> searchHisBeans = mSearchHisDao.queryAll();
        mSearchHisBeans.addAll(searchHisBeans);
        mCutomerMapSerachHistoryAdapter = new CustomerMapSerachHistoryAdapter(mActivity, mSearchHisBeans);
        mRv_cutomer_map_serach_history.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_cutomer_map_serach_history.setAdapter(mCutomerMapSerachHistoryAdapter);
        mRv_customer_map_bottom_sheet.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // Infinite scroll, active only at level 3 when the sheet shows the company adapter,
        // because the other levels use different adapters with no paging.
        mRv_customer_map_bottom_sheet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(mCurrSearchLevel == 3 && mThirdCompanyListAdapter != null
                        && mRv_customer_map_bottom_sheet.getAdapter() == mThirdCompanyListAdapter){
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRv_customer_map_bottom_sheet.getLayoutManager();
                    int lastVisbiItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Fires only when scrolling stops on the last row. With 10 rows, the last
                    // visible index 9 gives 9 + 1 == 10, and the load starts only if no load is
                    // running and the adapter reports more pages.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisbiItem + 1 )== mThirdCompanyListAdapter.getItemCount()
                            && !mIsLoadMore && mThirdCompanyListAdapter.ismIsHasMore()){
                        // The flag becomes true before the page advances, so searchCompanyList
                        // keeps this page number instead of resetting it to 1.
                        mIsLoadMore = !mIsLoadMore;
                        mCurrentPage++;
                        searchCompanyList(mThirdCenter, mThirdAreaId);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        // bottomSheet状态
        mBottomSheetBehavior = BottomSheetBehavior.from(mLl_customer_map_bottom_sheet);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Keeps the more button and the close icon matched to the sheet. Hidden shows more
                // (unless typing), expanded hides both, collapsed shows close, and dragging hides
                // close.
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        if (!mKeyboardIsShow) {
                            mTv_first_customer_map_more.setVisibility(View.VISIBLE);
                        }
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        mTv_first_customer_map_more.setVisibility(View.GONE);
                        mIv_customer_map_bottom_sheet_close.setVisibility(View.GONE);
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        mTv_first_customer_map_more.setVisibility(View.GONE);
                        mIv_customer_map_bottom_sheet_close.setVisibility(View.VISIBLE);
                    }
                    break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING: {
                        mIv_customer_map_bottom_sheet_close.setVisibility(View.GONE);
                    }
                    break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Slides the top bar in as the sheet rises. With a 200 px bar, offset 0.25 gives
                // translationY -150, offset 1 gives 0 (fully shown), and offset 0 hides the bar.
                if (slideOffset > 0 && slideOffset <= 1) {
                    mLl_title_bar.setVisibility(View.VISIBLE);
                    mLl_title_bar.setTranslationY((-mTitleBarHeight) * (1 - slideOffset));
                } else if (slideOffset == 0) {
                    mLl_title_bar.setVisibility(View.INVISIBLE);
                }
            }
        });
        mEt_customer_map.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the field is cleared, the button goes back to its keyword-search label and
                // color; click() reads that label to choose the mode.
                String customer_map_search_str = mEt_customer_map.getText().toString().trim();
                if (TextUtils.isEmpty(customer_map_search_str)) {
                    mTv_customer_map_search.setTextColor(getResources().getColor(R.color.black_3));
                    mTv_customer_map_search.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 获取mLl_title_bar高度
        mLl_title_bar.measure(0, 0);
        // The bar is measured unspecified (0, 0) because layout has not run yet. The status bar
        // height is added since the padding set next pushes content below it.
        mTitleBarHeight = mLl_title_bar.getMeasuredHeight() + ImmersionBar.getStatusBarHeight(mActivity);
        mLl_title_bar.setPadding(0, ImmersionBar.getStatusBarHeight(mActivity), 0, 0);

        CoordinatorLayout.LayoutParams linearParams = (CoordinatorLayout.LayoutParams) mLl_customer_map_bottom_sheet.getLayoutParams();
        // The sheet is sized so that, when expanded, it ends exactly under the title bar instead
        // of covering it.
        linearParams.height = OtherUtil.getScreentHeight(mActivity) - mTitleBarHeight;
        mLl_customer_map_bottom_sheet.setLayoutParams(linearParams);
        // A caller can pass searchContent to start a keyword search as soon as the screen opens; a
        // null extra skips this.
        String searchContent = getIntent().getStringExtra("searchContent");
        if(searchContent!=null){
            mEt_customer_map.setText(searchContent);
            toSearchByKeyword(searchContent);
        }
    }

    /**
     * A single handler for all bound clicks. Sheet clicks (ll_customer_map_bottom_sheet) and
     * unmatched ids fall through without action.
     */
    @OnClick({R.id.iv_customer_map_title_bar_back, R.id.iv_customer_map_clear, R.id.tv_customer_map_search, R.id.iv_customer_map_big
            , R.id.iv_customer_map_small, R.id.tv_first_customer_map_more, R.id.iv_title_bar_back
            ,R.id.tv_title_bar_right_menu,R.id.ll_customer_map_bottom_sheet})
    public void click(View v) {
        float currentZoom;
        switch (v.getId()) {
            case R.id.iv_customer_map_title_bar_back:
                finish();
                break;
            case R.id.iv_customer_map_clear:
                mEt_customer_map.setText("");
                break;
            case R.id.tv_customer_map_search:
                // The button doubles as keyword search and upstream/downstream search. Its label,
                // set by toSearchFirstCompanyCount and reset by the text watcher, decides which
                // one runs.
                if(mTv_customer_map_search.getText().equals("搜索")){
                    String customer_map_search_str = mEt_customer_map.getText().toString().trim();
                    toSearchByKeyword(customer_map_search_str);
                }else{
                    toSearchUpDown();
                }
                break;
            case R.id.iv_customer_map_big:
                currentZoom = mAMap.getCameraPosition().zoom;
                // Steps one zoom level in, unless zoom equals exactly 17. For example, zoom 4
                // becomes 5. The camera callback may then switch levels.
                if(currentZoom!=17){
                    mAMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom+1));
                }
                break;
            case R.id.iv_customer_map_small:
                currentZoom = mAMap.getCameraPosition().zoom;
                // Steps one zoom level out, unless zoom equals exactly 0. For example, zoom 7
                // becomes 6, which falls back into the level-1 band.
                if(currentZoom!=0){
                    mAMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom-1));
                }
                break;
            // The keyboard is hidden first, because onKeyboardChange would otherwise push the
            // sheet back to hidden.
            case R.id.tv_first_customer_map_more:
                OtherUtil.hideKeyBoard(mActivity, mEt_customer_map);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_title_bar_back:
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.tv_title_bar_right_menu:
                Bundle bundle = new Bundle();
                bundle.putString("customerMapSearchStr", mCustomerMapSearchStr);
                // Opens the trade filter with the current keyword; onActivityResult expects
                // request code 48 to come back with result code 49.
                startActivityForResult(CustomerMapProductTradeActivity.class,bundle,48);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code, including a cancel, is ignored.
        if(requestCode == 48 && resultCode == 49){
            String checkProductTrade = data.getStringExtra("checkProductTrade");
            getProductByTradeAndKeyword(checkProductTrade);
        }
    }

    /**
     * Validates the input, stores the keyword in mCustomerMapSearchStr for the filter screen and
     * the trade query, then replaces the sheet contents with matching products.
     */
    public void toSearchByKeyword(String customer_map_search_str) {
        if (TextUtils.isEmpty(customer_map_search_str)) {
            showToast("请输入搜索内容~~");
        } else if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // Stored only after validation, so an empty or offline attempt keeps the previous
            // keyword.
            mCustomerMapSearchStr = customer_map_search_str;
            OtherUtil.hideKeyBoard(mActivity, mEt_customer_map);
            mRv_cutomer_map_serach_history.setVisibility(View.GONE);
            mLoadingDialogUtil.showLoading("正在搜索...");
            // Uri.encode escapes the keyword so that spaces and non-ASCII characters survive in
            // the query string.
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/commercialreaches/product/word?keyword=" + Uri.encode(customer_map_search_str))
                    .build()
                    .execute(new HttpCallBack<CustomerMapProductBean>() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("搜索失败，请重试~~");
                        }

                        @Override
                        public void onResponse(CustomerMapProductBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only a checkCode result of 200 changes the UI; any other code leaves
                            // the current sheet as it is.
                            if (checkCode(response) == 200) {
                                // Shows the filter entry in the top bar, which click() routes to
                                // the trade filter screen.
                                initTitleBarRightMenu("筛选");
                                List<CustomerMapProductBean.CustomerMapProduct> result = response.getResult();
                                if (result != null && result.size() > 0) {
                                    // The first result set gives the sheet a peek height equal to
                                    // the screen width; later searches keep whatever value is
                                    // already set.
                                    if(mBottomSheetBehavior.getPeekHeight()==0){
                                        mBottomSheetBehavior.setPeekHeight(OtherUtil.getScreentWidth(mActivity));
                                    }
                                    CustomerMapProductAdapter cutomerMapProductAdapter = new CustomerMapProductAdapter(mActivity, result);
                                    mRv_customer_map_bottom_sheet.setAdapter(cutomerMapProductAdapter);
                                    mIv_customer_map_bottom_sheet_close.setVisibility(View.VISIBLE);
                                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                } else {
                                    showToast("暂无搜索结果~~");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Re-runs the product search with the stored keyword plus the selected trade codes, and
     * replaces only the sheet adapter while leaving the sheet state alone.
     */
    private void getProductByTradeAndKeyword(String checkProductTrade) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // The keyword is encoded, but checkProductTrade is appended exactly as the filter
            // screen returned it.
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/commercialreaches/product/tcodeandword?keyword="+Uri.encode(mCustomerMapSearchStr)+"&tradeCodes="+checkProductTrade)
                    .build()
                    .execute(new HttpCallBack<CustomerMapProductBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("根据行业获取产品，请求失败~~");
                        }

                        @Override
                        public void onResponse(CustomerMapProductBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                List<CustomerMapProductBean.CustomerMapProduct> result = response.getResult();
                                if (result != null && result.size() > 0) {
                                    CustomerMapProductAdapter cutomerMapProductAdapter = new CustomerMapProductAdapter(mActivity, result);
                                    mRv_customer_map_bottom_sheet.setAdapter(cutomerMapProductAdapter);
                                } else {
                                    showToast("暂无搜索结果~~");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Loads upstream and downstream products for the current product into the drawer. Tapping one
     * of them restarts the drill-down at level 1 for that product.
     */
    public void toSearchUpDown() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else if(mProductTradeCode == null){
            showToast("请选择或输入您要搜索的产品~~");
        }else{
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/commercialreaches/product/type?tradeCode=" + mProductTradeCode + "&productType=" + mProductType)
                    .build()
                    .execute(new HttpCallBack<UpDownProductBean>() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取上下游，请求失败~~");
                        }

                        @Override
                        public void onResponse(UpDownProductBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                // The drawer opens before the tags are filled; onDrawerOpened then
                                // unlocks it so the user can swipe it shut.
                                mDl_customer_map.openDrawer(mLl_customer_map_up_and_down_view);
                                UpDownProductBean.UpDownProductResult result = response.getResult();
                                final List<UpDownProductBean.UpDownProduct> upStream = result.getUpStream();
                                final List<UpDownProductBean.UpDownProduct> dowmStream = result.getDownStream();

                                // Each tag view is inflated without attaching, using the flow
                                // layout only for its layout params, and shows the product name.
                                mTfl_customer_map_up.setAdapter(new TagAdapter<UpDownProductBean.UpDownProduct>(upStream) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, UpDownProductBean.UpDownProduct upDownProduct) {
                                        View up_and_down_item = LayoutInflater.from(mActivity).inflate(R.layout.up_and_down_item, mTfl_customer_map_up, false);
                                        TextView tv_up_and_down_item_name = up_and_down_item.findViewById(R.id.tv_up_and_down_item_name);
                                        String productName = upDownProduct.getProductName();
                                        tv_up_and_down_item_name.setText(productName);
                                        return up_and_down_item;
                                    }
                                });
                                mTfl_customer_map_down.setAdapter(new TagAdapter<UpDownProductBean.UpDownProduct>(dowmStream) {
                                    @Override
                                    public View getView(FlowLayout parent, int position, UpDownProductBean.UpDownProduct upDownProduct) {
                                        View up_and_down_item = LayoutInflater.from(mActivity).inflate(R.layout.up_and_down_item, mTfl_customer_map_down, false);
                                        TextView tv_up_and_down_item_name = up_and_down_item.findViewById(R.id.tv_up_and_down_item_name);
                                        String productName = upDownProduct.getProductName();
                                        tv_up_and_down_item_name.setText(productName);
                                        return up_and_down_item;
                                    }
                                });
                                mTfl_customer_map_up.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                    @Override
                                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                                        // Reads from the captured list, so tag positions match the
                                        // list handed to that flow layout's adapter.
                                        UpDownProductBean.UpDownProduct upDownProduct = upStream.get(position);
                                        String countryCode = upDownProduct.getCountryCode();
                                        String tradeCode = upDownProduct.getTradeCode();
                                        String productName = upDownProduct.getProductName();
                                        String productType = upDownProduct.getProductType();
                                        String tradeName = upDownProduct.getTradeName();
                                        // 移动到地图中心
                                        mAMap.moveCamera(CameraUpdateFactory.zoomTo(4));
                                        // Resets to zoom 4, the level-1 band, at a fixed point
                                        // before reloading counts, so the map and sheet start from
                                        // the country-wide view.
                                        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(39.904989, 116.405285)));
                                        // Passing true keeps upstream and downstream picks out of
                                        // the search history.
                                        toSearchFirstCompanyCount(productName, countryCode, tradeCode,tradeName,productType,true);
                                        if (mDl_customer_map.isDrawerOpen(mLl_customer_map_up_and_down_view)) {
                                            mDl_customer_map.closeDrawer(mLl_customer_map_up_and_down_view);
                                        }
                                        return true;
                                    }
                                });
                                mTfl_customer_map_down.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                                    @Override
                                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                                        UpDownProductBean.UpDownProduct upDownProduct = dowmStream.get(position);
                                        String countryCode = upDownProduct.getCountryCode();
                                        String tradeCode = upDownProduct.getTradeCode();
                                        String productName = upDownProduct.getProductName();
                                        String productType = upDownProduct.getProductType();
                                        String tradeName = upDownProduct.getTradeName();
                                        // 移动到地图中心
                                        mAMap.moveCamera(CameraUpdateFactory.zoomTo(4));
                                        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(39.904989, 116.405285)));
                                        toSearchFirstCompanyCount(productName, countryCode, tradeCode,tradeName,productType,true);
                                        if (mDl_customer_map.isDrawerOpen(mLl_customer_map_up_and_down_view)) {
                                            mDl_customer_map.closeDrawer(mLl_customer_map_up_and_down_view);
                                        }
                                        return true;
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Entry to level 1. It saves the product, optionally records it in history, fetches per-area
     * counts, and redraws one marker per area that has companies.
     */
    public void toSearchFirstCompanyCount(String productName, String countryCode, String tradeCode,String tradeName,String productType,boolean fromUpDownStream) {
        // 保存当前点击的产品信息
        mProductName = productName;
        // These fields are written even when the network check below fails, so later calls see
        // this product.
        mProductTradeCode = tradeCode;
        mProductTradeName = tradeName;
        mProductCountryCode = countryCode;
        mProductType = productType;
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // The product name becomes the top-bar title, and the list of visited companies is
            // reset, so every marker starts un-grayed for the new product.
            initTitleBarName(mProductName);
            mCheckCompanyIds.clear();
            // 插入本地数据库
            if (!fromUpDownStream) {
                // Deduplicates history on name and trade code by deleting the existing row before
                // inserting a fresh one.
                if (mSearchHisDao.query(productName,tradeCode) != null) {
                    mSearchHisDao.delete(productName,tradeCode);
                }
                SearchHisBean searchHisBean = new SearchHisBean(productName, countryCode, tradeCode,tradeName,productType);
                mSearchHisDao.insert(searchHisBean);
            }
            // Only a non-null name is copied into the field and the button label, so a null name
            // leaves both unchanged.
            if(productName!=null){
                mEt_customer_map.setText(productName);
                mTv_customer_map_up_and_down.setText(productName+"产品上下游");
            }
            OtherUtil.hideKeyBoard(mActivity, mEt_customer_map);
            mLoadingDialogUtil.showLoading("正在加载...");
            // Counts are requested by countryCode, with the level query parameter fixed at 3.
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/commercialreaches/company/lev?countryCode=" + countryCode + "&level=3")
                    .build()
                    .execute(new HttpCallBack<AreaCompanyCountBean>() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取区域企业数量请求失败~~");
                        }

                        @Override
                        public void onResponse(AreaCompanyCountBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                // Switches the search button into upstream/downstream mode, which
                                // click() detects by this label.
                                mTv_customer_map_search.setText("上下游");
                                mTv_customer_map_search.setTextColor(getResources().getColor(R.color.red));
                                initTitleBarRightMenu("");
                                // Sets the peek height only on the first results, the same as the
                                // keyword search does.
                                if(mBottomSheetBehavior.getPeekHeight()==0){
                                    mBottomSheetBehavior.setPeekHeight(OtherUtil.getScreentWidth(mActivity));
                                }
                                // Collapses an expanded sheet so the new markers are visible above
                                // it.
                                if(mBottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
                                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                                // 清空amap覆盖物
                                mAMap.clear();
                                // The old list is cleared before adding new entries, so repeated
                                // loads do not accumulate.
                                mFirstAreaCompanyCounts.clear();
                                // Level is reset to 1 here, which also lets the camera callback
                                // drill down again.
                                mCurrSearchLevel = 1;
                                mTv_first_customer_map_more.setVisibility(View.VISIBLE);  // 默认全部收起时出现
                                List<AreaCompanyCountBean.AreaCompanyCount> result = response.getResult();
                                mFirstAreaCompanyCounts.addAll(result);
                                // The trailing 1 tells the adapter these are level-1 rows.
                                AreaCompanyCountAdapter areaCompanyCountAdapter = new AreaCompanyCountAdapter(mActivity, mFirstAreaCompanyCounts,1);
                                mRv_customer_map_bottom_sheet.setAdapter(areaCompanyCountAdapter);
                                // Walks the list from last to first. Areas with a count of 0 or
                                // less get no marker.
                                for (int i = mFirstAreaCompanyCounts.size() - 1; i >= 0; i--) {
                                    AreaCompanyCountBean.AreaCompanyCount areaCompanyCount = mFirstAreaCompanyCounts.get(i);
                                    int companyNums = areaCompanyCount.getCompanyNums();
                                    String areaName = areaCompanyCount.getAreaName();
                                    String center = areaCompanyCount.getCenter();
                                    String areaId = areaCompanyCount.getId();
                                    if(companyNums>0){
                                        addMarket(areaName, companyNums, center, areaId,"province");
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Draws one area bubble. The marker's title stores the area id and its snippet stores the
     * level, and onMarkerClick uses both to decide what to load next.
     */
    private void addMarket(String areaName, int companyNums, String center, String id,String level) {
        // Areas whose center string comes back empty from ckeckStr get no marker.
        if (!OtherUtil.ckeckStr(center).equals("")) {
            View customer_map_area_count_market_view = View.inflate(mActivity, R.layout.customer_map_area_count_market_view, null);
            TextView tv_customer_map_count_market_count = customer_map_area_count_market_view.findViewById(R.id.tv_customer_map_count_market_count);
            TextView tv_customer_map_count_market_area = customer_map_area_count_market_view.findViewById(R.id.tv_customer_map_count_market_area);
            LinearLayout ll_customer_map_count_market = customer_map_area_count_market_view.findViewById(R.id.ll_customer_map_count_market);
            // The background is picked against the list for this marker's level, province or city.
            if(level.equals("province")){
                int customerMapCountBg = OtherUtil.getCustomerMapCountBg(mActivity, ll_customer_map_count_market, areaName, mFirstAreaCompanyCounts);
                ll_customer_map_count_market.setBackgroundResource(customerMapCountBg);
            }else{
                int customerMapCountBg = OtherUtil.getCustomerMapCountBg(mActivity, ll_customer_map_count_market, areaName, mSecondAreaCompanyCounts);
                ll_customer_map_count_market.setBackgroundResource(customerMapCountBg);
            }

            tv_customer_map_count_market_area.setText(areaName);
            // The count is shown with a suffix meaning companies. For example, 12 is rendered as
            // "12个".
            tv_customer_map_count_market_count.setText(companyNums+"个");
            // center格式为"经度,纬度"
            String[] latLng = center.split(",");
            // The center is longitude first, so "120.1,30.2" becomes LatLng(30.2, 120.1); the
            // anchor centers the bubble on that point.
            MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(customer_map_area_count_market_view))
                    .anchor(0.5f, 0.5f)
                    .title(id)
                    .snippet(level)
                    .position(new LatLng(Double.parseDouble(latLng[1]), Double.parseDouble(latLng[0])))
                    .draggable(true);
            mAMap.addMarker(markerOption);
        }
    }

    /**
     * Empties the database, the shared list and the visible adapter together, so all three stay
     * consistent.
     */
    public void clearSearchHistory() {
        mSearchHisDao.clear();
        mSearchHisBeans.clear();
        mCutomerMapSerachHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    /**
     * Unlocking while the drawer is open lets the user swipe it closed. Swipe-back stays off so
     * that the same swipe does not close the whole screen.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        mDl_customer_map.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        getSwipeBackLayout().setEnableGesture(false);
    }

    /**
     * Relocking closed blocks swipe-open again, and swipe-back becomes available once the drawer
     * is away.
     */
    @Override
    public void onDrawerClosed(View drawerView) {
        mDl_customer_map.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getSwipeBackLayout().setEnableGesture(true);
    }

    /**
     * Switches between typing mode and map mode: the map dims, zoom buttons hide, history appears,
     * and the sheet hides while the keyboard is up.
     */
    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
        mKeyboardIsShow = isPopup;
        // Clearing first stops any running fade so the new one starts from a known state.
        mv_customer_map.clearAnimation();
        mv_customer_map.startAnimation(isPopup ? mAlphaTranslucentAnim : mAlphaTransparentAnim);
        mLl_customer_map_big_small.setVisibility(isPopup ? View.GONE : View.VISIBLE);
        mRv_cutomer_map_serach_history.setVisibility(isPopup ? View.VISIBLE : View.GONE);
        // Only touches the sheet once results exist; with a peek height of 0, nothing has been
        // shown yet.
        if (mBottomSheetBehavior.getPeekHeight() != 0) {
            mBottomSheetBehavior.setState(isPopup ? BottomSheetBehavior.STATE_HIDDEN : BottomSheetBehavior.STATE_COLLAPSED);
            mTv_first_customer_map_more.setVisibility(isPopup ? View.GONE : View.VISIBLE);
        }
        // 键盘收起后，恢复当前产品名及上下游按钮
        if (mCustomerMapSearchStr != null && mFirstAreaCompanyCounts.size() > 0 && !isPopup) {
            // After the keyboard closes, the field and the button go back to the loaded product,
            // undoing whatever the user typed but did not submit.
            mEt_customer_map.setText(mProductName);
            mTv_customer_map_search.setTextColor(getResources().getColor(R.color.red));
            mTv_customer_map_search.setText("上下游");
        }
        // Reloads history on every keyboard change so that entries inserted by
        // toSearchFirstCompanyCount show up the next time the list opens.
        List<SearchHisBean> searchHisBeans = mSearchHisDao.queryAll();
        mSearchHisBeans.clear();
        mSearchHisBeans.addAll(searchHisBeans);
        mCutomerMapSerachHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    /**
     * The back key first closes the drawer, then steps from level 3 to level 2 and from level 2 to
     * level 1. Only at level 1 does it reach the default handling.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDl_customer_map.isDrawerOpen(mLl_customer_map_up_and_down_view)) {
                mDl_customer_map.closeDrawer(mLl_customer_map_up_and_down_view);
                return true;
            } else  if (mCurrSearchLevel == 3) {
                // Replays the last level-2 request with its saved center and id.
                searchSenondAreaCompanyCount(mSecondCenter, mSecondId);
                return true;
            }else if(mCurrSearchLevel == 2){
                // Passes true so that going back does not write a history row.
                toSearchFirstCompanyCount(mProductName, mProductCountryCode, mProductTradeCode,mProductName,mProductType,true);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    protected void onResume() {
        super.onResume();
        mv_customer_map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mv_customer_map.onPause();
        // Redraws company markers on pause, so companies just opened through toCompanyDetail show
        // with the visited background when the user returns.
        if(mCurrSearchLevel==3){
            addCompanyMarket();
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mv_customer_map.onSaveInstanceState(outState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mv_customer_map.onDestroy();
    }
    // 返回名称互相包含的最后一个区域，无匹配时返回null
    private AreaCompanyCountBean.AreaCompanyCount getCountByAreaName(String mapAreaName,List<AreaCompanyCountBean.AreaCompanyCount> areaCompanyCounts){
        // Matches in both directions. For example, "Hebei Province" contains "Hebei", so either
        // spelling finds the entry. When several entries match, the later one wins.
        AreaCompanyCountBean.AreaCompanyCount areaCompanyCount=null;
        for(int i=0;i<areaCompanyCounts.size();i++){
            AreaCompanyCountBean.AreaCompanyCount currentCount = areaCompanyCounts.get(i);
            String areaName = currentCount.getAreaName();
            if(mapAreaName.contains(areaName) || areaName.contains(mapAreaName)){
                areaCompanyCount = currentCount;
            }
        }
        return areaCompanyCount;
    }
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returns false offline, which leaves the click to the map's default marker handling.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return false;
        }
        LatLng center = marker.getPosition();
        String id = marker.getTitle();
        String snippet = marker.getSnippet();
        // Snippet "province" leads to level 2 and "city" leads to level 3. Company markers have an
        // empty snippet, and their title is a list index.
        if(snippet.equals("province")){
            searchSenondAreaCompanyCount(center,id);
        }else if(snippet.equals("city")){
            searchCompanyList(center, id);
        }else{
            // The title parsed here is the index that addCompanyMarket stored, not a company id.
            toCompanyDetail(Integer.parseInt(id));
        }
        return true;
    }
    /**
     * Entry to level 2. It fetches counts for one area of the current product, recenters at zoom
     * 7, and draws city markers.
     */
    public void searchSenondAreaCompanyCount(LatLng center,String id){
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        }else{
            // Saved before the request so the back key can replay this area even if the request
            // fails.
            mSecondCenter = center;
            mSecondId = id;
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/commercialreaches/company/id?id=" + mSecondId+"&countryCode="+mProductCountryCode)
                    .build()
                    .execute(new HttpCallBack<AreaCompanyCountBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("二级区域企业个数请求失败~~");
                        }

                        @Override
                        public void onResponse(AreaCompanyCountBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                initTitleBarRightMenu("");
                                if(mBottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED){
                                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                                mAMap.clear();
                                // Replaces the level-2 list. The level-1 list is kept for province
                                // lookups and for going back.
                                mSecondAreaCompanyCounts.clear();
                                // Set to 2 before the camera move below, so the level-2 branch of
                                // onCameraChangeFinish does not start another lookup.
                                mCurrSearchLevel = 2;
                                List<AreaCompanyCountBean.AreaCompanyCount> result = response.getResult();
                                mSecondAreaCompanyCounts.addAll(result);
                                AreaCompanyCountAdapter areaCompanyCountAdapter = new AreaCompanyCountAdapter(mActivity, mSecondAreaCompanyCounts,2);
                                mRv_customer_map_bottom_sheet.setAdapter(areaCompanyCountAdapter);
                                // 移动到地区中心
                                mAMap.moveCamera(CameraUpdateFactory.zoomTo(7));
                                // Zoom 7 is the bottom of the level-2 band in
                                // onCameraChangeFinish.
                                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(mSecondCenter));
                                // Draws a city marker for each area whose count is above 0,
                                // walking the list in reverse.
                                for (int i = mSecondAreaCompanyCounts.size() - 1; i >= 0; i--) {
                                    AreaCompanyCountBean.AreaCompanyCount areaCompanyCount = mSecondAreaCompanyCounts.get(i);
                                    String areaName = areaCompanyCount.getAreaName();
                                    int companyNums = areaCompanyCount.getCompanyNums();
                                    String areaId = areaCompanyCount.getId();
                                    String areaCenter = areaCompanyCount.getCenter();
                                    if(companyNums>0){
                                        addMarket(areaName, companyNums, areaCenter, areaId,"city");
                                    }
                                }
                            }
                        }
                    });
        }
    }
    /**
     * Entry to level 3. It loads one 10-item page of companies for an area: a first page replaces
     * the list and adapter, and a load-more page appends to them.
     */
    public void searchCompanyList(LatLng center, String id) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            // Undoes the page increment made by the scroll listener so the next attempt asks for
            // the same page again.
            if(mIsLoadMore){
                mIsLoadMore = false;
                mCurrentPage--;
            }
        } else {
            // A fresh search starts at page 1, while load-more keeps the page the scroll listener
            // advanced.
            if(!mIsLoadMore){
                mCurrentPage = 1;
            }
            mThirdCenter = center;
            mThirdAreaId = id;
            mLoadingDialogUtil.showLoading("正在加载...");
            // Paging is driven by pageNo and a fixed pageSize of 10, which the hasMore check in
            // the response relies on.
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/commercialreaches/company/list?areaId=" + mThirdAreaId+"&countryCode="+mProductCountryCode+"&level=4&pageSize=10&pageNo="+mCurrentPage)
                    .build()
                    .execute(new HttpCallBack<ThirdCompanyListBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed load-more steps the page back and clears the flag so
                            // scrolling can retry it.
                            if(mIsLoadMore){
                                mCurrentPage--;
                            }
                            mIsLoadMore = false;
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取企业列表，请求失败~~");
                        }
                        @Override
                        public void onResponse(ThirdCompanyListBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                initTitleBarRightMenu("");
                                // Brings a hidden sheet back to collapsed so the list is visible.
                                if(mBottomSheetBehavior.getState()==BottomSheetBehavior.STATE_HIDDEN){
                                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                                mCurrSearchLevel = 3;
                                List<ThirdCompanyListBean.ThirdCompanyListItem> result = response.getResult();
                                // Appends to the shared list, so marker indexes built from earlier
                                // pages stay valid.
                                if(mIsLoadMore){
                                    if(result != null){
                                        mThirdCompanyListItems.addAll(result);
                                    }
                                    // A full page means there may be more. 10 items sets hasMore
                                    // true and 7 sets it false, and a null result also counts as
                                    // true.
                                    mThirdCompanyListAdapter.setmIsHasMore((result == null || result.size()>= 10) ? true : false);
                                    mThirdCompanyListAdapter.notifyDataSetChanged();
                                    // Clears the in-flight flag now that the page is merged.
                                    mIsLoadMore = !mIsLoadMore;
                                }else{
                                    mThirdCompanyListItems.clear();
                                    if(result != null){
                                        mThirdCompanyListItems.addAll(result);
                                    }
                                    // A fresh adapter for a new area, replacing any previous
                                    // level-3 or area adapter in the sheet.
                                    mThirdCompanyListAdapter = new ThirdCompanyListAdapter(mActivity, mThirdCompanyListItems);
                                    mThirdCompanyListAdapter.setmIsHasMore((result == null || result.size()>= 10) ? true : false);
                                    mRv_customer_map_bottom_sheet.setAdapter(mThirdCompanyListAdapter);
                                }
                                // 移动到地区中心
                                mAMap.moveCamera(CameraUpdateFactory.zoomTo(10.25f));
                                // Recenters at zoom 10.25, the threshold of the level-3 branch in
                                // onCameraChangeFinish, then redraws company markers for every
                                // item loaded so far.
                                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(mThirdCenter));
                                addCompanyMarket();
                            }else if(mIsLoadMore){
                                // A non-200 load-more response is rolled back in the same way as a
                                // network error.
                                mIsLoadMore = false;
                                mCurrentPage--;
                            }
                        }
                    });
        }
    }
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    /**
     * Chooses a level from the zoom: [3,7) reloads level 1, [7,10) looks up the province under the
     * screen center, and 10.25 and up looks up the city or refreshes companies by position. Zooms
     * between 10 and 10.25 change nothing.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
        float zoom = mAMap.getCameraPosition().zoom;
        Log.e("zoomlog","zoom="+zoom);
        if( (3<=zoom && zoom<7) &&  mCurrSearchLevel!=1 ){
            // Needs a product already chosen, because level 1 is requested by its country and
            // trade codes.
            if(mProductCountryCode!=null && mProductTradeCode!=null){
                mCurrSearchLevel = 1;
                toSearchFirstCompanyCount(mProductName, mProductCountryCode, mProductTradeCode,mProductTradeName,mProductType,true);
            }
        }else if((7<=zoom && zoom<10) && mCurrSearchLevel!=2 && mFirstAreaCompanyCounts.size()>0){
            // Level-2 drill needs level-1 data, since the province name is matched against it.
            mLoadingDialogUtil.showLoading("正在加载...");
            // Marked as level 2 before the asynchronous lookup, so further camera events in this
            // band do not start another geocode.
            mCurrSearchLevel = 2;
            GeocodeSearch geocoderSearch = new GeocodeSearch(mActivity);
            // Reverse-geocodes the screen center with a 200-meter radius using the map's own
            // coordinate system.
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
            geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    mLoadingDialogUtil.hideHintDialog();
                    // Only a success code continues. A missing province, an unmatched name or a
                    // zero count silently does nothing.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getProvince() != null) {
                            String province = regeocodeResult.getRegeocodeAddress().getProvince(); // 获取省份
                            AreaCompanyCountBean.AreaCompanyCount countByAreaName = getCountByAreaName(province, mFirstAreaCompanyCounts);
                            if (countByAreaName != null) {
                                String id = countByAreaName.getId();
                                int companyNums = countByAreaName.getCompanyNums();
                                if(companyNums>0){
                                    searchSenondAreaCompanyCount(target,id);
                                }
                            }
                        }
                    } else {
                        showToast("查询屏幕中心点所属区域失败~~");
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                }
            });

        }else if((zoom >= 10.25) && mSecondAreaCompanyCounts.size()>0 ){
            // At the level-3 zoom, the first entry geocodes the city; once already at level 3,
            // panning triggers a position-based refresh instead.
            if(mCurrSearchLevel!=3){
                mLoadingDialogUtil.showLoading("正在加载...");
                mCurrSearchLevel = 3;
                GeocodeSearch geocoderSearch = new GeocodeSearch(mActivity);
                RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude), 200, GeocodeSearch.AMAP);
                geocoderSearch.getFromLocationAsyn(query);
                geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                    && regeocodeResult.getRegeocodeAddress().getCity() != null) {
                                String city = regeocodeResult.getRegeocodeAddress().getCity(); // 获取市
                                // The city is matched against level-2 areas, so the list shown
                                // depends on the province opened before.
                                AreaCompanyCountBean.AreaCompanyCount countByAreaName = getCountByAreaName(city, mSecondAreaCompanyCounts);
                                if (countByAreaName != null) {
                                    String id = countByAreaName.getId();
                                    countByAreaName.getAreaCode();
                                    int companyNums = countByAreaName.getCompanyNums();
                                    if(companyNums>0){
                                        searchCompanyList(target,id);
                                    }
                                }
                            }
                        } else {
                            showToast("查询屏幕中心点所属区域失败~~");
                        }
                    }

                    @Override
                    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                    }
                });
            }else{
                // 中心点移动超过5公里时按经纬度重新获取公司
                if(mThirdCenter != null && mThirdCompanyListAdapter != null
                        && AMapUtils.calculateLineDistance(mThirdCenter, target)>5000){
                    // The refresh fires only after the center has moved more than 5000 meters from
                    // the last list center, and that new center becomes the next reference point.
                    mThirdCenter = target;
                    getCompanyListBylatLng(mThirdCenter.latitude, mThirdCenter.longitude);
                }
            }
        }
    }

    /**
     * Replaces the level-3 list with companies within range 50000 of a point, in a single unpaged
     * request.
     */
    private void getCompanyListBylatLng(double lat, double lng) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get()
                    .url("http://api.example:8087/app/commercialreaches/company/lnglat?lat=" +lat+"&lng="+lng+"&countryCode="+mProductCountryCode+"&range=50000")
                    .build()
                    .execute(new HttpCallBack<ThirdCompanyListBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("移动地图，请求公司列表失败~~");
                        }
                        @Override
                        public void onResponse(ThirdCompanyListBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Reuses the existing adapter; onCameraChangeFinish only calls this
                            // once mThirdCompanyListAdapter is non-null.
                            if (checkCode(response) == 200) {
                                mThirdCompanyListItems.clear();
                                List<ThirdCompanyListBean.ThirdCompanyListItem> result = response.getResult();
                                mThirdCompanyListItems.addAll(result);
                                // Turns off load-more, because this list comes from a radius query
                                // rather than a page of the area list.
                                mThirdCompanyListAdapter.setmIsHasMore(false);
                                mThirdCompanyListAdapter.notifyDataSetChanged();
                                addCompanyMarket();
                            }
                        }
                    });
        }
    }

    /**
     * Opens the detail screen for the company at an index of mThirdCompanyListItems, which is how
     * both marker titles and list positions refer to companies.
     */
    public void toCompanyDetail(int position){
        ThirdCompanyListBean.ThirdCompanyListItem thirdCompanyListItem = mThirdCompanyListItems.get(position);
        String id = thirdCompanyListItem.getId();
        String unitId = thirdCompanyListItem.getUnitId();
        String panoId = thirdCompanyListItem.getPanoId();
        String userId = thirdCompanyListItem.getUserId();
        String panoName = thirdCompanyListItem.getPanoName();
        String panoCoverUrl = thirdCompanyListItem.getPanoCoverUrl();
        String companyName = thirdCompanyListItem.getCompanyName();
        Bundle bundle = new Bundle();
        bundle.putInt("type",2);
        bundle.putString("unitId", unitId);
        // Falls back to the company name when there is no pano name, using ckeckStr on both
        // values.
        if(OtherUtil.ckeckStr(panoName).equals("")){
            panoName = OtherUtil.ckeckStr(companyName);
        }
        bundle.putString("panoName", panoName);
        bundle.putString("panoId", panoId);
        bundle.putString("userId", userId);
        bundle.putString("vrPic",panoCoverUrl);
        mActivity.startActivity(VrDetailActivity2.class,bundle);
        // Marks the company as visited without duplicates; onPause and later redraws use this to
        // gray its marker.
        if(!mCheckCompanyIds.contains(id)){
            mCheckCompanyIds.add(id);
        }
    }
    /**
     * Draws one marker per loaded company after removing every existing overlay, including area
     * bubbles.
     */
    private void addCompanyMarket() {
        // 清空amap覆盖物
        mAMap.clear();
        // The loop index becomes the marker title, and onMarkerClick sends it to toCompanyDetail.
        for(int i=0;i<mThirdCompanyListItems.size();i++){
            ThirdCompanyListBean.ThirdCompanyListItem thirdCompanyListItem = mThirdCompanyListItems.get(i);
            String id = thirdCompanyListItem.getId();
            double latitude = thirdCompanyListItem.getLatitude();
            double longitude = thirdCompanyListItem.getLongitude();
            String companyName = thirdCompanyListItem.getCompanyName();
            String panoId = thirdCompanyListItem.getPanoId();
            View customer_map_company_market_view = View.inflate(mActivity, R.layout.customer_map_company_market_view, null);
            AutoUtils.auto(customer_map_company_market_view);
            LinearLayout ll_customer_map_company_market = customer_map_company_market_view.findViewById(R.id.ll_customer_map_company_market);
            TextView tv_customer_map_company_market_name = customer_map_company_market_view.findViewById(R.id.tv_customer_map_company_market_name);
            ImageView iv_customer_map_companmy_market_vr_tag = customer_map_company_market_view.findViewById(R.id.iv_customer_map_companmy_market_vr_tag);
            tv_customer_map_company_market_name.setText(companyName);
            // Visited companies get the gray background, and all others get the normal one.
            ll_customer_map_company_market.setBackgroundResource(mCheckCompanyIds.contains(id)?R.drawable.icon_customer_map_company_gray_bg:R.drawable.icon_customer_map_company_bg);
            // The VR tag shows only when the company has a pano id.
            iv_customer_map_companmy_market_vr_tag.setVisibility(panoId == null ? View.GONE : View.VISIBLE);
            // title保存列表下标，点击时据此打开公司详情
            MarkerOptions markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(customer_map_company_market_view))
                    .title(String.valueOf(i))
                    .snippet("")
                    .anchor(0.5f, 1)
                    .position(new LatLng(latitude, longitude))
                    .draggable(true);
            // The anchor (0.5, 1) puts the bottom center of the view on the company position, and
            // the empty snippet routes clicks to the company branch.
            mAMap.addMarker(markerOption);
        }
    }
}
