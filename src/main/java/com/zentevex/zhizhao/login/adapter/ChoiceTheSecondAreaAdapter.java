/*
 * Shows the second level of areas as a single-choice list, with the checked row drawn gray_8 and
 * the rest white. A tap on an unchecked row moves the check to it. It then calls getThirdArea on
 * the hosting ChoiceTheAreaActivity with the area's id, code, name and row position, and redraws
 * all rows. The flags are stored on the caller's item objects, since the list is kept by
 * reference.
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
import com.zentevex.zhizhao.home.bean.AreaSecondBean;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;

import java.util.List;

public class ChoiceTheSecondAreaAdapter extends RecyclerView.Adapter<ChoiceTheSecondAreaAdapter.ViewHolder> {
    private final LayoutInflater mLayoutInflater;
    private Activity mActivity;
    /**
     * Must be non-null; size is read on every getItemCount call.
     */
    private List<AreaSecondBean.AreaSecondItem> mAreaSecondItems;

    public ChoiceTheSecondAreaAdapter(Activity activity, List<AreaSecondBean.AreaSecondItem> areaSecondItems) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mAreaSecondItems = areaSecondItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View choice_the_area_item = mLayoutInflater.inflate(R.layout.choice_the_area_item, parent,false);
        return new ViewHolder(choice_the_area_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  final int position) {
        final AreaSecondBean.AreaSecondItem areaSecondItems = mAreaSecondItems.get(position);
        final String  areaName = areaSecondItems.getAreaName();
        final String id = areaSecondItems.getId();
        // The listener reads the check value captured here, not the item's current flag. That
        // stays accurate because every selection rebinds all rows.
        final boolean  check = areaSecondItems.isCheck();
        final String  areaCode = areaSecondItems.getAreaCode();

        holder.tv_choice_the_area_item.setText(areaName);
        holder.tv_choice_the_area_item.setBackgroundColor(check?mActivity.getResources().getColor(R.color.gray_8):mActivity.getResources().getColor(R.color.white));
        holder.tv_choice_the_area_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the checked row is ignored. Otherwise only index position ends up
                // checked. Example: tapping row 1 of four gives false, true, false, false.
                if(!check) {
                    for (int i = 0; i < mAreaSecondItems.size(); i++) {
                        AreaSecondBean.AreaSecondItem areaSecondItem1 = mAreaSecondItems.get(i);
                        areaSecondItem1.setCheck(i == position);
                    }
                    // The activity must be a ChoiceTheAreaActivity, or this cast throws. Unlike
                    // the first level, the row position is also passed on.
                    ChoiceTheAreaActivity choiceTheAreaActivity = (ChoiceTheAreaActivity) mActivity;
                    choiceTheAreaActivity.getThirdArea(id,areaCode,areaName,position);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAreaSecondItems.size();
    }

    /**
     * Binding fills tv_choice_the_area_item before AutoUtils.autoSize adjusts the row's
     * dimensions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_choice_the_area_item)
        public TextView tv_choice_the_area_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
