/*
 * Wires DetailDataActivity's two buttons, header fields and request-info area to its fields.
 * Clicks from the two buttons and the two title-bar icons all go to the activity's single click
 * method, which tells them apart by view id. Construction runs the base binding first, then
 * assigns each required view, throwing if the layout lacks any of them. Unbind reverses this: it
 * nulls every field on the activity and detaches each stored listener before the base unbind runs.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class DetailDataActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetailDataActivity target;

  /**
   * Views that get click listeners are kept here so unbind can detach them; views used only as
   * fields need no such reference.
   */
  private View btnDetailDataLeftView;

  private View btnDetailDataRightView;

  private View ivTitleBarBackView;

  private View ivTitleBarRightSecondMenuView;

  @UiThread
  public DetailDataActivity_ViewBinding(DetailDataActivity target) {
    // Uses the activity's decor view as the root, so views are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailDataActivity_ViewBinding(final DetailDataActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view serves both a field and a click handler, so it is found once as a plain View
    // and then cast. The description names both uses, so a missing-id error says what needed it.
    view = Utils.findRequiredView(source, R.id.btn_detail_data_left, "field 'mBtn_detail_data_left' and method 'click'");
    target.mBtn_detail_data_left = Utils.castView(view, R.id.btn_detail_data_left, "field 'mBtn_detail_data_left'", Button.class);
    btnDetailDataLeftView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handed off, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail_data_right, "field 'mBtn_detail_data_right' and method 'click'");
    target.mBtn_detail_data_right = Utils.castView(view, R.id.btn_detail_data_right, "field 'mBtn_detail_data_right'", Button.class);
    btnDetailDataRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Field-only views are found and type-checked in one call, so a view of another type throws
    // here rather than failing later when used.
    target.mLl_detail_data_left_right = Utils.findRequiredViewAsType(source, R.id.ll_detail_data_left_right, "field 'mLl_detail_data_left_right'", LinearLayout.class);
    target.mRv_detail_data_news = Utils.findRequiredViewAsType(source, R.id.rv_detail_data_news, "field 'mRv_detail_data_news'", RecyclerView.class);
    target.mIv_detail_data_headpic = Utils.findRequiredViewAsType(source, R.id.iv_detail_data_headpic, "field 'mIv_detail_data_headpic'", ImageView.class);
    target.mTv_detail_data_name = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_name, "field 'mTv_detail_data_name'", TextView.class);
    target.mTv_detail_data_localtion = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_localtion, "field 'mTv_detail_data_localtion'", TextView.class);
    target.mTv_detail_data_the_industry = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_the_industry, "field 'mTv_detail_data_the_industry'", TextView.class);
    target.mTv_detail_data_company_product = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_company_product, "field 'mTv_detail_data_company_product'", TextView.class);
    target.mTv_detail_data_no_news = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_no_news, "field 'mTv_detail_data_no_news'", TextView.class);
    target.mTv_detail_data_request_info = Utils.findRequiredViewAsType(source, R.id.tv_detail_data_request_info, "field 'mTv_detail_data_request_info'", TextView.class);
    target.mLl_detail_data_request_info = Utils.findRequiredViewAsType(source, R.id.ll_detail_data_request_info, "field 'mLl_detail_data_request_info'", LinearLayout.class);
    // The title-bar views carry only a click handler, so no field on the activity is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_bar_right_second_menu, "method 'click'");
    ivTitleBarRightSecondMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released; a second call
    // sees null and throws.
    DetailDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn_detail_data_left = null;
    target.mBtn_detail_data_right = null;
    target.mLl_detail_data_left_right = null;
    target.mRv_detail_data_news = null;
    target.mIv_detail_data_headpic = null;
    target.mTv_detail_data_name = null;
    target.mTv_detail_data_localtion = null;
    target.mTv_detail_data_the_industry = null;
    target.mTv_detail_data_company_product = null;
    target.mTv_detail_data_no_news = null;
    target.mTv_detail_data_request_info = null;
    target.mLl_detail_data_request_info = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer hold it after unbind.
    btnDetailDataLeftView.setOnClickListener(null);
    btnDetailDataLeftView = null;
    btnDetailDataRightView.setOnClickListener(null);
    btnDetailDataRightView = null;
    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;
    ivTitleBarRightSecondMenuView.setOnClickListener(null);
    ivTitleBarRightSecondMenuView = null;

    // The base unbind runs last, after this subclass has released its own views.
    super.unbind();
  }
}
