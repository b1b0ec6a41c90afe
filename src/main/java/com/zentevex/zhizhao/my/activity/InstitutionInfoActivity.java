/*
 * Shows and edits the signed-in user's organization profile. The user bean is read from shared
 * preferences as JSON and rendered, and each row opens an input or picker screen. Name and website
 * come from the studio, company or devzone fields, chosen by the bean's type (1, 2 or 3); area,
 * description and address are shared by all types. Text edits come back as an event-bus message
 * and area picks come back through onActivityResult, and both end in a PUT with a JSON body. Only
 * when the response code is 200 are the view, mUserInfo and the cached JSON in preferences updated
 * together, so the next open shows the same values.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.service.PublishServiceOptionResultBean;
import com.zentevex.zhizhao.service.ServiceInputActivity;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 机构信息
 */
public class InstitutionInfoActivity extends BaseActivity {

    @BindView(R.id.tv_institution_info_name)
    public TextView mTv_institution_info_name;

    @BindView(R.id.tv_institution_info_website)
    public TextView mTv_institution_info_website;

    @BindView(R.id.tv_institution_info_the_area)
    public TextView mTv_institution_info_the_area;

    @BindView(R.id.tv_institution_info_desc)
    public TextView mTv_institution_info_desc;

    @BindView(R.id.tv_institution_info_address)
    public TextView mTv_institution_info_address;

    @BindView(R.id.ll_institution_info_industry_product)
    public LinearLayout mLl_institution_info_industry_product;

    /**
     * Working copy of the cached profile. Every successful edit changes it and then writes it back
     * to SPUtil.USER_INFO, so it must stay in step with that cache.
     */
    private UserInfoBean.UserInfo mUserInfo;

    @Override
    protected int initView() {
        return R.layout.activity_institution_info;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("机构信息");

        // The profile is stored as a JSON string and parsed once here. setData and every click
        // handler read mUserInfo, so this parsing must run before setData.
        String userInfo = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        mUserInfo = new Gson().fromJson(userInfo, UserInfoBean.UserInfo.class);

        setData();
    }

    @OnClick({R.id.ll_institution_info_name, R.id.ll_institution_info_the_area, R.id.ll_institution_info_address,
            R.id.ll_institution_info_desc, R.id.ll_institution_info_website, R.id.ll_institution_info_the_industry,
            R.id.ll_institution_info_company_product, R.id.iv_title_bar_back})
    public void click(View view) {
        // Each text row opens ServiceInputActivity with a bundle holding maxLength, title,
        // isRequired, the current value and a fieldFlag that comes back in the result event. The
        // area row waits for request code 21, and the industry and product rows pass the profile
        // id.
        switch (view.getId()) {
            case R.id.ll_institution_info_name: //机构名称
                Bundle nameBundle = new Bundle();
                nameBundle.putInt("maxLength", 50);
                nameBundle.putString("title", "机构名称");
                nameBundle.putString("fieldFlag", "institutionInfoName");
                nameBundle.putBoolean("isRequired", true);
                // The prefilled inputValue depends on type: 1 uses the studio name, 2 the company
                // name and 3 the devzone name. For any other type no inputValue is put, so the
                // editor opens without prefilled text.
                if (mUserInfo.getType() == 1) {
                    nameBundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getStudioName()));
                } else if (mUserInfo.getType() == 2) {
                    nameBundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getCompanyName()));
                } else if (mUserInfo.getType() == 3) {
                    nameBundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getDevzoneName()));
                }
                startActivity(ServiceInputActivity.class, nameBundle);
                break;

            case R.id.ll_institution_info_the_area: //所属区域
                Bundle recBundle = new Bundle();
                // Request code 21 is matched in onActivityResult together with result code 22. Any
                // other pairing of codes is ignored there.
                recBundle.putBoolean("isSelectEnd", true);
                recBundle.putBoolean("setUserTheArea", true);
                startActivityForResult(ChoiceTheAreaActivity.class, recBundle, 21);
                break;

            case R.id.ll_institution_info_address:  //详细地址
                Bundle addBundle = new Bundle();
                // The address uses a maxLength of 200, against 50 for the name, and reads the
                // shared address field whatever the type.
                addBundle.putInt("maxLength", 200);
                addBundle.putString("title", "详细地址");
                addBundle.putString("fieldFlag", "institutionInfoAddress");
                addBundle.putBoolean("isRequired", true);
                addBundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getAddress()));
                startActivity(ServiceInputActivity.class, addBundle);
                break;

            case R.id.ll_institution_info_desc:  //机构简介
                Bundle descBundle = new Bundle();
                descBundle.putInt("maxLength", 200);
                descBundle.putString("title", "机构简介");
                descBundle.putString("fieldFlag", "institutionInfoDesc");
                descBundle.putBoolean("isRequired", true);
                descBundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getDescription()));
                startActivity(ServiceInputActivity.class, descBundle);
                break;

            case R.id.ll_institution_info_website:  //官方网址
                Bundle websiteBundle = new Bundle();
                websiteBundle.putInt("maxLength", 200);
                websiteBundle.putString("title", "官方网址");
                websiteBundle.putString("fieldFlag", "institutionInfoWebsite");
                websiteBundle.putBoolean("isRequired", true);
                // The website follows the same type rule as the name: 1 studio, 2 company, 3
                // devzone, and no prefill for other types.
                if (mUserInfo.getType() == 1) {
                    websiteBundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getStudioWebsite()));
                } else if (mUserInfo.getType() == 2) {
                    websiteBundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getCompanyWebsite()));
                } else if (mUserInfo.getType() == 3) {
                    websiteBundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getDevzoneWebsite()));
                }
                startActivity(ServiceInputActivity.class, websiteBundle);
                break;

            case R.id.ll_institution_info_the_industry: //所属行业
                Bundle industryBundle = new Bundle();
                // These rows pass only the profile id as infoId and expect no result back in this
                // activity.
                industryBundle.putString("infoId", mUserInfo.getId());
                startActivity(TheIndustryCategoryActivity.class, industryBundle);
                break;

            case R.id.ll_institution_info_company_product:  //公司产品
                Bundle productBundle = new Bundle();
                productBundle.putString("infoId", mUserInfo.getId());
                startActivity(CompanyProductActivity.class, productBundle);
                break;

            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Fills the rows from mUserInfo. The type picks which name and website pair is shown and
     * whether the industry and product block becomes visible, while area, description and address
     * are shown for every type.
     */
    private void setData() {
        if (mUserInfo.getType() == 1) {  //工作室
            String name = mUserInfo.getStudioName();
            String website = mUserInfo.getStudioWebsite();
            mTv_institution_info_name.setText(OtherUtil.ckeckStr(name));
            mTv_institution_info_website.setText(OtherUtil.ckeckStr(website));
            // The industry and product block is made visible only for types 1 to 3. For other
            // types it keeps whatever visibility the layout gives it.
            mLl_institution_info_industry_product.setVisibility(View.VISIBLE);
        } else if (mUserInfo.getType() == 2) { //公司
            String name = mUserInfo.getCompanyName();
            String website = mUserInfo.getCompanyWebsite();
            mTv_institution_info_name.setText(OtherUtil.ckeckStr(name));
            mTv_institution_info_website.setText(OtherUtil.ckeckStr(website));
            mLl_institution_info_industry_product.setVisibility(View.VISIBLE);
        } else if (mUserInfo.getType() == 3) { //政府-
            String name = mUserInfo.getDevzoneName();
            String website = mUserInfo.getDevzoneWebsite();
            mTv_institution_info_name.setText(OtherUtil.ckeckStr(name));
            mTv_institution_info_website.setText(OtherUtil.ckeckStr(website));
            mLl_institution_info_industry_product.setVisibility(View.VISIBLE);
        }

        String area = mUserInfo.getAreaName();
        String desc = mUserInfo.getDescription();
        String address = mUserInfo.getAddress();
        mTv_institution_info_the_area.setText(OtherUtil.ckeckStr(area));
        mTv_institution_info_desc.setText(OtherUtil.ckeckStr(desc));
        mTv_institution_info_address.setText(OtherUtil.ckeckStr(address));
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        switch (eventBean.getTag()) {
            case 51:  //机构信息输入返回
                // The cast assumes that every tag 51 event carries a
                // PublishServiceOptionResultBean.
                PublishServiceOptionResultBean urgentBean = (PublishServiceOptionResultBean) eventBean.getObject();
                String fieldFlag = urgentBean.getFieldFlag();
                String content = urgentBean.getContent();
                // An unknown fieldFlag, or a name or website edit with a type outside 1 to 3,
                // falls through without sending anything.
                if (fieldFlag.equals("institutionInfoName")) {  //机构名称
                    if (mUserInfo.getType() == 1) {
                        setUserInfo("studioName", content);
                    } else if (mUserInfo.getType() == 2) {
                        setUserInfo("companyName", content);
                    } else if (mUserInfo.getType() == 3) {
                        setUserInfo("devzoneName", content);
                    }
                } else if (fieldFlag.equals("institutionInfoAddress")) {  //详细地址
                    setUserInfo("address", content);
                } else if (fieldFlag.equals("institutionInfoDesc")) {  //机构简介
                    setUserInfo("description", content);
                } else if (fieldFlag.equals("institutionInfoWebsite")) {  //官方网址
                    if (mUserInfo.getType() == 1) {
                        setUserInfo("studioWebsite", content);
                    } else if (mUserInfo.getType() == 2) {
                        setUserInfo("companyWebsite", content);
                    } else if (mUserInfo.getType() == 3) {
                        setUserInfo("devzoneWebsite", content);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the area picker (request 21) that returned result 22 is applied.
        // Other outcomes, such as leaving the picker without a pick, change nothing.
        if (requestCode == 21 && resultCode == 22) {  //所属区域
            String theAreaId = data.getStringExtra("choiceFirstTheAreaId");
            String theAreaId2 = data.getStringExtra("choiceSecondTheAreaId");
            String theAreaId3 = data.getStringExtra("choiceThirdTheAreaId");
            String theAreaName = data.getStringExtra("choiceTheAreaDetail");
            // When no third level was chosen the third id comes back empty, and the second id is
            // reused as areaId. For example, the picks (p1, c7, "") are sent as provinceId p1,
            // cityId c7 and areaId c7.
            if(theAreaId3.equals("")){
                theAreaId3 = theAreaId2;
            }
            setUserInfoTheArea(theAreaId, theAreaId2, theAreaId3, theAreaName);
        }
    }

    /**
     * 设置用户机构信息
     *
     * @param key   传值字符串key
     * @param value value
     */
    private void setUserInfo(String key, final String value) {
        // Without a connection only a toast is shown and the edit is dropped. Nothing is queued
        // for later.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");

            // The body holds only the one changed key, for example {"address":"..."}. Unlike the
            // area update, it carries no id.
            Map<String, String> params = new HashMap<>();
            params.put(key, value);
            final String jsonStr = new Gson().toJson(params);
            OkHttpUtils.put()
                    .url("http://backend.example:8087/app/user/headphoto")
                    .requestBody(RequestBody.create(MediaType.parse("application/json"), jsonStr))
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The loading dialog shown above is hidden on both outcomes. On
                            // failure the bean, the row and the cache keep their old values.
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("编辑机构信息，请求失败~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // The bean, the row and the preferences cache change only when
                            // checkCode yields 200, so a rejected edit leaves the old value on
                            // screen. The key decides which setter and which TextView receive the
                            // value, with studio, company and devzone keys sharing the same name
                            // and website rows.
                            if (checkCode(response) == 200) {
                                if (key.equals("studioName")) {  //工作室名称
                                    mUserInfo.setStudioName(value);
                                    mTv_institution_info_name.setText(value);
                                } else if (key.equals("companyName")) {  //公司名称
                                    mUserInfo.setCompanyName(value);
                                    mTv_institution_info_name.setText(value);
                                } else if (key.equals("devzoneName")) {  //政府-名称
                                    mUserInfo.setDevzoneName(value);
                                    mTv_institution_info_name.setText(value);
                                } else if (key.equals("address")) {  //详细地址
                                    mUserInfo.setAddress(value);
                                    mTv_institution_info_address.setText(value);
                                } else if (key.equals("description")) {  //简介
                                    mUserInfo.setDescription(value);
                                    mTv_institution_info_desc.setText(value);
                                } else if (key.equals("studioWebsite")) {  //工作室官网
                                    mUserInfo.setStudioWebsite(value);
                                    mTv_institution_info_website.setText(value);
                                } else if (key.equals("companyWebsite")) { //公司官网
                                    mUserInfo.setCompanyWebsite(value);
                                    mTv_institution_info_website.setText(value);
                                } else if (key.equals("devzoneWebsite")) {  //政府-官网
                                    mUserInfo.setDevzoneWebsite(value);
                                    mTv_institution_info_website.setText(value);
                                }
                                // The whole bean is saved again so that the cache read in
                                // initMyView matches what the server accepted.
                                SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(mUserInfo));
                            }
                        }
                    });
        }
    }

    /**
     * 设置所属区域
     *
     * @param provinceId 省市ID
     * @param cityId     城市ID
     * @param areaId     区县ID
     * @param areaName   区域名称
     */
    private void setUserInfoTheArea(String provinceId, String cityId, String areaId, final String areaName) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");

            Map<String, String> params = new HashMap<>();
            // The area update sends the id from getUserId_2 and all three region ids in one PUT to
            // the same endpoint that setUserInfo uses.
            params.put("id", getUserId_2());
            params.put("provinceId", provinceId);
            params.put("cityId", cityId);
            params.put("areaId", areaId);
            String jsonStr = new Gson().toJson(params);
            OkHttpUtils.put()
                    .url("http://backend.example:8087/app/user/headphoto")
                    .requestBody(RequestBody.create(MediaType.parse("application/json"), jsonStr))
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // On failure the row keeps showing the previous area name.
                            showToast("编辑所属区域，请求失败~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if (checkCode(response) == 200) {
                                // Only the display name is stored in the bean and the cache. The
                                // region ids are sent but not kept locally.
                                mTv_institution_info_the_area.setText(areaName);
                                mUserInfo.setAreaName(areaName);
                                SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(mUserInfo));
                            }
                        }
                    });
        }
    }
}
