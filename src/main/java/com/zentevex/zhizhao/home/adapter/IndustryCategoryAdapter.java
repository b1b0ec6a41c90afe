/*
 * Lists industry categories as tappable text rows hosted by an IndustryCategoryActivity. Tapping a
 * category with children opens another IndustryCategoryActivity for the next level, with request
 * code 14, and carries the top-level trade forward. Tapping a leaf passes its name, code and id to
 * the activity's setResultOrStart. The first-level trade and the select-end flag are read from the
 * activity at tap time, not at bind time.
 */
package com.zentevex.zhizhao.home.adapter;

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
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.home.bean.IndustryCategoryBean;

import java.util.List;

public class IndustryCategoryAdapter extends RecyclerView.Adapter<IndustryCategoryAdapter.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    /**
     * Must be an IndustryCategoryActivity, because the click listener casts it to that type and
     * would throw ClassCastException otherwise.
     */
    private Activity mActivity;
    private List<IndustryCategoryBean.IndustryBean> mIndustryBeans;
    /**
     * The adapter does not branch on this flag itself. It only forwards the flag to the next level
     * under the key isSetResult.
     */
    private boolean mIsSetResult;

    public IndustryCategoryAdapter(Activity activity, boolean isSetResult, List<IndustryCategoryBean.IndustryBean> industryBeans) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mIndustryBeans = industryBeans;
        this.mIsSetResult = isSetResult;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View industry_category_item = mLayoutInflater.inflate(R.layout.industry_category_item, parent, false);
        return new ViewHolder(industry_category_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndustryCategoryBean.IndustryBean industryBean = mIndustryBeans.get(position);
        final String tradeName = industryBean.getTradeName();
        final boolean hasChild = industryBean.isHasChild();
        final String tradeCode = industryBean.getTradeCode();
        // These values are held in finals so the listener uses the data of the row as bound.
        final String id = industryBean.getId();

        holder.tv_industry_category_content.setText(tradeName);

        holder.tv_industry_category_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IndustryCategoryActivity industryCategoryActivity = (IndustryCategoryActivity) mActivity;
                if (hasChild) {
                    Bundle bundle = new Bundle();
                    String firstTradeCode = industryCategoryActivity.getmFirstTradeCode();
                    String firstTradeName = industryCategoryActivity.getmFirstTradeName();
                    // At the top level the activity has no first trade yet (code or name is null),
                    // so the tapped category becomes the first trade. Deeper levels forward the
                    // stored one unchanged. Example: tapping A at the top gives first A and detail
                    // A; tapping B on the next screen gives first A and detail B.
                    if (firstTradeCode == null || firstTradeName == null) {
                        bundle.putString("firstTradeCode", tradeCode);
                        bundle.putString("firstTradeName", tradeName);
                    } else {
                        bundle.putString("firstTradeCode", firstTradeCode);
                        bundle.putString("firstTradeName", firstTradeName);
                    }
                    // The detail keys and tradeId always describe the tapped category itself.
                    bundle.putString("detailTradeCode", tradeCode);
                    bundle.putString("detailTradeName", tradeName);
                    bundle.putString("tradeId", id);
                    bundle.putBoolean("isSetResult", mIsSetResult);
                    bundle.putBoolean("isSelectEnd", industryCategoryActivity.ismIsSelectEnd());
                    // Each level is opened for a result with the same request code, 14, together
                    // with the select-end flag read from the current activity.
                    industryCategoryActivity.startActivityForResult(IndustryCategoryActivity.class, bundle,14);
                } else {
                    // A leaf builds no bundle, and the hosting activity decides what happens with
                    // the chosen trade.
                    industryCategoryActivity.setResultOrStart(tradeName, tradeCode, id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mIndustryBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_industry_category_content)
        public TextView tv_industry_category_content;

        /**
         * Fields are bound first, then the inflated row is resized with AutoUtils.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
