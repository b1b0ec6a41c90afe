/*
 * Lists the news titles of one column, taken from that column bean's news list. Tapping any title
 * opens NewsListActivity for the whole column, with the column id and name in a Bundle under the
 * keys columnId and columnName. The tapped title itself is not passed on. The hosting Activity
 * must be a BaseActivity, because the click handler casts it to reach its startActivity(Class,
 * Bundle) helper.
 */
package com.zentevex.zhizhao.information.adapter;

import android.app.Activity;
import android.os.Bundle;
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
import com.zentevex.zhizhao.information.activity.NewsListActivity;
import com.zentevex.zhizhao.information.bean.InformationBean.InformationDetail;
import com.zentevex.zhizhao.information.bean.InformationBean.InformationDetailBean;

import java.util.List;

public class InformationTitleAdapter extends RecyclerView.Adapter<InformationTitleAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;

    private Activity mActivity;

    /**
     * The single column this list shows. The row count, each bound title and every click all read
     * from it.
     */
    private InformationDetailBean mInformationDetailBean;

    public InformationTitleAdapter(Activity activity, InformationDetailBean hotInformationDetailBean) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mInformationDetailBean = hotInformationDetailBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View hot_information_title_item = mLayoutInflater.inflate(R.layout.information_title_item, parent, false);
        return new ViewHolder(hot_information_title_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The news list is read again on every bind and in getItemCount, so the list and the count
        // both come from the bean's current list.
        List<InformationDetail> informationDetails = mInformationDetailBean.getNewsList();
        final InformationDetail informationDetail = informationDetails.get(position);

        String title = informationDetail.getTitle();

        holder.tv_information_title.setText(title);

        holder.tv_information_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Throws ClassCastException if the adapter was built with an Activity that is not
                // a BaseActivity.
                BaseActivity baseActivity = (BaseActivity) mActivity;

                // Every row sends the same two values, read from the column bean and not from
                // informationDetail.
                String columnId = mInformationDetailBean.getColumnId();
                String columnName = mInformationDetailBean.getColumnName();

                Bundle bundle = new Bundle();
                bundle.putString("columnId", columnId);
                bundle.putString("columnName", columnName);
                baseActivity.startActivity(NewsListActivity.class, bundle);
                
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the news list size; five news entries give five title rows.
        return mInformationDetailBean.getNewsList().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_information_title)
        public TextView tv_information_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

}
