/*
 * RecyclerView adapter for a customer list in which each row shows a circular head picture, a
 * name, a divider and a swipe-open delete button inside a DragDeleteView. The adapter tracks one
 * opened row in mDragDeleteView. Each row's status listener sets and clears it, the row click
 * handler reads it, and getDragDeleteView() exposes it. While a row is open, a tap on any row
 * closes it instead of opening the detail screen. Delete taps are reported by position to the
 * listener set through setOnCustomerItemDelClickListener, and the adapter never changes the list
 * itself.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.membershipExclusive.bean.CustomerListResultBean;
import com.zentevex.zhizhao.message.activity.DetailDataActivity;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.DragDeleteView;

import java.util.List;

public class HaveCustomerAdapter extends RecyclerView.Adapter<HaveCustomerAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list, held by reference rather than copied. getItemCount and onBindViewHolder
     * read it directly, so the caller's changes show once the adapter is notified.
     */
    private List<CustomerListResultBean.CustomerListResult> mCustomerListResults;
    /**
     * Row whose delete button is currently swiped open, or null when none is open; one reference
     * is shared by all rows.
     */
    private DragDeleteView mDragDeleteView;

    public HaveCustomerAdapter(BaseActivity activity, List<CustomerListResultBean.CustomerListResult> customerListResults) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mCustomerListResults = customerListResults;
    }

    @Override
    public HaveCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View have_customer_list_item = mLayoutInflater.inflate(R.layout.have_customer_list_item, parent, false);
        return new ViewHolder(have_customer_list_item);
    }

    @Override
    public void onBindViewHolder(final HaveCustomerAdapter.ViewHolder holder, final int position) {
        // The last row's divider runs full width, and every other row's divider is indented 48
        // pixels. With 3 items, positions 0 and 1 get 48 and position 2 gets 0. Both branches set
        // the margin because a recycled holder keeps the previous row's layout params.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_have_customer_list_item_divider.getLayoutParams();
        if (position == mCustomerListResults.size() - 1) {
            lp.setMargins(0, 0, 0, 0);
        } else {
            lp.setMargins(48, 0, 0, 0);
        }
        holder.v_have_customer_list_item_divider.setLayoutParams(lp);
        CustomerListResultBean.CustomerListResult customerListResult = mCustomerListResults.get(position);
        String headPhotoUrl = customerListResult.getHeadPhotoUrl();
        String customerName = customerListResult.getCustomerName();
        final String customerId = customerListResult.getCustomerId();
        holder.tv_customer_list_item_company_name.setText(OtherUtil.ckeckStr(customerName));
        // A null path falls back to the default portrait, which also replaces any picture left on
        // a recycled holder. Otherwise the base picture path stored in SPUtil, or an empty string
        // if none is stored, is prefixed to the relative path.
        if (headPhotoUrl != null) {
            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl, holder.iv_customer_list_item_headpic);
        } else {
            holder.iv_customer_list_item_headpic.setImageResource(R.drawable.rc_default_portrait);
        }


        holder.ddv_have_customer.setCanDrag(true);
        // Each bind installs a fresh listener that keeps one row open at a time. Opening records
        // the row, closing clears the record only if it is that same row, and swiping a different
        // row first closes the recorded one.
        holder.ddv_have_customer.setOnStatusChangeListener(new DragDeleteView.OnStatusChangeListener() {
            @Override
            public void onOpen(DragDeleteView swipeView) {
                mDragDeleteView = swipeView;
            }

            @Override
            public void onClose(DragDeleteView swipeView) {
                if (swipeView == mDragDeleteView) {
                    mDragDeleteView = null;
                }
            }

            @Override
            public void onSwiping(DragDeleteView swipeView) {
                if (mDragDeleteView != null && mDragDeleteView != swipeView) {
                    mDragDeleteView.close();
                    mDragDeleteView = null;
                }
            }
        });

        holder.tv_have_customer_item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the delete text to sit directly inside the DragDeleteView in
                // the item layout. The row slides shut before the listener hears of the delete.
                DragDeleteView dragDeleteView = (DragDeleteView) v.getParent();
                dragDeleteView.close();
                // position is the value captured when the row was bound; with no listener set, the
                // tap only closes the row.
                if (onCustomerItemDelClickListener != null) {
                    onCustomerItemDelClickListener.onCustomerItemDelClick(position);
                }
            }
        });

        holder.ll_customer_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on any row while some row is open only closes that open row; its onClose
                // then clears the field. With no row open, the tap starts DetailDataActivity with
                // customerId under the key friendUserId.
                if (mDragDeleteView != null) {
                    mDragDeleteView.close();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("friendUserId", customerId);
                    mActivity.startActivity(DetailDataActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCustomerListResults.size();
    }

    /**
     * Returns the currently open row, or null when none is open.
     */
    public DragDeleteView getDragDeleteView() {
        return mDragDeleteView;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_have_customer_list_item_divider)
        public View v_have_customer_list_item_divider;
        @BindView(R.id.iv_customer_list_item_headpic)
        public ImageView iv_customer_list_item_headpic;
        @BindView(R.id.tv_customer_list_item_company_name)
        public TextView tv_customer_list_item_company_name;
        @BindView(R.id.ll_customer_list_item)
        public LinearLayout ll_customer_list_item;
        @BindView(R.id.ddv_have_customer)
        public DragDeleteView ddv_have_customer;
        @BindView(R.id.tv_have_customer_item_del)
        public TextView tv_have_customer_item_del;

        /**
         * Scales the item view with AutoUtils first, then lets ButterKnife fill the six annotated
         * fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnCustomerItemDelClickListener onCustomerItemDelClickListener;

    public void setOnCustomerItemDelClickListener(OnCustomerItemDelClickListener onCustomerItemDelClickListener) {
        this.onCustomerItemDelClickListener = onCustomerItemDelClickListener;
    }

    /**
     * Callback for a delete tap, given the adapter position that was bound to the row.
     */
    public interface OnCustomerItemDelClickListener {
        void onCustomerItemDelClick(int position);
    }
}
