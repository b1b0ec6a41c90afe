/*
 * Lays out one industry chain as exactly three rows, for upstream, midstream and downstream, all
 * from a single IndustryChainBean. Each row's position picks three things: which of the bean's
 * three lists fills its nested three-column grid, which label and background the stage tag shows,
 * and which connecting lines stay visible, so the stages appear joined top to bottom. The nested
 * IndustryChainProductAdapter gets a stage code of 1, 2 or 3 matching the row, and uses it to
 * style its product chips. The bean is read on every bind.
 */
package com.zentevex.zhizhao.industryChain;

import android.support.v7.widget.GridLayoutManager;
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

import java.util.List;

/**产业链上中下游adapter
 */
public class IndustryChainAdapter extends RecyclerView.Adapter<IndustryChainAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to build the product adapters, which start other screens
     * through it.
     */
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;

    /**
     * Single source for all three rows. It is held by reference, so changes to it show on the next
     * bind.
     */
    private IndustryChainBean mIndustryChainBean;

    public IndustryChainAdapter(BaseActivity activity,IndustryChainBean industryChainBean){
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mIndustryChainBean = industryChainBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View industry_chain_item = mLayoutInflater.inflate(R.layout.industry_chain_item,parent,false);

        return new ViewHolder(industry_chain_item);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The chain name is set on every row, but only the middle row (position 1) leaves it
        // visible.
        String industryChainName = mIndustryChainBean.getIndustryChainName();
        holder.tv_industry_chain_up_industry_name.setText(industryChainName);

        // A fresh three-column grid manager is set on each bind, before the branch swaps in a new
        // product adapter for this stage's list.
        holder.rv_industry_chain_product.setLayoutManager(new GridLayoutManager(mActivity,3));
        // Top row, position 0: there are no lines above it, so only the bottom line is shown,
        // reaching down to the middle row. It gets the upstream list and stage code 1. Every
        // branch sets all four visibilities explicitly because holders are recycled between
        // positions, and an unset view would keep the previous row's state.
        if(position == 0){
            holder.tv_industry_chain_up_industry_name.setVisibility(View.INVISIBLE);
            holder.v_industry_chain_center_line.setVisibility(View.INVISIBLE);
            holder.v_industry_chain_top_line.setVisibility(View.INVISIBLE);
            holder.v_industry_chain_bottom_line.setVisibility(View.VISIBLE);
            holder.tv_industry_chain_up_center_down.setBackgroundResource(R.drawable.icon_industry_chain_up_bg);
            holder.tv_industry_chain_up_center_down.setText("上游");
            List<String> upStream = mIndustryChainBean.getUpStream();
            IndustryChainProductAdapter industryChainProductAdapter = new IndustryChainProductAdapter(mActivity,1,upStream);
            holder.rv_industry_chain_product.setAdapter(industryChainProductAdapter);
        }else if(position == 1){
            holder.tv_industry_chain_up_industry_name.setVisibility(View.VISIBLE);
            holder.v_industry_chain_center_line.setVisibility(View.VISIBLE);
            holder.v_industry_chain_top_line.setVisibility(View.VISIBLE);
            holder.v_industry_chain_bottom_line.setVisibility(View.VISIBLE);
            holder.tv_industry_chain_up_center_down.setBackgroundResource(R.drawable.icon_industry_chain_center_bg);
            holder.tv_industry_chain_up_center_down.setText("中游");
            List<String> centerStream = mIndustryChainBean.getCenterStream();
            IndustryChainProductAdapter industryChainProductAdapter = new IndustryChainProductAdapter(mActivity,2,centerStream);
            holder.rv_industry_chain_product.setAdapter(industryChainProductAdapter);
        }else{
            holder.tv_industry_chain_up_industry_name.setVisibility(View.INVISIBLE);
            holder.v_industry_chain_center_line.setVisibility(View.INVISIBLE);
            holder.v_industry_chain_top_line.setVisibility(View.VISIBLE);
            holder.v_industry_chain_bottom_line.setVisibility(View.INVISIBLE);
            holder.tv_industry_chain_up_center_down.setBackgroundResource(R.drawable.icon_industry_chain_down_bg);
            holder.tv_industry_chain_up_center_down.setText("下游");
            List<String> downStream = mIndustryChainBean.getDownStream();
            IndustryChainProductAdapter industryChainProductAdapter = new IndustryChainProductAdapter(mActivity,3,downStream);
            holder.rv_industry_chain_product.setAdapter(industryChainProductAdapter);
        }
    }

    /**
     * The count is fixed at three stages regardless of the bean's list sizes. The
     * position-to-stage mapping in onBindViewHolder depends on exactly these three positions.
     */
    @Override
    public int getItemCount() {
        //产业链上游，中游，下游
        return 3;
    }

    /**
     * Holds one stage row. Its fields are populated by ButterKnife through the matching
     * ViewBinding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 各产业链中间高亮的那条线
         */
        @BindView(R.id.v_industry_chain_center_line)
        public View v_industry_chain_center_line;
        /**
         * 各产业链名称
         */
        @BindView(R.id.tv_industry_chain_up_industry_name)
        public TextView tv_industry_chain_up_industry_name;
        /**
         * 各产业链中间上方那条线
         */
        @BindView(R.id.v_industry_chain_top_line)
        public View v_industry_chain_top_line;
        /**
         * 各产业链中间下方那条线
         */
        @BindView(R.id.v_industry_chain_bottom_line)
        public View v_industry_chain_bottom_line;
        /**
         * 产业链所处环节（上游，中游，下游）
         */
        @BindView(R.id.tv_industry_chain_up_center_down)
        public TextView tv_industry_chain_up_center_down;
        /**
         * 该产业链上的一类商品
         */
        @BindView(R.id.rv_industry_chain_product)
        public RecyclerView rv_industry_chain_product;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding fills all six view fields before onBindViewHolder reads them.
            ButterKnife.bind(this,itemView);
            // Applies the autolayout library's size adjustment to the inflated row's views.
            AutoUtils.autoSize(itemView);
        }
    }
}
