/*
 * Lists company products as tappable rows for an activity that is picking a product. Each row
 * shows the product name, and a tap hands the name and code back to the caller as result data,
 * then closes the activity. The adapter keeps the caller's list itself, so the item count and rows
 * follow that list, and later changes only show after a notify call.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.bean.CompanyProductBean;

import java.util.List;

/**
 * 产品分类Adapter
 */

public class AddProductAdapter extends RecyclerView.Adapter<AddProductAdapter.ViewHolder> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;

    /**
     * The list is not copied; size and elements are read from it on every call.
     */
    private List<CompanyProductBean.CompanyProduct> mCompanyProducts;

    public AddProductAdapter(Activity activity, List<CompanyProductBean.CompanyProduct> companyProducts) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);

        this.mCompanyProducts = companyProducts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View add_product_item = mLayoutInflater.inflate(R.layout.industry_category_item, parent, false);
        ViewHolder addProductViewHolder = new ViewHolder(add_product_item);
        return addProductViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompanyProductBean.CompanyProduct companyProduct = mCompanyProducts.get(position);
        final String productName = companyProduct.getProductName();
        // The value returned as productCode is the item's country code.
        final String productCode = companyProduct.getCountryCode();
        companyProduct.getCountryCode();
        companyProduct.getId();

        holder.tv_industry_category_content.setText(productName);

        // Each bind sets a new listener, replacing the one left on a recycled row, so a tap always
        // uses the final values captured for the current item.
        holder.tv_industry_category_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("productName", productName);
                intent.putExtra("productCode", productCode);
                // Result code 47 is set before finish, so the caller's onActivityResult receives
                // it together with both extras.
                mActivity.setResult(47, intent);
                mActivity.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCompanyProducts.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_industry_category_content)
        public TextView tv_industry_category_content;

        public ViewHolder(View itemView) {
            super(itemView);

            // The views are bound first, and AutoUtils.auto then adjusts the inflated item for the
            // screen.
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
}
