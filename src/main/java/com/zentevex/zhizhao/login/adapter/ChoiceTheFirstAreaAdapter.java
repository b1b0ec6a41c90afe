/*
 * Shows the first level of areas as a single-choice list. Each row's background marks the checked
 * item. Tapping an unchecked row moves the check to it, asks the hosting ChoiceTheAreaActivity to
 * load areas for it, and redraws every row. The check flags live on the item objects of the
 * caller's list, which the adapter keeps by reference rather than copying.
 */
package com.zentevex.zhizhao.login.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.home.bean.AreaFirstBean;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;

import java.util.List;

public class ChoiceTheFirstAreaAdapter extends RecyclerView.Adapter<ChoiceTheFirstAreaAdapter.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private Activity mActivity;
    /**
     * Must not be null, because getItemCount calls size on it; an empty list shows no rows.
     */
    private List<AreaFirstBean.AreaFirstItem> mAreaFirstItems;

    public ChoiceTheFirstAreaAdapter(Activity activity, List<AreaFirstBean.AreaFirstItem> areaFirstItems) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mAreaFirstItems = areaFirstItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View choice_the_area_item = mLayoutInflater.inflate(R.layout.choice_the_area_item, parent, false);
        return new ViewHolder(choice_the_area_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  final int position) {
        final AreaFirstBean.AreaFirstItem areaFirstItem = mAreaFirstItems.get(position);
        final String  areaName = areaFirstItem.getAreaName();
        final String id = areaFirstItem.getId();
        final String  areaCode = areaFirstItem.getAreaCode();
        // These values and position are captured at bind time for the listener.
        // notifyDataSetChanged rebinds every row, so they are refreshed after each selection.
        final boolean  check = areaFirstItem.isCheck();

        holder.tv_choice_the_area_item.setText(areaName);
        holder.tv_choice_the_area_item.setBackgroundColor(check?mActivity.getResources().getColor(R.color.gray_8):mActivity.getResources().getColor(R.color.white));
        holder.tv_choice_the_area_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already checked row does nothing. Example: with three items and item
                // 0 checked, tapping item 2 sets the flags to false, false, true. The redraw then
                // paints item 2 gray_8 and item 0 white.
                if(!check) {
                    for (int i = 0; i < mAreaFirstItems.size(); i++) {
                        AreaFirstBean.AreaFirstItem areaFirstItem1 = mAreaFirstItems.get(i);
                        areaFirstItem1.setCheck(i == position);
                    }
                    // The cast requires the adapter to be created by a ChoiceTheAreaActivity; any
                    // other activity throws ClassCastException on the first tap.
                    ChoiceTheAreaActivity choiceTheAreaActivity = (ChoiceTheAreaActivity) mActivity;
                    choiceTheAreaActivity.getSecondArea(id, areaCode, areaName);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAreaFirstItems.size();
    }

    /**
     * ButterKnife.bind fills tv_choice_the_area_item through
     * ChoiceTheFirstAreaAdapter$ViewHolder_ViewBinding, and AutoUtils.autoSize then adjusts the
     * inflated row's sizes.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_choice_the_area_item)
        public TextView tv_choice_the_area_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
