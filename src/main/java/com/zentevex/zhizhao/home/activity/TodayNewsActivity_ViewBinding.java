/*
 * Binds TodayNewsActivity's headline RecyclerView field and sends title-bar back clicks to the
 * activity's click method. unbind clears the field and the listener, then calls the base unbind.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class TodayNewsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TodayNewsActivity target;

  private View ivTitleBarBackView;

  @UiThread
  public TodayNewsActivity_ViewBinding(TodayNewsActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayNewsActivity_ViewBinding(final TodayNewsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv_today_news = Utils.findRequiredViewAsType(source, R.id.rv_today_news, "field 'mRv_today_news'", RecyclerView.class);
    View view;
    // The back button is not stored on the activity; only this binding keeps it, so the listener
    // can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayNewsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_today_news = null;

    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;

    super.unbind();
  }
}
