/*
 * Builds the tag views of a flow layout that lists a company's main products; a null entry stands
 * for an add button. getView sets which of the add icon, the delete icon and the product label are
 * visible, from the edit flag and whether the entry is null. A tap on delete hands the tag's
 * position and the product's country code to CompanyProductActivity.delProduct.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.activity.CompanyProductActivity;
import com.zentevex.zhizhao.my.bean.CompanyProductBean;

import java.util.List;

public class CompanyProductAdapter extends TagAdapter<CompanyProductBean.CompanyProduct> {

	private Activity mActivity;
	/**
	 * Checked each time getView builds a tag; setmIsEdit does not rebuild views that already
	 * exist.
	 */
	private boolean mIsEdit;

	public CompanyProductAdapter(Activity activity, List<CompanyProductBean.CompanyProduct> datas) {
		super(datas);
		mActivity = activity;
	}

	@Override
	public View getView(FlowLayout parent, final int position, final CompanyProductBean.CompanyProduct companyProduct) {
		// Every call inflates a fresh view; no view is reused between positions.
		View the_industry_category_item = LayoutInflater.from(mActivity).inflate(R.layout.the_industry_category_item,
				parent, false);
		TextView tv_the_industry_category = the_industry_category_item
				.findViewById(R.id.tv_the_industry_category);
		ImageView iv_add_the_industry_category = the_industry_category_item
				.findViewById(R.id.iv_add_the_industry_category);
		ImageView iv_delete_the_industry_category = the_industry_category_item
				.findViewById(R.id.iv_delete_the_industry_category);
		RelativeLayout rl_the_industry_category = the_industry_category_item
				.findViewById(R.id.rl_the_industry_category);

		if (mIsEdit) {
			//如果是编辑公司主营产品
			iv_add_the_industry_category.setVisibility(View.GONE);
			iv_delete_the_industry_category.setVisibility(View.VISIBLE);
			// In edit mode the add icon stays hidden, so a null entry only hides the label area.
			if (companyProduct == null) {
				//这种情况,表示的是添加按钮
				rl_the_industry_category.setVisibility(View.GONE);
			} else {
				rl_the_industry_category.setVisibility(View.VISIBLE);
				String productName = companyProduct.getProductName();
				tv_the_industry_category.setText(productName);
			}
		} else {
			//如果不是编辑模式
			iv_delete_the_industry_category.setVisibility(View.GONE);
			// Outside edit mode the delete icon is hidden; a null entry shows only the add icon,
			// and any other entry shows its product name.
			if (companyProduct == null) {
				//内容为空
				rl_the_industry_category.setVisibility(View.GONE);
				iv_add_the_industry_category.setVisibility(View.VISIBLE);
			} else {
				//内容不为空
				String productName = companyProduct.getProductName();
				tv_the_industry_category.setText(productName);
				rl_the_industry_category.setVisibility(View.VISIBLE);
				iv_add_the_industry_category.setVisibility(View.GONE);
			}
		}

		iv_delete_the_industry_category.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The host must be a CompanyProductActivity, or this cast fails; position and
				// companyProduct are the ones captured for this tag.
				CompanyProductActivity companyProductActivity = (CompanyProductActivity) mActivity;
				String countryCode = companyProduct.getCountryCode();
				companyProductActivity.delProduct(position,countryCode);
			}
		});

		return the_industry_category_item;
	}

	public void setmIsEdit(boolean mIsEdit) {
		this.mIsEdit = mIsEdit;
	}
}
