/*
 * Lays out the column names of one group as labels whose selected state follows each bean's check
 * flag. It reads and writes the same bean list that InformationAdapter passes in, so those flags
 * are the selection shared by both adapters. A click leaves exactly one flag set, the clicked one.
 * It then refreshes the owning InformationAdapter rather than this adapter, which rebinds the
 * whole row with new classify and title adapters.
 */
package com.zentevex.zhizhao.information.adapter;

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
import com.zentevex.zhizhao.information.bean.InformationBean.InformationDetailBean;

import java.util.List;

public class InformationClassifyAdapter extends RecyclerView.Adapter<InformationClassifyAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private Activity mActivity;

    private List<InformationDetailBean> mInformationDetailBeans;

    /**
     * Parent adapter that is refreshed after a click. The title list below lives in the parent
     * row, so refreshing only this adapter would leave it showing the previous column.
     */
    private InformationAdapter mInformationAdapter;

    public InformationClassifyAdapter(Activity activity, List<InformationDetailBean> hotInformationDetailBeans,
            InformationAdapter hotInformationAdapter) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mInformationAdapter = hotInformationAdapter;
        mInformationDetailBeans = hotInformationDetailBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View hot_information_classify_item = mLayoutInflater.inflate(R.layout.information_classify_item, parent,
                false);
        return new ViewHolder(hot_information_classify_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        
        InformationDetailBean hotInformationDetailBean = mInformationDetailBeans.get(position);
        final boolean check = hotInformationDetailBean.isCheck();
        String columnName = hotInformationDetailBean.getColumnName();
        holder.tv_information_classify.setText(columnName);
        // Selected state mirrors the check flag. It is set on every bind because a recycled holder
        // keeps the state of its last row.
        holder.tv_information_classify.setSelected(check);
        
        holder.tv_information_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets each flag to whether its index is the clicked one. Example: clicking
                // position 2 of four beans leaves false, false, true, false, and the parent's
                // getCheckPosition then returns 2.
                for (int i = 0; i < mInformationDetailBeans.size(); i++) {
                    InformationDetailBean mInformationDetailBean = mInformationDetailBeans.get(i);
                    mInformationDetailBean.setCheck(i == position);
                }
                // This full refresh rebinds the row and replaces this adapter and its listeners,
                // so the captured position is not reused after the list changes.
                mInformationAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInformationDetailBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_information_classify)
        public TextView tv_information_classify;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

}
