/*
 * Connects SearchCompanyActivity to its layout. The constructor looks up each required view under
 * the source view, stores it in the activity's bound fields, and wires the five clickable views to
 * the activity's click method through debouncing listeners. It keeps the target and each clicked
 * view so that unbind can null the fields and detach the listeners. unbind works once, and a
 * second call throws IllegalStateException.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class SearchCompanyActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SearchCompanyActivity target;

  /**
   * Holds the cancel view so unbind can remove its listener. The next four fields do the same for
   * the filter icon, back, reset and commit views.
   */
  private View view2131690231;

  private View view2131690234;

  private View view2131690229;

  private View view2131690239;

  private View view2131690240;

  @UiThread
  public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCompanyActivity_ViewBinding(final SearchCompanyActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookup fails with an exception naming the field when the view is missing
    // or has a different type, so a layout change surfaces at bind time.
    target.mLl_search_company_screen = Utils.findRequiredViewAsType(source, R.id.ll_search_company_screen, "field 'mLl_search_company_screen'", LinearLayout.class);
    target.mLl_search_company_screen_option = Utils.findRequiredViewAsType(source, R.id.ll_search_company_screen_option, "field 'mLl_search_company_screen_option'", LinearLayout.class);
    target.mDl_search_company = Utils.findRequiredViewAsType(source, R.id.dl_search_company, "field 'mDl_search_company'", DrawerLayout.class);
    target.mEt_search_company = Utils.findRequiredViewAsType(source, R.id.et_search_company, "field 'mEt_search_company'", EditText.class);
    target.mrl_search_company = Utils.findRequiredViewAsType(source, R.id.mrl_search_company, "field 'mrl_search_company'", MyRefreshLayout.class);
    target.mRv_search_company = Utils.findRequiredViewAsType(source, R.id.rv_search_company, "field 'mRv_search_company'", RecyclerViewForEmpty.class);
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    target.mRv_search_company_screen = Utils.findRequiredViewAsType(source, R.id.rv_search_company_screen, "field 'mRv_search_company_screen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_company_cancel, "method 'click'");
    view2131690231 = view;
    // A debouncing listener ignores a click that arrives too soon after the previous one, so a
    // quick double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same click method, which picks the action by view id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_company_screen, "method 'click'");
    view2131690234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_company_back, "method 'click'");
    view2131690229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_company_screen_reset, "method 'click'");
    view2131690239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_company_screen_commit, "method 'click'");
    view2131690240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchCompanyActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.mLl_search_company_screen = null;
    target.mLl_search_company_screen_option = null;
    target.mDl_search_company = null;
    target.mEt_search_company = null;
    target.mrl_search_company = null;
    target.mRv_search_company = null;
    target.mEmpty_view = null;
    target.mRv_search_company_screen = null;

    // Removing each listener releases the anonymous listener's reference to the target.
    view2131690231.setOnClickListener(null);
    view2131690231 = null;
    view2131690234.setOnClickListener(null);
    view2131690234 = null;
    view2131690229.setOnClickListener(null);
    view2131690229 = null;
    view2131690239.setOnClickListener(null);
    view2131690239 = null;
    view2131690240.setOnClickListener(null);
    view2131690240 = null;

    // The base class unbinds after this class has cleared its own fields.
    super.unbind();
  }
}
