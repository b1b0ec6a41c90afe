/*
 * Lists industry categories as RecyclerView rows on the company product screen, shading the
 * selected row gray and the rest white. A tap on an unselected row asks CompanyProductActivity to
 * load products for that category's country codes and passes its position; a tap on the selected
 * row does nothing.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.CompanyProductActivity;
import com.zentevex.zhizhao.my.bean.TheIndustryCategoryBean;

import java.util.List;

/**
 * 公司主营产品界面，行业的适配器
 * 
 */
public class CompanyProductTradeAdapter extends RecyclerView.Adapter<CompanyProductTradeAdapter.ViewHolder> {

	/**
	 * Must be a CompanyProductActivity, because row taps cast it to that type.
	 */
	private Activity mActivity;
	private LayoutInflater mLayoutInflater;
	private List<TheIndustryCategoryBean.TheIndustryCategory> mTheIndustryCategorys;

	public CompanyProductTradeAdapter(Activity activity, List<TheIndustryCategoryBean.TheIndustryCategory> theIndustryCategorys) {
		mActivity = activity;
		mLayoutInflater = LayoutInflater.from(mActivity);
		mTheIndustryCategorys = theIndustryCategorys;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View company_product_trade_item =
				mLayoutInflater.inflate(R.layout.company_product_trade_item, parent, false);
		return new ViewHolder(company_product_trade_item);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		final TheIndustryCategoryBean.TheIndustryCategory theIndustryCategory =
				mTheIndustryCategorys.get(position);
		final String detailTradeName = theIndustryCategory.getDetailTradeName();
		final String countryCodes = theIndustryCategory.getCountryCodes();
		// check is captured when the row is bound, so a tap acts on the flag as it was at the last
		// bind, not as it is at the moment of the tap.
		final boolean check = theIndustryCategory.isCheck();

		/******** 根据选择的状态，来显示被选择的状态 *********/
		holder.tv_company_product_item_name.setBackgroundColor(check ? mActivity.getResources().getColor(R.color.gray_8) :
				mActivity.getResources().getColor(R.color.white));

		// The background set just above is chosen on every bind, so a recycled row does not keep
		// another item's shading.
		holder.tv_company_product_item_name.setText(detailTradeName);
		holder.tv_company_product_item_name.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only an unchecked row starts a load; this adapter never changes any check flag
				// itself.
				if (!check) {
					//没有选中才会继续执行没面的代码
					CompanyProductActivity companyProductActivity = (CompanyProductActivity) mActivity;
					companyProductActivity.getProductByProductCode(countryCodes,position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mTheIndustryCategorys.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_company_product_item_name)
		public TextView tv_company_product_item_name;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Applies AutoUtils.auto to the row right after binding the name field.
			AutoUtils.auto(itemView);
		}
	}
}
