/*
 * Butter Knife view binding for VrDetailVrFragment. The constructor finds each required view in
 * `source` by resource id, casts it to the declared type and stores it in the fragment's field.
 * Three text views (website, technical support and exclusive membership) also get click listeners
 * that all forward to `target.click`. `unbind` reverses this: it nulls every field it set,
 * detaches the three listeners and drops the target, so a binding can be cleared only once.
 * Fragment code must not read these fields before the constructor runs or after `unbind`.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.zentevex.zhizhao.R;

public class VrDetailVrFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; `unbind` sets it to null, and that null is how a second `unbind`
   * is detected.
   */
  private VrDetailVrFragment target;

  /**
   * Holds the website text view so `unbind` can remove its click listener after the fragment's
   * field has been cleared; the next two fields do the same for the technical support and
   * exclusive membership views.
   */
  private View view2131690429;

  private View view2131691277;

  private View view2131691278;

  @UiThread
  public VrDetailVrFragment_ViewBinding(final VrDetailVrFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing from `source` or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mSl_vr_list_item_detail = Utils.findRequiredViewAsType(source, R.id.sl_vr_list_item_detail, "field 'mSl_vr_list_item_detail'", ScrollView.class);
    target.mLl_vr_detail_technical_support_exclusive_membership = Utils.findRequiredViewAsType(source, R.id.ll_vr_detail_technical_support_exclusive_membership, "field 'mLl_vr_detail_technical_support_exclusive_membership'", LinearLayout.class);
    target.mWv_vr_detail = Utils.findRequiredViewAsType(source, R.id.wv_vr_detail, "field 'mWv_vr_detail'", WebView.class);
    target.mTv_vr_list_item_detail_name = Utils.findRequiredViewAsType(source, R.id.tv_vr_list_item_detail_name, "field 'mTv_vr_list_item_detail_name'", TextView.class);
    // Two steps instead of one: the untyped View is kept for the listener field and also cast into
    // the fragment's TextView field. The description mentions method 'click' because this view
    // also carries a handler.
    view = Utils.findRequiredView(source, R.id.tv_vr_list_item_detail_website, "field 'mTv_vr_list_item_detail_website' and method 'click'");
    target.mTv_vr_list_item_detail_website = Utils.castView(view, R.id.tv_vr_list_item_detail_website, "field 'mTv_vr_list_item_detail_website'", TextView.class);
    view2131690429 = view;
    // The debouncing listener suppresses repeat clicks that arrive in quick succession, so a fast
    // double tap reaches `click` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same `click` method with the tapped view, so the fragment
        // has to tell them apart by the view's id.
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
    // Same find, cast, store and listen sequence as the website view, here for the technical
    // support text.
    view = Utils.findRequiredView(source, R.id.tv_vr_detail_technical_support, "field 'mTv_vr_detail_technical_support' and method 'click'");
    target.mTv_vr_detail_technical_support = Utils.castView(view, R.id.tv_vr_detail_technical_support, "field 'mTv_vr_detail_technical_support'", TextView.class);
    view2131691277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Same sequence again, for the exclusive membership text.
    view = Utils.findRequiredView(source, R.id.tv_vr_detail_exclusive_membership, "field 'mTv_vr_detail_exclusive_membership' and method 'click'");
    target.mTv_vr_detail_exclusive_membership = Utils.castView(view, R.id.tv_vr_detail_exclusive_membership, "field 'mTv_vr_detail_exclusive_membership'", TextView.class);
    view2131691278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTv_vr_detail_no_vr_hint = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_no_vr_hint, "field 'mTv_vr_detail_no_vr_hint'", TextView.class);
    target.mLl_vr_detail_no_vr_hint = Utils.findRequiredViewAsType(source, R.id.ll_vr_detail_no_vr_hint, "field 'mLl_vr_detail_no_vr_hint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VrDetailVrFragment target = this.target;
    // A second `unbind` call, or one made after the target has already been cleared, fails here
    // instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated call always reaches the
    // guard above.
    this.target = null;

    // Nulling the fields lets the fragment release the view hierarchy. From this point, any
    // fragment code that reads one of these fields gets null.
    target.mSl_vr_list_item_detail = null;
    target.mLl_vr_detail_technical_support_exclusive_membership = null;
    target.mWv_vr_detail = null;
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
    target.mTv_vr_detail_technical_support = null;
    target.mTv_vr_detail_exclusive_membership = null;
    target.mTv_vr_detail_no_vr_hint = null;
    target.mLl_vr_detail_no_vr_hint = null;

    // The stored views are needed here because the fragment's fields are already null. The
    // anonymous listeners capture the fragment, so detaching them also removes the views'
    // reference to it.
    view2131690429.setOnClickListener(null);
    view2131690429 = null;
    view2131691277.setOnClickListener(null);
    view2131691277 = null;
    view2131691278.setOnClickListener(null);
    view2131691278 = null;
  }
}
