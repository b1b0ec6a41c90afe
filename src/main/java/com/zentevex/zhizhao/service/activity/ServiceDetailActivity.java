/*
 * Shows one service's details as a vertical list of label/value rows. Setup reads the service id
 * and type from the launching intent, attaches a ServiceDetailAdapter to the RecyclerView and then
 * requests the detail over HTTP. A successful response goes to handleResult, which appends the
 * common rows from handlePublicTrem and then the rows of one type-specific handler to
 * mServiceEveryTermBeans, before notifying the adapter. The back icon in the title bar closes the
 * screen.
 */
package com.zentevex.zhizhao.service.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.service.adapter.ServiceDetailAdapter;
import com.zentevex.zhizhao.service.bean.ServiceDetailBean;
import com.zentevex.zhizhao.service.bean.ServiceEveryTermBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ServiceDetailActivity extends BaseActivity {
    @BindView(R.id.rv_service_detail)
    public RecyclerView mRv_service_detail;

    /**
     * Read from the "serviceId" intent extra, which getStringExtra returns as null when absent,
     * and sent unchanged as the "id" query parameter.
     */
    private String mServiceId;
    /**
     * Sent as the "serviceMType" query parameter only; the switch in handleResult branches on the
     * service type carried in the response, not on this value.
     */
    private String mServiceType;
    private ServiceDetailAdapter mServiceDetailAdapter;
    /**
     * Row list handed to the adapter; it is only appended to and never cleared, so rows appear in
     * the order the handlers add them.
     */
    private ArrayList<ServiceEveryTermBean> mServiceEveryTermBeans = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_service_detail;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);

        initTitleBarName("服务详情");

        Intent serviceDetailIntent = getIntent();
        mServiceId = serviceDetailIntent.getStringExtra("serviceId");
        mServiceType = serviceDetailIntent.getStringExtra("serviceType");

        // The adapter is built while the list is still empty; rows arrive after the response and
        // are announced by notifyDataSetChanged in handleResult.
        mServiceDetailAdapter = new ServiceDetailAdapter(mActivity, mServiceEveryTermBeans);

        mRv_service_detail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_service_detail.setAdapter(mServiceDetailAdapter);

        // The request starts only after the adapter is set, so the response path can rely on
        // mServiceDetailAdapter existing.
        getServiceDetail();
    }

    @OnClick({R.id.iv_title_bar_back})
    public void click(View v) {
        // Only the back icon is routed here by the view binding, so this switch has a single case.
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    // 获取服务详情
    private void getServiceDetail() {
        // With no network a toast is shown and no request is made, which leaves the list empty.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            // The loading dialog shown here is hidden in both onError and onResponse, so a
            // finished request dismisses it either way.
            mLoadingDialogUtil.showLoading("正在加载...");

            // The request carries the service id and type as query parameters, and its callback is
            // typed for ServiceDetailBean.
            OkHttpUtils.get()
                    .url("http://www.service-portal.example:8087/app/index/service")
                    .addParams("id", mServiceId)
                    .addParams("serviceMType", mServiceType)
                    .build()
                    .execute(new HttpCallBack<ServiceDetailBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                            showToast("获取服务详情，请求失败~~");

                            mLoadingDialogUtil.hideHintDialog();
                        }

                        @Override
                        public void onResponse(ServiceDetailBean response, int id) {

                            // The dialog is hidden before the code check, so it also closes when
                            // checkCode gives something other than 200; in that case no rows are
                            // added.
                            mLoadingDialogUtil.hideHintDialog();

                            if (checkCode(response) == 200) {
                                ServiceDetailBean.ServiceDetail result = response.getResult();

                                handleResult(result);
                            }
                        }
                    });
        }
    }

    /**
     * Builds every row for one response. The eight common rows come first, then the rows for the
     * response's own service type, then one adapter refresh. A type outside 1 to 11 matches no
     * case, so only the common rows show. Example: serviceType 7 gives the eight common rows
     * followed by the five investment rows.
     */
    private void handleResult(ServiceDetailBean.ServiceDetail result) {
        ArrayList<ServiceEveryTermBean> serviceEveryTermBeans = handlePublicTrem(result);
        mServiceEveryTermBeans.addAll(serviceEveryTermBeans);

        int serviceType = result.getServiceType();
        switch (serviceType) {
            case 1:
                handleBusinessService(result);
                break;
            case 2:
                handleTechnicalService(result);
                break;
            case 3:
                handleCapitalDeclare(result);
                break;
            case 4:
                handleProjectChoiceAddress(result);
                break;
            case 5:
                handleMerchantsService(result);
                break;
            case 6:
                handleFinancingService(result);
                break;
            case 7:
                hanfleInvestmentService(result);
                break;
            case 8:
                handleJobRecruitment(result);
                break;
            case 9:
                handleTrainRecuitStudent(result);
                break;
            case 10:
                handleInviteMeet(result);
                break;
            case 11:
                handleConultancyExpert(result);
                break;
        }
        // Runs once after all rows are appended, including when the type matched no case.
        mServiceDetailAdapter.notifyDataSetChanged();
    }

    // 公共项
    private ArrayList<ServiceEveryTermBean> handlePublicTrem(ServiceDetailBean.ServiceDetail result) {
        // Builds a fresh list instead of appending directly; handleResult adds it to the shared
        // list before any type-specific rows, so these eight rows lead the screen.
        ArrayList<ServiceEveryTermBean> arrayList = new ArrayList<>();

        String title = result.getTitle();
        String unitName = result.getUnitName();
        String unitWebsit = result.getUnitWebsit();
        String unitDescription = result.getUnitDescription();
        int unitType = result.getUnitType();
        // unitType in the response counts from 1 while the lookup takes a 0-based index, so a
        // unitType of 3 reads entry 2.
        String companyType = OtherUtil.getCompanyTypeByIndex(unitType - 1);
        String contacts = result.getContacts();
        String phone = result.getPhone();
        String fax = result.getFax();

        // The title is added as received, while every other value in this method passes through
        // ckeckStr.
        arrayList.add(new ServiceEveryTermBean("标题", title));
        arrayList.add(new ServiceEveryTermBean("单位名称", OtherUtil.ckeckStr(unitName)));
        arrayList.add(new ServiceEveryTermBean("单位网址", OtherUtil.ckeckStr(unitWebsit)));
        arrayList.add(new ServiceEveryTermBean("单位简介", OtherUtil.ckeckStr(unitDescription)));
        arrayList.add(new ServiceEveryTermBean("单位类型", OtherUtil.ckeckStr(companyType)));
        arrayList.add(new ServiceEveryTermBean("联系人", OtherUtil.ckeckStr(contacts)));
        arrayList.add(new ServiceEveryTermBean("电话", OtherUtil.ckeckStr(phone)));
        arrayList.add(new ServiceEveryTermBean("传真", OtherUtil.ckeckStr(fax)));

        return arrayList;
    }

    // 商务服务
    private void handleBusinessService(ServiceDetailBean.ServiceDetail result) {
        int type = result.getType();
        // Same shift from 1-based to 0-based: a type of 1 reads entry 0 of the business service
        // type table.
        String bussinessServiceType = OtherUtil.getBussinessServiceTypeByIndex(type - 1);
        String illustration = result.getIllustration();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("服务分类", OtherUtil.ckeckStr(bussinessServiceType)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("服务说明", OtherUtil.ckeckStr(illustration)));
    }

    // 技术服务
    private void handleTechnicalService(ServiceDetailBean.ServiceDetail result) {
        int type = result.getType();
        String trade = result.getTrade();
        String illustration = result.getIllustration();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所属行业", OtherUtil.ckeckStr(trade)));
        // type picks the label for illustration: 1 gives the requirement-description label and 2
        // the technical-description label. Any other value leaves only the industry row.
        if (type == 1) {
            mServiceEveryTermBeans.add(new ServiceEveryTermBean("需求说明", OtherUtil.ckeckStr(illustration)));
        } else if (type == 2) {
            mServiceEveryTermBeans.add(new ServiceEveryTermBean("技术说明", OtherUtil.ckeckStr(illustration)));
        }
    }

    // 商家招商
    private void handleMerchantsService(ServiceDetailBean.ServiceDetail result) {
        String trade = result.getTrade();
        String area = result.getArea();
        String attractDemand = result.getAttractDemand();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("招商行业", OtherUtil.ckeckStr(trade)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所属区域", OtherUtil.ckeckStr(area)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("招商需求", OtherUtil.ckeckStr(attractDemand)));
    }

    // 投融资服务 --> 投资服务
    private void hanfleInvestmentService(ServiceDetailBean.ServiceDetail result) {
        String trade = result.getTrade();
        String area = result.getArea();
        String investmentAmount = result.getInvestmentAmount();
        int investmentMode = result.getInvestmentMode();
        // investmentMode is shifted to a 0-based index, so a mode of 2 reads entry 1 of the
        // investment way table.
        String invetmentWay = OtherUtil.getInvetmentWayByIndex(investmentMode - 1);
        String investmentIllustration = result.getInvestmentIllustration();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所属行业", OtherUtil.ckeckStr(trade)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所属区域", OtherUtil.ckeckStr(area)));
        // The unit suffix is appended to whatever ckeckStr returns, so the amount row always ends
        // in that unit.
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("投资金额", OtherUtil.ckeckStr(investmentAmount) + "万元"));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("投资方式", OtherUtil.ckeckStr(invetmentWay)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("投资说明", OtherUtil.ckeckStr(investmentIllustration)));
    }

    // 人才招聘 --> 招聘信息、求职信息
    private void handleJobRecruitment(ServiceDetailBean.ServiceDetail result) {
        String trade = result.getTrade();
        String area = result.getArea();
        String info = result.getInfo();
        int recruitmentMode = result.getRecruitmentMode();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("行业", OtherUtil.ckeckStr(trade)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("区域", OtherUtil.ckeckStr(area)));

        // recruitmentMode 1 labels info as job-seeking information and 2 as recruitment
        // information. Any other value drops the info row and keeps only industry and area.
        if (recruitmentMode == 1) {
            mServiceEveryTermBeans.add(new ServiceEveryTermBean("求职信息", OtherUtil.ckeckStr(info)));
        } else if (recruitmentMode == 2) {
            mServiceEveryTermBeans.add(new ServiceEveryTermBean("招聘信息", OtherUtil.ckeckStr(info)));
        }
    }

    // 培训招生
    private void handleTrainRecuitStudent(ServiceDetailBean.ServiceDetail result) {
        String trade = result.getTrade();
        String area = result.getArea();
        String brochure = result.getBrochure();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("行业", OtherUtil.ckeckStr(trade)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("区域", OtherUtil.ckeckStr(area)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("招生简章", OtherUtil.ckeckStr(brochure)));
    }

    // 咨询专家
    private void handleConultancyExpert(ServiceDetailBean.ServiceDetail result) {
        String trade = result.getTrade();
        String illustration = result.getIllustration();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("行业", OtherUtil.ckeckStr(trade)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("咨询说明", OtherUtil.ckeckStr(illustration)));
    }

    // 项目选址
    private void handleProjectChoiceAddress(ServiceDetailBean.ServiceDetail result) {

        String trade = result.getTrade();
        String area = result.getArea();
        String introduction = result.getIntroduction();
        String investmentAmount = result.getInvestmentAmount();
        List<ServiceDetailBean.LocationTypeVo> locationTypeVos = result.getLocationTypeVo();
        String requiredFunds = result.getRequiredFunds();
        String requiredPolicy = result.getRequiredPolicy();
        String other = result.getOther();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所属行业", OtherUtil.ckeckStr(trade)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所属区域", OtherUtil.ckeckStr(area)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("项目简介", OtherUtil.ckeckStr(introduction)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("投资金额", OtherUtil.ckeckStr(investmentAmount) + "万元"));


        // Adds one row per location type, in list order. The entry's name becomes the label, and
        // the value joins the area in square metres and the description with a blank line between
        // them. For locationAreas "500" the value starts with the area 500 ㎡, then a blank line,
        // then the description. locationAreas is concatenated directly rather than through
        // ckeckStr.
        for (int i = 0; i < locationTypeVos.size(); i++) {
            ServiceDetailBean.LocationTypeVo locationTypeVo = locationTypeVos.get(i);
            String locationTypeName = locationTypeVo.getLocationTypeName();
            String illustration = locationTypeVo.getIllustration();
            String locationAreas = locationTypeVo.getLocationAreas();
            locationTypeVo.getAreasUnit();

            mServiceEveryTermBeans.add(new ServiceEveryTermBean(OtherUtil.ckeckStr(locationTypeName), "面积：" + locationAreas + "㎡\n\n说明：" + OtherUtil.ckeckStr(illustration)));
        }

        // These three rows follow all the location rows, so funds, policy and other notes close
        // the list for this type.
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所需资金配套", OtherUtil.ckeckStr(requiredFunds) + "万元"));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所需优惠政策", OtherUtil.ckeckStr(requiredPolicy)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("其他说明", OtherUtil.ckeckStr(other)));
    }

    // 邀约见面
    private void handleInviteMeet(ServiceDetailBean.ServiceDetail result) {
        int invitationObject = result.getInvitationObject();
        // The invitation object and the invitation way both count from 1 in the response and are
        // shifted by one for their lookups; invitationWay 1 reads entry 0.
        String inviteObject = OtherUtil.getInviteObjectByIndex(invitationObject - 1);
        int invitationWay = result.getInvitationWay();
        String invetmentWay = OtherUtil.getInviteWayByIndex(invitationWay - 1);
        String invitationLocation = result.getInvitationLocation();
        String invitationContent = result.getInvitationContent();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("邀约对象", OtherUtil.ckeckStr(inviteObject)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("邀约方式", OtherUtil.ckeckStr(invetmentWay)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("邀约地点", OtherUtil.ckeckStr(invitationLocation)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("邀约内容", OtherUtil.ckeckStr(invitationContent)));
    }

    // 投融资服务 --> 融资服务
    private void handleFinancingService(ServiceDetailBean.ServiceDetail result) {

        String trade = result.getTrade();
        String area = result.getArea();
        String financeAmount = result.getFinanceAmount();
        int financeMode = result.getFinanceMode();
        // Financing reuses the investment way lookup, with financeMode shifted to a 0-based index,
        // so mode 1 reads entry 0.
        String invetmentWay = OtherUtil.getInvetmentWayByIndex(financeMode - 1);
        String financeIllustration = result.getFinanceIllustration();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所属行业", OtherUtil.ckeckStr(trade)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("所属区域", OtherUtil.ckeckStr(area)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("融资金额", OtherUtil.ckeckStr(financeAmount) + "万元"));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("融资方式", OtherUtil.ckeckStr(invetmentWay)));
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("融资说明", OtherUtil.ckeckStr(financeIllustration)));
    }

    // 资金申报
    private void handleCapitalDeclare(ServiceDetailBean.ServiceDetail result) {
        String area = result.getArea();
        String url = result.getUrl();

        mServiceEveryTermBeans.add(new ServiceEveryTermBean("申报区域", OtherUtil.ckeckStr(area)));
        // The entry URL becomes a row value like any other string; this method does nothing else
        // with it.
        mServiceEveryTermBeans.add(new ServiceEveryTermBean("资金申报入口", OtherUtil.ckeckStr(url)));
    }

}
