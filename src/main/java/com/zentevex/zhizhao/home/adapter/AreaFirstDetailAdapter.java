/*
 * Fills a list of area sections for one first-level area. Row 0 is a header with the area's name
 * link, optional bureau and operation-center links, and a three-column grid of its second-level
 * areas (AreaSecondAdapter). Each later row n shows second-level area n−1 as a title over a grid
 * of its third-level areas (AreaThirdAdapter), or hides its content when it has none. Every link
 * opens either WebActivity with a URL or VrListActivity with an area name and id, through the host
 * activity, which must be a BaseActivity. The list given to the constructor is only handed on to
 * AreaSecondAdapter, whose cells scroll it.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.VrListActivity;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.bean.AreaSecondBean;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.List;

public class AreaFirstDetailAdapter extends RecyclerView.Adapter<AreaFirstDetailAdapter.ViewHolder> {


    private Activity mActivity;

    private LayoutInflater mLayoutInflater;

    private AreaSecondAdapter mAreaSecondAdapter;
    private AreaThirdAdapter mAreaThirdAdapter;

    /**
     * Source of every row: its own fields drive the header, and its child list supplies rows 1
     * onward and the item count.
     */
    private AreaSecondBean.AreaSecond mAreaSecond;

    private String mFirstAreaName;
    private String mFirstAreaId;

    /**
     * Not drawn into here; it is only passed to AreaSecondAdapter in the header row so that grid
     * taps can scroll it.
     */
    private RecyclerView mRv_choice_area_detail;

    public AreaFirstDetailAdapter(Activity activity, AreaSecondBean.AreaSecond AreaSecond, String firstAreaName, String firstAreaId,
                                  RecyclerView rv_choice_area_detail) {

        mActivity = activity;

        mLayoutInflater = LayoutInflater.from(mActivity);

        mAreaSecond = AreaSecond;

        mRv_choice_area_detail = rv_choice_area_detail;
        mFirstAreaName = firstAreaName;
        mFirstAreaId = firstAreaId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View area_first_detail_item = mLayoutInflater.inflate(R.layout.area_first_detail_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(area_first_detail_item);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Set on every bind, so each recycled holder gets a fresh three-column grid whatever row
        // it showed before.
        holder.rv_area_first_detail.setLayoutManager(new GridLayoutManager(mActivity, 3));

        // Row 0 builds the header; every other row maps to a child of mAreaSecond.
        if (position == 0) {
            holder.ll_area_first_detail_item.setVisibility(View.VISIBLE);
            holder.tv_area_first_detail_area_name.setVisibility(View.VISIBLE);
            holder.tv_area_first_detail_merchants_bureau.setVisibility(View.VISIBLE);
            holder.rv_area_first_detail.setVisibility(View.VISIBLE);

            holder.tv_area_first_detail_area_name.setVisibility(View.VISIBLE);

            final String areaName = mAreaSecond.getAreaName();
            mAreaSecond.getParentId();
            final String merchantsWebSite = mAreaSecond.getMerchantsWebSite();
            final String operationCenter = mAreaSecond.getOperationCenter();

            // An empty result from OtherUtil.ckeckStr hides the bureau link, and the center
            // label's gravity follows it: LEFT when the bureau link is hidden, RIGHT when it
            // shows.
            if (OtherUtil.ckeckStr(merchantsWebSite).equals("")) {
                holder.tv_area_first_detail_merchants_bureau.setVisibility(View.GONE);
                holder.tv_area_first_detail_area_center.setGravity(Gravity.LEFT);
            } else {
                holder.tv_area_first_detail_merchants_bureau.setText(areaName + "招商局>>");
                holder.tv_area_first_detail_merchants_bureau.setVisibility(View.VISIBLE);
                holder.tv_area_first_detail_area_center.setGravity(Gravity.RIGHT);
            }

            // Without an operation-center URL that label is hidden too, so the header may show
            // only the area name.
            if (OtherUtil.ckeckStr(operationCenter).equals("")) {
                holder.tv_area_first_detail_area_center.setVisibility(View.GONE);
            } else {
                holder.tv_area_first_detail_area_center.setText("智招网" + areaName + "运营中心>>");
                holder.tv_area_first_detail_area_center.setVisibility(View.VISIBLE);
            }

            // A new AreaSecondAdapter is created on each header bind and stored in
            // mAreaSecondAdapter, replacing the previous one.
            List<AreaSecondBean.AreaSecondItem> SecondAreas = mAreaSecond.getChildAreas();
            mAreaSecondAdapter = new AreaSecondAdapter(mActivity, SecondAreas, mRv_choice_area_detail);
            holder.rv_area_first_detail.setAdapter(mAreaSecondAdapter);

            holder.tv_area_first_detail_area_name.setText(mFirstAreaName + ">>");

            // Both web links open WebActivity with the same URL as picUrl and shareUrl and a title
            // as picName; the values come from the final locals captured at bind time.
            holder.tv_area_first_detail_merchants_bureau.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = (BaseActivity) mActivity;
                    Bundle bundle = new Bundle();
                    bundle.putString("picName", OtherUtil.ckeckStr(areaName) + "招商局");
                    bundle.putString("picUrl", merchantsWebSite);
                    bundle.putString("shareUrl", merchantsWebSite);
                    baseActivity.startActivity(WebActivity.class, bundle);

                }
            });


            holder.tv_area_first_detail_area_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = (BaseActivity) mActivity;
                    Bundle bundle = new Bundle();
                    bundle.putString("picName", "智招网" + areaName + "运营中心");
                    bundle.putString("picUrl", operationCenter);
                    bundle.putString("shareUrl", operationCenter);
                    baseActivity.startActivity(WebActivity.class, bundle);

                }
            });

            // The name link opens the VR list with the first-level name and id given to the
            // constructor, not the id of mAreaSecond.
            holder.tv_area_first_detail_area_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity baseActivity = (BaseActivity) mActivity;
                    Bundle bundle = new Bundle();
                    bundle.putString("area", mFirstAreaName);
                    bundle.putString("areaId", mFirstAreaId);
                    bundle.putInt("vrListType", 41);
                    baseActivity.startActivity(VrListActivity.class, bundle);

                }
            });

        } else {

            // These two labels belong only to the header, and the holder may have shown row 0
            // before, so they are hidden here.
            holder.tv_area_first_detail_area_name.setVisibility(View.GONE);
            holder.tv_area_first_detail_area_center.setVisibility(View.GONE);

            // item 0 is the header, so the child list is offset by one
            List<AreaSecondBean.AreaSecondItem> SecondAreas = mAreaSecond.getChildAreas();
            // Example: with three child areas getItemCount is 4, and rows 1, 2 and 3 read children
            // 0, 1 and 2.
            AreaSecondBean.AreaSecondItem areaSecondItem = SecondAreas.get(position - 1);
            final String areaName = areaSecondItem.getAreaName();
            final String id = areaSecondItem.getId();

            List<AreaSecondBean.AreaThirdItem> ThirdAreas = areaSecondItem.getChildAreas();

            // Only children with third-level areas get a visible section; for the others
            // ll_area_first_detail_item is hidden, so no empty grid shows.
            if (ThirdAreas.size() > 0) {
                holder.ll_area_first_detail_item.setVisibility(View.VISIBLE);
                // In these rows the bureau label is reused as the section title, and tapping it
                // opens the VR list for this second-level area.
                holder.tv_area_first_detail_merchants_bureau.setText(areaName + ">>");
                holder.tv_area_first_detail_merchants_bureau.setVisibility(View.VISIBLE);

                mAreaThirdAdapter = new AreaThirdAdapter(mActivity, ThirdAreas);
                holder.rv_area_first_detail.setAdapter(mAreaThirdAdapter);

                holder.tv_area_first_detail_merchants_bureau.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseActivity baseActivity = (BaseActivity) mActivity;
                        Bundle bundle = new Bundle();
                        bundle.putString("area", areaName);
                        bundle.putString("areaId", id);
                        bundle.putInt("vrListType", 41);
                        baseActivity.startActivity(VrListActivity.class, bundle);
                    }
                });

            } else {
                holder.ll_area_first_detail_item.setVisibility(View.GONE);
            }


        }


    }

    @Override
    public int getItemCount() {
        // One more than the child count because of the header row; an area with no children still
        // yields the header alone.
        return mAreaSecond.getChildAreas().size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_area_first_detail_item)
        public LinearLayout ll_area_first_detail_item;


        @BindView(R.id.tv_area_first_detail_area_name)
        public TextView tv_area_first_detail_area_name;

        @BindView(R.id.tv_area_first_detail_area_center)
        public TextView tv_area_first_detail_area_center;

        @BindView(R.id.tv_area_first_detail_merchants_bureau)
        public TextView tv_area_first_detail_merchants_bureau;

        @BindView(R.id.rv_area_first_detail)
        public RecyclerView rv_area_first_detail;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
