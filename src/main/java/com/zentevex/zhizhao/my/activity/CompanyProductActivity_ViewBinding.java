/*
 * Connects a CompanyProductActivity to its layout. A RecyclerView and a TagFlowLayout are put into
 * activity fields. The back icon and the title bar's right-menu text each get a debouncing
 * listener that calls the activity's click method. unbind clears the two fields, detaches the two
 * listeners and then calls the base unbind.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CompanyProductActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CompanyProductActivity target;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public CompanyProductActivity_ViewBinding(CompanyProductActivity target) {
    // Searches the decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProductActivity_ViewBinding(final CompanyProductActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv_company_product_trade = Utils.findRequiredViewAsType(source, R.id.rv_company_product_trade, "field 'mRv_company_product_trade'", RecyclerView.class);
    // TagFlowLayout comes from the imported flowlayout package. If the layout holds a different
    // view type under this id, binding throws here.
    target.mTfl_company_product = Utils.findRequiredViewAsType(source, R.id.tfl_company_product, "field 'mTfl_company_product'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The right-menu view and the back icon reach the same click method, which receives the tapped
    // view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f0904c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyProductActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_company_product_trade = null;
    target.mTfl_company_product = null;

    // Detaching the listener releases the captured activity reference held by each view.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
