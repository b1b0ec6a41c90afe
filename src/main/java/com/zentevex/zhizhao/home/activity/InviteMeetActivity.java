/*
 * Shows an invitation-to-meet form and posts it as JSON. The form can be prefilled from a
 * ServiceDetailBean.ServiceDetail passed in the intent under "serviceDetail". Three option pickers
 * set the unit type, invite object and invite way, and each choice is stored as its 1-based index
 * in string form. The unit brief, invite address and invite content are typed in InputActivity and
 * come back through onActivityResult. click(View) dispatches all taps; commit() checks the fields
 * in a fixed order, stops at the first problem with a toast, then sends everything in one POST and
 * closes the screen when the response check yields 200.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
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
 * 类描述:邀约会面
 */

public class InviteMeetActivity extends BaseActivity {
    //单位类型
    private OptionsPicker mCompanyTypeOptionsPicker;
    //邀约对象
    private OptionsPicker mInviteObjectOptionsPicker;
    //邀约方式
    private OptionsPicker mInviteWayOptionsPicker;
    //单位简介
    private String mCompanyBrief;
    //单位类型
    private String mCompanyType;
    //邀约对象
    private String mInviteObject;
    //邀约方式
    private String mInviteWay;
    //邀约地点
    private String mInviteAddress;
    //邀约内容
    private String mInviteContent;
    //服务编号
    private String mTargetId = "";
    /**
     * These fields are public so the binding class can assign them. They hold the form's text
     * inputs and the display texts of the tappable rows.
     */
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
    @BindView(R.id.tv_invite_meet_invite_object)
    public TextView mTv_invite_meet_invite_object;
    @BindView(R.id.tv_invite_meet_invite_way)
    public TextView mTv_invite_meet_invite_way;
    @BindView(R.id.tv_invite_meet_invite_address)
    public TextView mTv_invite_meet_invite_address;
    @BindView(R.id.tv_invite_meet_invite_content)
    public TextView mTv_invite_meet_invite_content;

    @Override
    protected int initView() {
        // Layout resource for this screen, returned to the base class.
        return R.layout.activity_invite_meet;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("邀约会面");
        // Each picker gets a title and a single list from OtherUtil. Its listener reads only the
        // zero-based row in options1 and ignores the other two indexes.
        mCompanyTypeOptionsPicker = new OptionsPicker(mActivity, "单位类型");
        mCompanyTypeOptionsPicker.setPicker(OtherUtil.getCompanyType());
        mCompanyTypeOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String companyType = OtherUtil.getCompanyTypeByIndex(options1);
                mTv_publish_service_company_type.setText(companyType);
                // The choice is stored 1-based: picking row 0 gives "1". setData reverses this by
                // subtracting 1 before it looks up the label.
                mCompanyType = String.valueOf(options1 + 1);
            }
        });
        mInviteObjectOptionsPicker = new OptionsPicker(mActivity, "邀约对象");
        mInviteObjectOptionsPicker.setPicker(OtherUtil.getInviteObject());
        mInviteObjectOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                String inviteObject = OtherUtil.getInviteObjectByIndex(options1);
                mInviteObject = String.valueOf(options1 + 1);
                mTv_invite_meet_invite_object.setText(inviteObject);
            }
        });
        mInviteWayOptionsPicker = new OptionsPicker(mActivity, "邀约方式");
        mInviteWayOptionsPicker.setPicker(OtherUtil.getInviteWay());
        mInviteWayOptionsPicker.setOnOptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                mInviteWay = String.valueOf(options1 + 1);
                String inviteWay = OtherUtil.getInviteWayByIndex(options1);
                mTv_invite_meet_invite_way.setText(inviteWay);
            }
        });
        // Prefill runs after the pickers are built. With no serviceDetail extra, every choice
        // field stays null and mTargetId stays "".
        Intent intent = getIntent();
        ServiceDetailBean.ServiceDetail serviceDetail = (ServiceDetailBean.ServiceDetail) intent
            .getSerializableExtra("serviceDetail");
        if (serviceDetail != null) {
            setData(serviceDetail);
        }
    }

    @OnClick({
        R.id.iv_title_bar_back,
        R.id.ll_invite_meet_invite_object,
        R.id.ll_invite_meet_invite_way,
        R.id.ll_invite_meet_invite_address,
        R.id.ll_invite_meet_invite_content,
        R.id.btn_invite_meet_commit,
        R.id.ll_publish_service_company_brief,
        R.id.ll_publish_service_company_type})
    public void click(View view) {
        // Dispatches on view id; these ids match the @OnClick list above.
        switch (view.getId()) {
            case R.id.iv_title_bar_back://返回
                finish();
                break;
            case R.id.ll_publish_service_company_type://点击单位类型
                mCompanyTypeOptionsPicker.show();
                break;
            case R.id.ll_invite_meet_invite_object://点击邀约对象
                mInviteObjectOptionsPicker.show();
                break;
            case R.id.ll_invite_meet_invite_way://点击邀约方式
                mInviteWayOptionsPicker.show();
                break;
            case R.id.ll_invite_meet_invite_address://点击邀约地点
                // The three text inputs share request code 26. They are told apart by the result
                // code placed in the bundle: 29 for address, 28 for content and 27 for brief.
                // maxLength caps the text at 200, or 500 for the brief.
                Bundle bundle = new Bundle();
                bundle.putString("titleBarName", "邀约地点");
                bundle.putString("editTextHint", "请输入邀约地点");
                bundle.putInt("maxLength", 200);
                bundle.putInt("resultCode", 29);
                startActivityForResult(InputActivity.class, bundle, 26);
                break;
            case R.id.ll_invite_meet_invite_content://点击邀约内容
                bundle = new Bundle();
                bundle.putString("titleBarName", "邀约内容");
                bundle.putString("editTextHint", "请输入邀约内容");
                bundle.putInt("maxLength", 200);
                bundle.putInt("resultCode", 28);
                startActivityForResult(InputActivity.class, bundle, 26);
                break;
            case R.id.btn_invite_meet_commit://点击发布邀约会面
                // Closes the soft keyboard tied to the title field before validation starts.
                OtherUtil.hideKeyBoard(mActivity, mEt_publish_service_title);
                commit();
                break;
            case R.id.ll_publish_service_company_brief://点击单位简介
                bundle = new Bundle();
                bundle.putString("titleBarName", "单位简介");
                bundle.putString("editTextHint", "请输入单位简介");
                bundle.putInt("maxLength", 500);
                bundle.putInt("resultCode", 27);
                startActivityForResult(InputActivity.class, bundle, 26);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 26 are handled, and the result code picks which field the
        // returned "content" string fills. Any other result code, such as a cancel, leaves the
        // form unchanged.
        if (requestCode == 26 && resultCode == 27) {
            mCompanyBrief = data.getStringExtra("content");
            mTv_publish_service_company_brief.setText(mCompanyBrief);
        }
        if (requestCode == 26 && resultCode == 29) {
            mInviteAddress = data.getStringExtra("content");
            mTv_invite_meet_invite_address.setText(mInviteAddress);
        }
        if (requestCode == 26 && resultCode == 28) {
            mInviteContent = data.getStringExtra("content");
            mTv_invite_meet_invite_content.setText(mInviteContent);
        }
    }

    //传递过来的服务详情数据
    private void setData(ServiceDetailBean.ServiceDetail serviceDetail) {
        // Copies the passed detail into both the widgets and the state fields that commit() reads,
        // so an unchanged prefilled form can pass validation.
        mTargetId = serviceDetail.getTargetId();
        String title = serviceDetail.getTitle();
        String unitName = serviceDetail.getUnitName();
        String unitWebsit = serviceDetail.getUnitWebsit();
        mCompanyBrief = serviceDetail.getUnitDescription();
        int unitType = serviceDetail.getUnitType();
        // Unit type arrives 1-based. A unitType of 2 shows the label at index 1 and stores "2",
        // the same value the picker would store for that row.
        String companyType = OtherUtil.getCompanyTypeByIndex(unitType - 1);
        mCompanyType = String.valueOf(unitType);
        String contacts = serviceDetail.getContacts();
        String phone = serviceDetail.getPhone();
        String fax = serviceDetail.getFax();
        //设置数据
        mEt_publish_service_company_name.setText(unitName);
        mEt_publish_service_company_website.setText(unitWebsit);
        mTv_publish_service_company_brief.setText(mCompanyBrief);
        mTv_publish_service_company_type.setText(companyType);
        mEt_publish_service_company_contact.setText(contacts);
        mEt_publish_service_company_phone.setText(phone);
        mEt_publish_service_company_fax.setText(fax);
        mEt_publish_service_title.setText(title);
        //邀约对象
        int invitationObject = serviceDetail.getInvitationObject();
        mInviteObject = String.valueOf(invitationObject);
        // Invite object and invite way follow the same rule: the stored string keeps the 1-based
        // value, and the label lookup uses value minus 1.
        String inviteObject = OtherUtil.getInviteObjectByIndex(invitationObject - 1);
        //邀约方式
        int invitationWay = serviceDetail.getInvitationWay();
        mInviteWay = String.valueOf(invitationWay);
        String invetmentWay = OtherUtil.getInviteWayByIndex(invitationWay - 1);
        mInviteAddress = serviceDetail.getInvitationLocation();
        mInviteContent = serviceDetail.getInvitationContent();
        //设置数据
        mTv_invite_meet_invite_object.setText(inviteObject);
        mTv_invite_meet_invite_way.setText(invetmentWay);
        mTv_invite_meet_invite_address.setText(mInviteAddress);
        mTv_invite_meet_invite_content.setText(mInviteContent);
    }

    //点击发布按钮去提交
    private void commit() {
        //        1.单位名称：点右侧输入框去设置
        String company_name = mEt_publish_service_company_name.getText().toString().trim();
        // The order of these checks decides which toast the user sees first. Each failure returns
        // before any network call.
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入单位名称~~");
            return;
        }
        //        2.单位网址：点右侧输入框去设置
        String company_website = mEt_publish_service_company_website.getText().toString().trim();
        // The website is optional, but if one is given it must pass OtherUtil.isWebsite.
        if (!TextUtils.isEmpty(company_website) && !OtherUtil.isWebsite(company_website)) {
            showToast("请输入正确的单位网址~~");
            return;
        }
        //        3.单位简介：点右侧填写去设置
        if (mCompanyBrief == null) {
            // The brief, type, object, way, address and content are checked only for null, which
            // means whether a picker, InputActivity or setData ever set them.
            showToast("请输入单位简介~~");
            return;
        }
        //        4.联系人：点右侧输入框去设置
        String company_contact = mEt_publish_service_company_contact.getText().toString().trim();
        if (TextUtils.isEmpty(company_contact)) {
            showToast("请输入联系人~~");
            return;
        }
        //        5.单位类型：点后面的框去设置
        if (mCompanyType == null) {
            showToast("请选择单位类型~~");
            return;
        }
        //        6.电话：点后面的输入框去设置
        String company_phone = mEt_publish_service_company_phone.getText().toString().trim();
        if (TextUtils.isEmpty(company_phone)) {
            showToast("请输入电话~~");
            return;
        }
        // A number passes if it matches either the landline check or the mobile check.
        if (!OtherUtil.isPhone(company_phone) && !OtherUtil.isMobile(company_phone)) {
            showToast("请输入正确的电话或手机~~");
            return;
        }
        //        7.传真：点后面的输入框去设置
        String company_fax = mEt_publish_service_company_fax.getText().toString().trim();
        //        8.服务标题：点后面的输入框去设置
        String service_title = mEt_publish_service_title.getText().toString().trim();
        // Fax has no check and is sent as typed, possibly empty.
        if (TextUtils.isEmpty(service_title)) {
            showToast("请输入服务标题~~");
            return;
        }
        //        9.邀约对象：点击后面的文本框，弹出选择
        if (mInviteObject == null) {
            showToast("请选择邀约对象~~");
            return;
        }
        //        10.邀约方式：点击出现弹窗选择
        if (mInviteWay == null) {
            showToast("请选择邀约方式~~");
            return;
        }
        //        11.邀约地点：点击后面进入输入页去设置
        if (mInviteAddress == null) {
            showToast("请输入邀约地址~~");
            return;
        }
        //        12.邀约内容：点击后面进入输入页去设置
        if (mInviteContent == null) {
            showToast("请输入邀约内容~~");
            return;
        }
        //check网络
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            // Connectivity is checked only after all field checks, so field errors show first even
            // when offline.
            showToast("网络无连接，请检查~~");
            return;
        }

        // From here the loading dialog stays up until one of the callbacks hides it.
        mLoadingDialogUtil.showLoading("正在提交...");
        // Every value is a string. targetId is "" when no service detail was passed, serviceType
        // is always "10", and creator comes from getUserId_2().
        Map<String, String> map = new HashMap<>();
        map.put("unitName", company_name);
        map.put("unitWebsit", company_website);
        map.put("unitDescription", mCompanyBrief);
        map.put("unitType", mCompanyType);
        map.put("contacts", company_contact);
        map.put("phone", company_phone);
        map.put("fax", company_fax);
        map.put("title", service_title);
        map.put("serviceType", "10");
        map.put("targetId", mTargetId);
        map.put("creator", getUserId_2());
        map.put("invitationObject", mInviteObject);
        map.put("invitationWay", mInviteWay);
        map.put("invitationLocation", mInviteAddress);
        map.put("invitationContent", mInviteContent);
        //通过谷歌的Json开源库将body的值转为json串
        String json = new Gson().toJson(map);
        // Posts the JSON body with an application/json media type. HttpCallBack delivers the reply
        // parsed as BaseResultBean.
        OkHttpUtils.postString()
            .url("http://www.app-server.example:8087/app/service/service")
            .mediaType(MediaType.parse("application/json"))
            .content(json)
            .build()
            .execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // Both callbacks hide the loading dialog before doing anything else.
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("发布邀约会面，请求失败~~");
                }

                @Override
                public void onResponse(BaseResultBean baseResultBean, int i) {
                    mLoadingDialogUtil.hideHintDialog();
                    // Only a checkCode result of 200 shows success and closes the screen. For any
                    // other result the form stays open with its values intact.
                    if (checkCode(baseResultBean) == 200) {
                        showToast("发布邀约会面成功~~");
                        finish();
                    }
                }
            });
    }


}
