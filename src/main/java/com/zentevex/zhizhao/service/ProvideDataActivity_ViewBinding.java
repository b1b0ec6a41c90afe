/*
 * Wires ProvideDataActivity to its layout by finding one RecyclerView for the activity's
 * mRv_provide_data field. It gives the back and right-menu title-bar views debounced listeners
 * that call the activity's click method. unbind reverses this once: it clears the field, drops
 * both listeners, then calls the base unbind.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ProvideDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ProvideDataActivity target;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public ProvideDataActivity_ViewBinding(ProvideDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvideDataActivity_ViewBinding(final ProvideDataActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv_provide_data = Utils.findRequiredViewAsType(source, R.id.rv_provide_data, "field 'mRv_provide_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // DebouncingOnClickListener ignores a further click that arrives before its re-enable step has
    // run on the main thread, so a quick double tap on back reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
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
    ProvideDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_provide_data = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    super.unbind();
  }
}
