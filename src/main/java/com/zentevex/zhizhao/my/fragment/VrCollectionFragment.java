/*
 * Shows the user's collected VR panorama items in a two-column paged grid with pull-to-refresh and
 * load-more, and offers an edit mode for selecting and deleting them. Setup in initData runs once,
 * only after the activity exists and the fragment is visible, and ends by requesting the first
 * page. getMyCollection fills myCollectionVrItems. The adapter's check listener, the select-all
 * button and deletions keep myCollectionCheckVrItems in step with that list. The title bar's right
 * menu lives in a parent CollectionFragment when setParentFragment was called, and otherwise in
 * the hosting CollectionActivity; every menu update branches on which of the two is present.
 */
package com.zentevex.zhizhao.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.membershipExclusive.fragment.CollectionFragment;
import com.zentevex.zhizhao.my.activity.CollectionActivity;
import com.zentevex.zhizhao.my.adapter.CollectionVrAdapter;
import com.zentevex.zhizhao.my.bean.MyCollectionVrResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 我的收藏 VR全景
 */

public class VrCollectionFragment extends BaseFragment implements CollectionVrAdapter.OnChangeVrAllCheckStateListener{

    @BindView(R.id.mrl_my_colleaction_vr)
    public MyRefreshLayout mrl_my_colleaction_vr;
    @BindView(R.id.rv_my_colleaction_vr)
    public RecyclerViewForEmpty mRv_my_colleaction_vr;
    @BindView(R.id.ll_my_collection_edit_vr)
    public LinearLayout mLl_my_collection_edit_vr;
    @BindView(R.id.tv_my_collection_all_check_vr)
    public TextView mTv_my_collection_all_check_vr;

    @BindView(R.id.empty_view)
    public View mEmpty_view;

    /**
     * Together with mIsVisibleToUser these gate initData: mActivityCreated is set in
     * onActivityCreated, and mInitData is set once setup has run, so setup happens at most once.
     */
    private boolean mActivityCreated;
    private boolean mInitData;

    private boolean mIsEdit;// 是否编辑
    private boolean mIsAllCheck;// 是否全选

    /**
     * Starts at 1 and is reset to 1 on refresh. It is incremented before a load-more and
     * decremented again when that load-more fails, gets a non-200 code or finds no network, so a
     * retry asks for the same page.
     */
    private int mCurrentPage = 1;// 当前页码
    /**
     * Total item count reported by the server; load-more stops once the local list size equals it.
     */
    private int mAllCount;// 总条目数

    /**
     * Only one host receives title-bar updates: mCollectionFragment if it was set, otherwise the
     * activity cast to CollectionActivity in initData.
     */
    private CollectionActivity mCollectionActivity;
    private CollectionFragment mCollectionFragment;// 父级

    private CollectionVrAdapter mCollectionVrAdapter;

    // 我的收藏 VR
    private List<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionVrItems = new ArrayList<>();
    // 选中的收藏
    private List<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionCheckVrItems = new ArrayList<>();

    @Override
    public View initView() {
        View vr_collection_fragment_view = mLayoutInflater.inflate(R.layout.vr_collection_fragment_view,null);
        return vr_collection_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initData is called here because its guard also needs mActivityCreated; if the fragment
        // became visible first, this call is the one that performs setup.
        super.onActivityCreated(savedInstanceState);
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Until all three conditions hold the call does nothing, and once mInitData is set further
        // calls have no effect.
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;
            // The menu text starts empty and is set to 编辑 or 取消 by changeTitleBarRightMenu after a
            // successful load.
            if (mCollectionFragment == null) {
                mCollectionActivity = (CollectionActivity)mActivity;
                mCollectionActivity.initTitleBarRightMenu("");
            } else {
                mCollectionFragment.initTitleBarRightMenu("");
            }

            mCollectionVrAdapter = new CollectionVrAdapter(mActivity,myCollectionVrItems);
            // The fragment registers itself so per-item check changes arrive in
            // onChangeVrAllCheckState.
            mCollectionVrAdapter.setOnChangeVrAllCheckStateListener(this);
            mRv_my_colleaction_vr.setLayoutManager(new GridLayoutManager(mActivity,2));
            mRv_my_colleaction_vr.setEmptyView(mEmpty_view);
            mRv_my_colleaction_vr.setAdapter(mCollectionVrAdapter);

            mrl_my_colleaction_vr.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    // Refresh restarts at page 1; on success the response handler clears both the
                    // items and the selection before adding the new page.
                    mCurrentPage = 1;
                    getMyCollection(34);
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    // When every server-side item is already loaded, the spinner is closed without
                    // a request. Example: allCount 23 with 23 loaded stops here; with 20 loaded,
                    // the page goes from 2 to 3 and request 35 fetches the last 3.
                    if (myCollectionVrItems.size() == mAllCount) {
                        mrl_my_colleaction_vr.finishLoadmore();
                        showToast("无更多数据~~");
                    } else {
                        mCurrentPage ++;
                        getMyCollection(35);
                    }

                }
            });


            // 33 marks the initial load, which replaces the item list on success.
            getMyCollection(33);

        }
    }

    @OnClick({R.id.tv_my_collection_all_check_vr,R.id.tv_my_collection_del_vr})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_my_collection_all_check_vr:
                // Toggles the flag and relabels the button, then applies the new state to every
                // item.
                mIsAllCheck = !mIsAllCheck;
                mTv_my_collection_all_check_vr.setText(mIsAllCheck ? "取消全选" : "全选");
                allCheckOrcancelAllCheck(mIsAllCheck);
                break;
            case R.id.tv_my_collection_del_vr:
                delCollection();
                break;
        }
    }

    /**
     * 全选或者取消全选
     */
    private void allCheckOrcancelAllCheck(boolean isAllCheck) {
        // The selection is rebuilt from scratch: it is cleared, then filled with every item only
        // when selecting all, so deselecting leaves it empty.
        myCollectionCheckVrItems.clear();
        for (int i = 0; i < myCollectionVrItems.size(); i++) {
            MyCollectionVrResultBean.MyCollectionVrItem myCollectionVrItem = myCollectionVrItems.get(i);
            myCollectionVrItem.setCheck(isAllCheck);
            if (isAllCheck) {
                myCollectionCheckVrItems.add(myCollectionVrItem);
            }
        }
        mCollectionVrAdapter.notifyDataSetChanged();
    }

    /**
     * 获取我的收藏——VR
     * state: 33 初次加载，34 下拉刷新，35 加载更多
     */
    private void getMyCollection(final int state) {
        // Without a network no request is sent; the matching refresh or load-more indicator is
        // closed and a load-more's page increment is undone.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            if (state == 34) {
                mrl_my_colleaction_vr.finishRefreshing();
            } else if (state == 35) {
                mCurrentPage--;
                mrl_my_colleaction_vr.finishLoadmore();
            }
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        // Each request asks for 10 items of mCurrentPage with an empty keyword.
        String myCollectionUrl = "http://api.example:8087/app/collection/vr/page" + "?pageNo=" + mCurrentPage + "&pageSize=10&keywords=";

        OkHttpUtils.get().url(myCollectionUrl).build().execute(new HttpCallBack<MyCollectionVrResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("获取我的收藏，请求失败~~");
                // Same rollback as the no-network case: close the indicator and, for load-more,
                // step the page back.
                if (state == 34) {
                    mrl_my_colleaction_vr.finishRefreshing();
                } else if (state == 35) {
                    mCurrentPage--;
                    mrl_my_colleaction_vr.finishLoadmore();
                }
            }

            @Override
            public void onResponse(MyCollectionVrResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                if (checkCode(response) == 200) {

                    // Refresh replaces both lists, the initial load replaces only the items, and
                    // load-more appends to what is already there.
                    if (state == 34) {
                        myCollectionVrItems.clear();
                        myCollectionCheckVrItems.clear();
                        mrl_my_colleaction_vr.finishRefreshing();
                    } else if (state == 35) {
                        mrl_my_colleaction_vr.finishLoadmore();
                    } else if (state == 33) {
                        myCollectionVrItems.clear();
                    }

                    MyCollectionVrResultBean.MyCollectionVrResult result = response.getResult();
                    // mAllCount is overwritten by each response, so the load-more check always
                    // compares against the latest total.
                    mAllCount = result.getAllCount();
                    List<MyCollectionVrResultBean.MyCollectionVrItem> data = result.getData();

                    myCollectionVrItems.addAll(data);
                    // While select-all is on, newly appended rows are checked too, because the
                    // selection is rebuilt over the whole list.
                    if (mIsAllCheck) {
                        allCheckOrcancelAllCheck(mIsAllCheck);
                    } else {
                        mCollectionVrAdapter.notifyDataSetChanged();
                    }

                    changeTitleBarRightMenu();
                } else {
                    // A non-200 code gets the same indicator close and page rollback as a failed
                    // request.
                    if (state == 34) {
                        mrl_my_colleaction_vr.finishRefreshing();
                    } else if (state == 35) {
                        mCurrentPage--;
                        mrl_my_colleaction_vr.finishLoadmore();
                    }
                }
            }
        });
    }

    /**
     * 删除选中项目
     */
    private void delCollection() {
        // Joins the selected items' targetId values, each followed by a comma; ids a and b give
        // "a,b,".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < myCollectionCheckVrItems.size(); i++) {
            MyCollectionVrResultBean.MyCollectionVrItem myCollectionVrItem = myCollectionCheckVrItems.get(i);
            String targetId = myCollectionVrItem.getTargetId();
            sb.append(targetId + ",");
        }

        // An empty selection yields an empty string, so the user is prompted and nothing is sent.
        if (TextUtils.isEmpty(sb.toString())) {
            showToast("请选择您要删除的条目~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在删除...");
        OkHttpUtils.delete().url("http://api.example:8087/app/collection" + "?id=" + sb.toString()).build().execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("删除失败，请重试~~");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                if (checkCode(response) == 200) {
                    // After the server confirms, the selected items are removed locally instead of
                    // reloading the page. If none remain, edit mode and select-all are switched
                    // off, and the menu and edit bar are hidden.
                    myCollectionVrItems.removeAll(myCollectionCheckVrItems);
                    myCollectionCheckVrItems.clear();

                    mCollectionVrAdapter.notifyDataSetChanged();
                    if (myCollectionVrItems.size() == 0) {
                        mIsEdit = false;
                        mIsAllCheck = false;

                        if (mCollectionFragment == null) {
                            mCollectionActivity.initTitleBarRightMenu("");
                        } else {
                            mCollectionFragment.initTitleBarRightMenu("");
                        }
                        mLl_my_collection_edit_vr.setVisibility(View.GONE);
                    } else {
                        changeTitleBarRightMenu();
                    }
                }
            }
        });
    }

    /**
     * 改变编辑状态
     */
    public void changeEditState() {

        // Each call flips edit mode, and always resets select-all and clears every check, so
        // entering or leaving edit mode starts with nothing selected.
        mIsEdit = !mIsEdit;
        mIsAllCheck = false;
        mTv_my_collection_all_check_vr.setText("全选");

        mLl_my_collection_edit_vr.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        if (mCollectionFragment == null) {
            mCollectionActivity.initTitleBarRightMenu(mIsEdit ? "取消": "编辑");
        } else {
            mCollectionFragment.initTitleBarRightMenu(mIsEdit ? "取消": "编辑");
        }
        allCheckOrcancelAllCheck(false);

        // The adapter is told the new mode last, after the checks were cleared and the list
        // refreshed.
        mCollectionVrAdapter.setmIsEdit(mIsEdit);
    }

    /**
     * 改变标题栏右侧菜单
     */
    public void changeTitleBarRightMenu() {

        // Before initData has run, mCollectionActivity is unassigned and no host is known, so the
        // call returns early.
        if (!mInitData) return;

        // A non-empty list shows 编辑 or 取消 depending on mIsEdit; an empty list clears the menu.
        if (myCollectionVrItems.size() > 0) {
            if (mCollectionFragment == null) {
                mCollectionActivity.initTitleBarRightMenu(mIsEdit ? "取消": "编辑");
            } else {
                mCollectionFragment.initTitleBarRightMenu(mIsEdit ? "取消": "编辑");
            }
        } else {
            if (mCollectionFragment == null) {
                mCollectionActivity.initTitleBarRightMenu("");
            } else {
                mCollectionFragment.initTitleBarRightMenu("");
            }
        }
    }

    /**
     * 改变是否全选
     */
    @Override
    public void onChangeVrAllCheckState(boolean isCheck, MyCollectionVrResultBean.MyCollectionVrItem myCollectionItem) {
        // Called by the adapter for each toggled item. Select-all follows the counts: with 3 of 3
        // checked the button reads 取消全选, and unchecking one gives 2 of 3 and 全选.
        if (isCheck) {
            myCollectionCheckVrItems.add(myCollectionItem);
        } else {
            myCollectionCheckVrItems.remove(myCollectionItem);
        }

        mIsAllCheck = myCollectionCheckVrItems.size() == myCollectionVrItems.size();
        mTv_my_collection_all_check_vr.setText(mIsAllCheck ? "取消全选" : "全选");
    }

    /**
     * When set before initData, every title-bar update goes to this parent instead of the host
     * activity.
     */
    public void setParentFragment(CollectionFragment collectionFragment) {
        mCollectionFragment = collectionFragment;
    }
}
