/*
 * Lists companies, each with a check icon, an avatar and a name. The check flag is stored on each
 * result item, so it stays right when holders are recycled. Tapping a row flips that flag, passes
 * the same item and its new state to the hosting AddUpDownCustomerActivity through
 * changeCheckState, and redraws every row. Avatar images load from a base path stored in SPUtil
 * followed by the item's relative path.
 */
package com.zentevex.zhizhao.membershipExclusive.adapter;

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
import com.zentevex.zhizhao.membershipExclusive.activity.AddUpDownCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.bean.AddUpDownCompanyListResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class AddUpDownCustomerAdapter extends RecyclerView.Adapter<AddUpDownCustomerAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult> mAddUpDownCompanyListResults;

    public AddUpDownCustomerAdapter(BaseActivity activity,
                                    List<AddUpDownCompanyListResultBean.AddUpDownCompanyListResult> addUpDownCompanyListResults) {
        mActivity = activity;
        mAddUpDownCompanyListResults = addUpDownCompanyListResults;
        mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public AddUpDownCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View add_up_down_customer_list_item = mLayoutInflater.inflate(R.layout.add_up_down_customer_list_item,
                parent, false);
        return new ViewHolder(add_up_down_customer_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AddUpDownCompanyListResultBean.AddUpDownCompanyListResult addUpDownCompanyListResult
                = mAddUpDownCompanyListResults.get(position);
        String companyName = addUpDownCompanyListResult.getCustomerName();
        // Read at bind time and used by the click listener. Because the click ends with
        // notifyDataSetChanged, the row is bound again and picks up the new value before the next
        // tap.
        final boolean check = addUpDownCompanyListResult.isCheck();
        String headPhotoUrl = addUpDownCompanyListResult.getHeadPhotoUrl();
        if(check){
            holder.iv_add_up_down_item_state.setImageResource(R.drawable.icon_provide_data_item_check);
        } else {
            holder.iv_add_up_down_item_state.setImageResource(R.drawable.icon_provide_data_item_normal);
        }

        // An empty photo path shows the default portrait without loading anything.
        if(OtherUtil.ckeckStr(headPhotoUrl).equals("")){
            holder.iv_add_up_down_item_friend_headpic.setImageResource(R.drawable.rc_default_portrait);
        } else {
            // The full address is the BASE_PIC_PATH value, which defaults to empty, followed by
            // headPhotoUrl. With base "p/" and path "a.png" that gives "p/a.png".
            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity)
                    .getString(SPUtil.BASE_PIC_PATH,"") + headPhotoUrl
                    , holder.iv_add_up_down_item_friend_headpic);
        }

        //最后一项的分割线不缩进
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_add_up_down_customer_list_divider.getLayoutParams();
        // Both branches set margins, because a recycled holder keeps the margins of the row it
        // showed before. The 48 is in pixels.
        if(position == (mAddUpDownCompanyListResults.size() - 1)) {
            lp.setMargins(0,0,0,0);
        } else {
            lp.setMargins(48, 0,0,0);
        }
        holder.v_add_up_down_customer_list_divider.setLayoutParams(lp);

        holder.tv_add_up_down_item_friend_name.setText(OtherUtil.ckeckStr(companyName));
        holder.ll_add_up_down_item_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddUpDownCustomerActivity addUpDownCustomerActivity = (AddUpDownCustomerActivity)mActivity;
                // Unchecking calls the host before clearing the flag; checking sets the flag
                // before calling the host.
                if(check){
                    addUpDownCustomerActivity.changeCheckState(false,addUpDownCompanyListResult);
                    addUpDownCompanyListResult.setCheck(false);
                } else {
                    addUpDownCompanyListResult.setCheck(true);
                    addUpDownCustomerActivity.changeCheckState(true,addUpDownCompanyListResult);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mAddUpDownCompanyListResults.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_add_up_down_item_friend)
        public LinearLayout ll_add_up_down_item_friend;
        @BindView(R.id.iv_add_up_down_item_friend_headpic)
        public ImageView iv_add_up_down_item_friend_headpic;
        @BindView(R.id.tv_add_up_down_item_friend_name)
        public TextView tv_add_up_down_item_friend_name;
        @BindView(R.id.iv_add_up_down_item_state)
        public ImageView iv_add_up_down_item_state;
        @BindView(R.id.v_add_up_down_customer_list_divider)
        public View v_add_up_down_customer_list_divider;
        public ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
