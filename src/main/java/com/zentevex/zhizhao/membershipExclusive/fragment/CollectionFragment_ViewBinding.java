/*
 * Binds CollectionFragment's title bar, tab strip, pager and edit label to their views by id, and
 * sends taps on the edit label to its click method. The constructor fills the four view fields
 * from the source view and fails if a required view is missing or of the wrong type. unbind clears
 * those fields and removes the listener it set.
 */
package com.zentevex.zhizhao.membershipExclusive.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.R;

public class CollectionFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here marks the bindings as already released.
     */
    private CollectionFragment target;

    /**
     * Kept only so unbind can remove the click listener that the constructor attached.
     */
    private View editView;

    @UiThread
    public CollectionFragment_ViewBinding(final CollectionFragment target, View source) {
        this.target = target;

        target.mRl_collection_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_collection_title_bar, "field 'mRl_collection_title_bar'", RelativeLayout.class);
        target.mXtl_membership_exclusive_collection = Utils.findRequiredViewAsType(source, R.id.xtl_membership_exclusive_collection, "field 'mXtl_membership_exclusive_collection'", XTabLayout.class);
        target.mVp_membership_exclusive_collection = Utils.findRequiredViewAsType(source, R.id.vp_membership_exclusive_collection, "field 'mVp_membership_exclusive_collection'", ViewPager.class);
        // The view is looked up once, then both cast into the field and given the listener. That
        // is why the description in its error message names both the field and the click method.
        View view = Utils.findRequiredView(source, R.id.tv_membership_exclusive_collection_edit, "field 'mTv_membership_exclusive_collection_edit' and method 'click'");
        target.mTv_membership_exclusive_collection_edit = Utils.castView(view, R.id.tv_membership_exclusive_collection_edit, "field 'mTv_membership_exclusive_collection_edit'", TextView.class);
        editView = view;
        // The debouncing listener filters out rapid repeated taps before it calls click on the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionFragment target = this.target;
        // target is set to null before the fields are cleared, so a second unbind throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRl_collection_title_bar = null;
        target.mXtl_membership_exclusive_collection = null;
        target.mVp_membership_exclusive_collection = null;
        target.mTv_membership_exclusive_collection_edit = null;

        editView.setOnClickListener(null);
        editView = null;
    }
}
