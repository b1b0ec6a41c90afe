/*
 * Looks up eight views of VrDetailActivity2 and assigns them to its fields. Click handlers go on
 * the back, right second menu and cancel image views, and a long-click handler goes on the title
 * text. The binding also keeps its own copies of those four views, so it can still detach their
 * listeners after unbind has nulled the activity's fields. unbind sets target to null, clears all
 * eight fields, detaches the four listeners, then calls the base unbind.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class VrDetailActivity2_ViewBinding extends BaseActivity_ViewBinding {
  private VrDetailActivity2 target;

  /**
   * These four fields hold the views that were given listeners; unbind uses them after the
   * activity's references are cleared.
   */
  private View ivVrDetailTitleBarBackView;

  private View tvVrDrtailTitleBarNameView;

  private View ivVrDrtailTitleBarRightSecondMenuView;

  private View ivVrDetailCancelVrView;

  @UiThread
  public VrDetailActivity2_ViewBinding(VrDetailActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VrDetailActivity2_ViewBinding(final VrDetailActivity2 target, View source) {
    super(target, source);

    this.target = target;

    // No type is requested here, so the field is filled with whatever View has this id.
    target.mV_vr_detail_status_bar = Utils.findRequiredView(source, R.id.v_vr_detail_status_bar, "field 'mV_vr_detail_status_bar'");
    target.mLl_vr_detail_title_bar = Utils.findRequiredViewAsType(source, R.id.ll_vr_detail_title_bar, "field 'mLl_vr_detail_title_bar'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler. findRequiredView fails if the id is
    // missing, and castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_vr_detail_title_bar_back, "field 'mIv_vr_detail_title_bar_back' and method 'click'");
    target.mIv_vr_detail_title_bar_back = Utils.castView(view, R.id.iv_vr_detail_title_bar_back, "field 'mIv_vr_detail_title_bar_back'", ImageView.class);
    ivVrDetailTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mRv_vr_detail_column = Utils.findRequiredViewAsType(source, R.id.rv_vr_detail_column, "field 'mRv_vr_detail_column'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_vr_drtail_title_bar_name, "field 'mTv_vr_drtail_title_bar_name' and method 'longClick'");
    target.mTv_vr_drtail_title_bar_name = Utils.castView(view, R.id.tv_vr_drtail_title_bar_name, "field 'mTv_vr_drtail_title_bar_name'", TextView.class);
    tvVrDrtailTitleBarNameView = view;
    // The long-click result comes straight from the activity's longClick, so that boolean decides
    // whether the event is consumed. Unlike the click handlers, this listener is not debounced.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.longClick(p0);
      }
    });
    // The local view variable is reused for each lookup that carries a handler, so each reference
    // is saved to its field before the next assignment overwrites it.
    view = Utils.findRequiredView(source, R.id.iv_vr_drtail_title_bar_right_second_menu, "field 'mIv_vr_drtail_title_bar_right_second_menu' and method 'click'");
    target.mIv_vr_drtail_title_bar_right_second_menu = Utils.castView(view, R.id.iv_vr_drtail_title_bar_right_second_menu, "field 'mIv_vr_drtail_title_bar_right_second_menu'", ImageView.class);
    ivVrDrtailTitleBarRightSecondMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vr_detail_cancel_vr, "field 'mIv_vr_detail_cancel_vr' and method 'click'");
    target.mIv_vr_detail_cancel_vr = Utils.castView(view, R.id.iv_vr_detail_cancel_vr, "field 'mIv_vr_detail_cancel_vr'", ImageView.class);
    ivVrDetailCancelVrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mIv_vr_detail = Utils.findRequiredViewAsType(source, R.id.iv_vr_detail, "field 'mIv_vr_detail'", ImageView.class);
  }

  @Override
  public void unbind() {
    VrDetailActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mV_vr_detail_status_bar = null;
    target.mLl_vr_detail_title_bar = null;
    target.mIv_vr_detail_title_bar_back = null;
    target.mRv_vr_detail_column = null;
    target.mTv_vr_drtail_title_bar_name = null;
    target.mIv_vr_drtail_title_bar_right_second_menu = null;
    target.mIv_vr_detail_cancel_vr = null;
    target.mIv_vr_detail = null;

    ivVrDetailTitleBarBackView.setOnClickListener(null);
    ivVrDetailTitleBarBackView = null;
    // The title text had a long-click listener, so it is cleared with setOnLongClickListener
    // instead of setOnClickListener.
    tvVrDrtailTitleBarNameView.setOnLongClickListener(null);
    tvVrDrtailTitleBarNameView = null;
    ivVrDrtailTitleBarRightSecondMenuView.setOnClickListener(null);
    ivVrDrtailTitleBarRightSecondMenuView = null;
    ivVrDetailCancelVrView.setOnClickListener(null);
    ivVrDetailCancelVrView = null;

    super.unbind();
  }
}
