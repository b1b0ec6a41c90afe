/*
 * Fills eight view fields of VrDetailActivity. These include a SwipView, three RecyclerViews and a
 * WebView of the com.tencent.smtt.sdk type. Clicks from the back button and the two right-side
 * title-bar menus all go to the activity's single click method. None of those three clickable
 * views is stored on the activity, so this binding keeps them in order to detach their listeners
 * on unbind. Binding calls super first, and unbind clears fields and listeners before calling
 * super last.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.SwipView;

public class VrDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VrDetailActivity target;

  /**
   * These clickable views are held only here, not on the activity, so their listeners can be
   * removed on unbind.
   */
  private View ivTitleBarBackView;

  private View tvFirstTitleBarRightMenuView;

  private View ivTitleBarRightSecondMenuView;

  @UiThread
  public VrDetailActivity_ViewBinding(VrDetailActivity target) {
    // Searching from the decor view lets any view in the activity's window match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VrDetailActivity_ViewBinding(final VrDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRl_vr_detail = Utils.findRequiredViewAsType(source, R.id.rl_vr_detail, "field 'mRl_vr_detail'", RelativeLayout.class);
    target.mIv_vr_detail_no_vr_hint = Utils.findRequiredViewAsType(source, R.id.iv_vr_detail_no_vr_hint, "field 'mIv_vr_detail_no_vr_hint'", ImageView.class);
    target.mSv_vr_detail = Utils.findRequiredViewAsType(source, R.id.sv_vr_detail, "field 'mSv_vr_detail'", SwipView.class);
    target.mRv_vr_detail_top_column = Utils.findRequiredViewAsType(source, R.id.rv_vr_detail_top_column, "field 'mRv_vr_detail_top_column'", RecyclerView.class);
    target.mRv_vr_detail_bottom_column = Utils.findRequiredViewAsType(source, R.id.rv_vr_detail_bottom_column, "field 'mRv_vr_detail_bottom_column'", RecyclerView.class);
    target.mRv_vr_detail_second_column = Utils.findRequiredViewAsType(source, R.id.rv_vr_detail_second_column, "field 'mRv_vr_detail_second_column'", RecyclerView.class);
    // The requested class is com.tencent.smtt.sdk.WebView, so a view of any other class under this
    // id fails the cast.
    target.mWv_vr_detail = Utils.findRequiredViewAsType(source, R.id.wv_vr_detail, "field 'mWv_vr_detail'", WebView.class);
    target.mIv_vr_detail = Utils.findRequiredViewAsType(source, R.id.iv_vr_detail, "field 'mIv_vr_detail'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Both right-side menus share the back button's click method, so click must branch on the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.tv_first_title_bar_right_menu, "method 'click'");
    tvFirstTitleBarRightMenuView = view;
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
    VrDetailActivity target = this.target;
    // Guards against a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_vr_detail = null;
    target.mIv_vr_detail_no_vr_hint = null;
    target.mSv_vr_detail = null;
    target.mRv_vr_detail_top_column = null;
    target.mRv_vr_detail_bottom_column = null;
    target.mRv_vr_detail_second_column = null;
    target.mWv_vr_detail = null;
    target.mIv_vr_detail = null;

    // The anonymous listeners capture target, so they are removed before the references are
    // dropped. After that the views no longer lead back to the activity through them.
    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;
    tvFirstTitleBarRightMenuView.setOnClickListener(null);
    tvFirstTitleBarRightMenuView = null;
    ivTitleBarRightSecondMenuView.setOnClickListener(null);
    ivTitleBarRightSecondMenuView = null;

    super.unbind();
  }
}
