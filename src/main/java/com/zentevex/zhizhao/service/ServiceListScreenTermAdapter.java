/*
 * Shows one group of filter options as tappable text chips that act as a single-choice toggle.
 * Each tap walks the whole shared option list, checks or unchecks the tapped item, unchecks every
 * other item and redraws all rows. For a known flag it also posts an EventBus event with code 26
 * that carries the flag and the new choice. When an item is unchecked by the tap, the posted value
 * is null, except for "serviceType", which falls back to "1". Unless showAll is set, only the
 * first six options are shown.
 */
package com.zentevex.zhizhao.service;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ServiceListScreenTermAdapter extends RecyclerView.Adapter<ServiceListScreenTermAdapter.ViewHolder> {

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<ServiceOptionPickerBean> mServiceOptionPickerBeans;
    /**
     * When false, getItemCount caps the visible rows at six, while click handling still walks
     * every option in the list.
     */
    private boolean mShowAll;
    /**
     * Selects which event branch a click posts; it is compared with equals, so it must not be null
     * once a row is clicked.
     */
    private String mFlag;

    public ServiceListScreenTermAdapter(BaseActivity activity, boolean showAll, String flag, List<ServiceOptionPickerBean> serviceOptionPickerBeans) {
        mActivity = activity;
        mServiceOptionPickerBeans = serviceOptionPickerBeans;
        mShowAll = showAll;
        mFlag = flag;
        mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View service_list_screen_term_detail = mLayoutInflater.inflate(R.layout.service_list_screen_term_detail, parent, false);
        ViewHolder viewHolder = new ViewHolder(service_list_screen_term_detail);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The list is held by reference, so check states changed by clicks stay in the caller's
        // list objects.
        final ServiceOptionPickerBean serviceOptionPickerBean = mServiceOptionPickerBeans.get(position);
        final String data = serviceOptionPickerBean.getData();
        final boolean check = serviceOptionPickerBean.isCheck();
        holder.tv_service_list_screen_term_detail.setText(data);

        // Look is driven only by the item's check flag, and both branches set colour and
        // background, so recycled rows never keep a stale style.
        if (check) {
            holder. tv_service_list_screen_term_detail.setTextColor(mActivity.getResources().getColor(R.color.screen_check));
            holder.tv_service_list_screen_term_detail.setBackgroundResource(R.drawable.icon_service_list_screen_term_detail_check_bg);
        } else {
            holder. tv_service_list_screen_term_detail.setTextColor(mActivity.getResources().getColor(R.color.black_3));
            holder.tv_service_list_screen_term_detail.setBackgroundResource(R.drawable.gray_f4_solid_fillet);
        }


        // position is captured when the row is bound; notifyDataSetChanged at the end of the click
        // rebinds every row, so the listeners get fresh positions.
        holder.tv_service_list_screen_term_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i=0;i<mServiceOptionPickerBeans.size();i++) {
                    ServiceOptionPickerBean optionPickerBean = mServiceOptionPickerBeans.get(i);
                    // Only the tapped index is toggled and notified; every other index is forced
                    // unchecked below, so at most one item stays checked.
                    if (i == position) {
                        boolean isCheck = optionPickerBean.isCheck();
                        // isCheck is the state before the tap, so a checked item being tapped
                        // sends null (cleared). An unchecked item sends its 1-based position, e.g.
                        // tapping index 2 under "capitalBody" posts "3".
                        if (mFlag.equals("capitalBody")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("capitalBody", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("cooperationWay")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("cooperationWay", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("financingMode")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("financingMode", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("attractMode")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("attractMode", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("technologyType")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("technologyType", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("technicalStage")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("technicalStage", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("modeCooperation")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("modeCooperation", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("businessType")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("businessType", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("consultationType")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("consultationType", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("invitationObject")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("invitationObject", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("invitationWay")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("invitationWay", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("auditStates")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("auditStates", isCheck?null:String.valueOf(position+1), null)));
                        } else if (mFlag.equals("serviceType")) {
                            // These last three flags send the item's own serviceType string
                            // instead of a position. For "serviceType", clearing sends "1" rather
                            // than null.
                            String serviceType = optionPickerBean.getServiceType();
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("serviceType", isCheck?"1":serviceType, null)));
                        } else if (mFlag.equals("publishStatus")) {
                            String serviceType = optionPickerBean.getServiceType();
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("publishStatus", isCheck?null:serviceType, null)));
                        } else if (mFlag.equals("userType")) {
                            String serviceType = optionPickerBean.getServiceType();
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("userType", isCheck?null:serviceType, null)));
                        }
                        // The flag flips after the event is built, which is why the event used the
                        // old isCheck value.
                        optionPickerBean.setCheck(!isCheck);
                    } else {
                        optionPickerBean.setCheck(false);
                    }
                }
                // A full refresh is needed because the tap can change the look of two rows: the
                // newly checked one and the one that was checked before.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        int size;
        if (mShowAll) {
            size=mServiceOptionPickerBeans.size();
        } else {
            // With showAll off, for example 10 options give 6 rows and 4 options give 4 rows.
            size = mServiceOptionPickerBeans.size()>6?6:mServiceOptionPickerBeans.size();
        }
        return size;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_list_screen_term_detail)
        public TextView tv_service_list_screen_term_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Rescales the inflated row's dimensions with AutoLayout after the views are bound.
            AutoUtils.autoSize(itemView);
        }
    }
}
