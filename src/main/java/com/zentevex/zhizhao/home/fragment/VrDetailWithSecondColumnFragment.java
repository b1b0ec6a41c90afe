/*
 * Shows the second-level columns of the first-level column that the host VrDetailActivity2 reports
 * as clicked, and swaps a content fragment into `fl_vr_detail_column_content` for the selected
 * one. `initData` copies the children into the adapter's list. It then either preselects the last
 * column and shows CompanyInfoFragment, or selects position 0. Selecting a column, at start or
 * through the adapter callback, marks exactly one child as checked. It then either shows
 * CompanyInfoFragment directly or fetches the column's content titles over HTTP and chooses a
 * fragment from the count and the column type. `mCurrentFragment` is the shared slot: each path
 * assigns it and then calls `showFragmentByType`.
 */
package com.zentevex.zhizhao.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.adapter.VrDetailSecondColumnAdapter2;
import com.zentevex.zhizhao.home.bean.VrColumnContentTitleBean;
import com.zentevex.zhizhao.home.bean.VrDetailColumnResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.SwipView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * vr 详情 页面 二级栏目 Fragment
 */

public class VrDetailWithSecondColumnFragment extends BaseFragment implements VrDetailSecondColumnAdapter2.OnSecondColumnClickListener {

    /**
     * The adapter reads `mVrDetailColumnChildrens`; check flags are changed in place on those
     * items, and `notifyDataSetChanged` redraws the list.
     */
    private VrDetailSecondColumnAdapter2 mVrDetailSecondColumnAdapter;

    private List<VrDetailColumnResultBean.VrDetailColumnChildren> mVrDetailColumnChildrens = new ArrayList<>();

    /**
     * The child fragment manager nests the content fragments inside this fragment, not in the
     * activity.
     */
    private FragmentManager mFragmentManager;
    //当前fragment
    private BaseFragment mCurrentFragment;

    /**
     * Both views are filled by the matching `_ViewBinding` class.
     */
    @BindView(R.id.sv_vr_detail)
    public SwipView mSv_vr_detail;
    @BindView(R.id.rv_vr_detail_second_column)
    public RecyclerView rv_vr_detail_second_column;

    @Override
    public View initView() {
        View vr_detail_with_second_column_fragment_view = mLayoutInflater.inflate(R.layout.vr_detail_with_second_column_fragment_view, null);

        return vr_detail_with_second_column_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // `initData` runs here because it casts `mActivity` and reads the activity's chosen
        // first-level column, which needs the host activity.
        initData();
    }

    @Override
    public void initData() {
        super.initData();

        mFragmentManager = getChildFragmentManager();

        // Puts the swipe view into its left-shown state if it is not already in it.
        if (!mSv_vr_detail.isLeftShow()) {
            mSv_vr_detail.changedShow(true);
        }

        // The host must be a VrDetailActivity2, or this cast throws ClassCastException.
        VrDetailActivity2 vrDetailActivity = (VrDetailActivity2) mActivity;

        VrDetailColumnResultBean.VrDetailColumnBean vrDetailFirstColumnBean = vrDetailActivity.getClickVrDetailFirstColumnBean();

        List<VrDetailColumnResultBean.VrDetailColumnChildren> children = vrDetailFirstColumnBean.getChildren();
        mVrDetailColumnChildrens.addAll(children);

        mVrDetailSecondColumnAdapter = new VrDetailSecondColumnAdapter2(mActivity, mVrDetailColumnChildrens);
        mVrDetailSecondColumnAdapter.setOnSecondColumnClickListener(this);
        rv_vr_detail_second_column.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rv_vr_detail_second_column.setAdapter(mVrDetailSecondColumnAdapter);

        //若没有PanoId,且最后一个二级栏目是 基础数据,则选中它并显示基础数据界面
        VrDetailColumnResultBean.VrDetailColumnChildren vrDetailColumnChildren = children.get(children.size() - 1);
        String columnName = vrDetailColumnChildren.getColumnName();
        // Taken only when the activity's pano id reduces to "" through `ckeckStr` and the last
        // column is named exactly "基础数据". Example: with three columns and no pano id, index 2 is
        // checked and company info is shown without any request.
        if (OtherUtil.ckeckStr(vrDetailActivity.getmPanoId()).equals("") && columnName != null && columnName.equals("基础数据")) {
            for (int i = 0; i < mVrDetailColumnChildrens.size(); i++) {
                VrDetailColumnResultBean.VrDetailColumnChildren vrDetailColumnChildrenLast = mVrDetailColumnChildrens.get(i);
                // Marks only the last entry as checked and unchecks the others.
                vrDetailColumnChildrenLast.setCheck(i == children.size() - 1);
            }
            mVrDetailSecondColumnAdapter.notifyDataSetChanged();
            mCurrentFragment = new CompanyInfoFragment();
            showFragmentByType();
        } else {
            // In every other case the first column is selected, which usually starts a network
            // request.
            getSecondColumnDetail(0);
        }
    }

    /**
     * Called by the adapter when a row is tapped; `position` indexes `mVrDetailColumnChildrens`.
     */
    @Override
    public void onSecondColumnClick(int position) {
        getSecondColumnDetail(position);
    }

    /**
     * 根据二级栏目 id,type,取得内容
     *
     * @param position 选中的二级栏目位置
     */
    private void getSecondColumnDetail(int position) {
        // With no network the method returns before changing the selection, so both the
        // highlighted row and the shown content stay as they were.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        //首先将此二级栏目设为选中
        for (int i = 0; i < mVrDetailColumnChildrens.size(); i++) {
            VrDetailColumnResultBean.VrDetailColumnChildren vrDetailColumnChildren = mVrDetailColumnChildrens.get(i);
            vrDetailColumnChildren.setCheck(i == position);
        }
        mVrDetailSecondColumnAdapter.notifyDataSetChanged();
        String columnName = mVrDetailColumnChildrens.get(position).getColumnName();
        // Only a name exactly equal to "基础数据" skips the request; a null or empty name, or any
        // other name, takes the network path below.
        if (OtherUtil.ckeckStr(columnName).equals("") || !columnName.equals("基础数据")) { //若非基础数据类型
            VrDetailColumnResultBean.VrDetailColumnChildren vrDetailColumnChildren = mVrDetailColumnChildrens.get(position);
            String type = vrDetailColumnChildren.getType();
            String id = vrDetailColumnChildren.getId();
            // For "func-1" the row is already checked but the content area is left unchanged.
            // `type` must be non-null here.
            if (type.equals("func-1")) {
                showToast("功能类型等待开发中");
            } else {
                getVrDetailColumnDetail(id, type);
            }
        } else {
            // A fresh CompanyInfoFragment is created on each selection, not reused.
            mCurrentFragment = new CompanyInfoFragment();
            //切换 fragment
            showFragmentByType();
        }
    }

    /**
     * 切换 fragment, 不要每次添加，不然会有重叠,应该替换
     */
    private void showFragmentByType() {
        // `replace` removes whatever is already in the container, so repeated selections do not
        // stack fragments. `commit` schedules the transaction rather than running it immediately.
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_vr_detail_column_content, mCurrentFragment);
        fragmentTransaction.commit();
    }

    private void getVrDetailColumnDetail(final String columnId, final String type) {
        // The loading dialog is hidden in both `onError` and `onResponse`.
        mLoadingDialogUtil.showLoading("正在加载...");
        // Asks for page 1, with page size 10, of the content titles for `columnId`.
        OkHttpUtils.get().url("http://www.vrportal.example:8087/app/index/pano/rama/content/bycolumnid?columnId=" + columnId + "&pageNo=1&pageSize=10"
        ).build().execute(new HttpCallBack<VrColumnContentTitleBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("获取二级vr栏目详情，请求失败");
            }

            @Override
            public void onResponse(VrColumnContentTitleBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                // Any code other than 200 returns without switching fragments, so the previous
                // content stays.
                int code = checkCode(response);
                if (code != 200) {
                    return;
                }
                VrColumnContentTitleBean.VrColumnContentTitleResult result = response.getResult();
                final List<VrColumnContentTitleBean.VrColumnContentTitle> data = result.getData(); //内容标题列表
                //根据请求到的数据来决定显示那个类型的 fragment
                if (data.size() > 0) {
                    // A single title opens its detail page directly, keyed by that item's id.
                    // Types other than "card-1" and "news-1" show the content list instead.
                    if (data.size() == 1) {
                        // Example: with type "news-1" and a single title whose id is X, a
                        // VrDetailNewsDetailFragment opens for X.
                        String contentListItemId = data.get(0).getId();
                        if (type.equals("card-1")) { //卡片新闻
                            mCurrentFragment = new VrDetailCardDetailFragment();

                            ((VrDetailCardDetailFragment) mCurrentFragment).setContentListItemId(contentListItemId);

                        } else if (type.equals("news-1")) { //文字新闻
                            mCurrentFragment = new VrDetailNewsDetailFragment();

                            ((VrDetailNewsDetailFragment) mCurrentFragment).setContentListItemId(contentListItemId);

                        } else {
                            // The list fragment receives the column id, not the item id, even
                            // though the setter is the same name.
                            mCurrentFragment = new VrDetailContentListFragment();

                            ((VrDetailContentListFragment) mCurrentFragment).setContentListItemId(columnId);
                        }
                    } else {
                        // With two or more titles, the type is ignored and the list fragment
                        // always opens.
                        mCurrentFragment = new VrDetailContentListFragment();

                        ((VrDetailContentListFragment) mCurrentFragment).setContentListItemId(columnId);
                    }
                } else {
                    // An empty title list shows the no-data fragment.
                    mCurrentFragment = new VrDetailNoDataFragment();
                }
                //切换Fragment
                showFragmentByType();
            }
        });
    }
}
