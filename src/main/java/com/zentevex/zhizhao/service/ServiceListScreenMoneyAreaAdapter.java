/*
 * Shows either money ranges or land-area ranges as single-choice tags, chosen by the flag "money"
 * or "acreage". Each item holds a start and end String, turned into a label by rules that differ
 * per flag. A tap unchecks every other range, toggles the tapped one, posts its start and end
 * (both null when deselecting), then redraws every row. Row colors come only from each item's
 * check flag.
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

public class ServiceListScreenMoneyAreaAdapter extends RecyclerView.Adapter<ServiceListScreenMoneyAreaAdapter.ViewHolder>{

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private boolean mShowAll;
    /**
     * Must be non-null: equals is called on it in binding and in every click. Only "money" and
     * "acreage" set any text or post any event.
     */
    private String mFlag;
    /**
     * Shared with the caller; clicks change its items' check flags in place.
     */
    private List<ServiceListScreenTermMoneyAreaBean> mServiceListScreenTermDetailBeans;

    public ServiceListScreenMoneyAreaAdapter(BaseActivity activity, boolean showAll, String flag, List<ServiceListScreenTermMoneyAreaBean> serviceListScreenTermDetailBeans) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mShowAll = showAll;
        this.mFlag = flag;
        this.mServiceListScreenTermDetailBeans = serviceListScreenTermDetailBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; the RecyclerView attaches the row after onCreateViewHolder returns.
        View view = mLayoutInflater.inflate(R.layout.service_list_screen_term_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // position is below getItemCount, which never exceeds the list size.
        final ServiceListScreenTermMoneyAreaBean serviceListScreenTermMoneyAreaBean = mServiceListScreenTermDetailBeans.get(position);
        boolean isCheck = serviceListScreenTermMoneyAreaBean.isCheck();
        // Colors are set first and apply whichever flag is in use.
        if (isCheck) {
            holder.tv_service_list_screen_term_detail.setTextColor(mActivity.getResources().getColor(R.color.screen_check));
            holder.tv_service_list_screen_term_detail.setBackgroundResource(R.drawable.icon_service_list_screen_term_detail_check_bg);
        } else {
            holder.tv_service_list_screen_term_detail.setTextColor(mActivity.getResources().getColor(R.color.black_3));
            holder.tv_service_list_screen_term_detail.setBackgroundResource(R.drawable.gray_f4_solid_fillet);
        }
        String start = serviceListScreenTermMoneyAreaBean.getStart();
        String end = serviceListScreenTermMoneyAreaBean.getEnd();
        // Money labels are in units of ten thousand. start null gives an open lower range from
        // end, start "10000" an open upper range, end "10000" a range up to one hundred million.
        // Otherwise both ends show, e.g. start "500", end "1000" gives "500万-1000万".
        if (mFlag.equals("money")) {
            if (start == null) {
                holder.tv_service_list_screen_term_detail.setText(end + "万元");
            } else if (start.equals("10000")) {
                holder.tv_service_list_screen_term_detail.setText("1亿以上");
            } else if (end.equals("10000")) {
                holder.tv_service_list_screen_term_detail.setText(start + "万-1亿");
            } else {
                holder.tv_service_list_screen_term_detail.setText(start + "万-" + end + "万");
            }
        } else if (mFlag.equals("acreage")) {
            if (start == null) {
                holder.tv_service_list_screen_term_detail.setText(end + "平方米以下");
            } else if (end == null) {
                holder.tv_service_list_screen_term_detail.setText("100万平方米以上");
            } else if (end.equals("10000")) {
                holder.tv_service_list_screen_term_detail.setText(start + "-1万平方米");
            } else if (start.equals("100000")) {
                holder.tv_service_list_screen_term_detail.setText("10万-100万平方米");
            } else if (start.equals("10000")) {
                holder.tv_service_list_screen_term_detail.setText("1万-10万平方米");
            } else {
                holder.tv_service_list_screen_term_detail.setText(start + "-" + end + "平方米");
            }
        }
        // A fresh listener per bind with position captured; notifyDataSetChanged later rebinds
        // rows and replaces it.
        holder.tv_service_list_screen_term_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers the whole list, not just the six rows shown when mShowAll is false.
                for (int i = 0; i < mServiceListScreenTermDetailBeans.size(); i ++) {
                    ServiceListScreenTermMoneyAreaBean bean1 = mServiceListScreenTermDetailBeans.get(i);
                    if (i == position) {
                        // Read before the flip: tapping an unchecked range posts its start and
                        // end, tapping the checked one posts null for both.
                        boolean isCheck = bean1.isCheck();
                        if (mFlag.equals("money")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("money", isCheck ? null : bean1.getStart(), isCheck ? null : bean1.getEnd())));
                        } else if (mFlag.equals("acreage")) {
                            EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("acreage", isCheck ? null : bean1.getStart(), isCheck ? null : bean1.getEnd())));
                        }
                        // Toggled after posting, so the event matches the state now stored.
                        bean1.setCheck(!isCheck);
                    } else {
                        bean1.setCheck(false);
                    }
                }
                // Other rows' flags may have changed, so all rows redraw.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: mShowAll false with 8 ranges shows 6; with 5 ranges shows 5.
        return mShowAll ? mServiceListScreenTermDetailBeans.size() : (mServiceListScreenTermDetailBeans.size() > 6 ? 6 : mServiceListScreenTermDetailBeans.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_list_screen_term_detail)
        public TextView tv_service_list_screen_term_detail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Rescales the row with the AutoLayout helper after binding.
            AutoUtils.autoSize(view);
        }
    }
}
