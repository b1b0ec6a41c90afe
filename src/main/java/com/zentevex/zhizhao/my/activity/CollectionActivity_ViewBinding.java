/*
 * Binds a CollectionActivity on top of the base activity binding. A tab layout and a view pager
 * are stored in the activity. The back button and the right title-bar menu both forward to the
 * activity's click method. unbind nulls the two fields, removes both listeners and then calls the
 * base unbind. unbind may run only once, since a second call finds target null and throws.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class CollectionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CollectionActivity target;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The tab layout and the pager are only stored here; this binding does not link them to each
    // other.
    target.mXtl_collection = Utils.findRequiredViewAsType(source, R.id.xtl_collection, "field 'mXtl_collection'", XTabLayout.class);
    target.mVp_collection = Utils.findRequiredViewAsType(source, R.id.vp_collection, "field 'mVp_collection'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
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
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXtl_collection = null;
    target.mVp_collection = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    // Called after this class's fields and listeners are released, in reverse of construction,
    // where super ran first.
    super.unbind();
  }
}
