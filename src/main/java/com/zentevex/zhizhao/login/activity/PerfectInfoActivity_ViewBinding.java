/*
 * Binds PerfectInfoActivity's name field, two sex radio buttons and commit button, and sends taps
 * on the commit button, title bar back and right title menu to its click(View). The constructor
 * looks up views under a root view and stores each clickable one so unbind() can remove its
 * listener. unbind() may run only once; it clears the activity's fields and listeners before
 * calling the base unbind().
 */
package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class PerfectInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PerfectInfoActivity target;

  private View btnPerfectInfoCommitView;
  private View ivTitleBarBackView;
  private View tvTitleBarRightMenuView;

  @UiThread
  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    // The window's decor view is the root, so the title bar views are found as well as the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with this description if the id is missing or the
    // view has another type.
    target.mEt_perfect_info_name = Utils.findRequiredViewAsType(source, R.id.et_perfect_info_name, "field 'mEt_perfect_info_name'", EditText.class);
    target.mRb_perfect_info_male = Utils.findRequiredViewAsType(source, R.id.rb_perfect_info_male, "field 'mRb_perfect_info_male'", RadioButton.class);
    target.mRb_perfect_info_female = Utils.findRequiredViewAsType(source, R.id.rb_perfect_info_female, "field 'mRb_perfect_info_female'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.btn_perfect_info_commit, "field 'mBtn_perfect_info_commit' and method 'click'");
    target.mBtn_perfect_info_commit = Utils.castView(view, R.id.btn_perfect_info_commit, "field 'mBtn_perfect_info_commit'", Button.class);
    btnPerfectInfoCommitView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // dispatched, so a double tap on commit calls click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Back and right menu have no field in the activity; the private fields here are their only
    // references.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    ivTitleBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
    tvTitleBarRightMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // A second unbind() fails fast because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt_perfect_info_name = null;
    target.mRb_perfect_info_male = null;
    target.mRb_perfect_info_female = null;
    target.mBtn_perfect_info_commit = null;

    // The listeners capture the activity, so they are removed from the views along with the
    // references.
    btnPerfectInfoCommitView.setOnClickListener(null);
    btnPerfectInfoCommitView = null;
    ivTitleBarBackView.setOnClickListener(null);
    ivTitleBarBackView = null;
    tvTitleBarRightMenuView.setOnClickListener(null);
    tvTitleBarRightMenuView = null;

    super.unbind();
  }
}
