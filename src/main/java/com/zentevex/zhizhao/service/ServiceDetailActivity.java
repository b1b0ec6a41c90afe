/*
 * Shows one published service as a scrolling list of label and value rows loaded from the server,
 * followed by a contact section whose content depends on the launch mode, login state and the
 * stored user's audit status. initMyView reads the intent extras, builds the adapter and share
 * dialog, then calls getServiceDetail. That request hands the response to one parse method chosen
 * by the numeric service type, then either loads contacts or appends a single placeholder row.
 * Every parse method and the contact loader append to the one list that backs the adapter, so rows
 * appear in the order these steps run. The title-bar share button leads, through a
 * storage-permission check, to a dialog whose items share to WeChat or QQ, add a favourite or open
 * a report screen; checkFriendRelation opens a private chat when the server confirms a friendship.
 */
package com.zentevex.zhizhao.service;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.constant.URL;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.service.newBean.ContactsInfoResultBean;
import com.zentevex.zhizhao.service.newBean.ServiceDetailItemBean;
import com.zentevex.zhizhao.service.newBean.ServiceDetailResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.ShareDf;

import io.rong.imkit.RongIM;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Also acts as the share dialog's item listener and as the UMeng share callback, so both the
 * dialog clicks and the outcome of ShareAction.share() are handled by methods of this activity.
 */
public class ServiceDetailActivity extends BaseActivity implements ShareDf.OnShareItemClickLitener, UMShareListener {
    @BindView(R.id.rv_service_detail)
    public RecyclerView mRv_service_detail;
    private ShareDf mShareDf;
    private ShareAction mShareAction;
    /**
     * Single list shared with the adapter. Parse methods and the contact loader only append to it,
     * and the tag 13 event removes its last element, so the on-screen order is the order those
     * calls run: detail rows first, contact rows last.
     */
    private List<ServiceDetailItemBean> mServiceDetailItemBeans = new ArrayList<>();
    private ServiceDetailAdapter mServiceDetailAdapter;
    /**
     * Taken from the "id" extra and reused in the detail query, the contacts query, the share
     * link, the favourite request body and the report bundle.
     */
    private String mServiceId;
    /**
     * Created in initMyView with the pattern "0.00", so amounts always show two decimals: 12.5
     * becomes "12.50", 3 becomes "3.00".
     */
    private DecimalFormat mDecimalFormat;
    /**
     * From the "fromType" extra, defaulting to -1 when absent. Only 58 and 59 are compared. Every
     * value other than 58 is treated like 59 for the adapter and the share dialog, but only an
     * exact 59 passes publisher data to the adapter.
     */
    private int mFromType;
    /**
     * Sent as the type query parameter and as a share-link segment, and parsed with
     * Integer.parseInt to choose a parser, so it has to hold a decimal number.
     */
    private String mServiceType;
    /**
     * Null until a parse method runs. The report item uses a non-null value as the sign that
     * details have loaded, and the share link uses it as its title.
     */
    private String mServiceTitle;
    /**
     * Passed as the creator query parameter of the detail request and as the last segment of the
     * share link.
     */
    private String mCreator;

    @Override
    protected int initView() {
        return R.layout.activity_service_detail2;
    }

    /**
     * Setup order: the adapter is attached to the list and mDecimalFormat is created before
     * getServiceDetail starts, because the response handler formats amounts with mDecimalFormat
     * and fills the adapter's list.
     */
    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("服务详情");

        Intent serviceDetailIntent = getIntent();
        mServiceId = serviceDetailIntent.getStringExtra("id");
        mServiceType = serviceDetailIntent.getStringExtra("serviceType");
        mCreator = serviceDetailIntent.getStringExtra("creator");
        mFromType = serviceDetailIntent.getIntExtra("fromType", -1);
        boolean auditState = serviceDetailIntent.getBooleanExtra("auditState", false);

        // The share icon, the only way to open the share dialog, is added to the title bar only
        // when the "auditState" extra is true; it defaults to false when missing.
        if (auditState) {
            initTitleBarRightSecondMenu(R.drawable.icon_share);
        }

        // The adapter receives 58 only for that exact launch mode and 59 for anything else,
        // including the -1 default.
        if (mFromType == 58) {
            mServiceDetailAdapter = new ServiceDetailAdapter(mActivity, mServiceDetailItemBeans, 58);
        } else {
            mServiceDetailAdapter = new ServiceDetailAdapter(mActivity, mServiceDetailItemBeans, 59);
        }
        mRv_service_detail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_service_detail.setAdapter(mServiceDetailAdapter);

        mShareDf = new ShareDf();
        // Favourite and report items are turned on in the share dialog for every mode except 58,
        // so in that mode the dialog offers only the sharing entries.
        if (mFromType != 58) {
            mShareDf.setmIsShowCollection(true);
            mShareDf.setmIsShowReport(true);
        }
        mShareDf.setOnShareItemClickLitener(this);
        mShareAction = new ShareAction(mActivity);
        mDecimalFormat = new DecimalFormat("0.00");
        getServiceDetail(mServiceId, mServiceType, mCreator);
    }

    /**
     * Share opens the dialog only when WRITE_EXTERNAL_STORAGE is already granted. Otherwise the
     * permission is requested and the dialog is shown later from onRequestPermissionsResult if the
     * user grants it.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_right_second_menu://分享
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mShareDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.iv_title_bar_back://返回
                finish();
                break;
        }
    }

    /**
     * Handles tag 13 by rebuilding the contact section. The last row is dropped, then the stored
     * user info JSON is read again. A status of 5 triggers a full contact load; any other status
     * appends the placeholder row. Other tags get only the super handling.
     */
    @Override
    public void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 13:
                // The size check keeps remove from being called on an empty list, which would
                // throw IndexOutOfBoundsException.
                if (mServiceDetailItemBeans.size() > 0) {
                    mServiceDetailItemBeans.remove(mServiceDetailItemBeans.size() - 1);
                }
                // The user info is kept as a JSON string in shared preferences under
                // SPUtil.USER_INFO and parsed with Gson each time it is needed.
                String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                if (userInfo.getAuditStatus() != 5) {
                    mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "账号认证通过后可见", ""));
                    mServiceDetailAdapter.notifyDataSetChanged();
                } else {
                    getServiceContactsInfo();
                }
                break;
        }
    }

    /**
     * Loads the service record and builds every row on the screen. Returns early with a toast when
     * offline. Otherwise it shows the loading dialog and sends an asynchronous GET. On code 200 it
     * calls the parser for types 2 to 10; a type outside that range adds no detail rows but still
     * runs the contact step. Example: type "3" runs parseFinancingServiceDetail, then the contact
     * branch below.
     */
    private void getServiceDetail(String id, final String serviceType, final String creator) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        // Query values are joined into the URL as they are. With id "17", type "4" and creator
        // "u9" the query ends with ?id=17&type=4&creator=u9.
        OkHttpUtils.get()
                .url("http://www.app-host.example:8087/app/index/housekeeper?id=" + id + "&type=" + serviceType + "&creator=" + creator)
                .build()
                .execute(new HttpCallBack<ServiceDetailResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("服务详情，请求失败");
                    }

                    @Override
                    public void onResponse(ServiceDetailResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a code of 200 builds rows. For any other code nothing is appended,
                        // the adapter is not refreshed and the list stays as it was.
                        int code = checkCode(response);
                        if (code == 200) {
                            switch (Integer.parseInt(serviceType)) {
                                case 2://解析技术服务详细信息
                                    parseTechnicalServiceDetail(response);
                                    break;
                                case 3://解析融资服务详细信息
                                    parseFinancingServiceDetail(response);
                                    break;
                                case 4://解析投资服务详细信息
                                    parseInvestmentServiceDetail(response);
                                    break;
                                case 5://解析招商服务详细信息
                                    parseMerchansServiceDetail(response);
                                    break;
                                case 6://解析项目选址服务详细信息
                                    parseProjectChoiceAddressDetail(response);
                                    break;
                                case 7://解析工商财务服务详细信息
                                    parseBusinessServiceDetail(response);
                                    break;
                                case 8://解析培训招生 服务详情
                                    parseTrainRecruitStudentDetail(response);
                                    break;
                                case 9://解析邀约会见服务
                                    parseInviteMeetDetail(response);
                                    break;
                                case 10://解析专家咨询服务
                                    parseConsultancyExpertDetail(response);
                                    break;
                            }

                            // In mode 59 the adapter also gets the publisher, the other
                            // housekeeper data and the friendship flag from the same response,
                            // before any contact rows are added.
                            if (mFromType == 59) {
                                ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
                                ServiceDetailResultBean.OtherHousekeeperVo otherHousekeeperVo = result.getOtherHousekeeperVo();
                                ServiceDetailResultBean.PublisherVo publisherVo = result.getPublisherVo();
                                mServiceDetailAdapter.setOtherHousekeeperVo(otherHousekeeperVo);
                                mServiceDetailAdapter.setPublisherVo(publisherVo);
                                mServiceDetailAdapter.setIsFriend(result.getIsFriend());
                            }

                            // Mode 58 loads contacts with no login or audit check. Every other
                            // mode needs a logged-in user (getUserId_2 non-null) and a stored
                            // audit status of 5; otherwise it appends one placeholder row. The
                            // parse methods never refresh the adapter, so each branch here ends in
                            // notifyDataSetChanged, either directly or in the contacts response.
                            if (mFromType == 58) {
                                getServiceContactsInfo();//获取联系人信息
                            } else {
                                if (getUserId_2() == null) {//用户未登录
                                    mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "会员数据，请先登录", ""));
                                    mServiceDetailAdapter.notifyDataSetChanged();
                                } else {
                                    // Same stored-user check as the tag 13 event handler. Only
                                    // audit status 5 reveals real contact data.
                                    String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                                    UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                                    if (userInfo.getAuditStatus() != 5) {
                                        mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "账号认证通过后可见", ""));
                                        mServiceDetailAdapter.notifyDataSetChanged();
                                    } else {
                                        getServiceContactsInfo();//获取联系人信息
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the contact fields for mServiceId and appends them under the contact heading. On
     * code 200, name, mobile and address rows are always added, and email, duties, department,
     * landline and fax are added only when their checked text is non-empty. The adapter is
     * refreshed after any response, so detail rows already appended also become visible when the
     * code is not 200.
     */
    private void getServiceContactsInfo() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get()
                .url("http://www.app-host.example:8087/app/authc/basic/contacts?id=" + mServiceId)
                .build()
                .execute(new HttpCallBack<ContactsInfoResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("联系人信息，请求失败");
                    }

                    @Override
                    public void onResponse(ContactsInfoResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        int code = checkCode(response);
                        if (code == 200) {
                            ContactsInfoResultBean.ContactsInfoBean result = response.getResult();
                            String name = result.getName();
                            String phone = result.getPhone();
                            String email = result.getEmail();
                            String address = result.getAddress();
                            String duties = result.getDuties();
                            String department = result.getDepartment();
                            String seatPhone = result.getSeatPhone();
                            String fax = result.getFax();

                            mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "姓名：", OtherUtil.ckeckStr(name)));
                            mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "手机：", OtherUtil.ckeckStr(phone)));
                            // Optional fields are skipped when OtherUtil.ckeckStr returns an empty
                            // string, so a blank email produces no row rather than an empty one.
                            if (!OtherUtil.ckeckStr(email).equals("")) {
                                mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "邮箱：", OtherUtil.ckeckStr(email)));
                            }
                            mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "联系地址：", OtherUtil.ckeckStr(address)));
                            if (!OtherUtil.ckeckStr(duties).equals("")) {
                                mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "职务：", OtherUtil.ckeckStr(duties)));
                            }
                            if (!OtherUtil.ckeckStr(department).equals("")) {
                                mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "部门：", OtherUtil.ckeckStr(department)));
                            }
                            if (!OtherUtil.ckeckStr(seatPhone).equals("")) {
                                mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "固定电话：", OtherUtil.ckeckStr(seatPhone)));
                            }
                            if (!OtherUtil.ckeckStr(fax).equals("")) {
                                mServiceDetailItemBeans.add(new ServiceDetailItemBean("联系人信息", "传真：", OtherUtil.ckeckStr(fax)));
                            }
                        }
                        // Runs outside the code check, so every response path, success or not,
                        // refreshes the list.
                        mServiceDetailAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 解析投资服务详细信息
     */
    private void parseInvestmentServiceDetail(ServiceDetailResultBean response) {
        // Appends the basic rows in a fixed order, then the optional material rows, the
        // description and the remarks. Example: amountStart 12.5 and amountEnd 30 give
        // "12.50万元~30.00万元". investmentMode and capitalBody are passed to OtherUtil as raw
        // strings.
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        // Set before any row is built, so the report item and share title have a value once this
        // parser has run.
        mServiceTitle = housekeeperVo.getTitle();

        String title = housekeeperVo.getTitle();
        String areaName = housekeeperVo.getAreaName();
        String tradeName = housekeeperVo.getTradeName();
        double amountStart = housekeeperVo.getAmountStart();
        double amountEnd = housekeeperVo.getAmountEnd();
        String investmentTerm = housekeeperVo.getInvestmentTerm();
        String investmentMode = housekeeperVo.getInvestmentMode();
        String capitalBody = housekeeperVo.getCapitalBody();
        String capitalSource = housekeeperVo.getCapitalSource();
        String prophaseCost = housekeeperVo.getProphaseCost();
        String projectInformation = housekeeperVo.getProjectInformation();
        String investmentDescription = housekeeperVo.getInvestmentDescription();
        String remarks = housekeeperVo.getRemarks();
        String informationSupplement = housekeeperVo.getInformationSupplement();
        String amountStartStr = mDecimalFormat.format(amountStart);
        String amountEndStr = mDecimalFormat.format(amountEnd);

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "投资意向标题：", OtherUtil.ckeckStr(title)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "投资地区：", OtherUtil.ckeckStr(areaName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "投资行业：", OtherUtil.ckeckStr(tradeName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "投资额度：", amountStartStr + "万元~" + amountEndStr + "万元"));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "投资期限：", investmentTerm + "年"));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "合作方式：", OtherUtil.getCooperationWayByIndex(investmentMode)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "资金主体：", OtherUtil.getCapitalSubjectByIndex(capitalBody)));
        // capitalSource and prophaseCost arrive as 1-based numeric strings and are shifted to
        // 0-based indexes, e.g. "2" becomes index 1. Non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "资金来源：", OtherUtil.getCapitalFromByIndex(Integer.parseInt(capitalSource) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "前期费用：", OtherUtil.getProphaseCostByIndex(Integer.parseInt(prophaseCost) - 1)));
        // The materials row is decoded from the same projectInformation string by
        // OtherUtil.getProvideDatas, and only when that string is non-empty. The supplement text
        // after it gets its own heading.
        if (!OtherUtil.ckeckStr(projectInformation).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "需提供资料：", OtherUtil.getProvideDatas(projectInformation)));
        }
        if (!OtherUtil.ckeckStr(informationSupplement).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("需提供资料补充内容", "", OtherUtil.ckeckStr(informationSupplement)));
        }
        // The description row is always added, even when its checked text is empty, while remarks
        // are added only when non-empty.
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("投资说明", "", OtherUtil.ckeckStr(investmentDescription)));
        if (!OtherUtil.ckeckStr(remarks).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("其他备注", "", OtherUtil.ckeckStr(remarks)));
        }
    }

    /**
     * 解析融资服务详细信息
     */
    private void parseFinancingServiceDetail(ServiceDetailResultBean response) {
        // Same layout as the investment parser, with financing labels. The amount range uses the
        // same two-decimal format, e.g. 5 and 8.25 give "5.00万元~8.25万元". The term is suffixed with
        // 年 after the empty-text check.
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        mServiceTitle = housekeeperVo.getTitle();

        String title = housekeeperVo.getTitle();
        String areaName = housekeeperVo.getAreaName();
        String tradeName = housekeeperVo.getTradeName();
        double amountStart = housekeeperVo.getAmountStart();
        double amountEnd = housekeeperVo.getAmountEnd();
        String financingTerm = housekeeperVo.getFinancingTerm();
        String financingMode = housekeeperVo.getFinancingMode();
        String projectInformation = housekeeperVo.getProjectInformation();
        String projectDescription = housekeeperVo.getProjectDescription();
        String remarks = housekeeperVo.getRemarks();
        String informationSupplement = housekeeperVo.getInformationSupplement();
        String amountStartStr = mDecimalFormat.format(amountStart);
        String amountEndStr = mDecimalFormat.format(amountEnd);

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "融资意向标题：", OtherUtil.ckeckStr(title)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "融资地区：", OtherUtil.ckeckStr(areaName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "融资行业：", OtherUtil.ckeckStr(tradeName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "融资金额：", amountStartStr + "万元~" + amountEndStr + "万元"));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "融资期限：", OtherUtil.ckeckStr(financingTerm) + "年"));
        // financingMode goes to getCooperationWayByIndex as a raw string, so no 1-based shift is
        // applied here, unlike the numeric index lookups.
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "融资方式：", OtherUtil.getCooperationWayByIndex(financingMode)));
        if (!OtherUtil.ckeckStr(projectInformation).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "项目资料：", OtherUtil.getProvideDatas(projectInformation)));
        }
        if (!OtherUtil.ckeckStr(informationSupplement).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("项目资料补充内容", "", OtherUtil.ckeckStr(informationSupplement)));
        }
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("融资说明", "", OtherUtil.ckeckStr(projectDescription)));
        if (!OtherUtil.ckeckStr(remarks).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("其他备注", "", OtherUtil.ckeckStr(remarks)));
        }
    }

    /**
     * 解析招商服务详细信息
     */
    private void parseMerchansServiceDetail(ServiceDetailResultBean response) {
        // Builds the merchant-service rows. projectType, projectStage and projectEffective are
        // 1-based codes shifted down by one. attractMode and financingModel are passed as raw
        // strings. The single investment amount is formatted on its own, e.g. 200 gives
        // "200.00万元".
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        mServiceTitle = housekeeperVo.getTitle();

        String title = housekeeperVo.getTitle();
        String areaName = housekeeperVo.getAreaName();
        String tradeName = housekeeperVo.getTradeName();
        String projectType = housekeeperVo.getProjectType();
        String projectStage = housekeeperVo.getProjectStage();
        String attractMode = housekeeperVo.getAttractMode();
        String financingModel = housekeeperVo.getFinancingModel();
        double investmentMoney = housekeeperVo.getInvestmentMoney();
        String projectEffective = housekeeperVo.getProjectEffective();
        String expectedIncome = housekeeperVo.getExpectedIncome();
        String projectInformation = housekeeperVo.getProjectInformation();
        String projectAddress = housekeeperVo.getProjectAddress();
        String attractDescription = housekeeperVo.getAttractDescription();
        String projectAdvantage = housekeeperVo.getProjectAdvantage();
        String remarks = housekeeperVo.getRemarks();
        String informationSupplement = housekeeperVo.getInformationSupplement();
        String investmentMoneyStr = mDecimalFormat.format(investmentMoney);

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "项目名称：", OtherUtil.ckeckStr(title)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "项目地区：", OtherUtil.ckeckStr(areaName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "所属行业：", OtherUtil.ckeckStr(tradeName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "项目类型：", OtherUtil.getProjectTypeByIndex(Integer.parseInt(projectType) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "项目阶段：", OtherUtil.getProjectStageByIndex(Integer.parseInt(projectStage) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "合作方式：", OtherUtil.getCooperationWayByIndex(attractMode)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "融资模式：", OtherUtil.getFinancingModeByIndex(financingModel)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "拟投资金额：", OtherUtil.ckeckStr(investmentMoneyStr) + "万元"));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "项目有效期：", OtherUtil.getProjectTermByIndex(Integer.parseInt(projectEffective) - 1)));
        // Expected income, detailed address and materials are each added only when non-empty. The
        // introduction row after them is always present.
        if (!OtherUtil.ckeckStr(expectedIncome).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "预计收入：", OtherUtil.ckeckStr(expectedIncome)));
        }
        if (!OtherUtil.ckeckStr(projectAddress).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "项目详细地址：", OtherUtil.ckeckStr(projectAddress)));
        }
        if (!OtherUtil.ckeckStr(projectInformation).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "项目资料：", OtherUtil.getProvideDatas(projectInformation)));
        }
        if (!OtherUtil.ckeckStr(informationSupplement).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("项目资料补充内容", "", OtherUtil.ckeckStr(informationSupplement)));
        }
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("项目介绍", "", OtherUtil.ckeckStr(attractDescription)));
        if (!OtherUtil.ckeckStr(projectAdvantage).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("项目优势", "", OtherUtil.ckeckStr(projectAdvantage)));
        }
        if (!OtherUtil.ckeckStr(remarks).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("其他备注", "", OtherUtil.ckeckStr(remarks)));
        }
    }

    /**
     * 解析技术服务详细信息
     */
    private void parseTechnicalServiceDetail(ServiceDetailResultBean response) {
        // Takes the screen title from technologyName rather than title, because this service type
        // uses that field as its name. technologyType and technicalStage are 1-based codes shifted
        // to 0-based indexes.
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        mServiceTitle = housekeeperVo.getTechnologyName();

        String technologyType = housekeeperVo.getTechnologyType();
        String technologyName = housekeeperVo.getTechnologyName();
        String tradeName = housekeeperVo.getTradeName();
        String technologySource = housekeeperVo.getTechnologySource();
        String patentNumber = housekeeperVo.getPatentNumber();
        String technicalStage = housekeeperVo.getTechnicalStage();
        String modeCooperation = housekeeperVo.getModeCooperation();
        String technologyBasic = housekeeperVo.getTechnologyBasic();
        String remarks = housekeeperVo.getRemarks();

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "技术名称：", OtherUtil.ckeckStr(technologyName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "技术供需方：", OtherUtil.getTechnicalServiceTypeByIndex(Integer.parseInt(technologyType) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "技术行业分类：", OtherUtil.ckeckStr(tradeName)));
        // Source and patent number are optional rows. Stage and cooperation mode that follow are
        // always added, and the stage needs a numeric string.
        if (!OtherUtil.ckeckStr(technologySource).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "技术来源：", OtherUtil.ckeckStr(technologySource)));
        }
        if (!OtherUtil.ckeckStr(patentNumber).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "专利编号：", OtherUtil.ckeckStr(patentNumber)));
        }
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "技术阶段：", OtherUtil.getTechnicalStageByIndex(Integer.parseInt(technicalStage) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "合作方式：", OtherUtil.getTechnicalCooperationWayByIndex(modeCooperation)));
        if (!OtherUtil.ckeckStr(technologyBasic).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("技术基本信息", "", OtherUtil.ckeckStr(technologyBasic)));
        }
        if (!OtherUtil.ckeckStr(remarks).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("其他备注", "：", OtherUtil.ckeckStr(remarks)));
        }
    }

    /**
     * 解析项目选址服务详细信息
     */
    private void parseProjectChoiceAddressDetail(ServiceDetailResultBean response) {
        // Builds the site-selection rows. The price row depends on two codes: isChat "1" shows the
        // negotiable text alone. isChat "2" with isRent "1" gives e.g. "5000元/月" and with isRent
        // "2" gives "300万元". isChat "3" gives a per-mu price, monthly when renting. Any other
        // combination adds no price row.
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        mServiceTitle = housekeeperVo.getTitle();

        String title = housekeeperVo.getTitle();
        String areaName = housekeeperVo.getAreaName();
        String isRent = housekeeperVo.getIsRent();
        String isChat = housekeeperVo.getIsChat();
        String price = housekeeperVo.getPrice();
        String projectDescription = housekeeperVo.getProjectDescription();
        String projectEffective = housekeeperVo.getProjectEffective();
        String siteType = housekeeperVo.getSiteType();
        String imgUrl = housekeeperVo.getImgUrl();
        String totalArea = housekeeperVo.getTotalArea();

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "服务名称：", OtherUtil.ckeckStr(title)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "区域：", OtherUtil.ckeckStr(areaName)));
        // isRent is a 1-based code: "1" maps to index 0 here and is also compared as a string in
        // the price branches below.
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "租售：", OtherUtil.getRentSaleTypeByIndex(Integer.parseInt(isRent) - 1)));
        if (isChat.equals("1"/*面议*/)) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "价格：", "面议"));
        } else if (isChat.equals("2"/*有价*/)) {
            if (isRent.equals("1")/*出租*/) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "价格：", price + "元/月"));
            } else if (isRent.equals("2")/*出售*/) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "价格：", price + "万元"));
            }
        } else if (isChat.equals("3")) {
            if (isRent.equals("1")) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "价格：", price + "元/亩.月"));
            } else if (isRent.equals("2")) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "价格：", price + "元/亩"));
            }
        }
        // Total area is always shown with the square-metre suffix, even when the checked text is
        // empty.
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "总面积：", OtherUtil.ckeckStr(totalArea) + "平方米"));

        // siteType chooses which extra rows follow. Each of "1", "2" and "3" adds its own fields
        // plus a validity row from projectEffective, which is 1-based and must be numeric. Any
        // other site type adds none of these rows.
        if (siteType.equals("1")/*土地*/) {
            String landType = housekeeperVo.getLandType();
            String surplusAge = housekeeperVo.getSurplusAge();
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "土地性质：", OtherUtil.getLandTypeByIndex(Integer.parseInt(landType) - 1)));
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "剩余年限：", OtherUtil.ckeckStr(surplusAge) + "年"));
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "有效期：", OtherUtil.getProjectTermByIndex(Integer.parseInt(projectEffective) - 1)));
        } else if (siteType.equals("2")/*厂房*/) {
            String workArea = housekeeperVo.getWorkArea();
            String buildType = housekeeperVo.getBuildType();
            String levelType = housekeeperVo.getLevelType();
            String assort = housekeeperVo.getAssort();
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "办公面积：", OtherUtil.ckeckStr(workArea) + "平方米"));
            // Building structure and floor count are optional. When present they are 1-based
            // codes, so "1" maps to index 0.
            if (!OtherUtil.ckeckStr(buildType).equals("")) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "建筑结构：", OtherUtil.getBuildStructureIndex(Integer.parseInt(buildType) - 1)));
            }
            if (!OtherUtil.ckeckStr(levelType).equals("")) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "层数：", OtherUtil.getLayerByIndex(Integer.parseInt(levelType) - 1)));
            }
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "有效期：", OtherUtil.getProjectTermByIndex(Integer.parseInt(projectEffective) - 1)));
            if (!OtherUtil.ckeckStr(assort).equals("")) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("配套", "", OtherUtil.ckeckStr(assort)));
            }
        } else if (siteType.equals("3")/*办公*/) {
            String isProperty = housekeeperVo.getIsProperty();
            String property = housekeeperVo.getProperty();
            String floor = housekeeperVo.getFloor();
            String assort = housekeeperVo.getAssort();
            // The property-fee row is added only when isProperty is "1" or "2". For "1" it shows
            // the fee per square metre per month, for "2" it shows 否, and any other value adds
            // nothing.
            if (!OtherUtil.ckeckStr(isProperty).equals("")) {
                if (isProperty.equals("1")/*包含*/) {
                    mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "是否包含物业费：", OtherUtil.ckeckStr(property) + "元/平方米.月"));
                } else if (isProperty.equals("2")/*不包含*/) {
                    mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "是否包含物业费：", "否"));
                }
            }
            if (!OtherUtil.ckeckStr(floor).equals("")) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "楼层：", OtherUtil.ckeckStr(floor)));
            }
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "有效期：", OtherUtil.getProjectTermByIndex(Integer.parseInt(projectEffective) - 1)));
            if (!OtherUtil.ckeckStr(assort).equals("")) {
                mServiceDetailItemBeans.add(new ServiceDetailItemBean("配套", "", OtherUtil.ckeckStr(assort)));
            }
        }
        // The overview row is always appended after the type-specific rows. The image row carries
        // the raw imgUrl, added only when non-empty.
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("概述", "", OtherUtil.ckeckStr(projectDescription)));
        if (!OtherUtil.ckeckStr(imgUrl).equals("")) {
            mServiceDetailItemBeans.add(new ServiceDetailItemBean("图片详情", "", imgUrl));
        }
    }

    /**
     * 解析工商财务服务详细信息
     */
    private void parseBusinessServiceDetail(ServiceDetailResultBean response) {
        // Three rows only. businessType is a 1-based code shifted to an index, and the remarks
        // field is shown under the service-description heading, always added.
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        mServiceTitle = housekeeperVo.getTitle();

        String title = housekeeperVo.getTitle();
        String businessType = housekeeperVo.getBusinessType();
        String remarks = housekeeperVo.getRemarks();

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "服务标题：", OtherUtil.ckeckStr(title)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "服务分类：", OtherUtil.getBussinessServiceTypeByIndex(Integer.parseInt(businessType) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("服务说明", "", OtherUtil.ckeckStr(remarks)));
    }

    /**
     * 解析专家咨询服务详细信息
     */
    private void parseConsultancyExpertDetail(ServiceDetailResultBean response) {
        // consultationType is read first but used only for the type row, where it is shifted from
        // 1-based to 0-based. The description comes from the illustration field and is always
        // added.
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        String consultationType = housekeeperVo.getConsultationType();
        mServiceTitle = housekeeperVo.getTitle();

        String title = housekeeperVo.getTitle();
        String tradeName = housekeeperVo.getTradeName();
        String illustration = housekeeperVo.getIllustration();

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "服务标题：", OtherUtil.ckeckStr(title)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "专家咨询类型：", OtherUtil.getConsultancyExpertTypeByIndex(Integer.parseInt(consultationType) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "行业分类：", OtherUtil.ckeckStr(tradeName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("咨询说明", "", OtherUtil.ckeckStr(illustration)));
    }

    /**
     * 解析邀约会见服务
     */
    private void parseInviteMeetDetail(ServiceDetailResultBean response) {
        // invitationObject and invitationWay are 1-based codes turned into 0-based indexes. The
        // location and content rows are always added, even if empty.
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        mServiceTitle = housekeeperVo.getTitle();

        String title = housekeeperVo.getTitle();
        String invitationObject = housekeeperVo.getInvitationObject();
        String invitationWay = housekeeperVo.getInvitationWay();
        String invitationLocation = housekeeperVo.getInvitationLocation();
        String invitationContent = housekeeperVo.getInvitationContent();

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "服务标题：", OtherUtil.ckeckStr(title)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "邀约对象：", OtherUtil.getInviteObjectByIndex(Integer.parseInt(invitationObject) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "邀约方式：", OtherUtil.getInviteWayByIndex(Integer.parseInt(invitationWay) - 1)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "邀约地点：", OtherUtil.ckeckStr(invitationLocation)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("邀约内容", "", OtherUtil.ckeckStr(invitationContent)));

    }

    /**
     * 解析培训招生 服务信息
     */
    private void parseTrainRecruitStudentDetail(ServiceDetailResultBean response) {
        // Four rows, all always added. None of these fields needs numeric parsing, so this parser
        // has no parseInt calls.
        ServiceDetailResultBean.ServiceDetailResult result = response.getResult();
        ServiceDetailResultBean.HousekeeperVo housekeeperVo = result.getHousekeeperVo();
        mServiceTitle = housekeeperVo.getTitle();

        String title = housekeeperVo.getTitle();
        String tradeName = housekeeperVo.getTradeName();
        String areaName = housekeeperVo.getAreaName();
        String brochure = housekeeperVo.getBrochure();

        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "服务标题：", OtherUtil.ckeckStr(title)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "培训行业：", OtherUtil.ckeckStr(tradeName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("基本信息", "所属区域：", OtherUtil.ckeckStr(areaName)));
        mServiceDetailItemBeans.add(new ServiceDetailItemBean("招生简章", "", OtherUtil.ckeckStr(brochure)));
    }

    /**
     * Only the first permission and result are examined. On grant the share dialog opens. On
     * denial, a false rationale flag, which the platform returns once the user has chosen not to
     * be asked again, leads to a toast and the app details settings page. Otherwise the permission
     * is requested again right away.
     */
    @Override
    @RequiresApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mShareDf.show(getSupportFragmentManager(), "");
            } else {//被禁止提醒用户打开存储权限
                if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showToast("请开启云企通存储权限~~");
                    Intent settingIntent = new Intent();
                    settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A "package:" URI with this app's package name makes the
                    // APPLICATION_DETAILS_SETTINGS action open this app's own settings page.
                    settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                    startActivity(settingIntent);
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
    }

    /**
     * Dialog item codes: 25 shares to WeChat Moments, 37 to a WeChat chat, 38 to QQ, 39 adds a
     * favourite and 30 opens the report screen. Each share first checks that the client app is
     * installed. The loading dialog shown after share() is closed by any of the four
     * UMShareListener callbacks.
     */
    @Override
    public void onShareItemClick(int type) {
        switch (type) {
            case 25:
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                UMWeb weixinFriends = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(weixinFriends).setCallback(this).share();
                mLoadingDialogUtil.showLoading("正在分享...");
                break;
            case 37:
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                UMWeb weixin = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(weixin).setCallback(this).share();
                mLoadingDialogUtil.showLoading("正在分享...");
                break;
            case 38:
                if (!OtherUtil.isQQClientAvailable(mActivity)) {
                    showToast("未检测到QQ应用程序~~");
                    return;
                }
                UMWeb qq = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(qq).setCallback(this).share();
                mLoadingDialogUtil.showLoading("正在分享...");
                break;
            case 39:
                addCollection();
                break;
            case 30:
                // The report screen receives the title and id in a Bundle under "serviceTitle" and
                // "serviceId".
                if (mServiceTitle != null/*代表已经请求完详细数据*/) {
                    Bundle bundle = new Bundle();
                    bundle.putString("serviceTitle", mServiceTitle);
                    bundle.putString("serviceId", mServiceId);
                    startActivity(ReportActivity.class, bundle);
                } else {
                    showToast("数据异常，请返回重试");
                }
                break;
        }
    }

    /**
     * Builds the web link shared to WeChat or QQ, with the title from mServiceTitle, the app logo
     * as thumbnail and a fixed description.
     */
    private UMWeb initShareContent() {
        String url = "http://www.app-host.example:8087/app/";
        if (url.contains("test")) {
            url = "http://test.app-host.example:8089/index/serviceInfoDetail";
        } else {
            url = URL.mShareServiceDetailUrl;
        }
        // Path segments are type, id and creator in that order: type "5", id "17" and creator "u9"
        // give base + "/5/17/u9".
        UMWeb web = new UMWeb(url + "/" + mServiceType + "/" + mServiceId + "/" + mCreator);
        web.setTitle(mServiceTitle);//标题
        web.setThumb(new UMImage(mActivity, R.drawable.icon_logo));  //缩略图
        web.setDescription("云企通：首家为政府、企业、人才提供智慧对接的大数据VR云平台。协助政府精准招商引资、企业科学投资融资、人才高效创新创业。");//描述
        return web;
    }

    /**
     * UMShareAPI must receive activity results so the share SDK can complete flows that return
     * through another app and then call this activity's share listener methods.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Adds this service to the user's favourites. With no logged-in user it opens LoginActivity
     * and sends nothing. When online it POSTs a JSON body such as {"targetId":"17","type":"2"};
     * the key order follows the HashMap. Only code 200 shows the success toast.
     */
    private void addCollection() {
        if (getUserId_2() == null) {//登录
            startActivity(LoginActivity.class);
            return;
        }

        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        Map<String, String> map = new HashMap<>();
        map.put("targetId", mServiceId);//收藏目标ID
        map.put("type", "2");//收藏类型，2为服务
        String s = new Gson().toJson(map);
        OkHttpUtils.postString()
                .url("http://www.app-host.example:8087/app/collection")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(s)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("收藏失败，请重试~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        int code = checkCode(response);
                        if (code == 200) {
                            showToast("收藏成功~~");
                        }
                    }
                });
    }

    /**
     * All four share callbacks only dismiss the loading dialog, so it closes whether the share
     * starts, succeeds, fails or is cancelled.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog();
    }

    //查询对方与自己是否是好友关系
    public void checkFriendRelation(final String security, final String publisher) {
        // Asks the server whether the current user (user1) and the given user (user2) are friends.
        // Code 200 opens a RongIM private chat with security as the target id and publisher as the
        // title. Code 50010 marks the adapter "notfriend" and refreshes it so the row can offer a
        // friend request. Any other code shows the server's message.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils.get()
                .url("http://www.app-host.example:8087/app/friends/check?user1=" + getUserId_2() + "&user2=" + security)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("查询好友关系，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Reads the code directly rather than through checkCode, because 50010 is
                        // an expected outcome with its own handling here.
                        int code = response.getCode();
                        if (code == 200) {//是好友关系
                            RongIM.getInstance().startPrivateChat(mActivity, security, publisher);
                        } else if (code == 50010) {//不是好友关系
                            mServiceDetailAdapter.setIsFriend("notfriend");
                            mServiceDetailAdapter.notifyDataSetChanged();
                            showToast("对方与您不是好友，您可以选择申请好友");
                        } else {
                            String msg = response.getMsg();
                            showToast(msg);
                        }
                    }
                });
    }
}
