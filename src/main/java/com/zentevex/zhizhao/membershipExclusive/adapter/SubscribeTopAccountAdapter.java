/*
 * RecyclerView adapter for a row of subscribed top accounts, with one item per string in names. A
 * null entry is drawn as the add item, using the add icon and the label 添加. Any other entry gets
 * the default head picture with the string as its name, so the caller marks the add slot by
 * putting null in the list.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;

import java.util.List;

public class SubscribeTopAccountAdapter extends RecyclerView.Adapter<SubscribeTopAccountAdapter.ViewHolder> {
    private BaseActivity mActivity;
    /**
     * The caller's list, held by reference; a null element stands for the add slot.
     */
    private List<String> names;
    private LayoutInflater mLayoutInflater;

    public SubscribeTopAccountAdapter(BaseActivity activity, List<String> names) {
        mActivity = activity;
        this.names = names;
        mLayoutInflater = LayoutInflater.from(mActivity);
    }


    @Override
    public SubscribeTopAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View subscribe_top_account_item_view = mLayoutInflater.inflate(R.layout.subscribe_top_account_item_view, parent, false);
        return new ViewHolder(subscribe_top_account_item_view);
    }

    @Override
    public void onBindViewHolder(SubscribeTopAccountAdapter.ViewHolder holder, int position) {
        String s = names.get(position);
        // Both branches set the image and the text, so a recycled holder never keeps the previous
        // item's content. With names ["A", null], position 0 shows "A" and position 1 shows the
        // add item.
        if (s==null){
            holder.iv_subscribe_top_account_head.setImageResource(R.drawable.icon_subscribe_add);
            holder.tv_subscribe_top_account_name.setText("添加");
        }else {
            holder.iv_subscribe_top_account_head.setImageResource(R.drawable.icon_headpic_normal);
            holder.tv_subscribe_top_account_name.setText(s);
        }
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_subscribe_top_account_head)
        public ImageView iv_subscribe_top_account_head;
        @BindView(R.id.tv_subscribe_top_account_name)
        public TextView tv_subscribe_top_account_name;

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
