/*
 * Shows industries as single-choice tags and reports taps on the default EventBus under the key
 * "industry". Row colors come from each item's check flag. A tap unchecks every other industry,
 * toggles the tapped one, posts its trade code (or null when it was already checked), then redraws
 * all rows. The caller's list is shared, not copied, so the selection lives in those items.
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
import com.zentevex.zhizhao.home.bean.HomeBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ServiceListScreenIndustryAdapter extends RecyclerView.Adapter<ServiceListScreenIndustryAdapter.ViewHolder>{

    /**
     * Source of the inflater and of the color resources used while binding.
     */
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * False limits the visible rows to six in getItemCount.
     */
    private boolean mShowAll;
    /**
     * Items are mutated in place by the click handler; whoever passed the list sees the new flags.
     */
    private List<HomeBean.HomeTrade> mHomeTrades;

    public ServiceListScreenIndustryAdapter(BaseActivity activity, boolean showAll, List<HomeBean.HomeTrade> homeTrades) {
        this.mActivity = activity;
        this.mHomeTrades = homeTrades;
        this.mShowAll = showAll;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here; the RecyclerView attaches the row, and parent only supplies layout
        // params.
        View view = mLayoutInflater.inflate(R.layout.service_list_screen_term_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HomeBean.HomeTrade homeTrade = mHomeTrades.get(position);
        final String tradeName = homeTrade.getTradeName();
        // The flag alone decides the look: checked rows get the highlight color and background,
        // others the plain ones.
        boolean isCheck = homeTrade.isCheck();
        holder.tv_service_list_screen_term_detail.setText(tradeName);
        if (isCheck) {
            holder.tv_service_list_screen_term_detail.setTextColor(mActivity.getResources().getColor(R.color.screen_check));
            holder.tv_service_list_screen_term_detail.setBackgroundResource(R.drawable.icon_service_list_screen_term_detail_check_bg);
        } else {
            holder.tv_service_list_screen_term_detail.setTextColor(mActivity.getResources().getColor(R.color.black_3));
            holder.tv_service_list_screen_term_detail.setBackgroundResource(R.drawable.gray_f4_solid_fillet);
        }
        // position is fixed at bind time; notifyDataSetChanged after each tap rebinds rows and
        // replaces these listeners.
        holder.tv_service_list_screen_term_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs over every trade, including ones beyond the six shown, so a hidden
                // selection is cleared by any tap.
                for (int i = 0; i < mHomeTrades.size(); i ++) {
                    HomeBean.HomeTrade homeTrade1 = mHomeTrades.get(i);
                    if (i == position) {
                        boolean isCheck = homeTrade1.isCheck();
                        // The old flag is read first: tapping an unchecked trade posts its trade
                        // code, tapping the checked one posts null; position goes along as a
                        // String.
                        EventBus.getDefault().post(new BaseEventBean(26, new PublishServiceOptionResultBean("industry", isCheck ? null : homeTrade1.getTradeCode(), String.valueOf(position))));
                        // Flipped after posting, so the event and the stored flag agree on the new
                        // state.
                        homeTrade1.setCheck(!isCheck);
                    } else {
                        homeTrade1.setCheck(false);
                    }
                }
                // Several rows may have changed, so the whole list is refreshed.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 10 trades with mShowAll false give 6 rows; 3 trades give 3 either way.
        return mShowAll ? mHomeTrades.size() : (mHomeTrades.size() > 6 ? 6 : mHomeTrades.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_list_screen_term_detail)
        public TextView tv_service_list_screen_term_detail;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Scales the row to the screen after its field is bound.
            AutoUtils.autoSize(view);
        }
    }
}
