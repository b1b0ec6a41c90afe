/*
 * Shows service entries in a RecyclerView, one inflated item layout per entry. Binding a row picks
 * the title and description fields by the entry's type code, then shows the publisher and a
 * month-day release date. It also sets a click listener that opens ServiceDetailActivity with the
 * entry's id, type and creator. The adapter reads directly from the list it was given, so the
 * owner must change that list and call a notify method for the rows to update.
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
import com.zentevex.zhizhao.service.newBean.ServiceListItemResultBean;
import com.zentevex.zhizhao.utils.DateFormatUtil;

import java.text.DecimalFormat;
import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to launch the detail screen through BaseActivity's
     * startActivity(Class, Bundle).
     */
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list, stored by reference. getItemCount and onBindViewHolder read it directly.
     */
    private List<ServiceListItemResultBean.ServiceListItem> mServiceListItems;

    private DecimalFormat mDecimalFormat;

    public ServiceListAdapter(BaseActivity activity, List<ServiceListItemResultBean.ServiceListItem> serviceListItems) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mServiceListItems = serviceListItems;
        mDecimalFormat = new DecimalFormat("0.00");
    }

    @Override
    public ServiceListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item the RecyclerView's layout params
        // but leaves attaching it to the RecyclerView.
        View service_list_item_new = mLayoutInflater.inflate(R.layout.service_list_item_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(service_list_item_new);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from the RecyclerView and must be inside the list; an out-of-range index
        // throws from List.get.
        ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(position);

        // type must be non-null, because the branches below call equals on it.
        String type = serviceListItem.getType();
        String publisher = serviceListItem.getPublisher();
        serviceListItem.getSex();
        String isReleaseTime = serviceListItem.getIsReleaseTime();

        // The type code decides which fields fill the two texts. "2" uses the technology name and
        // basics, "3" and "6" share the project description, and each other code uses its own
        // field. For a type not listed, both texts are cleared, so a recycled holder does not keep
        // what it showed before.
        if (type.equals("4")) {
            String title = serviceListItem.getTitle();
            String investmentDescription = serviceListItem.getInvestmentDescription();

            holder.tv_service_list_title.setText(title);
            holder.tv_service_list_desc.setText(investmentDescription);
        } else if (type.equals("3")) {
            String title = serviceListItem.getTitle();
            String projectDescription = serviceListItem.getProjectDescription();

            holder.tv_service_list_title.setText(title);
            holder.tv_service_list_desc.setText(projectDescription);
        } else if (type.equals("5")) {
            String title = serviceListItem.getTitle();
            String attractDescription = serviceListItem.getAttractDescription();

            holder.tv_service_list_title.setText(title);
            holder.tv_service_list_desc.setText(attractDescription);
        } else if (type.equals("6")) {
            String title = serviceListItem.getTitle();
            String projectDescription = serviceListItem.getProjectDescription();

            holder.tv_service_list_title.setText(title);
            holder.tv_service_list_desc.setText(projectDescription);
        } else if (type.equals("2")) {
            String technologyName = serviceListItem.getTechnologyName();
            String technologyBasic = serviceListItem.getTechnologyBasic();

            holder.tv_service_list_title.setText(technologyName);
            holder.tv_service_list_desc.setText(technologyBasic);
        } else if (type.equals("7")) {
            String title = serviceListItem.getTitle();
            String remarks = serviceListItem.getRemarks();

            holder.tv_service_list_title.setText(title);
            holder.tv_service_list_desc.setText(remarks);
        } else if (type.equals("10")) {
            String title = serviceListItem.getTitle();
            String illustration = serviceListItem.getIllustration();

            holder.tv_service_list_title.setText(title);
            holder.tv_service_list_desc.setText(illustration);
        } else if (type.equals("9")) {
            String title = serviceListItem.getTitle();
            String invitationContent = serviceListItem.getInvitationContent();

            holder.tv_service_list_title.setText(title);
            holder.tv_service_list_desc.setText(invitationContent);
        } else if (type.equals("8")) {
            String title = serviceListItem.getTitle();
            String brochure = serviceListItem.getBrochure();

            holder.tv_service_list_title.setText(title);
            holder.tv_service_list_desc.setText(brochure);
        } else {
            holder.tv_service_list_title.setText("");
            holder.tv_service_list_desc.setText("");
        }

        // The release time string is converted to a long, then formatted back to text with the
        // pattern "MM-dd", which keeps only the month and day.
        long releaseTimeToLong = DateFormatUtil.timeToLong(isReleaseTime);
        String releaseTimeToString = DateFormatUtil.timeToString(releaseTimeToLong, "MM-dd");

        // Publisher and date are set for every type, including the branch for unknown types.
        holder.tv_service_list_contacts.setText(publisher);
        holder.tv_service_list_time.setText(releaseTimeToString);

        // Each bind replaces the previous listener, so a recycled row always opens the entry it
        // currently shows. The anonymous class reads serviceListItem from this bind.
        holder.ll_service_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = serviceListItem.getId();
                String type = serviceListItem.getType();
                String creator = serviceListItem.getCreator();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("serviceType", type);
                bundle.putString("creator", creator);
                // The receiving screen must read these values under the same keys: "id",
                // "serviceType", "creator", "fromType" and "auditState".
                bundle.putInt("fromType", 59);
                bundle.putBoolean("auditState", true);//审核
                mActivity.startActivity(ServiceDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list's current size. Adding to the list without a
        // notify call leaves the RecyclerView out of step with it.
        return mServiceListItems.size();
    }

    /**
     * Holds the views of one row. ButterKnife fills its fields in the constructor, before
     * onBindViewHolder ever uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_list_title)
        public TextView tv_service_list_title;
        @BindView(R.id.tv_service_list_desc)
        public TextView tv_service_list_desc;
        @BindView(R.id.tv_service_list_contacts)
        public TextView tv_service_list_contacts;
        @BindView(R.id.tv_service_list_time)
        public TextView tv_service_list_time;
        @BindView(R.id.ll_service_list_item)
        public LinearLayout ll_service_list_item;

        public ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills the @BindView fields through
            // ServiceListAdapter$ViewHolder_ViewBinding. AutoUtils.autoSize then applies
            // AutoLayout's screen scaling to the inflated item.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
