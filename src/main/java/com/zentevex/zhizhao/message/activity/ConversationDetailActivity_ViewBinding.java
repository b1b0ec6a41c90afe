/*
 * Binds the conversation screen's title-bar back button to the activity's click method using
 * ButterKnife, and undoes that binding on unbind. The one-argument constructor searches the
 * window's decor view. The two-argument constructor runs the base binding first, then looks up the
 * back view and keeps it so unbind can detach its listener.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ConversationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConversationDetailActivity target;

  private View ivTitleBarBackView;

  @UiThread
  public ConversationDetailActivity_ViewBinding(ConversationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationDetailActivity_ViewBinding(final ConversationDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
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
    // A second unbind fails fast here instead of touching listeners that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;

    super.unbind();
  }
}
