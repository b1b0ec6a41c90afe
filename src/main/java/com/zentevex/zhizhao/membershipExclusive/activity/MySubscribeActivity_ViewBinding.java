/*
 * Connects MySubscribeActivity to its layout. The constructor finds the list view and stores it in
 * the activity's field, then wires the back arrow to the activity's click method through a
 * debouncing listener. unbind undoes both. The one-argument constructor uses the window's decor
 * view as the root to search.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class MySubscribeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySubscribeActivity target;

  private View ivTitleBarBack;

  @UiThread
  public MySubscribeActivity_ViewBinding(MySubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubscribeActivity_ViewBinding(final MySubscribeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv_my_subscribe = Utils.findRequiredViewAsType(source, R.id.rv_my_subscribe, "field 'mRv_my_subscribe'", RecyclerView.class);
    View view;
    // Required lookups throw when the id is absent from the layout, and the message names the
    // field or method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySubscribeActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_my_subscribe = null;

    ivTitleBarBack.setOnClickListener(null);
    ivTitleBarBack = null;

    // The base binding is released last, after this class's own field and listener.
    super.unbind();
  }
}
