/*
 * Hooks four views of a ContactUsActivity to its click method: the title-bar back icon and the
 * tv_contact_us_one, _two and _three views. None of these views is stored on the activity. The
 * private fields keep only what unbind needs to remove the listeners. unbind then nulls the fields
 * and calls the base unbind.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class ContactUsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactUsActivity target;

  private View view7f090121;

  private View view7f09038d;

  private View view7f09038f;

  private View view7f09038e;

  @UiThread
  public ContactUsActivity_ViewBinding(ContactUsActivity target) {
    // Searches the decor view, which holds the content only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactUsActivity_ViewBinding(final ContactUsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source, so all four views must exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    view7f090121 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap usually reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us_one, "method 'click'");
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us_two, "method 'click'");
    view7f09038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us_three, "method 'click'");
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactUsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is null, any later unbind throws at the check above.
    this.target = null;

    // Clearing each listener before dropping the field frees the activity reference that the
    // listener captured.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f09038f.setOnClickListener(null);
    view7f09038f = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;

    super.unbind();
  }
}
