/*
 * Binds the financing-service form to its activity: fifteen views are stored into activity fields
 * and thirteen views receive debounced click listeners that all route to the activity's
 * click(View). Two LinearLayouts, the other-data row and the add-remark row, are both stored and
 * made clickable, so they appear in both sets. The constructor's lookups throw as soon as any
 * required view is missing or of the wrong type, leaving no half-usable binding behind. unbind
 * must be called exactly once; it nulls target first, clears every activity field, detaches every
 * listener through the private copies held here, then calls the base unbind.
 */
package com.zentevex.zhizhao.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class FinancingServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null once unbind has started; a second unbind sees this and throws.
   */
  private FinancingServiceActivity target;

  /**
   * Private references to the thirteen clickable views, kept only so unbind can detach their
   * listeners; the activity's own fields cover just two of them.
   */
  private View view7f09017b;

  private View view7f090172;

  private View view7f090121;

  private View view7f0904c5;

  private View view7f090181;

  private View view7f090173;

  private View view7f090179;

  private View view7f090177;

  private View view7f090180;

  private View view7f090178;

  private View view7f09017d;

  private View view7f090175;

  private View view7f09017f;

  /**
   * The decor view is the search root, so the activity's content must already be set or the
   * required lookups fail.
   */
  @UiThread
  public FinancingServiceActivity_ViewBinding(FinancingServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancingServiceActivity_ViewBinding(final FinancingServiceActivity target, View source) {
    // The base binding binds its part of the activity before anything here is looked up.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if this id is missing or the view is not a LinearLayout; the
    // quoted string only labels the field in the message.
    target.mLl_financing_service_financing_explain_detail = Utils.findRequiredViewAsType(source, R.id.ll_financing_service_financing_explain_detail, "field 'mLl_financing_service_financing_explain_detail'", LinearLayout.class);
    target.mTv_financing_service_financing_explain_detail = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_financing_explain_detail, "field 'mTv_financing_service_financing_explain_detail'", TextView.class);
    target.mTv_financing_service_term = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_term, "field 'mTv_financing_service_term'", TextView.class);
    target.mTv_financing_service_financing_price = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_financing_price, "field 'mTv_financing_service_financing_price'", TextView.class);
    target.mTv_financing_service_financing_way = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_financing_way, "field 'mTv_financing_service_financing_way'", TextView.class);
    target.mTv_financing_service_project_data = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_project_data, "field 'mTv_financing_service_project_data'", TextView.class);
    // Looked up once with a description naming both uses, so a missing view reports the field and
    // the click handler together.
    view = Utils.findRequiredView(source, R.id.ll_financing_service_other_data, "field 'mLl_financing_service_other_data' and method 'click'");
    // castView checks the type of the already found view instead of searching again; a view that
    // is not a LinearLayout throws here.
    target.mLl_financing_service_other_data = Utils.castView(view, R.id.ll_financing_service_other_data, "field 'mLl_financing_service_other_data'", LinearLayout.class);
    // The same object now sits in both the activity field and this private field; unbind clears
    // the former first and still needs this copy to remove the listener.
    view7f09017b = view;
    // Captures the final target, so this view keeps the activity reachable until unbind; taps
    // arriving before the previous debounced tap's frame passes are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mLl_financing_service_other_data_detail = Utils.findRequiredViewAsType(source, R.id.ll_financing_service_other_data_detail, "field 'mLl_financing_service_other_data_detail'", LinearLayout.class);
    target.mTv_financing_service_other_data_detail = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_other_data_detail, "field 'mTv_financing_service_other_data_detail'", TextView.class);
    // Same dual binding as the other-data row: one lookup, a type check, then a stored field plus
    // a click listener.
    view = Utils.findRequiredView(source, R.id.ll_financing_service_add_remark, "field 'mLl_financing_service_add_remark' and method 'click'");
    target.mLl_financing_service_add_remark = Utils.castView(view, R.id.ll_financing_service_add_remark, "field 'mLl_financing_service_add_remark'", LinearLayout.class);
    view7f090172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These remaining display views are only stored, never given listeners.
    target.mLl_financing_service_remark = Utils.findRequiredViewAsType(source, R.id.ll_financing_service_remark, "field 'mLl_financing_service_remark'", LinearLayout.class);
    target.mTv_financing_service_remark_detail = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_remark_detail, "field 'mTv_financing_service_remark_detail'", TextView.class);
    target.mTv_financing_service_title = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_title, "field 'mTv_financing_service_title'", TextView.class);
    target.mTv_financing_service_industry = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_industry, "field 'mTv_financing_service_industry'", TextView.class);
    target.mTv_financing_service_area_detail = Utils.findRequiredViewAsType(source, R.id.tv_financing_service_area_detail, "field 'mTv_financing_service_area_detail'", TextView.class);
    // From here on the clickable views are not stored in the activity, so click(View) must
    // identify them by id.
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
    view = Utils.findRequiredView(source, R.id.ll_financing_service_title, "method 'click'");
    view7f090181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_area, "method 'click'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_industry, "method 'click'");
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_financing_price, "method 'click'");
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_term, "method 'click'");
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_financing_way, "method 'click'");
    view7f090178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_project_data, "method 'click'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_financing_service_financing_explain, "method 'click'");
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Last of the thirteen listeners; every one calls the same click method.
    view = Utils.findRequiredView(source, R.id.ll_financing_service_remark_edit, "method 'click'");
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared at once while the fields below are still
    // reached through the local.
    FinancingServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_financing_service_financing_explain_detail = null;
    target.mTv_financing_service_financing_explain_detail = null;
    target.mTv_financing_service_term = null;
    target.mTv_financing_service_financing_price = null;
    target.mTv_financing_service_financing_way = null;
    target.mTv_financing_service_project_data = null;
    // Nulling this activity field does not remove its listener; that happens below through the
    // private copy.
    target.mLl_financing_service_other_data = null;
    target.mLl_financing_service_other_data_detail = null;
    target.mTv_financing_service_other_data_detail = null;
    target.mLl_financing_service_add_remark = null;
    target.mLl_financing_service_remark = null;
    target.mTv_financing_service_remark_detail = null;
    target.mTv_financing_service_title = null;
    target.mTv_financing_service_industry = null;
    target.mTv_financing_service_area_detail = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // activity no longer points back to it.
    view7f09017b.setOnClickListener(null);
    view7f09017b = null;
    view7f090172.setOnClickListener(null);
    view7f090172 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f090181.setOnClickListener(null);
    view7f090181 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f090178.setOnClickListener(null);
    view7f090178 = null;
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;

    // The base binding cleans up last, mirroring the constructor, where it bound first.
    super.unbind();
  }
}
