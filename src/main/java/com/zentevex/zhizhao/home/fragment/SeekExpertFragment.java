/*
 * Builds and submits a form that publishes a request to seek an expert, prefilled from a
 * ServiceDetail when one is supplied. Plain text fields are read straight from the bound edit
 * texts at submit time. The brief and demand come back from InputActivity results, the industry
 * category arrives as an event with tag 15, and the company type comes from an options picker, and
 * commit reads each of these from a field. Setup in initData runs once, only after the fragment is
 * both visible and its activity created, so setServiceDetail must be called before then for the
 * form to be prefilled. When the server answers with code 200, the host activity finishes.
 */
package com.zentevex.zhizhao.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.home.activity.InputActivity;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OptionsPicker;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyEditText;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * The fragment registers itself on the company-type picker in initData, so picker selections
 * arrive in onOptionsSelect.
 */
public class SeekExpertFragment extends BaseFragment implements OptionsPickerView.OnOptionsSelectListener
{
    @BindView(R.id.et_publish_service_company_name)
    public MyEditText mEt_publish_service_company_name;

    @BindView(R.id.et_publish_service_company_website)
    public MyEditText mEt_publish_service_company_website;

    @BindView(R.id.tv_publish_service_company_brief)
    public TextView mTv_publish_service_company_brief;

    @BindView(R.id.tv_publish_service_company_type)
    public TextView mTv_publish_service_company_type;

    @BindView(R.id.et_publish_service_company_contact)
    public MyEditText mEt_publish_service_company_contact;

    @BindView(R.id.et_publish_service_company_phone)
    public MyEditText mEt_publish_service_company_phone;

    @BindView(R.id.et_publish_service_company_fax)
    public MyEditText mEt_publish_service_company_fax;

    @BindView(R.id.et_publish_service_title)
    public MyEditText mEt_publish_service_title;

    @BindView(R.id.tv_consultancy_expert_industry_category)
    public TextView mTv_consultancy_expert_industry_category;

    @BindView(R.id.tv_consultancy_expert_demand)
    public TextView mTv_consultancy_expert_demand;

    /**
     * Built once in initData and loaded with the company-type list; the company-type row shows it
     * on click.
     */
    private OptionsPicker mCompanyTypeOptionsPicker;
    /**
     * Stays null until InputActivity returns it with result 28 or setData prefills it; commit
     * refuses to submit while it is null.
     */
    private String mConsultancyExpertDemand;
    /**
     * Set in onActivityCreated; together with mIsVisibleToUser it gates the one-time setup in
     * initData.
     */
    private boolean mActivityCreated;
    /**
     * Ensures the picker is built and setData runs at most once per fragment instance, however
     * often initData is called.
     */
    private boolean mInitData;
    /**
     * Supplied through setServiceDetail; if it is non-null at setup time, setData copies its
     * values into the views and fields.
     */
    private ServiceDetailBean.ServiceDetail mServiceDetail;
    /**
     * Sent as targetId; it stays empty unless setData copies it from the service detail.
     */
    private String mTargetId = "";
    /**
     * Holds the 1-based company type as a string: picker row 0 stores "1", and setData with
     * unitType 3 stores "3" while showing the name at index 2.
     */
    private String mCompanyType;
    private String mCompanyBrief;
    /**
     * Holds the detail trade code, which is sent as tradeId; the trade name is only displayed.
     */
    private String mChoiceIndustryCategoryId;

    @Override
    public View initView()
    {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied
        // against a parent.
        View consultancy_expert_fragment_view = mLayoutInflater.inflate(R.layout.consultancy_expert_fragment_view, null);

        return consultancy_expert_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Set before initData runs, so the gate can pass straight away when the fragment is
        // already visible.
        mActivityCreated = true;

        initData();
    }

    @Override
    public void initData()
    {
        super.initData();

        // If any condition fails, nothing happens beyond super, and a later call can still perform
        // the setup.
        if (mIsVisibleToUser && mActivityCreated && !mInitData)
        {
            // The flag is raised before the work runs, so no later call repeats it.
            mInitData = true;

            mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
            mCompanyTypeOptionsPicker.setOnOptionsSelectListener(this);
            // The row index the user picks is passed to onOptionsSelect as option1.
            mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());

            // Prefilling happens only when a detail was supplied before setup.
            if (mServiceDetail != null)
            {
                setData();
            }
        }
    }

    // InputActivity is started with request code 26; it returns result code 27 for the brief and 28 for the demand
    @OnClick({R.id.ll_consultancy_expert_industry_category, R.id.ll_consultancy_expert_demand, R.id.btn_consultancy_expert_commit, R.id.ll_publish_service_company_brief, R.id.ll_publish_service_company_type})
    public void click(View v)
    {
        switch (v.getId())
        {
            case R.id.ll_consultancy_expert_industry_category:

                // IndustryCategoryActivity is started without a request code, so the chosen
                // category comes back as an event with tag 15 rather than through
                // onActivityResult.
                Bundle bundle0 = new Bundle();
                bundle0.putBoolean("isSetResult", true);
                bundle0.putBoolean("isSelectEnd", false);

                startActivity(IndustryCategoryActivity.class, bundle0);

                break;
            case R.id.ll_consultancy_expert_demand:

                Bundle bundle1 = new Bundle();
                bundle1.putString("titleBarName", "咨询说明");
                bundle1.putString("editTextHint", "请输入咨询说明");
                bundle1.putInt("maxLength", 200);
                // InputActivity returns this code, which lets onActivityResult tell the demand
                // (28, up to 200 chars) from the brief (27).
                bundle1.putInt("resultCode", 28);

                startActivityForResult(InputActivity.class, bundle1, 26);

                break;
            case R.id.btn_consultancy_expert_commit:

                // The keyboard is hidden before validation, so any toast from commit is not hidden
                // behind it.
                OtherUtil.hideKeyBoard(mActivity, mEt_publish_service_title);

                commit();

                break;
            case R.id.ll_publish_service_company_brief:

                Bundle bundle2 = new Bundle();
                bundle2.putString("titleBarName", "单位简介");
                bundle2.putString("editTextHint", "请输入单位简介");
                bundle2.putInt("maxLength", 500);
                // The brief allows up to 500 characters and comes back with result 27.
                bundle2.putInt("resultCode", 27);

                startActivityForResult(InputActivity.class, bundle2, 26);

                break;
            case R.id.ll_publish_service_company_type:

                mCompanyTypeOptionsPicker.show();

                break;
            default:break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Both inputs share request 26, so the result code decides which field receives the
        // "content" extra.
        if (requestCode == 26 && resultCode == 27)
        {
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);

        }

        if (requestCode == 26 && resultCode == 28)
        {
            mConsultancyExpertDemand = data.getStringExtra("content");
            mTv_consultancy_expert_demand.setText(mConsultancyExpertDemand);
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean)
    {
        super.onEventMainThread(eventBean);

        // Only tag 15 is handled; all other tags fall through to the empty default.
        int tag = eventBean.getTag();

        switch (tag)
        {
            // industry category chosen
            case 15:

                ChoiceIndustryCategoryBean choiceIndustryCategoryBean = (ChoiceIndustryCategoryBean) eventBean.getObject();

                String detailTradeName = choiceIndustryCategoryBean.getDetailTradeName();
                // The code is kept for submission, and only the name is shown.
                mChoiceIndustryCategoryId = choiceIndustryCategoryBean.getDetailTradeCode();

                mTv_consultancy_expert_industry_category.setText(detailTradeName);

                break;
            default:break;
        }
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3)
    {
        // Only the first column is used; option2 and option3 are ignored.
        String companyType = OtherUtil.getCompanyTypeByIndex(option1);
        mTv_publish_service_company_type.setText(companyType);

        // company types are sent 1-based
        mCompanyType = String.valueOf(option1 + 1);
    }

    /**
     * Only stores the value; it affects the form only if called before initData's one-time setup.
     */
    public void setServiceDetail(ServiceDetailBean.ServiceDetail serviceDetail)
    {
        mServiceDetail = serviceDetail;
    }

    private void setData()
    {
        // Fills both the views and the fields that commit reads, so a prefilled form can be
        // submitted without reopening each input; the targetId is carried into the post.
        mTargetId = mServiceDetail.getTargetId();

        String title = mServiceDetail.getTitle();
        String unitName = mServiceDetail.getUnitName();
        String unitWebsit = mServiceDetail.getUnitWebsit();
        mCompanyBrief = mServiceDetail.getUnitDescription();
        int unitType = mServiceDetail.getUnitType();
        // unitType is 1-based while the lookup takes a 0-based index, so unitType 1 maps to index
        // 0.
        String companyType = OtherUtil.getCompanyTypeByIndex(unitType - 1);
        mCompanyType = String.valueOf(unitType);

        String contacts = mServiceDetail.getContacts();
        String phone = mServiceDetail.getPhone();
        String fax = mServiceDetail.getFax();

        mEt_publish_service_company_name.setText(unitName);
        mEt_publish_service_company_website.setText(unitWebsit);
        mTv_publish_service_company_brief.setText(mCompanyBrief);
        mTv_publish_service_company_type.setText(companyType);

        mEt_publish_service_company_contact.setText(contacts);
        mEt_publish_service_company_phone.setText(phone);
        mEt_publish_service_company_fax.setText(fax);

        mEt_publish_service_title.setText(title);

        mChoiceIndustryCategoryId = mServiceDetail.getTradeId();
        String trade = mServiceDetail.getTrade();
        mConsultancyExpertDemand = mServiceDetail.getIllustration();


        mTv_consultancy_expert_industry_category.setText(trade);
        mTv_consultancy_expert_demand.setText(mConsultancyExpertDemand);
    }

    /**
     * Checks run in order, and the first failure shows a toast and returns: name, website
     * (optional, but it must pass isWebsite if given), brief, contact, type, phone, title,
     * industry, demand, then network. Fax is sent as typed, with no check.
     */
    private void commit()
    {
        String company_name = mEt_publish_service_company_name.getText().toString().trim();

        if (TextUtils.isEmpty(company_name))
        {
            showToast("请输入单位名称~~");
            return;
        }

        String company_website = mEt_publish_service_company_website.getText().toString().trim();

        if (!TextUtils.isEmpty(company_website) && !OtherUtil.isWebsite(company_website))
        {
            showToast("请输入正确的单位网址~~");
            return;
        }

        // The brief, type, industry and demand live in fields rather than views, so null here
        // means they were never set.
        if (mCompanyBrief == null)
        {
            showToast("请输入单位简介~~");
            return;
        }

        String company_contact = mEt_publish_service_company_contact.getText().toString().trim();

        if (TextUtils.isEmpty(company_contact))
        {
            showToast("请输入联系人~~");
            return;
        }

        if (mCompanyType == null)
        {
            showToast("请选择单位类型~~");
            return;
        }

        String company_phone = mEt_publish_service_company_phone.getText().toString().trim();

        if (TextUtils.isEmpty(company_phone))
        {
            showToast("请输入电话~~");
            return;
        }

        // The phone is accepted if it matches either the landline or the mobile form.
        if (!OtherUtil.isPhone(company_phone) && !OtherUtil.isMobile(company_phone))
        {
            showToast("请输入正确的电话或手机~~");
            return;
        }

        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();

        String service_title = mEt_publish_service_title.getText().toString().trim();

        if (TextUtils.isEmpty(service_title))
        {
            showToast("请输入服务标题~~");
            return;
        }

        if (mChoiceIndustryCategoryId == null)
        {
            showToast("请选择行业~~");
            return;
        }

        if (mConsultancyExpertDemand == null)
        {
            showToast("请输入咨询说明~~");
            return;
        }

        // Connectivity is checked only after every input passes, so input errors are reported even
        // when offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity))
        {
            showToast("网络无连接，请检查~~");
            return;
        }

        // The dialog stays up until one of the two callbacks hides it.
        mLoadingDialogUtil.showLoading("正在提交...");

        Map<String,String> map = new HashMap<>();

        map.put("unitName", company_name);
        map.put("unitWebsit", company_website);
        map.put("unitDescription", mCompanyBrief);
        map.put("unitType", mCompanyType);
        map.put("contacts", company_contact);
        map.put("phone", company_phone);
        map.put("fax", company_fax);

        map.put("title", service_title);
        // serviceType and type are fixed for every post from this form; only the fields around
        // them come from user input.
        map.put("serviceType", "11");
        map.put("targetId", mTargetId);
        map.put("creator", getUserId());
        map.put("type", "1");
        map.put("tradeId", mChoiceIndustryCategoryId);
        map.put("illustration", mConsultancyExpertDemand);

        // Gson turns the map into a flat JSON object with string values, which is posted as the
        // application/json body.
        String s = new Gson().toJson(map);

        OkHttpUtils.postString().url("http://www.service-host.example:8087/app/service/service")
                .mediaType(MediaType.parse("application/json"))
                .content(s)
                .build()
                .execute(new HttpCallBack<BaseResultBean>()
                {
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // On a transport failure the form keeps its input, so the user can retry.
                        mLoadingDialogUtil.hideHintDialog();

                        showToast("发布寻求专家，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id)
                    {
                        mLoadingDialogUtil.hideHintDialog();

                        // For any other code, this callback only hides the dialog and leaves the
                        // fragment open.
                        if (checkCode(response) == 200)
                        {
                            showToast("发布寻求专家成功~~");

                            // Finishing the host activity also closes this fragment after a
                            // successful publish.
                            mActivity.finish();
                        }
                    }
                });
    }
}
