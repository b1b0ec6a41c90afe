/*
 * Connects NewsPublishActivity to its layout. The constructor looks up three views into the
 * activity's fields and attaches click listeners to the back and menu buttons, both forwarding to
 * the activity's click method. It keeps the two clicked views so unbind can detach their
 * listeners, clear the fields and drop the target; a second unbind throws.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class NewsPublishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsPublishActivity target;

  private View ivTitleBarBackView;

  private View tvTitleBarRightMenuView;

  @UiThread
  public NewsPublishActivity_ViewBinding(NewsPublishActivity target) {
    // With no explicit source, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPublishActivity_ViewBinding(final NewsPublishActivity target, View source) {
    // The base class binds its own views first, from the same source.
    super(target, source);

    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mEt_news_publish_title = Utils.findRequiredViewAsType(source, R.id.et_news_publish_title, "field 'mEt_news_publish_title'", EditText.class);
    target.mEt_news_publish_content = Utils.findRequiredViewAsType(source, R.id.et_news_publish_content, "field 'mEt_news_publish_content'", EditText.class);
    target.mTv_news_publish_the_column = Utils.findRequiredViewAsType(source, R.id.tv_news_publish_the_column, "field 'mTv_news_publish_the_column'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    // The debouncing listener ignores taps that come in rapid succession, so a quick double tap on
    // a button does not reach click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    tvTitleBarRightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsPublishActivity target = this.target;
    // Nulling target first makes unbind one-shot: a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_news_publish_title = null;
    target.mEt_news_publish_content = null;
    target.mTv_news_publish_the_column = null;

    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;
    tvTitleBarRightMenuView.setOnClickListener(null);
    tvTitleBarRightMenuView = null;

    // The base class is unbound only after this class has released its own references.
    super.unbind();
  }
}
