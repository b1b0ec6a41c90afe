/*
 * Lists ThirdCompanyListItem companies followed by one extra footer row that shows the load-more
 * state. getItemCount adds one to the data size, and getItemViewType marks the last position as
 * the footer, so positions 0 to size-1 map directly to list indexes. The footer's look comes from
 * mIsHasMore, which the caller sets. Clicking a company row calls
 * CustomerMapActivity.toCompanyDetail with its position, so the host must be that activity.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;
import com.zentevex.zhizhao.my.bean.ThirdCompanyListBean;

import java.util.List;

public class ThirdCompanyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<ThirdCompanyListBean.ThirdCompanyListItem> mThirdCompanyListItems;

    /**
     * View type ids compared in onCreateViewHolder. Any type other than mItemViewType gets a
     * footer holder.
     */
    private int mItemViewType = 1;
    private int mFootViewType = 2;

    private boolean mIsHasMore;

    public ThirdCompanyListAdapter(Activity activity, List<ThirdCompanyListBean.ThirdCompanyListItem> thirdCompanyListItems) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mThirdCompanyListItems = thirdCompanyListItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == mItemViewType) {
            View third_company_list_item = mLayoutInflater.inflate(R.layout.third_company_list_item, parent, false);
            holder = new ViewHolder(third_company_list_item);
        } else {
            View load_more_footer_view = mLayoutInflater.inflate(R.layout.load_more_footer_view, parent, false);
            holder = new FootViewHolder(load_more_footer_view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder class rather than the view type. The two always match, because
        // onCreateViewHolder picks the holder class from the type.
        if (holder instanceof ViewHolder) {
            ThirdCompanyListBean.ThirdCompanyListItem thirdCompanyListItem = mThirdCompanyListItems.get(position);
            String companyName = thirdCompanyListItem.getCompanyName();
            // A company with a null panoId has its tag image hidden. Any non-null id, even an
            // empty one, shows it.
            String panoId = thirdCompanyListItem.getPanoId();
            ((ViewHolder) holder).iv_ustomer_map_company_list_vr_tag.setVisibility(panoId == null ? View.GONE : View.VISIBLE);
            ((ViewHolder) holder).tv_third_company_list_name.setText(companyName);
            ((ViewHolder) holder).ll_third_company_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomerMapActivity customerMapActivity = (CustomerMapActivity) mActivity;
                    customerMapActivity.toCompanyDetail(position);
                }
            });
        } else if (holder instanceof FootViewHolder) {
            // While more data is pending, the spinner and the loading text show. Otherwise the
            // spinner is hidden and the text reports that everything has loaded.
            if (mIsHasMore) {
                ((FootViewHolder) holder).pb_load_more_loading.setVisibility(View.VISIBLE);
                ((FootViewHolder) holder).tv_load_more_text.setText("拼命加载中...");
            } else {
                ((FootViewHolder) holder).pb_load_more_loading.setVisibility(View.GONE);
                ((FootViewHolder) holder).tv_load_more_text.setText("已加载全部");
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. With 5 companies, getItemCount is 6, so position 5
        // gives mFootViewType and positions 0 to 4 give mItemViewType. An empty list still yields
        // one footer, at position 0.
        return position + 1 == getItemCount() ? mFootViewType : mItemViewType;
    }

    @Override
    public int getItemCount() {
        // Always at least 1, because of the footer row.
        return mThirdCompanyListItems.size() + 1;
    }

    /**
     * Only stores the flag. The footer changes the next time it is bound.
     */
    public void setmIsHasMore(boolean mIsHasMore) {
        this.mIsHasMore = mIsHasMore;
    }

    public boolean ismIsHasMore() {
        return mIsHasMore;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_third_company_list_name)
        public TextView tv_third_company_list_name;
        @BindView(R.id.ll_third_company_list_item)
        public LinearLayout ll_third_company_list_item;
        @BindView(R.id.iv_ustomer_map_company_list_vr_tag)
        public ImageView iv_ustomer_map_company_list_vr_tag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pb_load_more_loading)
        public ProgressBar pb_load_more_loading;
        @BindView(R.id.tv_load_more_text)
        public TextView tv_load_more_text;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
}
