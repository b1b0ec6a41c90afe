/*
 * Loads the signed-in user's profile, shows it as an editable list of rows, and sends the edited
 * profile back to the server. initMyView sets up the list and the submit dialog, then calls
 * getUserInfo. When the request succeeds, that call syncs the cached head photo, stores mInfoId
 * and lets initPersonalInfoView rebuild the rows for the account type and audit status. Tapping a
 * row goes through setClickPosition, which records mClickPosition and opens an editor screen.
 * Results come back as event tag 10 or as area result 0x15/0x16, and both paths write into
 * mUserInfo and into the row at mClickPosition. The title-bar submit calls commit, which checks
 * the required fields for the type, sends mUserInfo as JSON in a PUT, and then either shows the
 * review dialog or closes the screen.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;
import com.zentevex.zhizhao.my.adapter.PersonalInfoAdapter;
import com.zentevex.zhizhao.my.bean.PersonalInfoCommitBean;
import com.zentevex.zhizhao.my.bean.PersonalInfoItemBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 个人信息
 * ========================================================================================
 * 审核状态 auditStatus :  2、审核通过，3、审核拒绝，5、认证通过，6、认证部分被拒绝
 * 用户类型 type :  1、个人，2、公司，3，开发区，4、招商局
 * =========================================================================================
 */
public class PersonalInfoActivity extends BaseActivity implements CommitHintDialogUtil.OnHintDialogCommitClickListener {
    /**
     * The list that shows the profile rows, bound by ButterKnife from the layout that initView
     * returns; it is set up in initMyView before any data arrives.
     */
    @BindView(R.id.rv_personal_info)
    public RecyclerView mRv_personal_info;
    /**
     * The refusal banner. Only initPersonalInfoView changes it, making it visible for audit status
     * 3 or 6; for any other status its visibility is left as it already is.
     */
    @BindView(R.id.tv_personal_info_refuse_desc)
    public TextView mTv_personal_info_refuse_desc;
    /**
     * Built over mPersonalInfoItemBeans itself, so every clear, add or setValue on that list shows
     * on screen once notifyDataSetChanged is called.
     */
    private PersonalInfoAdapter mPersonalInfoAdapter;
    /**
     * The server's copy of the profile, which commit later submits. It stays null until
     * getUserInfo succeeds, and both the tag-10 handler and commit refuse to work while it is
     * null. Each edit is written into it as well as into the row text, because commit reads only
     * this object, never the rows.
     */
    private UserInfoBean.UserInfo mUserInfo;
    /**
     * Index of the row tapped last, set in setClickPosition. The tag-10 handler and
     * onActivityResult use it to pick which row gets the returned value, so it has to be set
     * before an editor screen is opened.
     */
    private int mClickPosition;//点击的item
    /**
     * The id of the profile record, taken from the response in getUserInfo. It is passed as
     * "infoId" to the industry and product screens, and is null until a load succeeds.
     */
    private String mInfoId;
    /**
     * The rows behind the adapter. initPersonalInfoView clears and refills this one instance, and
     * the adapter keeps a reference to it, so the field must not be replaced with a new list.
     */
    private List<PersonalInfoItemBean> mPersonalInfoItemBeans = new ArrayList<>();
    /**
     * The dialog shown after a successful submit when the audit status is 1 or 3; this activity is
     * its listener, so a confirm click ends up in onHintDialogCommitClick.
     */
    private CommitHintDialogUtil mCommitHintDialogUtil;

    /**
     * Gives the layout resource used for this screen.
     */
    @Override
    protected int initView() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        // The calls below must stay in this order: the adapter is attached and the dialog listener
        // registered before getUserInfo starts the request whose response fills the list.
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("个人信息");
        initTitleBarRightMenu("提交");
        mPersonalInfoAdapter = new PersonalInfoAdapter(mActivity,mPersonalInfoItemBeans);
        mRv_personal_info.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_personal_info.setAdapter(mPersonalInfoAdapter);
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
        // The request runs asynchronously, so the list stays empty and mUserInfo stays null until
        // the response arrives.
        getUserInfo();//获取用户信息
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            // Back simply closes the screen; unsubmitted edits held in mUserInfo are dropped.
            case R.id.iv_title_bar_back:
                finish();
                break;
            // This is the "提交" menu text that initMyView places on the title bar.
            case R.id.tv_title_bar_right_menu:
                //提交信息
                commit();
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean) {
        super.onEventMainThread(baseEventBean);
        int tag = baseEventBean.getTag();
        switch (tag) {
            case 10:
                //更新用户个人信息回调
                if (mUserInfo == null) {
                    showToast("个人信息错误~~");
                    return;
                }
                // The row changed is the one recorded by setClickPosition, not one looked up by
                // key, so the position must still point at the row whose editor produced this
                // value.
                PersonalInfoItemBean personalInfoItemBean = mPersonalInfoItemBeans.get(mClickPosition);
                PersonalInfoCommitBean personalInfoCommitBean = (PersonalInfoCommitBean) baseEventBean.getObject();
                // The key chooses which setter on mUserInfo receives the value, so commit will
                // send it, and the same value becomes the row text. A key that matches no branch
                // leaves both the model and the rows unchanged.
                String key = personalInfoCommitBean.getKey();
                String value = personalInfoCommitBean.getValue();
                if (key.equals("studioName")) {//工作室名称
                    mUserInfo.setStudioName(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("address")) {//地址
                    mUserInfo.setAddress(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("phone")) {//联系电话
                    mUserInfo.setPhone(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("email")) {//联系邮箱
                    mUserInfo.setEmail(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("studioWebsite")) {//工作室网址
                    mUserInfo.setStudioWebsite(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("description")) {//简介
                    mUserInfo.setDescription(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("logoUrl")) {//LOGO
                    // For the logo, licence and ID uploads the model keeps the URL, but the row
                    // shows only the status text "已上传".
                    mUserInfo.setLogoUrl(value);
                    personalInfoItemBean.setValue("已上传");
                } else if (key.equals("creditCode")) {//社会信用代码
                    mUserInfo.setCreditCode(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("licenseUrl")) {//营业执照
                    mUserInfo.setLicenseUrl(value);
                    personalInfoItemBean.setValue("已上传");
                } else if (key.equals("idphotoFront&idphotoBack")) {//身份证
                    // The combined key carries the front and back photo URLs joined by '&'. For
                    // example, "f.jpg&b.jpg" splits into front "f.jpg" and back "b.jpg". The value
                    // must contain a '&', or reading idPhoto[1] throws
                    // ArrayIndexOutOfBoundsException.
                    String[] idPhoto = value.split("&");
                    mUserInfo.setIdphotoFront(idPhoto[0]);
                    mUserInfo.setIdphotoBack(idPhoto[1]);
                    personalInfoItemBean.setValue("已上传");
                } else if (key.equals("companyName")) {//公司名称
                    mUserInfo.setCompanyName(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("devzoneName")) {//开发区名称
                    mUserInfo.setDevzoneName(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("devzoneWebsite")) {//开发区网址
                    mUserInfo.setDevzoneWebsite(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("companyWebsite")) {//公司网址
                    mUserInfo.setCompanyWebsite(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("totalArea")) {//开发区总面积
                    mUserInfo.setTotalArea(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("lat")) {//开发区纬度
                    mUserInfo.setLat(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("lng")) {//开发区经度
                    mUserInfo.setLng(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("merchantsName")) {//招商局名称
                    mUserInfo.setMerchantsName(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("merchantsWebsite")) {//招商局网址
                    mUserInfo.setMerchantsWebsite(value);
                    personalInfoItemBean.setValue(value);
                } else if (key.equals("realName")) {//法定代表人姓名
                    mUserInfo.setRealName(value);
                    personalInfoItemBean.setValue(value);
                }
                break;
        }
        //更新
        mPersonalInfoAdapter.notifyDataSetChanged();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        // With no network a toast is shown and no request is made, so mUserInfo stays null and the
        // list stays empty.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // The loading dialog is shown before the call and hidden first thing in both
            // callbacks, so it closes whether the request succeeds or fails.
            mLoadingDialogUtil.showLoading("正在加载...");
            // A GET whose query carries the id from getUserId_2; HttpCallBack turns the body into
            // a UserInfoBean before onResponse runs.
            OkHttpUtils
                    .get()
                    .url("http://www.app-server.example:8087/app/userinfo?userId=" + getUserId_2())
                    .build()
                    .execute(new HttpCallBack<UserInfoBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取用户信息失败~~");
                        }

                        @Override
                        public void onResponse(UserInfoBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only code 200 goes on; for any other code this callback does nothing
                            // beyond hiding the loading dialog and calling checkCode.
                            int code = checkCode(response);
                            if (code == 200) {//成功
                                mUserInfo = response.getResult();
                                //检查用户头像信息
                                // 获取个人信息页面返回的头像url
                                String headPhotoUrl = mUserInfo.getHeadPhotoUrl();
                                //从本地获取UserInfo
                                String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                                // The cached profile is stored as JSON under SPUtil.USER_INFO and
                                // is parsed here only so that its head photo URL can be compared
                                // with the server's.
                                UserInfoBean.UserInfo userInfo1 = (new Gson()).fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                                // The cache is updated only when its head photo URL is non-empty
                                // and differs from the one the server returned. It is then saved
                                // back as JSON, and event tag 43 is posted with the new URL. If
                                // the cached URL is empty, nothing is written and no event is
                                // posted.
                                if (!OtherUtil.ckeckStr(userInfo1.getHeadPhotoUrl()).equals("")) {
                                    if (!userInfo1.getHeadPhotoUrl().equals(headPhotoUrl)) {
                                        //如果本地用户的headUrl与个人在个人信息的头像路径不一致则更新本地的头像
                                        userInfo1.setHeadPhotoUrl(headPhotoUrl);
                                        //保存到本地
                                        SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, (new Gson()).toJson(userInfo1));
                                        //通知更新头像
                                        EventBus.getDefault().post(new BaseEventBean(43, headPhotoUrl));
                                    }
                                }
                                // mInfoId is stored before the rows are built, so the industry and
                                // product rows pass the new id as soon as they can be tapped.
                                mInfoId = mUserInfo.getId();
                                //初始化个人信息页面
                                initPersonalInfoView(mUserInfo);
                            }
                        }
                    });
        }
    }

    /**
     * 初始化个人信息页面
     *
     * @param userInfo
     */
    private void initPersonalInfoView(UserInfoBean.UserInfo userInfo) {
        // Clearing first means a second successful load replaces the rows rather than adding to
        // them.
        mPersonalInfoItemBeans.clear();
        //类型
        int type = userInfo.getType();
        //审核认证失败信息
        StringBuffer authenticationFailureDesc = new StringBuffer();
        //拒绝原因，json字符串
        String refuseDesc = userInfo.getRefuseDesc();
        // Each type from 1 to 4 adds its own rows. Any other type adds none, so only the banner
        // logic and the refresh run, and the list stays empty.
        if (type == 1) {//个人
            //工作室名称
            String studioName = userInfo.getStudioName();
            // Each row gets a Chinese label, a display value, a field identifier such as
            // "studioName", a number and a boolean flag. The number is the text length limit (here
            // 50) or -1 for rows that open upload or selection screens. Throughout, the result of
            // ckeckStr is compared with "" to test whether a value is empty.
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("工作室名称", OtherUtil.ckeckStr(studioName), "studioName",
                    50, true));
            //所属区域
            String areaName = userInfo.getAreaName();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("所属区域", OtherUtil.ckeckStr(areaName), "areaName",
                    50, true));
            //工作室地址
            String address = userInfo.getAddress();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("工作室地址", OtherUtil.ckeckStr(address), "address",
                    200, true));
            //联系电话
            String phone = userInfo.getPhone();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("联系电话", OtherUtil.ckeckStr(phone), "phone",
                    15, true));
            //联系邮箱
            String email = userInfo.getEmail();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("联系邮箱", OtherUtil.ckeckStr(email), "email",
                    20, true));
            //工作室网址
            String studioWebsite = userInfo.getStudioWebsite();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("工作室网址", OtherUtil.ckeckStr(studioWebsite), "studioWebsite",
                    100, true));
            //工作室简介
            String description = userInfo.getDescription();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("工作室简介", OtherUtil.ckeckStr(description), "description",
                    200, true));
            //Logo
            String logoUrl = userInfo.getLogoUrl();
            // The logo row shows only "未上传" or "已上传", depending on whether logoUrl is empty; the
            // URL is read from mUserInfo when the row is tapped.
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("Logo上传",
                    OtherUtil.ckeckStr(logoUrl).equals("") ? "未上传" : "已上传", "logoUrl", -1, true));
            //社会信用代码
            String creditCode = userInfo.getCreditCode();
            //营业执照
            String licenseUrl = userInfo.getLicenseUrl();
            //审核状态
            if (userInfo.getAuditStatus() == 6) {//认证被拒绝
                //被拒绝的内容，部分拒绝
                try {
                    // If parsing or a getString call throws, the catch only prints the stack
                    // trace. Any credit-code or licence row not yet added is then missing from the
                    // list, and the rows that follow are still built.
                    JSONObject jsonObject = new JSONObject(refuseDesc);
                    //社会信用代码
                    if (refuseDesc.contains("creditCode") && !OtherUtil.ckeckStr(jsonObject.getString("creditCode")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码",
                                OtherUtil.ckeckStr(jsonObject.getString("creditCode")), "creditCode", 50, userInfo.getAuditStatus() != 5));
                        // The banner piece repeats the reason that the row displays, so the row
                        // text and the banner text agree.
                        authenticationFailureDesc.append("社会信用代码-" + OtherUtil.ckeckStr(jsonObject.getString("creditCode")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码",
                                OtherUtil.ckeckStr(creditCode), "creditCode", 50, userInfo.getAuditStatus() != 5));
                    }

                    //营业执照
                    if (refuseDesc.contains("licenseUrl") && !OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("营业执照", OtherUtil.ckeckStr(
                                jsonObject.getString("licenseUrl")), "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("营业执照-" + OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("营业执照",
                                OtherUtil.ckeckStr(licenseUrl).equals("") ? "未上传" : "已上传", "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userInfo.getAuditStatus() == 5) {//认证通过
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码", OtherUtil.ckeckStr(creditCode), "creditCode", 50, false));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("营业执照", "认证通过", "licenseUrl", -1, true));
            } else {
                // For every other status the `!= 5` flags are true, and the licence row shows only
                // whether a URL is present.
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码", OtherUtil.ckeckStr(creditCode), "creditCode", 50, userInfo.getAuditStatus() != 5));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("营业执照",
                        OtherUtil.ckeckStr(licenseUrl).equals("") ? "未上传" : "已上传", "licenseUrl", -1, userInfo.getAuditStatus() != 5));
            }

            //法定代表人姓名
            String realName = userInfo.getRealName();
            //身份证
            String idphotoFront = userInfo.getIdphotoFront();
            String idphotoBack = userInfo.getIdphotoBack();

            //认证
            if (userInfo.getAuditStatus() == 3) {//拒绝
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", refuseDesc, "realName",
                        10, userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传", refuseDesc, "idCardPic", -1,
                        userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
            } else if (userInfo.getAuditStatus() == 2) {//通过
                // When the audit has passed, the name row gets flag false and the ID row reads
                // "审核通过", another text that setClickPosition checks.
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName",
                        10, false));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传", "审核通过", "idCardPic", -1, true));
            } else {//其他状态
                // Here the flag `status != 2 && status <= 3` is true for 0 and 1 and false above
                // 3. For example, status 5 gives 5 != 2 true but 5 <= 3 false, so the flag is
                // false.
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName",
                        10, userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传",
                        OtherUtil.ckeckStr(idphotoFront).equals("") ? "未上传" : "已上传", "idCardPic", -1,
                        userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
            }

            //所属行业类别
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("所属行业", "", "industryCategory",
                    -1, true));
            //公司产品
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("公司产品", "", "companyProduct",
                    -1, true));
        } else if (type == 2) {//公司
            //公司名称
            String companyName = userInfo.getCompanyName();
            // The company layout repeats the common rows. Unlike type 1, the credit-code row comes
            // before the status branching and can show the refusal text.
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("公司名称", OtherUtil.ckeckStr(companyName), "companyName",
                    50, true));
            //所属区域
            String areaName = userInfo.getAreaName();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("所属区域", OtherUtil.ckeckStr(areaName), "areaName",
                    50, true));
            //公司地址
            String address = userInfo.getAddress();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("公司地址", OtherUtil.ckeckStr(address), "address",
                    200, true));
            //联系电话
            String phone = userInfo.getPhone();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("联系电话", OtherUtil.ckeckStr(phone), "phone",
                    15, true));
            //联系邮箱
            String email = userInfo.getEmail();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("联系邮箱", OtherUtil.ckeckStr(email), "email",
                    20, true));
            //公司网址
            String companyWebsite = userInfo.getCompanyWebsite();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("公司网址", OtherUtil.ckeckStr(companyWebsite), "companyWebsite",
                    100, true));
            //公司简介
            String description = userInfo.getDescription();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("公司简介", OtherUtil.ckeckStr(description), "description",
                    200, true));
            //Logo
            String logoUrl = userInfo.getLogoUrl();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("Logo上传",
                    OtherUtil.ckeckStr(logoUrl).equals("") ? "未上传" : "已上传", "logoUrl", -1, true));
            //社会信用代码
            String creditCode = userInfo.getCreditCode();
            // For status 3 the credit-code row shows the raw refusal text instead of the stored
            // code. Its flag is true for statuses up to 3 except 2, and false for 2, 5 and 6.
            if (userInfo.getAuditStatus() == 3) {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码", refuseDesc, "creditCode",
                        50, userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
            } else {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码", OtherUtil.ckeckStr(creditCode), "creditCode",
                        50, userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
            }

            //营业执照
            String licenseUrl = userInfo.getLicenseUrl();
            //法定代表人姓名
            String realName = userInfo.getRealName();
            //身份证
            String idphotoFront = userInfo.getIdphotoFront();
            String idphotoBack = userInfo.getIdphotoBack();


            //认证
            if (userInfo.getAuditStatus() == 6) {
                try {
                    // A JSONException thrown here or at any later getString skips the rest of this
                    // block, leaving out whichever of the three rows were not yet added.
                    JSONObject jsonObject = new JSONObject(refuseDesc);
                    //营业执照
                    if (refuseDesc.contains("licenseUrl")&&!OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("营业执照", OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")),
                                "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("营业执照-" + OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("营业执照", OtherUtil.ckeckStr(licenseUrl).equals("") ? "未上传" : "已上传",
                                "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                    }

                    //法定代表人姓名
                    if (refuseDesc.contains("realName")&&!OtherUtil.ckeckStr(jsonObject.getString("realName")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(jsonObject.getString("realName")),
                                "realName", 10, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("法定代表人姓名-" + OtherUtil.ckeckStr(jsonObject.getString("realName")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName",
                                10, userInfo.getAuditStatus() != 5));
                    }

                    //身份证
                    if (refuseDesc.contains("idCard")&&!OtherUtil.ckeckStr(jsonObject.getString("idCard")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传", OtherUtil.ckeckStr(jsonObject.getString("idCard"))
                                , "idCardPic", -1, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("身份证上传-" + OtherUtil.ckeckStr(jsonObject.getString("idCard")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传",
                                OtherUtil.ckeckStr(idphotoFront).equals("") ? "未上传" : "已上传", "idCardPic", -1,
                                userInfo.getAuditStatus() != 5));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userInfo.getAuditStatus() == 5) {//认证通过
                // After certification passes, licence and ID rows read "认证通过" and the name row
                // gets flag false.
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("营业执照", "认证通过", "licenseUrl", -1, true));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName", 10, false));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传", "认证通过", "idCardPic", -1, true));
            } else {
                // For every other status the rows show upload status and the stored name, all with
                // flag true because the status is not 5.
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("营业执照", OtherUtil.ckeckStr(licenseUrl).equals("") ? "未上传" : "已上传",
                        "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName",
                        10, userInfo.getAuditStatus() != 5));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传",
                        OtherUtil.ckeckStr(idphotoFront).equals("") ? "未上传" : "已上传", "idCardPic", -1,
                        userInfo.getAuditStatus() != 5));
            }

            //所属行业类别
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("所属行业", "", "industryCategory",
                    -1, true));
            //公司产品
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("公司产品", "", "companyProduct",
                    -1, true));

        } else if (type == 3) {//开发区
            //开发区名称
            String devzoneName = userInfo.getDevzoneName();
            // The development-zone layout adds longitude, latitude and total area rows with a
            // limit of 10. Its licence row is labelled 行政执法资格证 but still uses field "licenseUrl",
            // so setClickPosition treats it like the licence row. No industry or product rows are
            // added for types 3 and 4.
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("开发区名称", OtherUtil.ckeckStr(devzoneName), "devzoneName",
                    50, true));
            //所属区域
            String areaName = userInfo.getAreaName();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("所属区域", OtherUtil.ckeckStr(areaName), "areaName",
                    50, true));
            //开发区地址
            String address = userInfo.getAddress();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("开发区地址", OtherUtil.ckeckStr(address), "address",
                    200, true));
            //联系电话
            String phone = userInfo.getPhone();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("联系电话", OtherUtil.ckeckStr(phone), "phone",
                    15, true));
            //联系邮箱
            String email = userInfo.getEmail();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("联系邮箱", OtherUtil.ckeckStr(email), "email",
                    20, true));
            //开发区简介
            String description = userInfo.getDescription();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("开发区简介", OtherUtil.ckeckStr(description), "description",
                    200, true));
            //开发区网址
            String devzoneWebsite = userInfo.getDevzoneWebsite();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("开发区网址", OtherUtil.ckeckStr(devzoneWebsite), "devzoneWebsite",
                    100, true));
            //经度
            String lng = userInfo.getLng();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("经度", OtherUtil.ckeckStr(lng), "lng",
                    10, true));
            //纬度
            String lat = userInfo.getLat();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("纬度", OtherUtil.ckeckStr(lat), "lat",
                    10, true));
            //开发区总面积
            String totalArea = userInfo.getTotalArea();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("开发区总面积", OtherUtil.ckeckStr(totalArea), "totalArea",
                    10, true));
            //社会信用代码
            String creditCode = userInfo.getCreditCode();
            // This follows the company rule: status 3 shows the raw refusal text in the
            // credit-code row.
            if (userInfo.getAuditStatus() == 3) {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码", refuseDesc, "creditCode",
                        50, userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
            } else {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码", OtherUtil.ckeckStr(creditCode), "creditCode",
                        50, userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
            }

            //行政执法资格证
            String licenseUrl = userInfo.getLicenseUrl();
            //法定代表人姓名
            String realName = userInfo.getRealName();
            //身份证
            String idphotoFront = userInfo.getIdphotoFront();
            String idphotoBack = userInfo.getIdphotoBack();


            // Status 6 here follows the company branch, with only the licence label changed.
            if (userInfo.getAuditStatus() == 6) {
                try {
                    JSONObject jsonObject = new JSONObject(refuseDesc);
                    //行政执法资格证
                    if (refuseDesc.contains("licenseUrl")&&!OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("行政执法资格证", OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")),
                                "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("行政执法资格证-" + OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("行政执法资格证", OtherUtil.ckeckStr(licenseUrl).equals("") ? "未上传" : "已上传",
                                "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                    }

                    //法定代表人姓名
                    if (refuseDesc.contains("realName")&&!OtherUtil.ckeckStr(jsonObject.getString("realName")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(jsonObject.getString("realName")),
                                "realName", 10, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("法定代表人姓名-" + OtherUtil.ckeckStr(jsonObject.getString("realName")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName",
                                10, userInfo.getAuditStatus() != 5));
                    }

                    //身份证
                    if (refuseDesc.contains("idCard")&&!OtherUtil.ckeckStr(jsonObject.getString("idCard")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传", OtherUtil.ckeckStr(jsonObject.getString("idCard"))
                                , "idCardPic", -1, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("身份证上传-" + OtherUtil.ckeckStr(jsonObject.getString("idCard")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传",
                                OtherUtil.ckeckStr(idphotoFront).equals("") ? "未上传" : "已上传", "idCardPic", -1,
                                userInfo.getAuditStatus() != 5));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userInfo.getAuditStatus() == 5) {
                // After certification passes, the rows read the same way as in the company branch.
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("行政执法资格证", "认证通过", "licenseUrl", -1, true));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName", 10, false));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传", "认证通过", "idCardPic", -1, true));
            } else {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("行政执法资格证", OtherUtil.ckeckStr(licenseUrl).equals("") ? "未上传" : "已上传",
                        "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName",
                        10, userInfo.getAuditStatus() != 5));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传",
                        OtherUtil.ckeckStr(idphotoFront).equals("") ? "未上传" : "已上传", "idCardPic", -1,
                        userInfo.getAuditStatus() != 5));
            }


        } else if (type == 4) {//招商局
            //招商局名称
            String merchantsName = userInfo.getMerchantsName();
            // The investment-bureau layout has name, area, address, contact, description and
            // website rows, followed by the same credit-code and certification rows as type 3.
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("招商局名称", OtherUtil.ckeckStr(merchantsName), "merchantsName",
                    50, true));
            //所属区域
            String areaName = userInfo.getAreaName();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("所属区域", OtherUtil.ckeckStr(areaName), "areaName",
                    50, true));
            //招商局地址
            String address = userInfo.getAddress();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("招商局地址", OtherUtil.ckeckStr(address), "address",
                    200, true));
            //联系电话
            String phone = userInfo.getPhone();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("联系电话", OtherUtil.ckeckStr(phone), "phone",
                    15, true));
            //联系邮箱
            String email = userInfo.getEmail();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("联系邮箱", OtherUtil.ckeckStr(email), "email",
                    20, true));
            //招商局简介
            String description = userInfo.getDescription();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("招商局简介", OtherUtil.ckeckStr(description), "description",
                    200, true));
            //招商局网址
            String merchantsWebsite = userInfo.getMerchantsWebsite();
            mPersonalInfoItemBeans.add(new PersonalInfoItemBean("招商局网址", OtherUtil.ckeckStr(merchantsWebsite), "merchantsWebsite",
                    100, true));
            //社会信用代码
            String creditCode = userInfo.getCreditCode();
            // Status 3 shows the raw refusal text in the credit-code row, as for types 2 and 3.
            if (userInfo.getAuditStatus() == 3) {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码", refuseDesc, "creditCode",
                        50, userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
            } else {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("社会信用代码", OtherUtil.ckeckStr(creditCode), "creditCode",
                        50, userInfo.getAuditStatus() != 2 && userInfo.getAuditStatus() <= 3));
            }

            //行政执法资格证
            String licenseUrl = userInfo.getLicenseUrl();
            //法定代表人姓名
            String realName = userInfo.getRealName();
            //身份证
            String idphotoFront = userInfo.getIdphotoFront();
            String idphotoBack = userInfo.getIdphotoBack();


            // The handling of the partial refusal is the same as in the type 3 branch.
            if (userInfo.getAuditStatus() == 6) {
                try {
                    JSONObject jsonObject = new JSONObject(refuseDesc);
                    //行政执法资格证
                    if (refuseDesc.contains("licenseUrl")&&!OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("行政执法资格证", OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")),
                                "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("行政执法资格证-" + OtherUtil.ckeckStr(jsonObject.getString("licenseUrl")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("行政执法资格证", OtherUtil.ckeckStr(licenseUrl).equals("") ? "未上传" : "已上传",
                                "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                    }

                    //法定代表人姓名
                    if (refuseDesc.contains("realName")&&!OtherUtil.ckeckStr(jsonObject.getString("realName")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(jsonObject.getString("realName")),
                                "realName", 10, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("法定代表人姓名-" + OtherUtil.ckeckStr(jsonObject.getString("realName")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName),
                                "realName", 10, userInfo.getAuditStatus() != 5));
                    }

                    //身份证
                    if (refuseDesc.contains("idCard")&&!OtherUtil.ckeckStr(jsonObject.getString("idCard")).equals("")) {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传", OtherUtil.ckeckStr(jsonObject.getString("idCard"))
                                , "idCardPic", -1, userInfo.getAuditStatus() != 5));
                        authenticationFailureDesc.append("身份证上传-" + OtherUtil.ckeckStr(jsonObject.getString("idCard")) + " ");
                    } else {
                        mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传",
                                OtherUtil.ckeckStr(idphotoFront).equals("") ? "未上传" : "已上传", "idCardPic", -1,
                                userInfo.getAuditStatus() != 5));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (userInfo.getAuditStatus() == 5) {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("行政执法资格证", "认证通过", "licenseUrl", -1, true));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName", 10, false));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传", "认证通过", "idCardPic", -1, true));
            } else {
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("行政执法资格证", OtherUtil.ckeckStr(licenseUrl).equals("") ? "未上传" : "已上传",
                        "licenseUrl", -1, userInfo.getAuditStatus() != 5));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("法定代表人姓名", OtherUtil.ckeckStr(realName), "realName",
                        10, userInfo.getAuditStatus() != 5));
                mPersonalInfoItemBeans.add(new PersonalInfoItemBean("身份证上传",
                        OtherUtil.ckeckStr(idphotoFront).equals("") ? "未上传" : "已上传", "idCardPic", -1,
                        userInfo.getAuditStatus() != 5));
            }

        }

        //显示审核失败原因
        if (userInfo.getAuditStatus() == 3) {//拒绝
            // For status 3 the banner shows refuseDesc as it is. For status 6 it shows the pieces
            // gathered above, which leaves only the prefix when no field had a non-empty reason.
            mTv_personal_info_refuse_desc.setVisibility(View.VISIBLE);
            mTv_personal_info_refuse_desc.setText("该账号审核失败，失败原因：" + refuseDesc);
        } else if (userInfo.getAuditStatus() == 6) {
            mTv_personal_info_refuse_desc.setVisibility(View.VISIBLE);
            mTv_personal_info_refuse_desc.setText("该账号审核失败，失败原因：" + authenticationFailureDesc.toString());
        }


        //更新
        mPersonalInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the profile id from the last successful load, or null before one.
     */
    public String getmInfoId() {
        return mInfoId;
    }

    /**
     * 点击
     *
     * @param position
     * @param personalInfoItemBean
     */
    public void setClickPosition(int position, PersonalInfoItemBean personalInfoItemBean) {
        // The position is stored first, because every result path below relies on it to find which
        // row to update.
        mClickPosition = position;
        String fieldName = personalInfoItemBean.getFieldName();
        String value = personalInfoItemBean.getValue();
        String key = personalInfoItemBean.getKey();
        int maxLength = personalInfoItemBean.getMaxLength();
        Bundle bundle = new Bundle();
        if (fieldName.equals("licenseUrl")) {//营业执照
            // The licence URL is read from mUserInfo, not from the row, because the row holds a
            // status text or a refusal reason. isCanEdit is true only when the row reads "认证通过" or
            // "审核通过", and the user type is passed as text, such as "2".
            bundle.putString("licenseUrl", OtherUtil.ckeckStr(mUserInfo.getLicenseUrl()));
            bundle.putBoolean("isCanEdit", value.equals("认证通过") || value.equals("审核通过") ? true : false);
            bundle.putString("userType", String.valueOf(mUserInfo.getType()));
            startActivity(UploadLicenseActivity.class, bundle);
        } else if (fieldName.equals("logoUrl")) {//logo
            // The logo screen gets the stored URL; an empty string goes through when none has been
            // uploaded yet.
            bundle.putString("logoUrl", OtherUtil.ckeckStr(mUserInfo.getLogoUrl()));
            startActivity(UploadLogoActivity.class, bundle);
        } else if (fieldName.equals("idCardPic")) {//身份证
            String[] split = value.split(":");
            // Both photo URLs come from mUserInfo. isCanEdit follows the same rule as for the
            // licence row, based on the row text.
            bundle.putString("idphotoFront", OtherUtil.ckeckStr(mUserInfo.getIdphotoFront()));
            bundle.putString("idphotoBack", OtherUtil.ckeckStr(mUserInfo.getIdphotoBack()));
            bundle.putBoolean("isCanEdit", value.equals("认证通过") || value.equals("审核通过") ? true : false);
            startActivity(IdCardUploadActivity.class, bundle);
        } else if (fieldName.endsWith("industryCategory")) {//所属行业
            bundle.putString("infoId", getmInfoId());
            startActivity(TheIndustryCategoryActivity.class, bundle);
        } else if (fieldName.endsWith("companyProduct")) {//公司产品
            bundle.putString("infoId", getmInfoId());
            startActivity(CompanyProductActivity.class, bundle);
        } else if (fieldName.equals("phone")) {//联系方式
            // An empty phone row gives a toast and opens nothing; otherwise the update screen gets
            // the current number.
            if (value.equals("")) {
                showToast("当前账号暂不支持修改联系方式~~");
            } else {
                bundle.putString("phone", value);
                startActivity(UpdatePhoneActivity.class, bundle);
            }
        } else if (fieldName.equals("areaName")) {//所属区域
            // The area chooser is started for result code 0x15, and onActivityResult applies its
            // answer only when it returns 0x16.
            bundle.putBoolean("isSelectEnd", true);
            bundle.putBoolean("setUserTheArea", true);
            startActivityForResult(ChoiceTheAreaActivity.class, bundle, 0x15);
        } else {
            // The rest are text fields edited in UpdateUserInfoActivity. Credit code and
            // legal-representative name take their values from mUserInfo, because their rows may
            // be showing a refusal reason instead of the stored value.
            if (fieldName.equals("creditCode")) {//社会信用代码
                bundle.putString("value", mUserInfo.getCreditCode());
            } else if (fieldName.equals("realName")) {//法定代表人姓名
                bundle.putString("value", mUserInfo.getRealName());
            }else{
                bundle.putString("value", value);
            }
            // Key, field name and length limit are passed on. The tag-10 event handler later
            // writes a returned value into the row at mClickPosition.
            bundle.putString("key", key);
            bundle.putString("fieldName", fieldName);
            bundle.putInt("maxLength", maxLength);
            startActivity(UpdateUserInfoActivity.class, bundle);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: request 0x15 is the area chooser and 0x16 its result, and any
        // other pair is ignored. All four extras are read from data.
        if (requestCode == 0x15 && resultCode == 0x16) {
            String choiceFirstTheAreaId = data.getStringExtra("choiceFirstTheAreaId");
            String choiceSecondTheAreaId = data.getStringExtra("choiceSecondTheAreaId");
            String choiceThirdTheAreaId = data.getStringExtra("choiceThirdTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            //重新设置user信息
            mUserInfo.setProvinceId(choiceFirstTheAreaId);
            mUserInfo.setCityId(choiceSecondTheAreaId);
            // An empty third-level id falls back to the second level. For example, first "p1",
            // second "c1", third "" gives provinceId "p1", cityId "c1" and areaId "c1".
            mUserInfo.setAreaId(choiceThirdTheAreaId.equals("") ? choiceSecondTheAreaId : choiceThirdTheAreaId);
            mUserInfo.setAreaName(choiceTheAreaDetail);
            // The row at mClickPosition is the area row tapped before the chooser opened, and it
            // now shows the full area text.
            PersonalInfoItemBean personalInfoItemBean = mPersonalInfoItemBeans.get(mClickPosition);
            personalInfoItemBean.setValue(choiceTheAreaDetail);
            //更新
            mPersonalInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 提交信息
     */
    private void commit() {
        //判断网络
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            // Checks run in order: network, then a loaded profile, then fields for the type, then
            // common fields. The first one that fails shows a toast and returns before any request
            // is made.
            showToast("网络无连接，请检查~~");
        } else if (mUserInfo == null) {
            showToast("数据错误，请返回重试~~");
        } else {
            //检查为空字段
            //用户类型 type :  1、个人，2、公司，3，开发区，4、招商局
            int type = mUserInfo.getType();
            // The request body is built as a string map and sent as JSON; each per-type case adds
            // its own fields before the common ones.
            Map<String, String> map = new HashMap<>();
            switch (type) {
                case 1://个人
                    // Only the first missing field is reported. A personal account needs a studio
                    // name and address, but not a credit code.
                    if (OtherUtil.ckeckStr(mUserInfo.getStudioName()).equals("")) {
                        showToast("请输入工作室名称");
                        return;
                    } else if (OtherUtil.ckeckStr(mUserInfo.getAddress()).equals("")) {
                        showToast("请输入工作室地址");
                        return;

                    }
                    // Type 1 sends studio name, studio website and logo; address, description and
                    // the rest go in with the common fields below.
                    map.put("studioName", mUserInfo.getStudioName());
                    map.put("studioWebsite", mUserInfo.getStudioWebsite());
                    map.put("logoUrl", mUserInfo.getLogoUrl());
                    break;
                case 2://公司
                    // Company, development-zone and bureau accounts also need a credit code before
                    // submitting.
                    if (OtherUtil.ckeckStr(mUserInfo.getCompanyName()).equals("")) {
                        showToast("请输入公司名称");
                        return;
                    } else if (OtherUtil.ckeckStr(mUserInfo.getAddress()).equals("")) {
                        showToast("请输入公司地址");
                        return;
                    } else if (OtherUtil.ckeckStr(mUserInfo.getCreditCode()).equals("")) {
                        showToast("请输入社会信用代码");
                        return;
                    }
                    map.put("companyName", mUserInfo.getCompanyName());
                    map.put("companyWebsite", mUserInfo.getCompanyWebsite());
                    map.put("logoUrl", mUserInfo.getLogoUrl());
                    break;
                case 3://开发区
                    if (OtherUtil.ckeckStr(mUserInfo.getDevzoneName()).equals("")) {
                        showToast("请输入开发区名称");
                        return;
                    } else if (OtherUtil.ckeckStr(mUserInfo.getAddress()).equals("")) {
                        showToast("请输入开发区地址");
                        return;
                    } else if (OtherUtil.ckeckStr(mUserInfo.getCreditCode()).equals("")) {
                        showToast("请输入社会信用代码");
                        return;
                    }
                    // A development zone also sends its coordinates and total area; the bureau
                    // case below sends only its name and website.
                    map.put("devzoneName", mUserInfo.getDevzoneName());
                    map.put("devzoneWebsite", mUserInfo.getDevzoneWebsite());
                    map.put("lat", mUserInfo.getLat());
                    map.put("lng", mUserInfo.getLng());
                    map.put("totalArea", mUserInfo.getTotalArea());
                    break;
                case 4://招商局
                    if (OtherUtil.ckeckStr(mUserInfo.getMerchantsName()).equals("")) {
                        showToast("请输入招商局名称");
                        return;
                    } else if (OtherUtil.ckeckStr(mUserInfo.getAddress()).equals("")) {
                        showToast("请输入招商局地址");
                        return;
                    } else if (OtherUtil.ckeckStr(mUserInfo.getCreditCode()).equals("")) {
                        showToast("请输入社会信用代码");
                        return;
                    }
                    map.put("merchantsName", mUserInfo.getMerchantsName());
                    map.put("merchantsWebsite", mUserInfo.getMerchantsWebsite());
                    break;
            }
            //通用字段的判断
            if (OtherUtil.ckeckStr(mUserInfo.getAreaName()).equals("")) {
                showToast("请选择所属区域");
                return;
            } else if (OtherUtil.ckeckStr(mUserInfo.getEmail()).equals("")) {
                showToast("请输入联系邮箱");
                return;
            }
            // The common fields are added for every type, with values read straight from
            // mUserInfo, so values typed in the editors since loading are sent here.
            map.put("provinceId", mUserInfo.getProvinceId());
            map.put("cityId", mUserInfo.getCityId());
            // idCard is always sent as an empty string.
            map.put("idCard", "");
            map.put("areaId", mUserInfo.getAreaId());
            map.put("address", mUserInfo.getAddress());
            map.put("phone", mUserInfo.getPhone());
            map.put("email", mUserInfo.getEmail());
            map.put("description", mUserInfo.getDescription());
            //通用
            map.put("licenseUrl", mUserInfo.getLicenseUrl());
            map.put("creditCode", mUserInfo.getCreditCode());
            map.put("idphotoFront", mUserInfo.getIdphotoFront());
            map.put("idphotoBack", mUserInfo.getIdphotoBack());
            map.put("realName", mUserInfo.getRealName());
            // The user id is added last so the server knows whose record to update.
            map.put("userId", getUserId_2());

            //开始提交
            mLoadingDialogUtil.showLoading("正在提交...");
            // The whole map becomes a JSON object that forms the body of the PUT request, with
            // content type application/json.
            String requestJSON = (new Gson()).toJson(map);
            OkHttpUtils
                    .put()
                    .url("http://www.app-server.example:8087/app/user")
                    .requestBody(RequestBody.create(MediaType.parse("application/json"), requestJSON))
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure only a toast is shown, the screen stays open, and the
                            // edits remain in mUserInfo for another try.
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("请求失败~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            if (code == 200) {
                                // After a successful submit, audit status 1 or 3 gets the review
                                // notice dialog, whose confirm closes the screen. Any other status
                                // closes the screen at once. The status checked is the one loaded
                                // earlier, since the profile is not fetched again.
                                if (mUserInfo.getAuditStatus() == 1 || mUserInfo.getAuditStatus() == 3) {
                                    mCommitHintDialogUtil.showCommitHintDialog("提示", "您的信息已经修改，我们会在5个工作日内对您进行审核", false,
                                            "确定",
                                            null);
                                } else {
                                    finish();
                                }
                            }
                        }
                    });
        }
    }


    @Override
    public void onHintDialogCommitClick() {
        // The dialog is hidden before finish so it is gone when the screen closes.
        mCommitHintDialogUtil.hideHintDialog();
        finish();
    }

    @Override
    public void onHintDialogCancelClick() {

    }
}
