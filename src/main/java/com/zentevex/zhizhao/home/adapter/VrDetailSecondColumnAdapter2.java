/*
 * Lists the child columns of a VR detail screen in a RecyclerView, marking the checked one and
 * reporting clicks on the others. Rows come from vr_detail_second_column_item, and
 * onBindViewHolder styles a checked item red on white and the others black_3 on gray_5. A click on
 * an unchecked row first stores that child's id in VrDetailActivity2 via setCheckColumnId and then
 * calls the optional OnSecondColumnClickListener with the position. Row colours follow the beans'
 * check flags, so they change only when rows are bound again.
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
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.bean.VrDetailColumnResultBean;

import java.util.List;

public class VrDetailSecondColumnAdapter2 extends
        RecyclerView.Adapter<VrDetailSecondColumnAdapter2.ViewHolder> {
    private Activity mActivity;

    /**
     * Caller's list, used directly by index; its size is the item count.
     */
    private List<VrDetailColumnResultBean.VrDetailColumnChildren> mVrDetailColumnChildrens;

    private LayoutInflater mLayoutInflater;

    /**
     * Optional; when it is unset, clicks still record the column id but notify nobody.
     */
    private OnSecondColumnClickListener onSecondColumnClickListener;

    public VrDetailSecondColumnAdapter2(Activity activity,
                                        List<VrDetailColumnResultBean.VrDetailColumnChildren> vrDetailColumnChildren) {
        super();
        this.mActivity = activity;
        this.mVrDetailColumnChildrens = vrDetailColumnChildren;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vr_detail_second_column_item = mLayoutInflater.inflate(
                R.layout.vr_detail_second_column_item, parent, false);
        return new ViewHolder(vr_detail_second_column_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VrDetailColumnResultBean.VrDetailColumnChildren vrDetailColumnChildren = mVrDetailColumnChildrens
                .get(position);

        String columnName = vrDetailColumnChildren.getColumnName();
        final boolean check = vrDetailColumnChildren.isCheck();
        // id and check are copied into finals so the anonymous click listener uses the values from
        // this bind.
        final String id = vrDetailColumnChildren.getId();

        holder.tv_vr_detail_second_column_name.setText(columnName);

        holder.tv_vr_detail_second_column_name
                .setTextColor(check ? mActivity.getResources().getColor(
                        R.color.red) : mActivity.getResources().getColor(
                        R.color.black_3));

        holder.tv_vr_detail_second_column_name.setBackgroundColor(check ? mActivity
                .getResources().getColor(R.color.white) : mActivity
                .getResources().getColor(R.color.gray_5));

        holder.tv_vr_detail_second_column_name
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the already checked row does nothing.
                        if (!check) {
                            // The constructor's activity must be a VrDetailActivity2, or this cast
                            // throws on click.
                            VrDetailActivity2 vrDetailActivity = (VrDetailActivity2) mActivity;
                            // The id is stored before the listener runs, so the activity already
                            // holds the new id when onSecondColumnClick is called.
                            vrDetailActivity.setCheckColumnId(id);
                            if (onSecondColumnClickListener != null)
                                onSecondColumnClickListener
                                        .onSecondColumnClick(position);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mVrDetailColumnChildrens.size();
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnSecondColumnClickListener(
            OnSecondColumnClickListener onSecondColumnClickListener) {
        this.onSecondColumnClickListener = onSecondColumnClickListener;
    }

    public interface OnSecondColumnClickListener {
        public void onSecondColumnClick(int pos);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_vr_detail_second_column_name)
        public TextView tv_vr_detail_second_column_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
