/*
 * Shows and edits the contact details of a service that is about to be published, then sends the
 * whole service to the server as a new record or an update. The BaseServiceResultBean received
 * through the Intent holds all the state: setData fills the views from it, each row tap opens
 * ServiceInputActivity with the current value and a fieldFlag, and the edited value comes back as
 * an event with tag 51 that updates both the view and the bean. Submitting runs local checks, then
 * a dialog offers publish or save. Either choice calls addService or updateService, depending on
 * whether the bean already has an id, and getParams merges the contact fields and the
 * type-specific fields into one JSON body.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.base.BaseServiceResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.service.newBean.BusinessServiceResultBean;
import com.zentevex.zhizhao.service.newBean.ConsultancyExpertResultBean;
import com.zentevex.zhizhao.service.newBean.FinancingServiceResultBean;
import com.zentevex.zhizhao.service.newBean.InvestmentServiceResultBean;
import com.zentevex.zhizhao.service.newBean.InviteMeetResultBean;
import com.zentevex.zhizhao.service.newBean.MerchantsServiceResultBean;
import com.zentevex.zhizhao.service.newBean.ProjectChoiceAddressResultBean;
import com.zentevex.zhizhao.service.newBean.TechnicalServiceResultBean;
import com.zentevex.zhizhao.service.newBean.TrainRecruitStudentsResultBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.ChoiceSexDf;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 描述：发布服务联系人基本信息界面
 */

public class ServiceContactsInfoActivity extends BaseActivity implements ChoiceSexDf.OnChoiceSexItemClickListener, CommitHintDialogUtil.OnHintDialogCommitClickListener {

    /**
     * ButterKnife binds these views from the ids in the annotations. Each one shows one field of
     * mBaseServiceResultBean, so every write to the bean further down is paired with a setText on
     * the matching view to keep the two in step.
     */
    @BindView(R.id.tv_service_contacts_info_name)
    public TextView mTv_service_contacts_info_name;

    @BindView(R.id.tv_service_contacts_info_phone)
    public TextView mTv_service_contacts_info_phone;

    @BindView(R.id.tv_service_contacts_info_fixed_phone)
    public TextView mTv_service_contacts_info_fixed_phone;

    @BindView(R.id.tv_service_contacts_info_post)
    public TextView mTv_service_contacts_info_post;

    @BindView(R.id.tv_service_contacts_info_email)
    public TextView mTv_service_contacts_info_email;

    @BindView(R.id.tv_service_contacts_info_department)
    public TextView mTv_service_contacts_info_department;

    @BindView(R.id.tv_service_contacts_info_address)
    public TextView mTv_service_contacts_info_address;

    @BindView(R.id.tv_service_contacts_info_sex)
    public TextView mTv_service_contacts_info_sex;

    @BindView(R.id.tv_service_contacts_info_fax)
    public TextView mTv_service_contacts_info_fax;

    //性别选择弹出框
    private ChoiceSexDf mChoiceSexDf;

    /**
     * The service being edited, passed in by the previous screen. Every edit is written into it
     * and getParams reads it back, so it must be non-null before setData runs. The type-specific
     * parameter methods cast it, so its runtime class must match mServiceType or the cast throws
     * ClassCastException.
     */
    private BaseServiceResultBean mBaseServiceResultBean;

    //当前页面的服务信息类型
    private String mServiceType;

    //提交提示弹出框
    private CommitHintDialogUtil mCommitHintDialogUtil;

    @Override
    protected int initView() {
        return R.layout.activity_service_contacts_info;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        // Registers this screen with the application; the success branches of addService and
        // updateService call myApplication.finishPartActivitys, which goes with this registration.
        myApplication.addPartActivity(this);
        initStatusBar(R.color.white);
        initTitleBarName("基本信息");
        initTitleBarRightMenu("提交");
        // Created once and reused for every sex selection; its result arrives in
        // onChoiceSexItemClick because this activity is set as its listener.
        mChoiceSexDf = new ChoiceSexDf();
        mChoiceSexDf.setOnChoiceSexItemClickListener(this);
        //获取上页面传递的信息
        Intent serviceContactsIntent = getIntent();
        // Decides which type-specific group getParams merges in. Only "2" to "10" are matched
        // there; any other value sends just the contact fields plus isRelease.
        mServiceType = serviceContactsIntent.getStringExtra("serviceType");
        mBaseServiceResultBean = (BaseServiceResultBean) serviceContactsIntent.getSerializableExtra("baseServiceResultBean");
        // The publish/save dialog reports back through onHintDialogCommitClick and
        // onHintDialogCancelClick, which is why this activity is set as its listener.
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
        //设置数据
        setData();
    }

    /**
     * Every id listed here must also have a case in the switch below, or its taps do nothing; rows
     * with no case are ignored without error.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.ll_service_contacts_info_name,
            R.id.ll_service_contacts_info_phone, R.id.ll_service_contacts_info_fixed_phone, R.id.ll_service_contacts_info_post,
            R.id.ll_service_contacts_info_email, R.id.ll_service_contacts_info_department, R.id.ll_service_contacts_info_address,
            R.id.ll_service_contacts_info_sex, R.id.ll_service_contacts_info_fax})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back://返回按钮
                finish();
                break;
            case R.id.tv_title_bar_right_menu://提交按钮
                commit();
                break;
            case R.id.ll_service_contacts_info_sex://性别选择
                // The picker is shown with an empty fragment tag; its choice comes back through
                // onChoiceSexItemClick rather than through a result here.
                mChoiceSexDf.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_service_contacts_info_name://联系人姓名
                // Each edit row reads the current value from the bean rather than the TextView and
                // passes it as inputValue, so the input screen opens prefilled. The fieldFlag is
                // echoed back in the tag-51 event and must match a string in onEventMainThread
                // exactly. The name is limited to 5 characters and marked required.
                String name = OtherUtil.ckeckStr(mBaseServiceResultBean.getName());
                Bundle nameBundle = new Bundle();
                nameBundle.putInt("maxLength", 5);
                nameBundle.putString("title", "姓名");
                nameBundle.putString("fieldFlag", "serviceContactsInfoName");
                nameBundle.putBoolean("isRequired", true);
                nameBundle.putString("inputValue", name);
                startActivity(ServiceInputActivity.class, nameBundle);
                break;
            case R.id.ll_service_contacts_info_phone://手机号码
                // The phone number allows 11 characters and uses content type "phone". inputType
                // is passed as 2 next to it; its meaning is decided by ServiceInputActivity.
                String phone = OtherUtil.ckeckStr(mBaseServiceResultBean.getPhone());
                Bundle phoneBundle = new Bundle();
                phoneBundle.putInt("maxLength", 11);
                phoneBundle.putString("title", "手机号");
                phoneBundle.putInt("inputType", 2);
                phoneBundle.putString("inputContentType", "phone");
                phoneBundle.putString("fieldFlag", "serviceContactsInfoPhone");
                phoneBundle.putBoolean("isRequired", true);
                phoneBundle.putString("inputValue", phone);
                startActivity(ServiceInputActivity.class, phoneBundle);
                break;
            case R.id.ll_service_contacts_info_fixed_phone://固定电话
                // The landline row uses fieldFlag "serviceContactsInfoMobile" and content type
                // "mobile", and onEventMainThread maps that flag to setSeatPhone, so renaming one
                // side means renaming the other. It is not marked required because commit accepts
                // either a mobile number or a landline.
                String fixed_phone = OtherUtil.ckeckStr(mBaseServiceResultBean.getSeatPhone());
                Bundle fixed_phoneBundle = new Bundle();
                fixed_phoneBundle.putInt("maxLength", 13);
                fixed_phoneBundle.putString("title", "固定电话");
                fixed_phoneBundle.putString("inputContentType", "mobile");
                fixed_phoneBundle.putString("fieldFlag", "serviceContactsInfoMobile");
                fixed_phoneBundle.putString("inputValue", fixed_phone);
                startActivity(ServiceInputActivity.class, fixed_phoneBundle);
                break;
            case R.id.ll_service_contacts_info_email://邮箱信息
                // The email is flagged required for the input screen, but commit does not check it
                // itself, so the requirement holds only as far as ServiceInputActivity enforces
                // it.
                String email = OtherUtil.ckeckStr(mBaseServiceResultBean.getEmail());
                Bundle emailBundle = new Bundle();
                emailBundle.putInt("maxLength", 50);
                emailBundle.putString("title", "邮箱");
                emailBundle.putString("inputContentType", "email");
                emailBundle.putString("fieldFlag", "serviceContactsInfoEmail");
                emailBundle.putBoolean("isRequired", true);
                emailBundle.putString("inputValue", email);
                startActivity(ServiceInputActivity.class, emailBundle);
                break;
            case R.id.ll_service_contacts_info_address://地址信息
                // The address allows up to 50 characters and is required; commit checks it as well
                // before the dialog opens.
                String address = OtherUtil.ckeckStr(mBaseServiceResultBean.getAddress());
                Bundle addressBundle = new Bundle();
                addressBundle.putInt("maxLength", 50);
                addressBundle.putString("title", "地址");
                addressBundle.putString("fieldFlag", "serviceContactsInfoAddress");
                addressBundle.putBoolean("isRequired", true);
                addressBundle.putString("inputValue", address);
                startActivity(ServiceInputActivity.class, addressBundle);
                break;
            case R.id.ll_service_contacts_info_post://职务信息
                // The post row edits the bean's duties field, which is also the key sent to the
                // server.
                String post = OtherUtil.ckeckStr(mBaseServiceResultBean.getDuties());
                Bundle postBundle = new Bundle();
                postBundle.putInt("maxLength", 10);
                postBundle.putString("title", "职务");
                postBundle.putString("fieldFlag", "serviceContactsInfoPost");
                postBundle.putString("inputValue", post);
                startActivity(ServiceInputActivity.class, postBundle);
                break;
            case R.id.ll_service_contacts_info_department://部门信息
                // Department and fax are optional here and in commit; each allows up to 20
                // characters.
                String department = OtherUtil.ckeckStr(mBaseServiceResultBean.getDepartment());
                Bundle departmentBundle = new Bundle();
                departmentBundle.putInt("maxLength", 20);
                departmentBundle.putString("title", "部门");
                departmentBundle.putString("fieldFlag", "serviceContactsInfoDepartment");
                departmentBundle.putString("inputValue", department);
                startActivity(ServiceInputActivity.class, departmentBundle);
                break;
            case R.id.ll_service_contacts_info_fax://传真信息
                String fax = OtherUtil.ckeckStr(mBaseServiceResultBean.getFax());
                Bundle faxBundle = new Bundle();
                faxBundle.putInt("maxLength", 20);
                faxBundle.putString("title", "传真");
                faxBundle.putString("fieldFlag", "serviceContactsInfoFax");
                faxBundle.putString("inputValue", fax);
                startActivity(ServiceInputActivity.class, faxBundle);
                break;
        }
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Values are read from the bean, not from the Intent extras, so anything the previous
        // screen filled in shows up at once. Each is passed through OtherUtil.ckeckStr before
        // display.
        String sex = mBaseServiceResultBean.getSex();
        String name = mBaseServiceResultBean.getName();
        String phone = mBaseServiceResultBean.getPhone();
        String email = mBaseServiceResultBean.getEmail();
        String address = mBaseServiceResultBean.getAddress();
        String duties = mBaseServiceResultBean.getDuties();
        String department = mBaseServiceResultBean.getDepartment();
        String seatPhone = mBaseServiceResultBean.getSeatPhone();
        String fax = mBaseServiceResultBean.getFax();
        mTv_service_contacts_info_name.setText(OtherUtil.ckeckStr(name));
        mTv_service_contacts_info_phone.setText(OtherUtil.ckeckStr(phone));
        mTv_service_contacts_info_email.setText(OtherUtil.ckeckStr(email));
        mTv_service_contacts_info_address.setText(OtherUtil.ckeckStr(address));
        mTv_service_contacts_info_post.setText(OtherUtil.ckeckStr(duties));
        mTv_service_contacts_info_department.setText(OtherUtil.ckeckStr(department));
        mTv_service_contacts_info_fixed_phone.setText(OtherUtil.ckeckStr(seatPhone));
        mTv_service_contacts_info_fax.setText(OtherUtil.ckeckStr(fax));

        // Sex is stored as a code: "1" shows 男 and "-1" shows 女, the same codes
        // onChoiceSexItemClick writes and getParams sends. Any other non-empty code leaves the
        // view as the layout defines it. For example, sex "1" passes the empty check, matches the
        // first branch and displays 男.
        if (!OtherUtil.ckeckStr(sex).equals("")) {
            if (sex.equals("1")) {
                mTv_service_contacts_info_sex.setText("男");
            } else if (sex.equals("-1")) {
                mTv_service_contacts_info_sex.setText("女");
            }
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        // Events reach this screen on the main thread. The base handler runs first, and this
        // switch then handles only the tags this screen needs.
        int tag = eventBean.getTag();
        switch (tag) {
            // Tag 51 carries a PublishServiceOptionResultBean from the input screen. Its fieldFlag
            // picks which view and which bean setter receive the content, and a flag with no match
            // is ignored. Other tags get no handling here beyond the super call.
            case 51://服务编辑完选项信息了
                PublishServiceOptionResultBean publishServiceOptionResultBean = (PublishServiceOptionResultBean) eventBean.getObject();
                String fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                String content = publishServiceOptionResultBean.getContent();
                // Each branch updates the view and the bean together. For example, flag
                // "serviceContactsInfoMobile" with some content sets the landline TextView and
                // calls setSeatPhone, so the next commit and getParams see the new value.
                if (fieldFlag.equals("serviceContactsInfoName")) {//姓名
                    mTv_service_contacts_info_name.setText(content);
                    mBaseServiceResultBean.setName(content);
                } else if (fieldFlag.equals("serviceContactsInfoPhone")) {//手机号码
                    mTv_service_contacts_info_phone.setText(content);
                    mBaseServiceResultBean.setPhone(content);
                } else if (fieldFlag.equals("serviceContactsInfoEmail")) {//邮箱地址
                    mTv_service_contacts_info_email.setText(content);
                    mBaseServiceResultBean.setEmail(content);
                } else if (fieldFlag.equals("serviceContactsInfoAddress")) {//地址
                    mTv_service_contacts_info_address.setText(content);
                    mBaseServiceResultBean.setAddress(content);
                } else if (fieldFlag.equals("serviceContactsInfoPost")) {//职务
                    mTv_service_contacts_info_post.setText(content);
                    mBaseServiceResultBean.setDuties(content);
                } else if (fieldFlag.equals("serviceContactsInfoDepartment")) {//部门
                    mTv_service_contacts_info_department.setText(content);
                    mBaseServiceResultBean.setDepartment(content);
                } else if (fieldFlag.equals("serviceContactsInfoMobile")) {//固定电话
                    mTv_service_contacts_info_fixed_phone.setText(content);
                    mBaseServiceResultBean.setSeatPhone(content);
                } else if (fieldFlag.equals("serviceContactsInfoFax")) {//传真号码
                    mTv_service_contacts_info_fax.setText(content);
                    mBaseServiceResultBean.setFax(content);
                }
                break;
        }
    }

    //选择性别点击回调
    @Override
    public void onChoiceSexItemClick(int itemType) {
        // Item types 52 and 53 come from ChoiceSexDf. They are turned into the codes "1" and "-1"
        // stored in the bean, so the display text and the submitted value stay consistent. Other
        // item types change nothing.
        switch (itemType) {
            case 52://性别选择男

                mTv_service_contacts_info_sex.setText("男");
                mBaseServiceResultBean.setSex("1");
                break;
            case 53://性别选择女
                mTv_service_contacts_info_sex.setText("女");
                mBaseServiceResultBean.setSex("-1");
                break;
        }
    }

    /**
     * 联系方式信息填写完成点击提交
     */
    private void commit() {
        // Checks run in a fixed order: sex, name, a phone or landline, address, then the network.
        // The first one that fails shows its toast and returns, so the user sees one message at a
        // time and the dialog never opens while a check fails.
        String sex = mBaseServiceResultBean.getSex();
        if (OtherUtil.ckeckStr(sex).equals("")) {
            showToast("请选择性别");
            return;
        }

        String name = mBaseServiceResultBean.getName();
        if (OtherUtil.ckeckStr(name).equals("")) {
            showToast("请输入姓名");
            return;
        }

        String phone = mBaseServiceResultBean.getPhone();
        String seatPhone = mBaseServiceResultBean.getSeatPhone();
        // Only both numbers being empty blocks the submit. For example, an empty mobile number
        // with a filled landline makes the first operand true and the second false, so the check
        // passes.
        if (OtherUtil.ckeckStr(phone).equals("") && OtherUtil.ckeckStr(seatPhone).equals("")) {
            showToast("请输入手机或固定电话");
            return;
        }

        String address = mBaseServiceResultBean.getAddress();
        if (OtherUtil.ckeckStr(address).equals("")) {
            showToast("请输入联系地址");
            return;
        }

        // The network is checked last, after all the local checks, so that field errors are
        // reported even when offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }

        // The two button labels lead to the two callbacks at the end of the class, which submit
        // with isRelease "1" or "-1". The final true argument is passed through to
        // CommitHintDialogUtil.
        mCommitHintDialogUtil.showCommitHintDialog("提示", "确定要发布吗？", true, "发布", "保存");
    }

    /**
     * 新增服务
     */
    private void addService(final String isRelease) {
        // Creates a new service with a JSON POST. The loading dialog is shown before the body is
        // built, and both callbacks hide it, so it never stays on screen after the request ends.
        mLoadingDialogUtil.showLoading("正在提交...");
        String params = getParams(isRelease);
        OkHttpUtils
                .postString()
                .url("http://api.servicehub.example:8087/app/housekeeper")
                .mediaType(MediaType.parse("application/json"))
                .content(params)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure only shows a toast. The bean keeps its edits and the
                        // screen stays open, so the user can submit again.
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("发布服务，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a result code of 200 counts as success. Any other code leaves the
                        // screen open with the loading dialog hidden.
                        int httpResultCode = checkCode(response);
                        if (httpResultCode == 200) {
                            // isRelease comes from the dialog choice and only selects the toast
                            // text; the value actually sent was put into the body by getParams.
                            if (isRelease.equals("1")) {
                                showToast("发布成功");
                            } else {
                                showToast("保存成功");
                            }
                            myApplication.finishPartActivitys();
                        }
                    }
                });
    }

    /**
     * 修改发布的服务
     */
    private void updateService(final String isRelease) {
        // Updates an existing service. It sends the same JSON body as addService, but as a PUT
        // built with an explicit RequestBody, and only the toast texts differ.
        mLoadingDialogUtil.showLoading("正在提交...");
        String params = getParams(isRelease);
        OkHttpUtils
                .put()
                .url("http://api.servicehub.example:8087/app/housekeeper")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), params))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("修改服务，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        // Hidden before checking the code so that the loading state ends whatever
                        // the server returned.
                        mLoadingDialogUtil.hideHintDialog();
                        int httpResultCode = checkCode(response);
                        if (httpResultCode == 200) {
                            if (isRelease.equals("1")) {
                                showToast("修改成功");
                            } else {
                                showToast("保存成功");
                            }
                            // After a successful update the same registered screens are finished
                            // as after an add.
                            myApplication.finishPartActivitys();
                        }
                    }
                });
    }

    /**
     * 返回服务选项参数
     */
    private String getParams(String isRelease) {
        // Starts from the contact fields and merges one type-specific map chosen by mServiceType.
        // The key sets do not overlap, so putAll adds entries without overwriting any. Only the
        // type maps put "type", so an unmatched service type sends no type key. For example, "3"
        // gives the ten contact keys plus the financing keys with type "3", then isRelease.
        Map<String, String> serviceParams = getServiceContactsParams();
        //投资服务
        if (mServiceType.equals("4")) {
            Map<String, String> map = getInvestmensServiceParams();
            serviceParams.putAll(map);
        } else if (mServiceType.equals("3")) {//融资服务
            Map<String, String> map = getFinancingServiceParams();
            serviceParams.putAll(map);
        } else if (mServiceType.equals("5")) {//孵化中心招商
            Map<String, String> map = getMerchantsServiceParams();
            serviceParams.putAll(map);
        } else if (mServiceType.equals("6")) {//遴选地址
            Map<String, String> map = getProjectChoiceAddressParams();
            serviceParams.putAll(map);
        } else if (mServiceType.equals("2")) {//技术服务
            Map<String, String> map = getTechnicalServiceParams();
            serviceParams.putAll(map);
        } else if (mServiceType.equals("10")) {//诊询专家
            Map<String, String> map = getConsultancyExpertParams();
            serviceParams.putAll(map);
        } else if (mServiceType.equals("9")) {//邀约见面
            Map<String, String> map = getInviteMeetParams();
            serviceParams.putAll(map);
        } else if (mServiceType.equals("8")) {//培训招生
            Map<String, String> map = getTrainRecruitStudentsParams();
            serviceParams.putAll(map);
        } else if (mServiceType.equals("7")) {//业务服务
            Map<String, String> map = getBusinessServiceParams();
            serviceParams.putAll(map);
        }
        // isRelease is put last, after every merge, so no type map can replace it. Gson then turns
        // the flat string map into the JSON object sent by both requests.
        serviceParams.put("isRelease", isRelease);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(serviceParams);
        return jsonStr;
    }

    /**
     * 获取服务的联系方式参数
     */
    private Map<String, String> getServiceContactsParams() {
        // The id is included in every body. For a new service it is null, which is also how the
        // dialog callbacks choose between POST and PUT.
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", mBaseServiceResultBean.getName());
        map.put("phone", mBaseServiceResultBean.getPhone());
        map.put("email", mBaseServiceResultBean.getEmail());
        map.put("sex", mBaseServiceResultBean.getSex());
        map.put("address", mBaseServiceResultBean.getAddress());
        map.put("duties", mBaseServiceResultBean.getDuties());
        map.put("department", mBaseServiceResultBean.getDepartment());
        map.put("seatPhone", mBaseServiceResultBean.getSeatPhone());
        map.put("fax", mBaseServiceResultBean.getFax());
        map.put("id", mBaseServiceResultBean.getId());
        return map;
    }

    /**
     * 获取投资服务参数
     */
    private Map<String, String> getInvestmensServiceParams() {
        Map<String, String> map = new HashMap<String, String>();
        // The cast requires the bean to be an InvestmentServiceResult, which holds when
        // mServiceType is "4" and the previous screen passed the matching subclass.
        InvestmentServiceResultBean.InvestmentServiceResult investmentServiceResult = (InvestmentServiceResultBean.InvestmentServiceResult) mBaseServiceResultBean;
        map.put("title", investmentServiceResult.getTitle());
        map.put("areaCodes", investmentServiceResult.getAreaCodes());
        map.put("tradeCodes", investmentServiceResult.getTradeCodes());
        map.put("amountStart", investmentServiceResult.getAmountStart());
        map.put("amountEnd", investmentServiceResult.getAmountEnd());
        map.put("investmentTerm", investmentServiceResult.getInvestmentTerm());
        map.put("investmentMode", investmentServiceResult.getInvestmentMode());
        map.put("capitalBody", investmentServiceResult.getCapitalBody());
        map.put("capitalSupplement", investmentServiceResult.getCapitalSupplement());
        map.put("capitalSource", investmentServiceResult.getCapitalSource());
        map.put("prophaseCost", investmentServiceResult.getProphaseCost());
        map.put("projectInformation", investmentServiceResult.getProjectInformation());
        map.put("informationSupplement", investmentServiceResult.getInformationSupplement());
        map.put("investmentDescription", investmentServiceResult.getInvestmentDescription());
        map.put("remarks", investmentServiceResult.getRemarks());
        map.put("type", mServiceType);
        return map;
    }

    /**
     * 获取融资服务参数
     */
    private Map<String, String> getFinancingServiceParams() {
        Map<String, String> map = new HashMap<String, String>();
        // The financing fields mirror the investment ones but use the financing term, mode and
        // project description keys.
        FinancingServiceResultBean.FinancingServiceResult financingServiceResult = (FinancingServiceResultBean.FinancingServiceResult) mBaseServiceResultBean;
        map.put("type", mServiceType);
        map.put("title", financingServiceResult.getTitle());
        map.put("areaCodes", financingServiceResult.getAreaCodes());
        map.put("tradeCodes", financingServiceResult.getTradeCodes());
        map.put("amountStart", financingServiceResult.getAmountStart());
        map.put("amountEnd", financingServiceResult.getAmountEnd());
        map.put("financingTerm", financingServiceResult.getFinancingTerm());
        map.put("financingMode", financingServiceResult.getFinancingMode());
        map.put("projectInformation", financingServiceResult.getProjectInformation());
        map.put("informationSupplement", financingServiceResult.getInformationSupplement());
        map.put("projectDescription", financingServiceResult.getProjectDescription());
        map.put("remarks", financingServiceResult.getRemarks());
        return map;
    }

    /**
     * 获取孵化中心招商参数
     */
    private Map<String, String> getMerchantsServiceParams() {
        Map<String, String> map = new HashMap<String, String>();
        // Sends the largest group of keys, including project address, effective period and
        // advantage, alongside the shared title, area and trade codes.
        MerchantsServiceResultBean.MerchantsServiceResult merchantsServiceResult = (MerchantsServiceResultBean.MerchantsServiceResult) mBaseServiceResultBean;
        map.put("type", mServiceType);
        map.put("title", merchantsServiceResult.getTitle());
        map.put("areaCodes", merchantsServiceResult.getAreaCodes());
        map.put("tradeCodes", merchantsServiceResult.getTradeCodes());
        map.put("projectType", merchantsServiceResult.getProjectType());
        map.put("projectStage", merchantsServiceResult.getProjectStage());
        map.put("attractMode", merchantsServiceResult.getAttractMode());
        map.put("modeSupplement", merchantsServiceResult.getModeSupplement());
        map.put("financingModel", merchantsServiceResult.getFinancingModel());
        map.put("financingSupplement", merchantsServiceResult.getFinancingSupplement());
        map.put("investmentMoney", merchantsServiceResult.getInvestmentMoney());
        map.put("expectedIncome", merchantsServiceResult.getExpectedIncome());
        map.put("projectEffective", merchantsServiceResult.getProjectEffective());
        map.put("projectAddress", merchantsServiceResult.getProjectAddress());
        map.put("projectInformation", merchantsServiceResult.getProjectInformation());
        map.put("informationSupplement", merchantsServiceResult.getInformationSupplement());
        map.put("attractDescription", merchantsServiceResult.getAttractDescription());
        map.put("projectAdvantage", merchantsServiceResult.getProjectAdvantage());
        map.put("remarks", merchantsServiceResult.getRemarks());
        return map;
    }

    /**
     * 获取遴选地址参数
     */
    private Map<String, String> getProjectChoiceAddressParams() {
        Map<String, String> map = new HashMap<String, String>();
        ProjectChoiceAddressResultBean.ProjectChoiceAddressResult projectChoiceAddressResult = (ProjectChoiceAddressResultBean.ProjectChoiceAddressResult) mBaseServiceResultBean;
        // siteType is read once up front because it both is sent as its own key and decides which
        // extra keys follow.
        String siteType = projectChoiceAddressResult.getSiteType();
        map.put("type", mServiceType);
        map.put("title", projectChoiceAddressResult.getTitle());
        map.put("areaCodes", projectChoiceAddressResult.getAreaCodes());
        map.put("isRent", projectChoiceAddressResult.getIsRent());
        map.put("price", projectChoiceAddressResult.getPrice());
        map.put("isChat", projectChoiceAddressResult.getIsChat());
        map.put("projectDescription", projectChoiceAddressResult.getProjectDescription());
        map.put("projectEffective", projectChoiceAddressResult.getProjectEffective());
        map.put("totalArea", projectChoiceAddressResult.getTotalArea());
        map.put("imgUrl", projectChoiceAddressResult.getImgUrl());
        map.put("siteType", projectChoiceAddressResult.getSiteType());
        // "1" adds landType and surplusAge; "2" adds assort, workArea, buildType and levelType;
        // "3" adds assort, floor, property and isProperty. Any other value sends only the common
        // fields. For example, siteType "2" adds four keys beyond the shared ones.
        if (siteType.equals("1")) {
            map.put("landType", projectChoiceAddressResult.getLandType());
            map.put("surplusAge", projectChoiceAddressResult.getSurplusAge());
        } else if (siteType.equals("2")) {
            map.put("assort", projectChoiceAddressResult.getAssort());
            map.put("workArea", projectChoiceAddressResult.getWorkArea());
            map.put("buildType", projectChoiceAddressResult.getBuildType());
            map.put("levelType", projectChoiceAddressResult.getLevelType());
        } else if (siteType.equals("3")) {
            map.put("assort", projectChoiceAddressResult.getAssort());
            map.put("floor", projectChoiceAddressResult.getFloor());
            map.put("property", projectChoiceAddressResult.getProperty());
            map.put("isProperty", projectChoiceAddressResult.getIsProperty());
        }
        return map;
    }

    /**
     * 获取技术服务参数
     */
    private Map<String, String> getTechnicalServiceParams() {
        Map<String, String> map = new HashMap<String, String>();
        // This type sends no title key; technologyName and technologyType identify the entry
        // instead.
        TechnicalServiceResultBean.TechnicalServiceResult technicalServiceResult = (TechnicalServiceResultBean.TechnicalServiceResult) mBaseServiceResultBean;
        map.put("type", mServiceType);
        map.put("technologyType", technicalServiceResult.getTechnologyType());
        map.put("technologyName", technicalServiceResult.getTechnologyName());
        map.put("tradeCodes", technicalServiceResult.getTradeCodes());
        map.put("technologySource", technicalServiceResult.getTechnologySource());
        map.put("patentNumber", technicalServiceResult.getPatentNumber());
        map.put("technicalStage", technicalServiceResult.getTechnicalStage());
        map.put("modeCooperation", technicalServiceResult.getModeCooperation());
        map.put("modeSupplement", technicalServiceResult.getModeSupplement());
        map.put("technologyBasic", technicalServiceResult.getTechnologyBasic());
        map.put("remarks", technicalServiceResult.getRemarks());
        return map;
    }

    /**
     * 获取诊询专家参数
     */
    private Map<String, String> getConsultancyExpertParams() {
        Map<String, String> map = new HashMap<String, String>();
        // Consultancy entries send title, consultation type, trade codes and illustration beside
        // the type key.
        ConsultancyExpertResultBean.ConsultancyExpertResult consultancyExpertResult = (ConsultancyExpertResultBean.ConsultancyExpertResult) mBaseServiceResultBean;
        map.put("type", mServiceType);
        map.put("title", consultancyExpertResult.getTitle());
        map.put("consultationType", consultancyExpertResult.getConsultationType());
        map.put("tradeCodes", consultancyExpertResult.getTradeCodes());
        map.put("illustration", consultancyExpertResult.getIllustration());
        return map;
    }

    /**
     * 获取邀约见面服务参数
     */
    private Map<String, String> getInviteMeetParams() {
        Map<String, String> map = new HashMap<String, String>();
        // Invitation entries carry object, way, location and content, and no area or trade codes.
        InviteMeetResultBean.InviteMeetResult inviteMeetResult = (InviteMeetResultBean.InviteMeetResult) mBaseServiceResultBean;
        map.put("type", mServiceType);
        map.put("title", inviteMeetResult.getTitle());
        map.put("invitationObject", inviteMeetResult.getInvitationObject());
        map.put("invitationWay", inviteMeetResult.getInvitationWay());
        map.put("invitationLocation", inviteMeetResult.getInvitationLocation());
        map.put("invitationContent", inviteMeetResult.getInvitationContent());
        return map;
    }

    /**
     * 获取培训招生参数
     */
    private Map<String, String> getTrainRecruitStudentsParams() {
        Map<String, String> map = new HashMap<String, String>();
        // Training entries send the brochure with trade and area codes.
        TrainRecruitStudentsResultBean.TrainRecruitStudentsResult trainRecruitStudentsResult = (TrainRecruitStudentsResultBean.TrainRecruitStudentsResult) mBaseServiceResultBean;
        map.put("type", mServiceType);
        map.put("title", trainRecruitStudentsResult.getTitle());
        map.put("tradeCodes", trainRecruitStudentsResult.getTradeCodes());
        map.put("areaCodes", trainRecruitStudentsResult.getAreaCodes());
        map.put("brochure", trainRecruitStudentsResult.getBrochure());
        return map;
    }

    /**
     * 获取业务服务服务参数
     */
    private Map<String, String> getBusinessServiceParams() {
        Map<String, String> map = new HashMap<String, String>();
        // Business entries need only title, business type and remarks beside the type.
        BusinessServiceResultBean.BusinessServiceResult businessServiceResult = (BusinessServiceResultBean.BusinessServiceResult) mBaseServiceResultBean;
        map.put("type", mServiceType);
        map.put("title", businessServiceResult.getTitle());
        map.put("businessType", businessServiceResult.getBusinessType());
        map.put("remarks", businessServiceResult.getRemarks());
        return map;
    }

    //提示框点击发布的回调
    @Override
    public void onHintDialogCommitClick() {
        // The dialog is hidden first. A null id means the service has never been stored, so it is
        // POSTed; any other id is PUT as an update. Both send isRelease "1".
        mCommitHintDialogUtil.hideHintDialog();
        String id = mBaseServiceResultBean.getId();
        if (id == null) {//添加新发布的服务
            addService("1");
        } else {//修改发布服务
            updateService("1");
        }
    }

    //提示框点击保存的回调
    @Override
    public void onHintDialogCancelClick() {
        // Same routing as publishing, but isRelease "-1" is sent, so the server receives the entry
        // as saved rather than released, and the success toast reads 保存成功.
        String id = mBaseServiceResultBean.getId();
        if (id == null) {//保存新发布的服务
            addService("-1");
        } else {//修改发布服务
            updateService("-1");
        }
    }
}
