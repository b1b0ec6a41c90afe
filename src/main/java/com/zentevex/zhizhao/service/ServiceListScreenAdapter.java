/*
 * Builds the filter panel of the service list, where each row is one filter term and its flag
 * decides how the row looks and what a tap does. Option flags show their choices in a nested
 * three-column grid. Money and acreage use ServiceListScreenMoneyAreaAdapter for that grid, and
 * the other option flags use ServiceListScreenTermAdapter. Tapping an option title flips the
 * term's showAll value and rebinds every row. Industry and area rows instead show their first
 * picked value and open IndustryCategoryActivity or ChoiceTheAreaActivity, and tapping that value
 * passes the flag to ServiceListActivity.resetIndustryArea.
 */
package com.zentevex.zhizhao.service;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;

import java.util.List;

public class ServiceListScreenAdapter extends RecyclerView.Adapter<ServiceListScreenAdapter.ViewHolder> {

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;

    /**
     * Filter terms held by reference; the title click changes a term's showAll value in place.
     */
    private List<ServiceListScreenTermBean> mServiceListScreenTermBeans;

    public ServiceListScreenAdapter(BaseActivity activity, List<ServiceListScreenTermBean> serviceListScreenTermBeans) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mServiceListScreenTermBeans = serviceListScreenTermBeans;
    }

    @Override
    public ServiceListScreenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View service_list_screen_item = mLayoutInflater.inflate(R.layout.service_list_screen_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(service_list_screen_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ServiceListScreenAdapter.ViewHolder holder, int position) {
        // Declared final so the click listeners below can read and update this term.
        final ServiceListScreenTermBean serviceListScreenTermBean = mServiceListScreenTermBeans.get(position);

        // flag must be non-null, because every branch and the title click call equals on it.
        String flag = serviceListScreenTermBean.getFlag();
        String termName = serviceListScreenTermBean.getTermName();

        holder.tv_service_list_screen_title.setText(termName);

        // showAll is captured at bind time and passed to the nested adapter. The title click
        // stores its negation: a term bound with false is set to true, and then every row is
        // rebound.
        final boolean showAll = serviceListScreenTermBean.isShowAll();
        if (flag.equals("capitalBody")) {
            // Option terms point the arrow down, show the nested grid and hide the picked-value
            // row.
            holder.iv_service_list_screen_arrow.setImageResource(R.drawable.icon_arrow_bottom);
            holder.rv_service_list_screen_item.setVisibility(View.VISIBLE);
            holder.ll_service_list_screen_trade_area.setVisibility(View.GONE);

            List<ServiceOptionPickerBean> capitalBody = serviceListScreenTermBean.getOtherTerm();
            // Each bind creates a new nested adapter and GridLayoutManager, so the grid always
            // reflects the term's current showAll value and options.
            ServiceListScreenTermAdapter serviceListScreenTermAdapter = new ServiceListScreenTermAdapter(mActivity, showAll, flag, capitalBody);
            holder.rv_service_list_screen_item.setLayoutManager(new GridLayoutManager(mActivity, 3));
            holder.rv_service_list_screen_item.setAdapter(serviceListScreenTermAdapter);
        } else if (flag.equals("industry")) {
            // Industry and area point the arrow right and hide the grid. Their otherTerm list
            // holds picked names.
            holder.iv_service_list_screen_arrow.setImageResource(R.drawable.icon_arrow_right);

            List<String> trade = serviceListScreenTermBean.getOtherTerm();

            holder.rv_service_list_screen_item.setVisibility(View.GONE);
            // With nothing picked, the value row is hidden. Otherwise it shows only entry 0, so if
            // two names are picked, only the first appears.
            if (trade.isEmpty()) {
                holder.ll_service_list_screen_trade_area.setVisibility(View.GONE);
            } else {
                holder.tv_service_list_screen_trade_area.setText(trade.get(0));
                holder.ll_service_list_screen_trade_area.setVisibility(View.VISIBLE);
            }

        } else if (flag.equals("area")) {
            holder.iv_service_list_screen_arrow.setImageResource(R.drawable.icon_arrow_right);

            List<String> area = serviceListScreenTermBean.getOtherTerm();

            holder.rv_service_list_screen_item.setVisibility(View.GONE);
            if (area.isEmpty()) {
                holder.ll_service_list_screen_trade_area.setVisibility(View.GONE);
            } else {
                holder.tv_service_list_screen_trade_area.setText(area.get(0));
                holder.ll_service_list_screen_trade_area.setVisibility(View.VISIBLE);
            }
        } else if (flag.equals("money") || flag.equals("acreage")) {
            // Money and acreage use their own option bean and ServiceListScreenMoneyAreaAdapter,
            // but the same three-column grid.
            holder.iv_service_list_screen_arrow.setImageResource(R.drawable.icon_arrow_bottom);
            holder.rv_service_list_screen_item.setVisibility(View.VISIBLE);
            holder.ll_service_list_screen_trade_area.setVisibility(View.GONE);

            List<ServiceListScreenTermMoneyAreaBean> moneyArea = serviceListScreenTermBean.getOtherTerm();
            ServiceListScreenMoneyAreaAdapter serviceListScreenTermAdapter = new ServiceListScreenMoneyAreaAdapter(mActivity, showAll, flag, moneyArea);
            holder.rv_service_list_screen_item.setLayoutManager(new GridLayoutManager(mActivity, 3));
            holder.rv_service_list_screen_item.setAdapter(serviceListScreenTermAdapter);
        } else if (flag.equals("cooperationWay") || flag.equals("financingMode")
                || flag.equals("attractMode") || flag.equals("technologyType")
                || flag.equals("technicalStage") || flag.equals("modeCooperation")
                || flag.equals("businessType") || flag.equals("consultationType")
                || flag.equals("invitationObject") || flag.equals("invitationWay")
                || flag.equals("serviceType") || flag.equals("publishStatus")
                || flag.equals("userType")) {
            holder.iv_service_list_screen_arrow.setImageResource(R.drawable.icon_arrow_bottom);
            holder.rv_service_list_screen_item.setVisibility(View.VISIBLE);
            holder.ll_service_list_screen_trade_area.setVisibility(View.GONE);

            List<ServiceOptionPickerBean> cooperationWay = serviceListScreenTermBean.getOtherTerm();
            ServiceListScreenTermAdapter serviceListScreenTermAdapter = new ServiceListScreenTermAdapter(mActivity, showAll, flag, cooperationWay);
            holder.rv_service_list_screen_item.setLayoutManager(new GridLayoutManager(mActivity, 3));
            holder.rv_service_list_screen_item.setAdapter(serviceListScreenTermAdapter);
        }

        // Results from startActivityForResult go to the hosting activity, not to this adapter, so
        // the activity must handle request code 21 for the area choice.
        holder.ll_service_list_screen_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag.equals("industry")) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSetResult", true);
                    mActivity.startActivity(IndustryCategoryActivity.class, bundle);
                } else if (flag.equals("area")) {
                    mActivity.startActivityForResult(ChoiceTheAreaActivity.class, 21);
                } else {
                    // notifyDataSetChanged rebinds every row, which rebuilds this row's nested
                    // grid with the new showAll value.
                    serviceListScreenTermBean.setShowAll(showAll ? false : true);
                    notifyDataSetChanged();
                }
            }
        });

        holder.ll_service_list_screen_trade_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the term at the position captured at bind time and passes its flag to the
                // activity. The cast throws ClassCastException if the host is not a
                // ServiceListActivity.
                ServiceListScreenTermBean serviceListScreenTermClickBean = mServiceListScreenTermBeans.get(position);
                ServiceListActivity serviceListActivity = (ServiceListActivity) mActivity;
                serviceListActivity.resetIndustryArea(serviceListScreenTermClickBean.getFlag());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per filter term in the shared list.
        return mServiceListScreenTermBeans.size();
    }

    /**
     * Row views for one filter term, filled by ButterKnife through
     * ServiceListScreenAdapter$ViewHolder_ViewBinding. AutoUtils.autoSize then applies AutoLayout
     * scaling to the row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_service_list_screen_title)
        public LinearLayout ll_service_list_screen_title;
        @BindView(R.id.tv_service_list_screen_title)
        public TextView tv_service_list_screen_title;
        @BindView(R.id.rv_service_list_screen_item)
        public RecyclerView rv_service_list_screen_item;
        @BindView(R.id.ll_service_list_screen_trade_area)
        public LinearLayout ll_service_list_screen_trade_area;
        @BindView(R.id.tv_service_list_screen_trade_area)
        public TextView tv_service_list_screen_trade_area;
        @BindView(R.id.iv_service_list_screen_arrow)
        public ImageView iv_service_list_screen_arrow;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
