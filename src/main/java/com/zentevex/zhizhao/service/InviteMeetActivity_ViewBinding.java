/*
 * Binds InviteMeetActivity's six text and layout fields to views in its layout. It also routes
 * taps on seven views (five ll_invite_meet_* views plus the title bar's back icon and right menu)
 * to the activity's click method, each through a debouncing listener. The activity's content view
 * must exist before construction. unbind reverses the work: it clears the activity's fields,
 * detaches every listener, then hands off to BaseActivity_ViewBinding.unbind.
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

public class InviteMeetActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null here is how unbind detects that it has already run.
   */
  private InviteMeetActivity target;

  /**
   * There is one field for each view that gets a click listener, held only so unbind can remove
   * that listener later.
   */
  private View view7f0901b8;

  private View view7f0901b6;

  private View view7f0901b7;

  private View view7f0901b3;

  private View view7f0901b4;

  private View view7f090121;

  private View view7f0904c5;

  @UiThread
  public InviteMeetActivity_ViewBinding(InviteMeetActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMeetActivity_ViewBinding(final InviteMeetActivity target, View source) {
    // The base binding runs first, so fields declared in BaseActivity are bound before this
    // class's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
    // from the layout or the view is not a TextView.
    target.mTv_invite_meet_title = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_title, "field 'mTv_invite_meet_title'", TextView.class);
    target.mTv_invite_meet_invite_object = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_invite_object, "field 'mTv_invite_meet_invite_object'", TextView.class);
    target.mTv_invite_meet_invite_way = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_invite_way, "field 'mTv_invite_meet_invite_way'", TextView.class);
    target.mTv_invite_meet_invite_address = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_invite_address, "field 'mTv_invite_meet_invite_address'", TextView.class);
    target.mLl_invite_meet_invite_content_detail = Utils.findRequiredViewAsType(source, R.id.ll_invite_meet_invite_content_detail, "field 'mLl_invite_meet_invite_content_detail'", LinearLayout.class);
    target.mTv_invite_meet_invite_content_detail = Utils.findRequiredViewAsType(source, R.id.tv_invite_meet_invite_content_detail, "field 'mTv_invite_meet_invite_content_detail'", TextView.class);
    // These clickable views have no field on the activity; the view is kept only in this binding
    // so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_title, "method 'click'");
    view7f0901b8 = view;
    // DebouncingOnClickListener drops a tap that arrives before the re-enable it posted after the
    // previous accepted tap has run, so a quick double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same click method, which must tell the sources apart by the
        // view it receives, e.g. by its id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_invite_object, "method 'click'");
    view7f0901b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_invite_way, "method 'click'");
    view7f0901b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_invite_address, "method 'click'");
    view7f0901b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_meet_invite_content, "method 'click'");
    view7f0901b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title bar ids iv_title_bar_back and tv_title_bar_right_menu are required too; a layout
    // without them makes construction throw.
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
  }

  @Override
  public void unbind() {
    InviteMeetActivity target = this.target;
    // A repeat call fails with a clear message instead of touching views the first call already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later call is stopped by the check above.
    this.target = null;

    // Dropping the activity's references keeps it from holding the old view tree once unbound.
    target.mTv_invite_meet_title = null;
    target.mTv_invite_meet_invite_object = null;
    target.mTv_invite_meet_invite_way = null;
    target.mTv_invite_meet_invite_address = null;
    target.mLl_invite_meet_invite_content_detail = null;
    target.mTv_invite_meet_invite_content_detail = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from the view
    // back to the activity.
    view7f0901b8.setOnClickListener(null);
    view7f0901b8 = null;
    view7f0901b6.setOnClickListener(null);
    view7f0901b6 = null;
    view7f0901b7.setOnClickListener(null);
    view7f0901b7 = null;
    view7f0901b3.setOnClickListener(null);
    view7f0901b3 = null;
    view7f0901b4.setOnClickListener(null);
    view7f0901b4 = null;
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;

    // The base fields are released last, the reverse of the constructor, where the base bound
    // first.
    super.unbind();
  }
}
