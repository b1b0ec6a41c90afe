/*
 * Connects RecycleBinActivity's annotated fields and its back-button click to views in the layout,
 * and clears them again on unbind.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class RecycleBinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecycleBinActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View view2131691188;

  @UiThread
  public RecycleBinActivity_ViewBinding(RecycleBinActivity target) {
    // Uses the activity's decor view as the root in which all views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecycleBinActivity_ViewBinding(final RecycleBinActivity target, View source) {
    // The base class binds the fields RecycleBinActivity inherits before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing; the typed form also
    // checks the view's class.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mrl_recycle_bin = Utils.findRequiredViewAsType(source, R.id.mrl_recycle_bin, "field 'mrl_recycle_bin'", MyRefreshLayout.class);
    target.mEt_recycle_bin_search = Utils.findRequiredViewAsType(source, R.id.et_recycle_bin_search, "field 'mEt_recycle_bin_search'", EditText.class);
    target.mRv_recycle_bin = Utils.findRequiredViewAsType(source, R.id.rv_recycle_bin, "field 'mRv_recycle_bin'", RecyclerViewForEmpty.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view2131691188 = view;
    // The debouncing listener ignores repeated clicks in quick succession before forwarding to the
    // activity's click method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecycleBinActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmpty_view = null;
    target.mrl_recycle_bin = null;
    target.mEt_recycle_bin_search = null;
    target.mRv_recycle_bin = null;

    // Detaching the listener releases the anonymous listener, which holds a reference to the
    // activity.
    view2131691188.setOnClickListener(null);
    view2131691188 = null;

    // Base-class bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
