/*
 * Connects CapitalDeclareActivity to its layout. It finds each field's view by id, puts it into
 * the activity, and routes six clickable views to the activity's click method. unbind undoes this
 * in reverse: it clears the fields, detaches the listeners, then calls the base class. Each lookup
 * requires the view to exist in the layout with the given type, so the activity's content view
 * must already be set when the binding is made.
 */
package com.zentevex.zhizhao.home.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class CapitalDeclareActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind, where null marks the binding as cleared.
     */
    private CapitalDeclareActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners later.
     */
    private View ivTitleBarBackView;
    private View llCapitalDeclareAreaView;
    private View llPublishServiceCompanyBriefView;
    private View llPublishServiceCompanyTypeView;
    private View tvCapitalDeclareEnterView;
    private View btnCapitalDeclareComiitView;

    @UiThread
    public CapitalDeclareActivity_ViewBinding(CapitalDeclareActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CapitalDeclareActivity_ViewBinding(CapitalDeclareActivity target, View source) {
        // The base class binds its own fields first, for example views shared by all BaseActivity
        // screens.
        super(target, source);

        this.target = target;

        // The quoted field name is used in the error raised when the id is missing or has the
        // wrong view type.
        target.mEt_publish_service_company_name = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_name, "field 'mEt_publish_service_company_name'", EditText.class);
        target.mEt_publish_service_company_website = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_website, "field 'mEt_publish_service_company_website'", EditText.class);
        target.mTv_publish_service_company_brief = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_brief, "field 'mTv_publish_service_company_brief'", TextView.class);
        target.mTv_publish_service_company_type = Utils.findRequiredViewAsType(source, R.id.tv_publish_service_company_type, "field 'mTv_publish_service_company_type'", TextView.class);
        target.mEt_publish_service_company_contact = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_contact, "field 'mEt_publish_service_company_contact'", EditText.class);
        target.mEt_publish_service_company_phone = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_phone, "field 'mEt_publish_service_company_phone'", EditText.class);
        target.mEt_publish_service_company_fax = Utils.findRequiredViewAsType(source, R.id.et_publish_service_company_fax, "field 'mEt_publish_service_company_fax'", EditText.class);
        target.mEt_publish_service_title = Utils.findRequiredViewAsType(source, R.id.et_publish_service_title, "field 'mEt_publish_service_title'", EditText.class);
        target.mTv_capital_declare_area = Utils.findRequiredViewAsType(source, R.id.tv_capital_declare_area, "field 'mTv_capital_declare_area'", TextView.class);
        // One local variable is reused for each clickable view before it is stored in its own
        // field.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'click'");
        ivTitleBarBackView = view;
        // A debouncing listener drops a click that arrives while an earlier click is still
        // pending. A quick double tap therefore reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_capital_declare_area, "method 'click'");
        llCapitalDeclareAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_service_company_brief, "method 'click'");
        llPublishServiceCompanyBriefView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_publish_service_company_type, "method 'click'");
        llPublishServiceCompanyTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This view is wired to click like the others, so its id reaches click's switch.
        view = Utils.findRequiredView(source, R.id.tv_capital_declare_enter, "method 'click'");
        tvCapitalDeclareEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The submit button goes through the same debouncing, which keeps one tap from starting
        // two commit requests.
        view = Utils.findRequiredView(source, R.id.btn_capital_declare_comiit, "method 'click'");
        btnCapitalDeclareComiitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CapitalDeclareActivity target = this.target;
        // A second unbind call fails here instead of passing null onward.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call hits the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mEt_publish_service_company_name = null;
        target.mEt_publish_service_company_website = null;
        target.mTv_publish_service_company_brief = null;
        target.mTv_publish_service_company_type = null;
        target.mEt_publish_service_company_contact = null;
        target.mEt_publish_service_company_phone = null;
        target.mEt_publish_service_company_fax = null;
        target.mEt_publish_service_title = null;
        target.mTv_capital_declare_area = null;

        // Removing each listener breaks the view-to-listener-to-activity chain, so the views no
        // longer hold the activity.
        ivTitleBarBackView.setOnClickListener(null);
        ivTitleBarBackView = null;
        llCapitalDeclareAreaView.setOnClickListener(null);
        llCapitalDeclareAreaView = null;
        llPublishServiceCompanyBriefView.setOnClickListener(null);
        llPublishServiceCompanyBriefView = null;
        llPublishServiceCompanyTypeView.setOnClickListener(null);
        llPublishServiceCompanyTypeView = null;
        tvCapitalDeclareEnterView.setOnClickListener(null);
        tvCapitalDeclareEnterView = null;
        btnCapitalDeclareComiitView.setOnClickListener(null);
        btnCapitalDeclareComiitView = null;

        // The base class is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
