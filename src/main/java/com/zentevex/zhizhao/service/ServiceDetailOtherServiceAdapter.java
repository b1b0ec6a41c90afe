/*
 * Shows housekeeper records as rows of a title and a description, and opens the service detail
 * screen for a row when it is tapped. onCreateViewHolder inflates a row and wraps it in
 * ViewHolder, whose constructor binds its views. onBindViewHolder then picks the text fields by
 * the record's type code and sets a click listener that passes the record's id, type and creator
 * in a Bundle. The list given to the constructor is stored as it is, so later changes to it reach
 * the screen only after the adapter is notified.
 */
package com.zentevex.zhizhao.service;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.zentevex.zhizhao.service.newBean.ServiceDetailResultBean;

import java.text.DecimalFormat;
import java.util.List;

public class ServiceDetailOtherServiceAdapter extends RecyclerView.Adapter<ServiceDetailOtherServiceAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private BaseActivity mActivity;
    private List<ServiceDetailResultBean.HousekeeperVo> mHousekeeperVos;
    /**
     * Formats amounts and areas with exactly two decimals, e.g. 12.5 becomes "12.50" and 3 becomes
     * "3.00".
     */
    private DecimalFormat mDecimalFormat;

    public ServiceDetailOtherServiceAdapter(BaseActivity activity, List<ServiceDetailResultBean.HousekeeperVo> housekeeperVos) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mHousekeeperVos = housekeeperVos;
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public ServiceDetailOtherServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot set to false, the parent only supplies layout params, and RecyclerView
        // adds the row itself.
        View service_detail_other_service_item = mLayoutInflater.inflate(R.layout.service_detail_other_service_item, parent, false);
        ServiceDetailOtherServiceAdapter.ViewHolder viewHolder = new ServiceDetailOtherServiceAdapter.ViewHolder(service_detail_other_service_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ServiceDetailOtherServiceAdapter.ViewHolder holder, int position) {
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = mHousekeeperVos.get(position);
        // The type is a string code compared with equals, so "4" and 4 are not the same.
        String type = housekeeperVo.getType();
        // Each type code reads its own description field. A code not listed here clears both
        // views, so a recycled row does not keep the text from the item it showed before.
        if (type.equals("4")) {
            String title = housekeeperVo.getTitle();
            String investmentDescription = housekeeperVo.getInvestmentDescription();
            holder.tv_service_detail_other_service_title.setText(title);
            holder.tv_service_detail_other_service_desc.setText(investmentDescription);
        } else if (type.equals("3")) {
            String title = housekeeperVo.getTitle();
            String projectDescription = housekeeperVo.getProjectDescription();
            holder.tv_service_detail_other_service_title.setText(title);
            holder.tv_service_detail_other_service_desc.setText(projectDescription);
        } else if (type.equals("5")) {
            String title = housekeeperVo.getTitle();
            String attractDescription = housekeeperVo.getAttractDescription();
            holder.tv_service_detail_other_service_title.setText(title);
            holder.tv_service_detail_other_service_desc.setText(attractDescription);
        } else if (type.equals("6")) {
            // Type 6 alone builds its text from numbers: the title is the project name, and the
            // description holds two formatted values on separate lines.
            String projectName = housekeeperVo.getProjectName();
            double amount = housekeeperVo.getAmount();
            String amountStr = mDecimalFormat.format(amount);
            double landArea = housekeeperVo.getLandArea();
            String landAreaStr = mDecimalFormat.format(landArea);
            holder.tv_service_detail_other_service_title.setText(projectName);
            // With amount 500 and land area 1200.5 this shows "拟投资金额：500.00万元" on the first line
            // and "用地面积：1200.50平方米" on the second.
            holder.tv_service_detail_other_service_desc.setText("拟投资金额：" + amountStr + "万元\n用地面积：" + landAreaStr + "平方米");
        } else if (type.equals("2")) {
            // Type 2 takes its title from the technology name, not from getTitle.
            String technologyName = housekeeperVo.getTechnologyName();
            String technologyBasic = housekeeperVo.getTechnologyBasic();
            holder.tv_service_detail_other_service_title.setText(technologyName);
            holder.tv_service_detail_other_service_desc.setText(technologyBasic);
        } else if (type.equals("7")) {
            String title = housekeeperVo.getTitle();
            String remarks = housekeeperVo.getRemarks();
            holder.tv_service_detail_other_service_title.setText(title);
            holder.tv_service_detail_other_service_desc.setText(remarks);
        } else if (type.equals("10")) {
            String title = housekeeperVo.getTitle();
            String illustration = housekeeperVo.getIllustration();
            holder.tv_service_detail_other_service_title.setText(title);
            holder.tv_service_detail_other_service_desc.setText(illustration);
        } else if (type.equals("9")) {
            String title = housekeeperVo.getTitle();
            String invitationContent = housekeeperVo.getInvitationContent();
            holder.tv_service_detail_other_service_title.setText(title);
            holder.tv_service_detail_other_service_desc.setText(invitationContent);
        } else if (type.equals("8")) {
            String title = housekeeperVo.getTitle();
            String brochure = housekeeperVo.getBrochure();
            holder.tv_service_detail_other_service_title.setText(title);
            holder.tv_service_detail_other_service_desc.setText(brochure);
        } else {
            holder.tv_service_detail_other_service_title.setText("");
            holder.tv_service_detail_other_service_desc.setText("");
        }


        // Each bind sets a new listener, which replaces the one left by the item this row showed
        // before, so a tap always refers to the record bound last.
        holder.ll_service_detail_other_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read when the tap happens, from the same record object that was
                // bound.
                String id = housekeeperVo.getId();
                String type = housekeeperVo.getType();
                String creator = housekeeperVo.getCreator();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("serviceType", type);
                bundle.putString("creator", creator);
                // fromType and auditState are fixed values, the same for every row.
                bundle.putInt("fromType", 59);
                bundle.putBoolean("auditState", true);
                mActivity.startActivity(ServiceDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return mHousekeeperVos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_service_detail_other_service_item)
        public LinearLayout ll_service_detail_other_service_item;
        @BindView(R.id.tv_service_detail_other_service_title)
        public TextView tv_service_detail_other_service_title;
        @BindView(R.id.tv_service_detail_other_service_desc)
        public TextView tv_service_detail_other_service_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
