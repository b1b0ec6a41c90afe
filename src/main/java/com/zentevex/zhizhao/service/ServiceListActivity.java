/*
 * Shows a paged list of services of one type, named by the intent extras. Items are fetched by GET
 * with a search keyword and, for types 2 to 6, with filters picked in a side drawer. Filter
 * choices come in through onEventMainThread, onActivityResult and resetIndustryArea, and are
 * written to mServiceListScreenParamsBean. Requests instead read
 * mInterimServiceListScreenParamsBean, a copy taken at start, on commit and on reset.
 * getServiceList is the only path to the server, and its state argument decides whether the list
 * is cleared, which refresh animation ends and whether mCurrentPage is stepped back on failure.
 */
package com.zentevex.zhizhao.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.login.bean.ChoiceIndustryCategoryBean;
import com.zentevex.zhizhao.service.newBean.ServiceListItemResultBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 服务列表
 */
public class ServiceListActivity extends BaseActivity implements TextView.OnEditorActionListener,DrawerLayout.DrawerListener{
    /**
     * Service type from the intent, compared as a string; it is sent as the type query parameter
     * and selects which filter terms initScreenTerm builds.
     */
    private String mServiceType;
    /**
     * One-based page number that callers set or step before calling getServiceList, because the
     * request URL is built from its current value.
     */
    private int mCurrentPage=1;
    private ServiceListAdapter mServiceListAdapter;
    /**
     * The same list instance is handed to mServiceListAdapter, so it is only cleared and appended
     * in place and never reassigned.
     */
    private List<ServiceListItemResultBean.ServiceListItem> mServiceListItems=new ArrayList<>();
    /**
     * Filter rows shown in the drawer by mServiceListScreenAdapter; rebuilt by initScreenTerm and
     * updated in place when a selection arrives.
     */
    private List<ServiceListScreenTermBean> mServiceListScreenTermBeans=new ArrayList<>();
    private ServiceListScreenAdapter mServiceListScreenAdapter;
    private ServiceListScreenParamsBean mServiceListScreenParamsBean; //筛选参数
    /**
     * This is the object getServiceListParams reads, so only filters copied in here reach the
     * server.
     */
    private ServiceListScreenParamsBean mInterimServiceListScreenParamsBean; //临时筛选项参数
    /**
     * Set from the search box and read straight into the next request, so unlike drawer filters it
     * needs no commit step.
     */
    private String mSearchKeyword="";
    /**
     * Cleared before each add, so it holds at most one industry label; the industry filter row is
     * given this list to display.
     */
    private List<String> mServiceListScreenIndustry=new ArrayList<>();//筛选项已选行业
    /**
     * Like the industry list, it holds at most one area label after each selection and is shown in
     * the area filter row.
     */
    private List<String> mServiceListScreenArea=new ArrayList<>();//筛选项已选地区
    @BindView(R.id.et_service_list_search)
    public EditText mEt_service_list_search;
    @BindView(R.id.mrl_service_list)
    public MyRefreshLayout mrl_service_list;
    @BindView(R.id.rv_service_list)
    public RecyclerViewForEmpty mRv_service_list;
    @BindView(R.id.empty_view)
    public View mEmpty_view;
    @BindView(R.id.rv_service_list_screen)
    public RecyclerView mRv_service_list_screen;
    @BindView(R.id.dl_service_list)
    public DrawerLayout mDl_service_list;
    @BindView(R.id.ll_service_list_screen)
    public LinearLayout mLl_service_list_screen;
    @Override
    protected int initView() {
        return R.layout.activity_service_list2;
    }
    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        Intent serviceListIntent=getIntent();
        mServiceType=serviceListIntent.getStringExtra("serviceType");
        String serviceName=serviceListIntent.getStringExtra("serviceName");
        initTitleBarName(serviceName);
        mEt_service_list_search.setOnEditorActionListener(this);
        mServiceListScreenParamsBean=new ServiceListScreenParamsBean();
        // The interim params hold a copy, so setter calls on mServiceListScreenParamsBean,
        // such as one from a drawer selection, reach getServiceListParams only after commit.
        mInterimServiceListScreenParamsBean=mServiceListScreenParamsBean.copy();

        mRv_service_list_screen.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mServiceListScreenAdapter=new ServiceListScreenAdapter(mActivity,mServiceListScreenTermBeans);
        mRv_service_list_screen.setAdapter(mServiceListScreenAdapter);
        // Locked closed, so the user cannot swipe the drawer open; openDrawer from the title bar
        // menu still opens it.
        mDl_service_list.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDl_service_list.addDrawerListener(this);
        mServiceListAdapter=new ServiceListAdapter(mActivity,mServiceListItems);
        mRv_service_list.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_service_list.setEmptyView(mEmpty_view);
        mRv_service_list.setAdapter(mServiceListAdapter);
        mrl_service_list.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull to refresh always restarts at the first page, and state 34 makes the
                // response replace the list instead of appending to it.
                mCurrentPage=1;
                getServiceList(34);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after showing page 2, load more asks for page 3; if that fails the page
                // goes back to 2, so the next load more asks for page 3 again.
                mCurrentPage+=1;
                getServiceList(35);
                // The page is stepped back again whenever that load more fails.
            }
        });
        // Only these types get the filter menu icon and filter terms; for any other type the
        // drawer has no way to open and no terms.
        if(mServiceType.equals("2")||mServiceType.equals("3")||mServiceType.equals("4")||mServiceType.equals("5")||mServiceType.equals("6")){
            //这些服务类型有筛选项
            initTitleBarRightSecondMenu(R.drawable.icon_service_screen);
            initScreenTerm();
        }
        // First load uses state 33, which clears the list on response without ending any refresh
        // animation.
        getServiceList(33);
    }
    @OnClick({R.id.tv_service_list_screen_reset,R.id.tv_service_list_screen_commit,R.id.iv_title_bar_back,R.id.iv_title_bar_right_second_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_service_list_screen_reset://重置筛选参数
                // The selected labels are emptied before initScreenTerm rebuilds the rows, so the
                // rebuilt industry and area rows show no selection.
                mServiceListScreenArea.clear();
                mServiceListScreenIndustry.clear();
                // Reset makes a new params object and gives the interim params a copy of it, so
                // the next request of any kind sends no filters. The list itself is not reloaded
                // until commit, refresh or load more.
                mServiceListScreenParamsBean=new ServiceListScreenParamsBean();
                mInterimServiceListScreenParamsBean=mServiceListScreenParamsBean.copy();
                initScreenTerm();
                mServiceListScreenAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_service_list_screen_commit://提交筛选参数
                mDl_service_list.closeDrawer(mLl_service_list_screen);
                // The interim params are set to a copy of the current params before reloading
                // from page 1 with the refresh state.
                mInterimServiceListScreenParamsBean=mServiceListScreenParamsBean.copy();
                mCurrentPage=1;
                getServiceList(34);
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                // This is the only way the drawer opens, and the icon is set up only for types 2
                // to 6.
                mDl_service_list.openDrawer(mLl_service_list_screen);
                break;
            default:break;
        }
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true only for the search action, consuming it; any other editor action returns
        // false and is left to the default handling.
        boolean isEnterDone=true;
        if(actionId==EditorInfo.IME_ACTION_SEARCH){
            String searchContent=mEt_service_list_search.getText().toString().trim();
            OtherUtil.hideKeyBoard(mActivity,mEt_service_list_search);
            // The keyword applies at once and the list restarts at page 1, while any uncommitted
            // drawer filters are still not sent.
            mSearchKeyword=searchContent;
            mCurrentPage=1;
            getServiceList(33);
        }else{
            isEnterDone=false;
        }
        return isEnterDone;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 21 with result code 22. The area label is kept for display and
        // the area id goes into the current params, so it is sent only after commit.
        if(requestCode==21&&resultCode==22){
            String choiceTheAreaId=data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail=data.getStringExtra("choiceTheAreaDetail");
            mServiceListScreenArea.clear();
            mServiceListScreenArea.add(choiceTheAreaDetail);
            mServiceListScreenParamsBean.setAreaCodes(choiceTheAreaId);
            // Every filter row flagged "area" gets the updated label list; rows with other flags
            // are left untouched.
            for(int i=0;i<mServiceListScreenTermBeans.size();i++){
                ServiceListScreenTermBean serviceListScreenTermBean=mServiceListScreenTermBeans.get(i);
                if(serviceListScreenTermBean.getFlag().equals("area")){
                    serviceListScreenTermBean.setOtherTerm(mServiceListScreenArea);
                }
            }
            mServiceListScreenAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 接收筛选项选择结果，更新筛选参数
     */
    @Override
    protected void onEventMainThread(BaseEventBean baseEventBean){
        super.onEventMainThread(baseEventBean);
        int tag=baseEventBean.getTag();
        switch (tag){
            // The option's fieldFlag picks the setter. For money and acreage, content is the range
            // start and fieldValue the range end. For industry and area, fieldValue is parsed with
            // Integer.parseInt as the selected position and must hold a decimal integer. Unknown
            // flags are ignored.
            case 26://筛选项选择
                PublishServiceOptionResultBean  publishServiceOptionResultBean=(PublishServiceOptionResultBean)baseEventBean.getObject();
                String fieldFlag=publishServiceOptionResultBean.getFieldFlag();
                String content= publishServiceOptionResultBean.getContent();
                // Every branch writes only to the current params, so nothing changes in requests
                // until commit copies them to the interim params.
                if(fieldFlag.equals("capitalBody")){
                    mServiceListScreenParamsBean.setCapitalBody(content);
                }else if(fieldFlag.equals("industry")){
                    String fieldValue=publishServiceOptionResultBean.getFieldValue();
                    mServiceListScreenParamsBean.setTradeCodes(content);
                    mServiceListScreenParamsBean.setTradePosition(Integer.parseInt(fieldValue));
                }else if(fieldFlag.equals("area")){
                    String fieldValue=publishServiceOptionResultBean.getFieldValue();
                    mServiceListScreenParamsBean.setAreaCodes(content);
                    mServiceListScreenParamsBean.setAreaPosition(Integer.parseInt(fieldValue));
                }else if(fieldFlag.equals("money")){
                    String fieldValue=publishServiceOptionResultBean.getFieldValue();
                    mServiceListScreenParamsBean.setAmountStart(content);
                    mServiceListScreenParamsBean.setAmountEnd(fieldValue);
                }else if(fieldFlag.equals("cooperationWay")){
                    mServiceListScreenParamsBean.setInvestmentMode(content);
                }else if(fieldFlag.equals("financingMode")){
                    mServiceListScreenParamsBean.setFinancingMode(content);
                }else if(fieldFlag.equals("attractMode")){
                    mServiceListScreenParamsBean.setAttractMode(content);
                }else if(fieldFlag.equals("acreage")){
                    String fieldValue=publishServiceOptionResultBean.getFieldValue();
                    mServiceListScreenParamsBean.setLandAreaStart(content);
                    mServiceListScreenParamsBean.setLandAreaEnd(fieldValue);
                }else if(fieldFlag.equals("technicalStage")){
                    mServiceListScreenParamsBean.setTechnicalStage(content);
                }else if(fieldFlag.equals("technologyType")){
                    mServiceListScreenParamsBean.setTechnologyType(content);
                }else if(fieldFlag.equals("modeCooperation")){
                    mServiceListScreenParamsBean.setModeCooperation(content);
                }else if(fieldFlag.equals("businessType")){
                    mServiceListScreenParamsBean.setBusinessType(content);
                }else if(fieldFlag.equals("consultationType")){
                    mServiceListScreenParamsBean.setConsultationType(content);
                }else if(fieldFlag.equals("invitationObject")){
                    mServiceListScreenParamsBean.setInvitationObject(content);
                }else if(fieldFlag.equals("invitationWay")){
                    mServiceListScreenParamsBean.setInvitationWay(content);
                }
                break;
            // An industry picked through this event sets only the trade code and replaces the
            // single industry label; unlike tag 26 it leaves the trade position as it was.
            case 15://行业选择
                ChoiceIndustryCategoryBean choiceIndustryCategoryBean=(ChoiceIndustryCategoryBean)baseEventBean.getObject();
                String detailTradeName=choiceIndustryCategoryBean.getDetailTradeName();
                String id=choiceIndustryCategoryBean.getId();
                mServiceListScreenIndustry.clear();
                mServiceListScreenIndustry.add(detailTradeName);
                mServiceListScreenParamsBean.setTradeCodes(id);
                for(int i=0;i<mServiceListScreenTermBeans.size();i++){
                    ServiceListScreenTermBean serviceListScreenTermBean=mServiceListScreenTermBeans.get(i);
                    if(serviceListScreenTermBean.getFlag().equals("industry")){
                        serviceListScreenTermBean.setOtherTerm(mServiceListScreenIndustry);
                    }
                }
                mServiceListScreenAdapter.notifyDataSetChanged();
                break;
            default:break;
        }
    }
    /**
     * 初始化筛选参数项
     */
    private void initScreenTerm(){
        // Clearing first lets reset call this again without duplicating rows. The order of adds is
        // the drawer order and differs by type; for example, type 5 lists area before industry.
        // Type 6 has three rows and any other type gets none.
        mServiceListScreenTermBeans.clear();
        if(mServiceType.equals("4")){
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"industry","投资行业",mServiceListScreenIndustry));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"area","投资地区",mServiceListScreenArea));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"money","投资金额",OtherUtil.getMonryTerms()));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"cooperationWay","合作方式",OtherUtil.getCooperationWays()));
        }else if(mServiceType.equals("3")){
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"industry","融资行业",mServiceListScreenIndustry));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"area","融资地区",mServiceListScreenArea));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"money","融资金额",OtherUtil.getMonryTerms()));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"financingMode","融资方式",OtherUtil.getCooperationWays()));
        }else if(mServiceType.equals("5")){
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"area","项目地区",mServiceListScreenArea));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"industry","所属行业",mServiceListScreenIndustry));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"money","项目金额",OtherUtil.getMonryTerms()));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"attractMode","合作方式",OtherUtil.getCooperationWays()));
        }else if(mServiceType.equals("6")){
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"industry","所属行业",mServiceListScreenIndustry));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"money","项目金额",OtherUtil.getMonryTerms()));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"acreage","用地面积",OtherUtil.getAcreageTerms()));
        }else if(mServiceType.equals("2")){
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"technologyType","技术供需",OtherUtil.getTechnicalServiceTypes()));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"industry","技术行业分类",mServiceListScreenIndustry));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"technicalStage","技术阶段",OtherUtil.getTechnicalStages()));
            mServiceListScreenTermBeans.add(new ServiceListScreenTermBean(false,"modeCooperation","合作方式",OtherUtil.getTechnicalCooperationWays()));
        }
        mServiceListScreenAdapter.notifyDataSetChanged();
    }
    /**
     * 获取服务列表
     * state：33 首次加载，34 刷新，35 加载更多
     */
    private void getServiceList(final int state){
        // When offline, no request is sent and the refresh or load-more state is undone the same
        // way as in onError, so the indicator stops and the page number is restored.
        if(!HttpUtil.getInstance().isNetConnected(mActivity)){
            showToast("网络无连接，请检查~~");
            if(state==34){
                mrl_service_list.finishRefreshing();
            }else if(state==35){
                mCurrentPage-=1;
                mrl_service_list.finishLoadmore();
            }
            return;
        }
        // The loading dialog is hidden in both onError and onResponse, so every sent request
        // closes it.
        mLoadingDialogUtil.showLoading("正在加载...");
        // Example: with mCurrentPage 2 and type "3", the query starts with
        // pageNo=2&pageSize=10&type=3, followed by the suffix from getServiceListParams.
        OkHttpUtils.get().url("http://api.service.example:8087/app/index/housekeeper/page?pageNo="+mCurrentPage+"&pageSize=10&type="+mServiceType+getServiceListParams()).build()
                .execute(new HttpCallBack<ServiceListItemResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("服务列表请求失败~~");
                        if(state==34){
                            mrl_service_list.finishRefreshing();
                        }else if(state==35){
                            mCurrentPage-=1;
                            mrl_service_list.finishLoadmore();
                        }
                        mLoadingDialogUtil.hideHintDialog();
                    }
                    @Override
                    public void onResponse(ServiceListItemResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Clearing for states 33 and 34 happens before the code check, so the old
                        // items are dropped whatever the response code; state 35 keeps them and
                        // appends.
                        if(state==34){
                            mServiceListItems.clear();
                            mrl_service_list.finishRefreshing();
                        }else if(state==35){
                            mrl_service_list.finishLoadmore();
                        }else if(state==33){
                            mServiceListItems.clear();
                        }
                        // Only code 200 appends the returned data and notifies the adapter. A
                        // different code on load more steps the page back, so the same page is
                        // requested next time.
                        int code=checkCode(response);
                        if(code==200){
                            ServiceListItemResultBean.ServiceListItemResult result=response.getResult();
                            List<ServiceListItemResultBean.ServiceListItem> data=result.getData();
                            mServiceListItems.addAll(data);
                            mServiceListAdapter.notifyDataSetChanged();
                        }else if(state==35){
                            mCurrentPage-=1;
                        }
                    }
                });
    }
    /**
     * Builds the query suffix, each pair starting with "&", from the interim params, so only
     * committed or reset filters are sent. Only the keyword is URL-encoded; the other values are
     * appended as OtherUtil.ckeckStr returns them.
     */
    private String getServiceListParams(){
        StringBuffer paramsSb=new StringBuffer();
        paramsSb.append("&areaCodes="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getAreaCodes()));
        paramsSb.append("&tradeCodes="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getTradeCodes()));
        paramsSb.append("&amountStart="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getAmountStart()));
        paramsSb.append("&amountEnd="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getAmountEnd()));//金额止
        paramsSb.append("&investmentMode="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getInvestmentMode()));//投资方式


        paramsSb.append("&capitalBody="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getCapitalBody()));
        paramsSb.append("&financingMode="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getFinancingMode()));//融资方式


        paramsSb.append("&attractMode="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getAttractMode()));//合作方式
        paramsSb.append("&landAreaStart="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getLandAreaStart()));//用地面积起
        paramsSb.append("&landAreaEnd="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getLandAreaEnd()));//用地面积止


        paramsSb.append("&technicalStage="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getTechnicalStage()));//技术阶段
        paramsSb.append("&technologyType="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getTechnologyType()));//技术供需
        paramsSb.append("&modeCooperation="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getModeCooperation()));//合作方式


        paramsSb.append("&businessType="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getBusinessType()));//业务类型
        paramsSb.append("&consultationType="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getConsultationType()));//咨询类型


        paramsSb.append("&invitationObject="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getInvitationObject()));
        paramsSb.append("&invitationWay="+OtherUtil.ckeckStr(mInterimServiceListScreenParamsBean.getInvitationWay()));


        // The start and end times are always sent with empty values.
        paramsSb.append("&startTime=");
        paramsSb.append("&endTime=");
        String keyWords;
        try {
            // UTF-8 is a charset every Java platform must support, so the fallback to the raw
            // keyword is not expected to run. Example: "a b" is sent as "a+b", because URLEncoder
            // turns a space into a plus sign.
            keyWords=URLEncoder.encode(mSearchKeyword,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            keyWords=mSearchKeyword;
        }
        paramsSb.append("&keyWords="+keyWords);
        return  paramsSb.toString();
    }
    /**
     * 当筛选页打开时，关闭筛选界面
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the drawer is open, the back key only closes it and the event is consumed;
        // otherwise the default back handling runs.
        if(keyCode==KeyEvent.KEYCODE_BACK&&mDl_service_list.isDrawerOpen(mLl_service_list_screen)){
            mDl_service_list.closeDrawer(mLl_service_list_screen);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    /**
     * 重置行业或地区筛选项
     */
    public void resetIndustryArea(String clickFlag){
        // Clears the area or industry code in the current params (sent after the next commit) and
        // empties its label list. Any other flag changes no params or label lists, and the adapter
        // is refreshed in every case.
        for(int i=0;i<mServiceListScreenTermBeans.size();i++){
            ServiceListScreenTermBean serviceListScreenTermBean=mServiceListScreenTermBeans.get(i);
            String flag=serviceListScreenTermBean.getFlag();
            if(clickFlag.equals(flag)){
                if(clickFlag.equals("area")){
                    mServiceListScreenParamsBean.setAreaCodes(null);
                    mServiceListScreenArea.clear();
                    serviceListScreenTermBean.setOtherTerm(mServiceListScreenArea);
                }else if(clickFlag.equals("industry")){
                    mServiceListScreenParamsBean.setTradeCodes(null);
                    mServiceListScreenIndustry.clear();
                    serviceListScreenTermBean.setOtherTerm(mServiceListScreenIndustry);
                }
            }
        }
        mServiceListScreenAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }
    @Override
    public void onDrawerOpened(View drawerView) {
        // Swipe-back is turned off while the drawer is open and turned on again when it closes, so
        // a horizontal swipe inside the drawer does not start the swipe-back gesture.
        this.getSwipeBackLayout().setEnableGesture(false);
    }
    @Override
    public void onDrawerClosed(View drawerView) {
        this.getSwipeBackLayout().setEnableGesture(true);
    }
    @Override
    public void onDrawerStateChanged(int newState) {

    }

}
