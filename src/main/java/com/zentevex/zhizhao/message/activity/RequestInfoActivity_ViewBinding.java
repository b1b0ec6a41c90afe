/*
 * Binds a RequestInfoActivity on top of the base activity binding. The request text field is
 * stored in the activity. Three clickable views, the back button, the right title-bar menu and the
 * clear icon, all forward to the activity's single click method. unbind releases the field,
 * removes all three listeners and then calls the base unbind. It throws if called twice.
 */
package com.zentevex.zhizhao.message.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class RequestInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RequestInfoActivity target;

  private View view7f090121;

  private View view7f0904c5;

  private View view7f09010f;

  @UiThread
  public RequestInfoActivity_ViewBinding(RequestInfoActivity target) {
    // Looks views up under the window's decor view, which holds them only once the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestInfoActivity_ViewBinding(final RequestInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEt_request_info = Utils.findRequiredViewAsType(source, R.id.et_request_info, "field 'mEt_request_info'", EditText.class);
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
    // Like the two title-bar views, the clear icon calls the same click method, so the three are
    // told apart only by the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.iv_request_info_clear, "method 'click'");
    view7f09010f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mEt_request_info is the only reference stored on the activity. The clickable views are held
    // only in this class and are released below.
    target.mEt_request_info = null;

    view7f090121.setOnClickListener(null);
    view7f090121 = null;
    view7f0904c5.setOnClickListener(null);
    view7f0904c5 = null;
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;

    super.unbind();
  }
}
