/*
 * Loads and shows the detail record of one unit picked in the host VrDetailActivity2, and lets the
 * user open its website or dial one of three fixed numbers. initData reads the unit id and a user
 * type (1 to 4) from the host. getVrListItemDetail uses the type to choose an endpoint and sends a
 * GET request. setData stores the result in vrListItemDetail and shows or hides each labelled row,
 * depending on whether its value is empty. click reads vrListItemDetail and mUserType for the
 * website, and records mCallPhoneIndex for the permission flow that ends in callPhone.
 */
package com.zentevex.zhizhao.home.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.bean.VrListItemDetailBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import okhttp3.Call;

/**
 * 四种类型Fragment
 */
public class CompanyInfoFragment extends BaseFragment {

    /**
     * These fields are filled by CompanyInfoFragment_ViewBinding and set back to null by its
     * unbind. For most values setData hides the surrounding ll_ row. For address, phone and legal
     * person it hides the text view itself.
     */
    @BindView(R.id.tv_vr_list_item_detail_name)
    public TextView mTv_vr_list_item_detail_name;
    @BindView(R.id.tv_vr_list_item_detail_website)
    public TextView mTv_vr_list_item_detail_website;
    @BindView(R.id.tv_vr_list_item_detail_desc)
    public TextView mTv_vr_list_item_detail_desc;
    @BindView(R.id.tv_vr_list_item_detail_business_desc)
    public TextView mTv_vr_list_item_detail_business_desc;
    @BindView(R.id.tv_vr_list_item_detail_addr)
    public TextView mTv_vr_list_item_detail_addr;
    @BindView(R.id.tv_vr_list_item_detail_phone)
    public TextView mTv_vr_list_item_detail_phone;
    @BindView(R.id.tv_vr_list_item_detail_realname)
    public TextView mTv_vr_list_item_detail_realname;

    /**
     * setData only toggles these business scope, capital, creation date and nature rows for user
     * type 2. For other types it leaves them in whatever state the layout gives them.
     */
    @BindView(R.id.ll_vr_list_item_detail_business_desc)
    public LinearLayout mLl_vr_list_item_detail_business_desc;
    @BindView(R.id.ll_vr_list_item_detail_capital)
    public LinearLayout mLl_vr_list_item_detail_capital;
    @BindView(R.id.tv_vr_list_item_detail_capital)
    public TextView mTv_vr_list_item_detail_capital;
    @BindView(R.id.ll_vr_list_item_detail_createtime)
    public LinearLayout mLl_vr_list_item_detail_createtime;
    @BindView(R.id.tv_vr_list_item_detail_createtime)
    public TextView mTv_vr_list_item_detail_createtime;
    @BindView(R.id.ll_vr_list_item_detail_nature)
    public LinearLayout mLl_vr_list_item_detail_nature;
    @BindView(R.id.tv_vr_list_item_detail_nature)
    public TextView mTv_vr_list_item_detail_nature;

    /**
     * setData shows or hides these three rows for every user type.
     */
    @BindView(R.id.ll_vr_list_item_detail_name)
    public LinearLayout mLl_vr_list_item_detail_name;
    @BindView(R.id.ll_vr_list_item_detail_website)
    public LinearLayout mLl_vr_list_item_detail_website;
    @BindView(R.id.ll_vr_list_item_detail_desc)
    public LinearLayout mLl_vr_list_item_detail_desc;

    /**
     * This is copied from the host activity in initData. Values 1 to 4 choose the endpoint, the
     * name getter and the website getter. Any other value gives a null URL, so no request is sent.
     */
    private int mUserType;
    /**
     * This stays null until a response with code 200 reaches setData. Until then, website taps in
     * click do nothing.
     */
    private VrListItemDetailBean.VrListItemDetail vrListItemDetail;

    /**
     * These are the numbers behind the three phone labels, indexed by mCallPhoneIndex. They are
     * separate from the phone string in the detail record, which is only displayed.
     */
    private String[] mPhones = {
            "010-55501001",
            "010-55501002",
            "010-55501003"
    };
    /**
     * click sets this before checking the permission. That way onRequestPermissionsResult, which
     * may run much later, dials the same entry. It is 0 until a phone label is tapped.
     */
    private int mCallPhoneIndex;

    @Override
    public View initView() {
        View company_info_fragment_view = mLayoutInflater.inflate(R.layout.company_info_fragment_view, null);
        return company_info_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, once the host activity exists, because initData reads the unit id
        // and type from it.
        initData();
    }


    @Override
    public void initData() {
        super.initData();

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        VrDetailActivity2 vrDetailActivity = (VrDetailActivity2) mActivity;
        String unitId = vrDetailActivity.getmUnitId();
        mUserType = vrDetailActivity.getmUserType();

        // A missing id only shows a toast. No request is made and vrListItemDetail stays null.
        if (unitId == null) {
            mActivity.showToast("数据错误，unitId == null");
        } else {
            getVrListItemDetail(unitId);
        }
    }

    @OnClick({R.id.tv_vr_list_item_detail_website,
            R.id.tv_company_info_phone_one,
            R.id.tv_company_info_phone_two,
            R.id.tv_company_info_phone_three})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_vr_list_item_detail_website:
                // A tap that arrives before the detail has loaded does nothing.
                if (vrListItemDetail != null) {
                    String website = null;
                    // This uses the same website getter that setData used for the displayed text.
                    // Types 1 and 2 share getWebsite, while 3 and 4 have their own getters. An
                    // unknown type leaves website null.
                    if (mUserType == 1) {
                        website = vrListItemDetail.getWebsite();
                    } else if (mUserType == 2) {
                        website = vrListItemDetail.getWebsite();
                    } else if (mUserType == 3) {
                        website = vrListItemDetail.getDevzoneWebsite();
                    } else if (mUserType == 4) {
                        website = vrListItemDetail.getMerchantsWebsite();
                    }
                    if (OtherUtil.ckeckStr(website).equals("")) {
                        showToast("网址错误");
                    } else {
                        String panoName = vrListItemDetail.getPanoName();
                        Bundle bundle = new Bundle();
                        // WebActivity receives the pano name under the key picName and the website
                        // string unchanged under picUrl.
                        bundle.putString("picName", OtherUtil.ckeckStr(panoName));
                        bundle.putString("picUrl", website);
                        startActivity(WebActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_company_info_phone_one:
                // The index must be stored before ckeckPermission, because both the immediate call
                // and the later permission callback read mPhones[mCallPhoneIndex].
                mCallPhoneIndex = 0;
                ckeckPermission();
                break;
            case R.id.tv_company_info_phone_two:
                mCallPhoneIndex = 1;
                ckeckPermission();
                break;
            case R.id.tv_company_info_phone_three:
                mCallPhoneIndex = 2;
                ckeckPermission();
                break;
            default:
                break;
        }
    }

    private void getVrListItemDetail(String unitId) {
        // When offline, only a toast is shown, and neither the loading dialog nor the request
        // starts.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            String vrListItemDetailUrl = getVrListItemDetailUrl();
            // The URL is null when mUserType is outside 1 to 4.
            if (vrListItemDetailUrl == null) {
                showToast("地址错误");
            } else {
                // The dialog is hidden in both callbacks, so it closes whether the request fails
                // or succeeds.
                mLoadingDialogUtil.showLoading("正在加载...");
                OkHttpUtils
                        .get()
                        .url(vrListItemDetailUrl + "?id=" + unitId)
                        .build()
                        .execute(new HttpCallBack<VrListItemDetailBean>() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                mLoadingDialogUtil.hideHintDialog();
                                showToast("获取四种类型详情，请求失败~~");
                            }

                            @Override
                            public void onResponse(VrListItemDetailBean response, int id) {
                                mLoadingDialogUtil.hideHintDialog();
                                // Only a code of 200 from checkCode reaches setData. Other codes
                                // leave the views and vrListItemDetail unchanged.
                                if (checkCode(response) == 200) {
                                    setData(response);
                                }
                            }
                        });
            }
        }
    }

    private void setData(VrListItemDetailBean response) {

        // The result is kept in the field so click can later read the website and pano name from
        // it.
        vrListItemDetail = response.getResult();

        vrListItemDetail.getPanoId();
        vrListItemDetail.getPanoName();
        vrListItemDetail.getPanoCoverUrl();

        // Values shared by all types are read up front. Name and website depend on mUserType and
        // are picked in the switch below.
        String address = vrListItemDetail.getAddress();
        String businessDesc = vrListItemDetail.getBusinessDesc();
        String description = vrListItemDetail.getDescription();
        String phone = vrListItemDetail.getPhone();
        String website = null;
        String capital = vrListItemDetail.getCapital();
        String createDate = vrListItemDetail.getCreateDate();
        String companyType = vrListItemDetail.getCompanyType();
        String realName = vrListItemDetail.getRealName();

        String name = null;

        // Type 1 reads the studio name, 2 the company name, 3 the devzone name and 4 the merchants
        // name, each with its matching website. Any other type leaves both null.
        switch (mUserType) {
            case 1:
                name = vrListItemDetail.getStudioName();
                website = vrListItemDetail.getWebsite();
                break;
            // Only type 2 fills its extra rows. Each follows the same pattern: if ckeckStr gives
            // an empty string the row is GONE, otherwise it is made VISIBLE and filled.
            case 2: //显示独有
                name = vrListItemDetail.getCompanyName();
                website = vrListItemDetail.getWebsite();

                // The legal person name has no row, so the text view itself is hidden. When shown,
                // it carries a label prefix, as address and phone do further down.
                if (OtherUtil.ckeckStr(realName).equals("")) {//法人
                    mTv_vr_list_item_detail_realname.setVisibility(View.GONE);
                } else {
                    mTv_vr_list_item_detail_realname.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_realname.setText("法人 ： " + OtherUtil.ckeckStr(realName));
                }

                if (OtherUtil.ckeckStr(businessDesc).equals("")) {//经营范围
                    mLl_vr_list_item_detail_business_desc.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_business_desc.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_business_desc.setText(OtherUtil.ckeckStr(businessDesc));
                }

                if (OtherUtil.ckeckStr(capital).equals("")) {//注册资本
                    mLl_vr_list_item_detail_capital.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_capital.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_capital.setText(OtherUtil.ckeckStr(capital));
                }

                if (OtherUtil.ckeckStr(createDate).equals("")) {//注册时间
                    mLl_vr_list_item_detail_createtime.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_createtime.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_createtime.setText(OtherUtil.ckeckStr(createDate));
                }

                if (OtherUtil.ckeckStr(companyType).equals("")) {//公司性质
                    mLl_vr_list_item_detail_nature.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_nature.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_nature.setText(OtherUtil.ckeckStr(companyType));
                }

                break;
            case 3:
                name = vrListItemDetail.getDevzoneName();
                website = vrListItemDetail.getDevzoneWebsite();
                break;
            case 4:
                name = vrListItemDetail.getMerchantsName();
                website = vrListItemDetail.getMerchantsWebsite();
                break;
            default:
                break;
        }

        // The rows from here on are handled for every type with the same empty-means-GONE test.
        if (OtherUtil.ckeckStr(name).equals("")) {//单位
            mLl_vr_list_item_detail_name.setVisibility(View.GONE);
        } else {
            mLl_vr_list_item_detail_name.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_name.setText(OtherUtil.ckeckStr(name));
        }

        if (OtherUtil.ckeckStr(website).equals("")) {
            mLl_vr_list_item_detail_website.setVisibility(View.GONE);
        } else {
            mLl_vr_list_item_detail_website.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_website.setText(OtherUtil.ckeckStr(website));
        }


        if (OtherUtil.ckeckStr(description).equals("")) {//介绍
            mLl_vr_list_item_detail_desc.setVisibility(View.GONE);
        } else {
            mLl_vr_list_item_detail_desc.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_desc.setText(OtherUtil.ckeckStr(description));
        }


        if (OtherUtil.ckeckStr(address).equals("")) {//地址
            mTv_vr_list_item_detail_addr.setVisibility(View.GONE);
        } else {
            mTv_vr_list_item_detail_addr.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_addr.setText("地址 ：" + OtherUtil.ckeckStr(address));
        }

        // The phone line is visible whenever the record has a phone. Whether the actual number is
        // printed depends on login and membership.
        if (OtherUtil.ckeckStr(phone).equals("")) {//电话
            mTv_vr_list_item_detail_phone.setVisibility(View.GONE);
        } else {
            mTv_vr_list_item_detail_phone.setVisibility(View.VISIBLE);

            // A null user id takes the placeholder branch without reading the stored user info.
            String userId = getUserId();
            if (userId == null) {
                mTv_vr_list_item_detail_phone.setText("电话 ：会员可见");
            } else {
                // The logged-in user's info is read as JSON from shared preferences and parsed
                // with Gson. A VIP grade of 0 keeps the placeholder instead of the number.
                String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                if (userInfo.getVipGrade() == 0) {//非会员,不显示号码
                    mTv_vr_list_item_detail_phone.setText("电话 ：会员可见");
                } else {
                    mTv_vr_list_item_detail_phone.setText("电话 ：" + OtherUtil.ckeckStr(phone));
                }
            }
        }
    }

    /**
     * This maps mUserType to the studio, company, devzone and merchants info endpoints. Any other
     * value returns null, which getVrListItemDetail reports as an address error.
     */
    private String getVrListItemDetailUrl() {
        String url = null;
        switch (mUserType) {
            case 1:
                url = "http://www.portal.example:8087/app/commercialreaches/studio/info";
                break;
            case 2:
                url = "http://www.portal.example:8087/app/commercialreaches/company/info";
                break;
            case 3:
                url = "http://www.portal.example:8087/app/commercialreaches/devzone/info";
                break;
            case 4:
                url = "http://www.portal.example:8087/app/commercialreaches/merchants/info";
                break;
            default:
                break;

        }
        return url;
    }


    /**
     * If CALL_PHONE is already held, the chosen number is dialled at once. Otherwise the request
     * goes through the host activity, and the answer is handled in onRequestPermissionsResult.
     */
    private void ckeckPermission() {
        boolean hasPermission = PermissionUtil.checkPermission(mActivity, "android.permission.CALL_PHONE");
        if (hasPermission) {//有权限
            callPhone(mPhones[mCallPhoneIndex]);
        } else {//请求权限
            PermissionUtil.requestPermissionByActivity(mActivity, "android.permission.CALL_PHONE");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, which Android delivers when the request is cancelled, is ignored.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first grant result is checked, and requestCode is not compared. Any permission
        // result that reaches this fragment therefore leads here.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {//有权限,直接拨打
            callPhone(mPhones[mCallPhoneIndex]);
        } else {
            // After a denial, a false rationale flag is taken to mean the user chose not to be
            // asked again. The app's details page in system settings is then opened so the
            // permission can be granted by hand.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    "android.permission.CALL_PHONE")) {//拒绝,不再显示,手动开启
                showToast("请开启智招网拨打电话权限~~");
                Intent settingIntent = new Intent();
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI makes the settings screen open on this app's own page.
                settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(settingIntent);
            } else {//再次请求权限
                PermissionUtil.requestPermissionByActivity(mActivity, "android.permission.CALL_PHONE");
            }
        }
    }


    private void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to press
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

}
