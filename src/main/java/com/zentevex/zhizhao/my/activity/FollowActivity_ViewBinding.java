/*
 * Wires FollowActivity's views after the base binding: it finds the required back icon in the
 * source view, forwards its debounced clicks to click, and on unbind detaches the listener and
 * drops its references so the activity can be released.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

/**
 * <p>关注</p>
 */

public class FollowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FollowActivity target;

    private View backView;

    @UiThread
    public FollowActivity_ViewBinding(FollowActivity target) {
        // Uses the window's decor view as the lookup root when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FollowActivity_ViewBinding(final FollowActivity target, View source) {
        super(target, source);
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            // A second unbind is rejected, since the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
        super.unbind();
    }
}
