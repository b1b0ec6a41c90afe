/*
 * Connects the VR screen's layout to its activity. It fills five fields: two LinearLayouts, two
 * TextViews and an ImageView. It routes taps on five views, namely the back button, the right
 * title menu and three rows, into the activity's click(View). Each lookup is required, so the
 * activity's layout must already be set when this runs. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class MyVRActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null after unbind, which is how a repeat call is rejected.
   */
  private MyVRActivity target;

  /**
   * Kept only for unbind, which must detach the same listener set in the constructor.
   */
  private View view7f090121;

  private View view7f0901f4;

  private View view7f0904c5;

  private View view7f0901f8;

  private View view7f0901f6;

  /**
   * Uses the decor view as root, so the title bar ids and the content ids are resolved together.
   */
  @UiThread
  public MyVRActivity_ViewBinding(MyVRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVRActivity_ViewBinding(final MyVRActivity target, View source) {
    // The base binding resolves its own views first, from the same root.
    super(target, source);

    this.target = target;

    View view;
    // The two LinearLayouts and the other views are bound by type, and a view of another class
    // makes this throw with the field name in the message.
    target.mLl_my_vr_no_data = Utils.findRequiredViewAsType(source, R.id.ll_my_vr_no_data, "field 'mLl_my_vr_no_data'", LinearLayout.class);
    target.mTv_my_vr_vr_name = Utils.findRequiredViewAsType(source, R.id.tv_my_vr_vr_name, "field 'mTv_my_vr_vr_name'", TextView.class);
    target.mTv_my_vr_introduce = Utils.findRequiredViewAsType(source, R.id.tv_my_vr_introduce, "field 'mTv_my_vr_introduce'", TextView.class);
    target.mLl_my_vr_detail = Utils.findRequiredViewAsType(source, R.id.ll_my_vr_detail, "field 'mLl_my_vr_detail'", LinearLayout.class);
    target.mIv_my_vr = Utils.findRequiredViewAsType(source, R.id.iv_my_vr, "field 'mIv_my_vr'", ImageView.class);
    // Every clickable view below forwards to the one click method with the tapped view as
    // argument, so handling differs only by which view arrives.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // The debouncing listener lets one tap through and drops any that follow until the main thread
    // re-enables it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Holds the final constructor argument, so the activity stays referenced until unbind
        // clears this listener.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_vr, "method 'click'");
    view7f0901f4 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_my_vr_vr_name, "method 'click'");
    view7f0901f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_vr_introduce, "method 'click'");
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy, check and null in this order; a second unbind finds null and throws
    // IllegalStateException.
    MyVRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLl_my_vr_no_data = null;
    target.mTv_my_vr_vr_name = null;
    target.mTv_my_vr_introduce = null;
    target.mLl_my_vr_detail = null;
    target.mIv_my_vr = null;

    // Safe to dereference because the constructor would have thrown before storing a null view.
    // Detaching frees the listener and the activity it captures.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0901f4.setOnClickListener(null);
    view7f0901f4 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f0901f8.setOnClickListener(null);
    view7f0901f8 = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;

    // Parent cleanup comes after this class's own views are released.
    super.unbind();
  }
}
