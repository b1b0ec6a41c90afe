/*
 * Lists first-level areas in a RecyclerView, one text row per AreaFirstBean.AreaFirstItem, and
 * highlights the checked item with a gray background. Tapping an unchecked row calls back into the
 * hosting ChoiceAreaActivity with the row's position, id and name. Tapping the checked row does
 * nothing. The adapter keeps a reference to the list it was given and reads it on every bind and
 * click.
 */
package com.zentevex.zhizhao.home.adapter;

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
import com.zentevex.zhizhao.home.activity.ChoiceAreaActivity;
import com.zentevex.zhizhao.home.bean.AreaFirstBean;

import java.util.List;

public class AreaFirstAdapter extends RecyclerView.Adapter<AreaFirstAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Must be a ChoiceAreaActivity, because row clicks cast it to that type.
     */
    private Activity mActivity;
    private List<AreaFirstBean.AreaFirstItem> mAreaFirstItems;

    public AreaFirstAdapter(Activity activity, List<AreaFirstBean.AreaFirstItem> areaFirstItems) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mAreaFirstItems = areaFirstItems;
    }

    @Override
    public AreaFirstAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View area_first_item = mLayoutInflater.inflate(R.layout.area_first_item, parent, false);
        return new AreaFirstAdapter.ViewHolder(area_first_item);
    }

    @Override
    public void onBindViewHolder(AreaFirstAdapter.ViewHolder holder, final int position) {
        AreaFirstBean.AreaFirstItem areaListItem = mAreaFirstItems.get(position);
        // check is captured at bind time, so a row's click behaviour changes only after that row
        // is bound again.
        final boolean check = areaListItem.isCheck();
        final String areaName = areaListItem.getAreaName();
        holder.tv_area_first_item_name.setText(areaName);
        // Text colour and background are set on every bind because a recycled holder still carries
        // the previous row's styling.
        holder.tv_area_first_item_name.setTextColor(mActivity.getResources().getColor(R.color.black_3));
        holder.tv_area_first_item_name.setBackgroundColor(
                check ? mActivity.getResources().getColor(R.color.gray_8) : mActivity.getResources().getColor(R.color.white));

        holder.tv_area_first_item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!check) {
                    AreaFirstBean.AreaFirstItem areaFirstItem = mAreaFirstItems.get(position);
                    ChoiceAreaActivity choiceAreaActivity = (ChoiceAreaActivity) mActivity;
                    choiceAreaActivity.getAreaFirstDetailData(position, areaFirstItem.getId(), areaName);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAreaFirstItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //ButterKnife
        @BindView(R.id.tv_area_first_item_name)
        public TextView tv_area_first_item_name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Binds the field first, then applies the autolayout library's size scaling to the
            // inflated row.
            AutoUtils.autoSize(view);
        }
    }
}
