/*
 * Connects IndustryChainActivity's three view fields and two click handlers to its layout, on top
 * of the bindings made by BaseActivity_ViewBinding. The one-argument constructor searches the
 * window's decor view. Both clickable views forward to the activity's click method, which tells
 * them apart by id. unbind clears this class's fields and listeners before handing over to the
 * base unbind, and a second call throws IllegalStateException.
 */
package com.zentevex.zhizhao.industryChain;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.AutoRadioGroup;

public class IndustryChainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IndustryChainActivity target;

  /**
   * Each clickable view is kept so that unbind can remove its listener; the same holds for the
   * next field.
   */
  private View view2131689938;

  private View view2131689948;

  @UiThread
  public IndustryChainActivity_ViewBinding(IndustryChainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustryChainActivity_ViewBinding(IndustryChainActivity target, View source) {
    // The base class binds its own fields first, so they are ready before this class binds the
    // rest.
    super(target, source);

    this.target = target;

    target.rg_industry = Utils.findRequiredViewAsType(source, R.id.rg_industry, "field 'rg_industry'", AutoRadioGroup.class);
    target.mRv_industry_chain = Utils.findRequiredViewAsType(source, R.id.rv_industry_chain, "field 'mRv_industry_chain'", RecyclerView.class);
    target.mLl_industry_report = Utils.findRequiredViewAsType(source, R.id.ll_industry_report, "field 'mLl_industry_report'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_industry_chain_back, "method 'click'");
    view2131689938 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling the activity's
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_industry_report, "method 'click'");
    view2131689948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndustryChainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_industry = null;
    target.mRv_industry_chain = null;
    target.mLl_industry_report = null;

    // Listeners are removed so that the views no longer hold the activity after unbinding.
    view2131689938.setOnClickListener(null);
    view2131689938 = null;
    view2131689948.setOnClickListener(null);
    view2131689948 = null;

    // The base bindings are cleared last, after this class has released its own fields.
    super.unbind();
  }
}
