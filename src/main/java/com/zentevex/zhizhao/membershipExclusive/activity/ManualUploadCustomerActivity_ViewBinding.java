/*
 * Binds ManualUploadCustomerActivity's four input views and routes its three clickable views to
 * its click method through debouncing listeners, on top of the bindings made by
 * BaseActivity_ViewBinding. The constructor looks up each view by id and throws if a required one
 * is missing. unbind clears the same fields and listeners, and it can run only once.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ManualUploadCustomerActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ManualUploadCustomerActivity target;

	/**
	 * These clickable views are kept so that unbind can detach their listeners.
	 */
	private View view2131691188;
	private View view2131690029;
	private View view2131690033;

	@UiThread
	public ManualUploadCustomerActivity_ViewBinding(ManualUploadCustomerActivity target) {
		// With no source view given, the window's decor view is used as the root for all lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ManualUploadCustomerActivity_ViewBinding(final ManualUploadCustomerActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.mEt_manual_upload_company_name = Utils.findRequiredViewAsType(source, R.id.et_manual_upload_company_name, "field 'mEt_manual_upload_company_name'", EditText.class);
		target.mTv_manual_upload_the_area = Utils.findRequiredViewAsType(source, R.id.tv_manual_upload_the_area, "field 'mTv_manual_upload_the_area'", TextView.class);
		target.mEt_manual_upload_the_trade = Utils.findRequiredViewAsType(source, R.id.et_manual_upload_the_trade, "field 'mEt_manual_upload_the_trade'", EditText.class);
		target.mEt_manual_upload_company_product = Utils.findRequiredViewAsType(source, R.id.et_manual_upload_company_product, "field 'mEt_manual_upload_company_product'", EditText.class);
		view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
		view2131691188 = view;
		// ButterKnife's debouncing listener ignores rapid repeat clicks before passing the click
		// on to target.click.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_manual_upload_the_area, "method 'click'");
		view2131690029 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_manual_upload_commit, "method 'click'");
		view2131690033 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.click(p0);
			}
		});
	}

	@Override
	public void unbind() {
		ManualUploadCustomerActivity target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEt_manual_upload_company_name = null;
		target.mTv_manual_upload_the_area = null;
		target.mEt_manual_upload_the_trade = null;
		target.mEt_manual_upload_company_product = null;

		view2131691188.setOnClickListener(null);
		view2131691188 = null;
		view2131690029.setOnClickListener(null);
		view2131690029 = null;
		view2131690033.setOnClickListener(null);
		view2131690033 = null;

		// The base class bindings are released after this class's own fields and listeners are
		// cleared.
		super.unbind();
	}
}
