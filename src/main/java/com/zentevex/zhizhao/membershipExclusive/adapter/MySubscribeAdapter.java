/*
 * RecyclerView adapter for a subscription list with a fixed count of five rows, each holding a
 * divider and a draggable DragDeleteView. The only per-row setup is the divider indent and turning
 * dragging on; no item list is held.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.view.DragDeleteView;

public class MySubscribeAdapter extends RecyclerView.Adapter<MySubscribeAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private BaseActivity mActivity;

    public MySubscribeAdapter(BaseActivity activity){
        mActivity=activity;
        mLayoutInflater=LayoutInflater.from(mActivity);
    }
    @Override
    public MySubscribeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View my_subscribe_list_item=mLayoutInflater.inflate(R.layout.my_subscribe_list_item,parent,false);
        return new ViewHolder(my_subscribe_list_item);
    }

    @Override
    public void onBindViewHolder(MySubscribeAdapter.ViewHolder holder, int position) {
        LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) holder.v_my_subscribe_divider.getLayoutParams();
        // getItemCount() is 5, so position 4 gets the full-width divider and positions 0 to 3 are
        // indented 48 pixels. Both branches set the margin because recycled holders keep earlier
        // params.
        if (position==getItemCount()-1){
            lp.setMargins(0,0,0,0);
        }else {
            lp.setMargins(48,0,0,0);
        }
        holder.v_my_subscribe_divider.setLayoutParams(lp);
        // Dragging is switched on for every row at each bind.
        holder.ddv_my_subscribe_item.setCanDrag(true);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.v_my_subscribe_divider)
        public View v_my_subscribe_divider;
        @BindView(R.id.ddv_my_subscribe_item)
        public DragDeleteView ddv_my_subscribe_item;

        /**
         * Fills the two annotated fields, then scales the item view with AutoUtils.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
