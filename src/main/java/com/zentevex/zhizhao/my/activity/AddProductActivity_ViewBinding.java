/*
 * Binds an AddProductActivity on top of the base activity binding. The product list is stored in
 * mRv_add_product, and the back button forwards clicks to click. unbind clears both before it
 * delegates to the base unbind. A second call throws.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class AddProductActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddProductActivity target;

  private View view7f090121;

  @UiThread
  public AddProductActivity_ViewBinding(AddProductActivity target) {
    // Searches the window's decor view, so this overload works only after the content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProductActivity_ViewBinding(final AddProductActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv_add_product = Utils.findRequiredViewAsType(source, R.id.rv_add_product, "field 'mRv_add_product'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv_add_product = null;

    // Removing the listener breaks the path from the back button to the captured activity.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;

    super.unbind();
  }
}
