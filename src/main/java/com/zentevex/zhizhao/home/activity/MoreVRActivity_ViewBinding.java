/*
 * Connects MoreVRActivity to its layout. It looks up the three filter labels, the refresh layout,
 * the grid, the type arrow, the empty view and the search box into the activity's fields. It also
 * routes clicks on the back button, the area, type and industry rows and the title bar menu to the
 * activity's click method through debouncing listeners. unbind runs a single time: it clears every
 * field, then detaches and drops each listener's view, then hands over to the base binding.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class MoreVRActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreVRActivity target;

  private View view7f090109;

  private View view7f0903a9;

  private View view7f090403;

  private View view7f090434;

  private View view7f090442;

  @UiThread
  public MoreVRActivity_ViewBinding(MoreVRActivity target) {
    // With no view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreVRActivity_ViewBinding(final MoreVRActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTv_more_vr_area = Utils.findRequiredViewAsType(source, R.id.tv_more_vr_area, "field 'mTv_more_vr_area'", TextView.class);
    target.mTv_more_vr_type = Utils.findRequiredViewAsType(source, R.id.tv_more_vr_type, "field 'mTv_more_vr_type'", TextView.class);
    target.mTv_more_vr_industry = Utils.findRequiredViewAsType(source, R.id.tv_more_vr_industry, "field 'mTv_more_vr_industry'", TextView.class);
    target.mrl_more_vr = Utils.findRequiredViewAsType(source, R.id.mrl_more_vr, "field 'mrl_more_vr'", MyRefreshLayout.class);
    target.mRv_more_vr = Utils.findRequiredViewAsType(source, R.id.rv_more_vr, "field 'mRv_more_vr'", RecyclerViewForEmpty.class);
    target.mIv_more_vr_type_arrow = Utils.findRequiredViewAsType(source, R.id.iv_more_vr_type_arrow, "field 'mIv_more_vr_type_arrow'", ImageView.class);
    // The empty view is looked up without a cast, so any view type in the layout is accepted.
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mEt_more_vr_search = Utils.findRequiredViewAsType(source, R.id.et_more_vr_search, "field 'mEt_more_vr_search'", EditText.class);
    // The back button and the right menu belong to the shared title bar, so only their clicks are
    // bound here and no field is set.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The area, type and industry rows are bound only for clicks; the labels shown inside them are
    // the separate text fields above.
    view = Utils.findRequiredView(source, R.id.ll_more_vr_area, "method 'click'");
    view7f0903a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_vr_type, "method 'click'");
    view7f090442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_vr_industry, "method 'click'");
    view7f090434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    view7f090403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreVRActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTv_more_vr_area = null;
    target.mTv_more_vr_type = null;
    target.mTv_more_vr_industry = null;
    target.mrl_more_vr = null;
    target.mRv_more_vr = null;
    target.mIv_more_vr_type_arrow = null;
    target.mEmpty_view = null;
    target.mEt_more_vr_search = null;

    // Each listener is removed before the view reference is dropped, so the views stop calling
    // back into the activity.
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f0903a9.setOnClickListener(null);
    view7f0903a9 = null;
    view7f090442.setOnClickListener(null);
    view7f090442 = null;
    view7f090434.setOnClickListener(null);
    view7f090434 = null;
    view7f090403.setOnClickListener(null);
    view7f090403 = null;

    // The base binding clears the title bar views last, after this class's own views.
    super.unbind();
  }
}
