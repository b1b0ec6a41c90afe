/*
 * Connects the fragment's fields to views found under the given root view, routes clicks on five
 * views to its click method, and undoes all of this in unbind. The constructor looks up each
 * required view and assigns it straight to the fragment's public fields, so those fields must stay
 * accessible from this class. Each click view is kept in its own field so unbind can later detach
 * its listener. Because target is cleared first, unbind works once, and a second call throws.
 */
package com.zentevex.zhizhao.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.view.MyEditText;

public class TechnicalOutputFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and marks the bindings as cleared.
     */
    private TechnicalOutputFragment target;

    /**
     * These five fields hold the click-bound views so unbind can remove their listeners; each is
     * the view found for one click id in the constructor.
     */
    private View view2131559157;
    private View view2131559159;
    private View view2131559161;
    private View view2131559114;
    private View view2131559112;

    @UiThread
    public TechnicalOutputFragment_ViewBinding(final TechnicalOutputFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the layout lacks the id or the view has another type;
        // the quoted text names the field in that error.
        target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", MyEditText.class);
        target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", MyEditText.class);
        target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
        target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
        target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", MyEditText.class);
        target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", MyEditText.class);
        target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", MyEditText.class);
        target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", MyEditText.class);
        target.mTv_technical_output_industry_category = Utils.findRequiredViewAsType(source, R.id.tv_technical_output_industry_category, "field 'mTv_technical_output_industry_category'", TextView.class);
        target.mTv_technical_output_demand = Utils.findRequiredViewAsType(source, R.id.tv_technical_output_demand, "field 'mTv_technical_output_demand'", TextView.class);

        View view;
        // Every listener is a DebouncingOnClickListener, which ignores a click that arrives before
        // the previous one has been handed back to the main thread. All five forward to the same
        // click method, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.ll_technical_output_industry_category, "method 'click'");
        view2131559157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_technical_output_demand, "method 'click'");
        view2131559159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_technical_output_commit, "method 'click'");
        view2131559161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
        view2131559114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
        view2131559112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared before the fields so that a repeated unbind reaches the null check and
        // throws.
        TechnicalOutputFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to views that belong to the unbound
        // layout.
        target.mEt_publish_service_company_name = null;
        target.mEt_publish_service_company_website = null;
        target.mTv_publish_service_company_brief = null;
        target.mTv_publish_service_company_type = null;
        target.mEt_publish_service_company_contact = null;
        target.mEt_publish_service_company_phone = null;
        target.mEt_publish_service_company_fax = null;
        target.mEt_publish_service_title = null;
        target.mTv_technical_output_industry_category = null;
        target.mTv_technical_output_demand = null;

        // Removing the listeners stops these views from holding the anonymous listeners that
        // reference the fragment.
        view2131559157.setOnClickListener(null);
        view2131559157 = null;
        view2131559159.setOnClickListener(null);
        view2131559159 = null;
        view2131559161.setOnClickListener(null);
        view2131559161 = null;
        view2131559114.setOnClickListener(null);
        view2131559114 = null;
        view2131559112.setOnClickListener(null);
        view2131559112 = null;
    }
}
