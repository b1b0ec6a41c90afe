/*
 * Connects MoreServiceActivity to its layout by looking up the close button and the service grid
 * into the activity's fields. It routes clicks on the close button and on the title bar back
 * button to the activity's click method through debouncing listeners. unbind undoes this a single
 * time: it clears the activity's fields and listeners first and then lets the base binding clear
 * its own views.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class MoreServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreServiceActivity target;

  private View view7f0900df;

  private View view7f090109;

  @UiThread
  public MoreServiceActivity_ViewBinding(MoreServiceActivity target) {
    // With no view given, the search root is the activity window's decor view, so ids are looked
    // up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreServiceActivity_ViewBinding(final MoreServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout, so a layout
    // that drops the view fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.iv_more_service_close, "field 'mIv_more_service_close' and method 'click'");
    target.mIv_more_service_close = Utils.castView(view, R.id.iv_more_service_close, "field 'mIv_more_service_close'", ImageView.class);
    view7f0900df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRv_more_service = Utils.findRequiredViewAsType(source, R.id.rv_more_service, "field 'mRv_more_service'", RecyclerView.class);
    // The back button belongs to the shared title bar, so only its click is bound here and no
    // field is set.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreServiceActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_more_service_close = null;
    target.mRv_more_service = null;

    view7f0900df.setOnClickListener(null);
    view7f0900df = null;
    view7f090109.setOnClickListener(null);
    view7f090109 = null;

    // This class's views are cleared first, then the base binding clears the title bar views it
    // owns.
    super.unbind();
  }
}
