/*
 * Shows a list of areas as tappable single-choice tags and reports each tap on the default
 * EventBus. Each row reads its item's check flag to pick highlighted or plain colors. A tap
 * rewrites the flags across the whole list, posts the new choice, then calls notifyDataSetChanged
 * so every row redraws from those flags. After a tap at most one area is checked, and tapping the
 * checked one clears the choice.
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
import com.zentevex.zhizhao.home.bean.HomeBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ServiceListScreenAreaAdapter extends RecyclerView.Adapter<ServiceListScreenAreaAdapter.ViewHolder>{

    /**
     * Used to build the inflater and to resolve the color resources in onBindViewHolder.
     */
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * When false, getItemCount shows at most six rows.
     */
    private boolean mShowAll;
    /**
     * Kept by reference from the constructor; the click handler flips check flags on these items
     * in place, so the caller's list holds the selection.
     */
    private List<HomeBean.HomeArea> mHomeAreas;

    public ServiceListScreenAreaAdapter(BaseActivity activity, boolean showAll, List<HomeBean.HomeArea> homeAreas) {
        this.mActivity = activity;
        this.mHomeAreas = homeAreas;
        this.mShowAll = showAll;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are resolved against it.
        View view = mLayoutInflater.inflate(R.layout.service_list_screen_term_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is below getItemCount, which never exceeds the list size, so get stays in
        // range.
        final HomeBean.HomeArea homeArea = mHomeAreas.get(position);
        final String areaName = homeArea.getAreaName();
        boolean isCheck = homeArea.isCheck();
        holder.tv_service_list_screen_term_detail.setText(areaName);
        if (isCheck) {
            holder.tv_service_list_screen_term_detail.setTextColor(mActivity.getResources().getColor(R.color.screen_check));
            holder.tv_service_list_screen_term_detail.setBackgroundResource(R.drawable.icon_service_list_screen_term_detail_check_bg);
        } else {
            holder.tv_service_list_screen_term_detail.setTextColor(mActivity.getResources().getColor(R.color.black_3));
            holder.tv_service_list_screen_term_detail.setBackgroundResource(R.drawable.gray_f4_solid_fillet);
        }
        // A fresh listener is set on every bind with position captured as bound; the
        // notifyDataSetChanged below rebinds rows, so listeners are refreshed.
        holder.tv_service_list_screen_term_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the whole list, not only the six rows shown when mShowAll is false, so
                // hidden areas are unchecked too.
                for (int i = 0; i < mHomeAreas.size(); i ++) {
                    HomeBean.HomeArea homeArea1 = mHomeAreas.get(i);
                    if (i == position) {
                        boolean isCheck = homeArea1.isCheck();
                        // isCheck is read before the flip, so an unchecked area sends its id and a
                        // checked one sends null to clear; the position travels as a String.
                        EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("area", isCheck ? null : homeArea1.getId(), String.valueOf(position))));
                        homeArea1.setCheck(!isCheck);
                    } else {
                        homeArea1.setCheck(false);
                    }
                }
                // Other rows' flags changed too, so the whole list is redrawn rather than one
                // item.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: with mShowAll false, 9 areas give 6 rows and 4 give 4; with it true, all 9
        // show.
        return mShowAll ? mHomeAreas.size() : (mHomeAreas.size() > 6 ? 6 : mHomeAreas.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_list_screen_term_detail)
        public TextView tv_service_list_screen_term_detail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Rescales the row's sizes with the AutoLayout helper after the fields are bound.
            AutoUtils.autoSize(view);
        }
    }
}
