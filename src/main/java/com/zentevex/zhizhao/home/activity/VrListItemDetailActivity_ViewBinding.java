/*
 * Connects the activity's view fields and its click method to the views under a root. The
 * constructor finds every bound view by id and assigns its field. The picture, website and
 * title-bar back views also get a DebouncingOnClickListener that forwards to click. Those three
 * views are kept in fields so that unbind can detach their listeners. unbind clears the fields and
 * listeners, then calls the parent's unbind, and throws if it is called a second time.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class VrListItemDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private VrListItemDetailActivity target;

  /**
   * These three views are held only so that unbind can remove their listeners.
   */
  private View picView;
  private View websiteView;
  private View backView;

  @UiThread
  public VrListItemDetailActivity_ViewBinding(VrListItemDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's whole view hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VrListItemDetailActivity_ViewBinding(final VrListItemDetailActivity target, View source) {
    // The parent binding runs first against the same root view.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and its
    // message includes the quoted description.
    target.mIv_vr_list_item_detail_vr_tag = Utils.findRequiredViewAsType(source, R.id.iv_vr_list_item_detail_vr_tag, "field 'mIv_vr_list_item_detail_vr_tag'", ImageView.class);
    // A view that is both a field and a click target is looked up once, then cast, so one lookup
    // serves both uses.
    View view = Utils.findRequiredView(source, R.id.iv_vr_list_item_detail_pic, "field 'mIv_vr_list_item_detail_pic' and method 'click'");
    target.mIv_vr_list_item_detail_pic = Utils.castView(view, R.id.iv_vr_list_item_detail_pic, "field 'mIv_vr_list_item_detail_pic'", ImageView.class);
    picView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after one
    // click is handled, so a rapid double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTv_vr_list_item_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_name, "field 'mTv_vr_list_item_detail_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_vr_list_item_detail_website, "field 'mTv_vr_list_item_detail_website' and method 'click'");
    target.mTv_vr_list_item_detail_website = Utils.castView(view, R.id.tv_vr_list_item_detail_website, "field 'mTv_vr_list_item_detail_website'", TextView.class);
    websiteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTv_vr_list_item_detail_desc = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_desc, "field 'mTv_vr_list_item_detail_desc'", TextView.class);
    target.mTv_vr_list_item_detail_business_desc = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_business_desc, "field 'mTv_vr_list_item_detail_business_desc'", TextView.class);
    target.mTv_vr_list_item_detail_addr = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_addr, "field 'mTv_vr_list_item_detail_addr'", TextView.class);
    target.mTv_vr_list_item_detail_phone = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_phone, "field 'mTv_vr_list_item_detail_phone'", TextView.class);
    target.mTv_vr_list_item_detail_realname = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_realname, "field 'mTv_vr_list_item_detail_realname'", TextView.class);
    target.mLl_vr_list_item_detail_business_desc = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_business_desc, "field 'mLl_vr_list_item_detail_business_desc'", LinearLayout.class);
    target.mLl_vr_list_item_detail_capital = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_capital, "field 'mLl_vr_list_item_detail_capital'", LinearLayout.class);
    target.mTv_vr_list_item_detail_capital = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_capital, "field 'mTv_vr_list_item_detail_capital'", TextView.class);
    target.mLl_vr_list_item_detail_createtime = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_createtime, "field 'mLl_vr_list_item_detail_createtime'", LinearLayout.class);
    target.mTv_vr_list_item_detail_createtime = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_createtime, "field 'mTv_vr_list_item_detail_createtime'", TextView.class);
    target.mLl_vr_list_item_detail_nature = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_nature, "field 'mLl_vr_list_item_detail_nature'", LinearLayout.class);
    target.mTv_vr_list_item_detail_nature = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_nature, "field 'mTv_vr_list_item_detail_nature'", TextView.class);
    target.mLl_vr_list_item_detail_name = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_name, "field 'mLl_vr_list_item_detail_name'", LinearLayout.class);
    target.mLl_vr_list_item_detail_website = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_website, "field 'mLl_vr_list_item_detail_website'", LinearLayout.class);
    target.mLl_vr_list_item_detail_desc = Utils.findRequiredViewAsType(source, R.id.ll_vr_list_item_detail_desc, "field 'mLl_vr_list_item_detail_desc'", LinearLayout.class);
    // The back view has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared, so a second call throws
    // IllegalStateException.
    VrListItemDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv_vr_list_item_detail_vr_tag = null;
    target.mIv_vr_list_item_detail_pic = null;
    target.mTv_vr_list_item_detail_name = null;
    target.mTv_vr_list_item_detail_website = null;
    target.mTv_vr_list_item_detail_desc = null;
    target.mTv_vr_list_item_detail_business_desc = null;
    target.mTv_vr_list_item_detail_addr = null;
    target.mTv_vr_list_item_detail_phone = null;
    target.mTv_vr_list_item_detail_realname = null;
    target.mLl_vr_list_item_detail_business_desc = null;
    target.mLl_vr_list_item_detail_capital = null;
    target.mTv_vr_list_item_detail_capital = null;
    target.mLl_vr_list_item_detail_createtime = null;
    target.mTv_vr_list_item_detail_createtime = null;
    target.mLl_vr_list_item_detail_nature = null;
    target.mTv_vr_list_item_detail_nature = null;
    target.mLl_vr_list_item_detail_name = null;
    target.mLl_vr_list_item_detail_website = null;
    target.mLl_vr_list_item_detail_desc = null;

    // The anonymous listeners capture the activity, so removing them means the views no longer
    // point back to it.
    picView.setOnClickListener(null);
    picView = null;
    websiteView.setOnClickListener(null);
    websiteView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The parent unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
