/*
 * Wires WebsitePublishActivity's views and its click handler. The constructor looks up the three
 * bound fields and both title-bar views inside the given root, then routes each view's clicks
 * through a debouncing listener to target.click. unbind reverses all of this and then clears the
 * superclass's bindings.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class WebsitePublishActivity_ViewBinding extends BaseActivity_ViewBinding {

    private WebsitePublishActivity target;

    private View ivTitleBarBackView;
    private View tvTitleBarRightMenuView;

    @UiThread
    public WebsitePublishActivity_ViewBinding(WebsitePublishActivity target) {
        // The one-argument form searches the window's decor view, so the content layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebsitePublishActivity_ViewBinding(WebsitePublishActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, quoting the given description, when the id is missing or
        // the view has the wrong type.
        target.mEt_website_publish_title = Utils.findRequiredViewAsType(source, R.id.et_website_publish_title, "field 'mEt_website_publish_title'", EditText.class);
        target.mEt_website_publish_website = Utils.findRequiredViewAsType(source, R.id.et_website_publish_website, "field 'mEt_website_publish_website'", EditText.class);
        target.mTv_website_publish_the_column = Utils.findRequiredViewAsType(source, R.id.tv_website_publish_the_column, "field 'mTv_website_publish_the_column'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
        this.ivTitleBarBackView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap on the right menu reaches click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title_bar_right_menu, "method 'click'");
        this.tvTitleBarRightMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WebsitePublishActivity target = this.target;
        // target is nulled first, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEt_website_publish_title = null;
        target.mEt_website_publish_website = null;
        target.mTv_website_publish_the_column = null;

        // Removing the listeners stops the views from keeping references to the activity.
        this.ivTitleBarBackView.setOnClickListener(null);
        this.ivTitleBarBackView = null;
        this.tvTitleBarRightMenuView.setOnClickListener(null);
        this.tvTitleBarRightMenuView = null;

        super.unbind();
    }
}
