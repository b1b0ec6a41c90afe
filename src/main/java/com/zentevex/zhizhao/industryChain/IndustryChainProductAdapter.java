/*
 * Shows the product names of one chain stage as tappable chips, one item per list entry. The stage
 * code fixed at construction picks the chip background. A tap opens CustomerMapActivity with that
 * chip's name as the search content. IndustryChainAdapter creates one instance per stage row,
 * passing 1, 2 or 3.
 */
package com.zentevex.zhizhao.industryChain;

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
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;

import java.util.List;

/**产业链商品adapter
 */
public class IndustryChainProductAdapter extends RecyclerView.Adapter<IndustryChainProductAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;

    /**
     * Product names in display order. getItemCount reads its size, so it must be non-null.
     */
    private List<String> stream;
    /**
     * 该值用作判断，上游，中游，还是下游
     * 1:上游 2:中游 3:下游
     */
    private int mUpCenterDown;

    public IndustryChainProductAdapter(BaseActivity activity,int upCenterDown,List<String> stream){
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mUpCenterDown = upCenterDown;
        this.stream = stream;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View industry_chain_product_item = mLayoutInflater.inflate(R.layout.industry_chain_product_item,parent,false);

        return new ViewHolder(industry_chain_product_item);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Declared final so the click listener below captures this position's name.
        final String s = stream.get(position);
        holder.tv_industry_chain_product_name.setText(s);
        // Codes 1 and 2 pick the upstream and midstream backgrounds. Any other value, such as 3,
        // gets the downstream background.
        if(mUpCenterDown == 1){
            holder.tv_industry_chain_product_name.setBackgroundResource(R.drawable.icon_industry_chain_up_product_bg);
        }else if(mUpCenterDown == 2){
            holder.tv_industry_chain_product_name.setBackgroundResource(R.drawable.icon_industry_chain_center_product_bg);
        }else{
            holder.tv_industry_chain_product_name.setBackgroundResource(R.drawable.icon_industry_chain_down_product_bg);
        }

        // Setting a new listener replaces the one left from the holder's previous position, so a
        // tap always searches the currently shown name.
        holder.tv_industry_chain_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("searchContent",s);
                // The tapped name travels under the key "searchContent" through the activity's
                // startActivity overload that takes a class and a Bundle.
                mActivity.startActivity(CustomerMapActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list yields no chips, while the parent row still shows its stage tag.
        return stream.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 商品名称
         */
        @BindView(R.id.tv_industry_chain_product_name)
        public TextView tv_industry_chain_product_name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Applies the autolayout library's size adjustment to the chip view after binding.
            AutoUtils.autoSize(itemView);
        }
    }
}
