/*
 * Shows one tab of a VR listing's detail screen: either a panorama page in a com.tencent.smtt
 * WebView or a text profile fetched from the server. initData reads ids from the hosting
 * VrDetailActivity2 and picks one of three layouts: the panorama when a pano id exists, a no-VR
 * hint when there is no unit id, and otherwise an HTTP request whose result setData renders.
 * mUserType is set only on the non-panorama path. It selects the detail endpoint, which name and
 * website getters are read, and which website the link opens. The page script calls vrState to
 * switch the activity to full screen, and the WebView follows the fragment's resume, pause and
 * destroy calls.
 */
package com.zentevex.zhizhao.home.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.bean.VrListItemDetailBean;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.ExclusiveMembershipActivity;
import com.zentevex.zhizhao.my.activity.ContactUsActivity;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import okhttp3.Call;

/**
 * Fragment whose bound views cover both the panorama WebView and the profile rows; which group is
 * visible is decided once, in initData.
 */
public class VrDetailVrFragment extends BaseFragment {

    @BindView(R.id.wv_vr_detail)
    public WebView mWv_vr_detail;
    @BindView(R.id.ll_vr_detail_no_vr_hint)
    public LinearLayout mLl_vr_detail_no_vr_hint;
    @BindView(R.id.tv_vr_detail_no_vr_hint)
    public TextView mTv_vr_detail_no_vr_hint;
    @BindView(R.id.sl_vr_list_item_detail)
    public ScrollView mSl_vr_list_item_detail;
    @BindView(R.id.ll_vr_list_item_detail_name)
    public LinearLayout mLl_vr_list_item_detail_name;
    @BindView(R.id.ll_vr_list_item_detail_nature)
    public LinearLayout mLl_vr_list_item_detail_nature;
    @BindView(R.id.ll_vr_list_item_detail_createtime)
    public LinearLayout mLl_vr_list_item_detail_createtime;
    @BindView(R.id.ll_vr_list_item_detail_capital)
    public LinearLayout mLl_vr_list_item_detail_capital;
    @BindView(R.id.ll_vr_list_item_detail_business_desc)
    public LinearLayout mLl_vr_list_item_detail_business_desc;
    @BindView(R.id.ll_vr_list_item_detail_website)
    public LinearLayout mLl_vr_list_item_detail_website;
    @BindView(R.id.ll_vr_list_item_detail_desc)
    public LinearLayout mLl_vr_list_item_detail_desc;
    @BindView(R.id.tv_vr_list_item_detail_name)
    public TextView mTv_vr_list_item_detail_name;
    @BindView(R.id.tv_vr_list_item_detail_nature)
    public TextView mTv_vr_list_item_detail_nature;
    @BindView(R.id.tv_vr_list_item_detail_createtime)
    public TextView mTv_vr_list_item_detail_createtime;
    @BindView(R.id.tv_vr_list_item_detail_capital)
    public TextView mTv_vr_list_item_detail_capital;
    @BindView(R.id.tv_vr_list_item_detail_business_desc)
    public TextView mTv_vr_list_item_detail_business_desc;
    @BindView(R.id.tv_vr_list_item_detail_website)
    public TextView mTv_vr_list_item_detail_website;
    @BindView(R.id.tv_vr_list_item_detail_desc)
    public TextView mTv_vr_list_item_detail_desc;
    @BindView(R.id.tv_vr_list_item_detail_addr)
    public TextView mTv_vr_list_item_detail_addr;
    @BindView(R.id.tv_vr_list_item_detail_phone)
    public TextView mTv_vr_list_item_detail_phone;
    @BindView(R.id.ll_vr_detail_technical_support_exclusive_membership)
    public LinearLayout mLl_vr_detail_technical_support_exclusive_membership;
    @BindView(R.id.tv_vr_detail_technical_support)
    public TextView mTv_vr_detail_technical_support;
    @BindView(R.id.tv_vr_detail_exclusive_membership)
    public TextView mTv_vr_detail_exclusive_membership;
    @BindView(R.id.tv_vr_list_item_detail_realname)
    public TextView mTv_vr_list_item_detail_realname;

    /**
     * Listing type, expected to be 1 to 4, and read by three switches. It is assigned only when
     * there is no pano id, so it stays 0 on the panorama path.
     */
    private int mUserType;
    /**
     * Profile from the last successful request. It is null until setData runs, which is why the
     * website click checks it first.
     */
    private VrListItemDetailBean.VrListItemDetail vrListItemDetail;

    @Override
    public View initView() {
        // With a null root, the layout's root layout_* attributes are not applied here; the caller
        // attaches the view.
        View vr_detail_vr_fragment_view = mLayoutInflater.inflate(R.layout.vr_detail_vr_fragment_view, null);
        return vr_detail_vr_fragment_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData runs here, after the host activity exists, because it casts mActivity and reads
        // its getters.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Keeps link navigation inside this view and ties the loading dialog to page loads.
        mWv_vr_detail.setWebViewClient(new MyWebViewClient());
        mWv_vr_detail.getSettings().setJavaScriptEnabled(true);

        // Exposes this fragment to page script as appH5Utils. Only methods marked
        // @JavascriptInterface, here just vrState, can be called from the page.
        mWv_vr_detail.addJavascriptInterface(this, "appH5Utils");

        // The host must be VrDetailActivity2; any other activity makes this cast throw
        // ClassCastException.
        VrDetailActivity2 activity = (VrDetailActivity2) this.mActivity;

        String panoId = activity.getmPanoId();

        String creatorId = activity.getmCreatorId();

        // A pano id takes precedence, so unitId and mUserType are not read when a panorama exists.
        if (panoId != null) {
            mWv_vr_detail.setVisibility(View.VISIBLE);
            mLl_vr_detail_no_vr_hint.setVisibility(View.GONE);
            mSl_vr_list_item_detail.setVisibility(View.GONE);
            // The checked base address contains no "test", so the data host is used. For panoId
            // "abc" the result is the data host plus "/vrShow_app?panoId=abc". panoId is appended
            // without encoding.
            mWv_vr_detail.loadUrl(("http://www.portal.example:8087/app/".contains("test")
                    ? "http://test.portal.example:8089/vrShow_app" : "http://data.portal.example/vrShow_app")
                    + "?panoId=" + panoId);
        } else {
            String unitId = activity.getmUnitId();
            mUserType = activity.getmUserType();

            if (unitId == null) {
                mWv_vr_detail.setVisibility(View.GONE);
                mLl_vr_detail_no_vr_hint.setVisibility(View.VISIBLE);
                mSl_vr_list_item_detail.setVisibility(View.GONE);
                // The hint text shows only to the listing's creator. Calling equals on creatorId
                // avoids a crash when getUserId returns null.
                if (creatorId != null && creatorId.equals(getUserId())) {
                    mTv_vr_detail_no_vr_hint.setVisibility(View.VISIBLE);
                } else {
                    mTv_vr_detail_no_vr_hint.setVisibility(View.GONE);
                }
            } else {
                mWv_vr_detail.setVisibility(View.GONE);
                mLl_vr_detail_no_vr_hint.setVisibility(View.GONE);
                // The scroll view's visibility is left as is here; setData makes it visible only
                // after a successful response.
                getVrListItemDetail(unitId);
            }
        }
    }

    @OnClick({R.id.tv_vr_list_item_detail_website,
            R.id.tv_vr_detail_technical_support,
            R.id.tv_vr_detail_exclusive_membership})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_vr_list_item_detail_website:
                if (vrListItemDetail != null) {
                    String url = null;
                    // Types 1 and 2 both use getWebsite, type 3 the devzone site and type 4 the
                    // merchants site, the same mapping setData uses to fill the row. Any other
                    // type leaves url null.
                    if (mUserType == 1) {
                        url = vrListItemDetail.getWebsite();
                    } else if (mUserType == 2) {
                        url = vrListItemDetail.getWebsite();
                    } else if (mUserType == 3) {
                        url = vrListItemDetail.getDevzoneWebsite();
                    } else if (mUserType == 4) {
                        url = vrListItemDetail.getMerchantsWebsite();
                    }
                    // An empty address shows an error toast instead of opening a page.
                    if (OtherUtil.ckeckStr(url).equals("")) {
                        showToast("网址错误");
                    } else {

                        String panoName = vrListItemDetail.getPanoName();

                        Bundle bundle = new Bundle();
                        // WebActivity gets the page title under picName and the address under
                        // picUrl.
                        bundle.putString("picName", OtherUtil.ckeckStr(panoName));
                        bundle.putString("picUrl", url);
                        this.startActivity(WebActivity.class, bundle);
                    }
                }
                break;
            case R.id.tv_vr_detail_technical_support:
                this.startActivity(ContactUsActivity.class);
                break;
            case R.id.tv_vr_detail_exclusive_membership:
                // Guests are sent to login before any membership check.
                if (getUserId() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    // The cached user JSON in shared preferences is parsed on each click. A
                    // vipGrade of 0 gets the contact toast instead of the membership screen.
                    String info = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                    UserInfoBean.UserInfo userInfo = new Gson().fromJson(info, UserInfoBean.UserInfo.class);
                    if (userInfo.getVipGrade() == 0) {
                        showToast("会员数据，请联系我们");
                    } else {
                        startActivity(ExclusiveMembershipActivity.class);
                    }
                }
                break;
        }
    }

    /**
     * Loads every link in the same view and shows a loading dialog from page start to page finish.
     */
    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the url ourselves tells the WebView that the app has
            // handled the navigation.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Starts and finishes are counted separately. A redirect can fire more than one start,
            // and each start calls showLoading again.
            mLoadingDialogUtil.showLoading("正在加载...");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mLoadingDialogUtil.hideHintDialog();
        }
    }

    /**
     * Called by page script with true on entering full screen and false on leaving. Bridge calls
     * arrive off the UI thread, so the view changes are posted with runOnUiThread.
     */
    @JavascriptInterface
    public void vrState(final boolean vrState) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.e("devlog", "vrState==" + vrState);
                ((VrDetailActivity2) mActivity).vrFullScreen(vrState);
                // The support and membership bar is hidden while in full screen and shown again
                // when it ends.
                mLl_vr_detail_technical_support_exclusive_membership.setVisibility(vrState ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Maps mUserType to its detail endpoint, for example 3 to the devzone info path. Any value
     * outside 1 to 4 returns null, which the caller reports as an address error.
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
        }
        return url;
    }

    private void getVrListItemDetail(String vrId) {
        // The connectivity check runs first, so no loading dialog is shown when offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // 获取详情地址
        String vrListItemDetailUrl = getVrListItemDetailUrl();
        if (vrListItemDetailUrl == null) {
            showToast("地址错误");
            return;
        }

        // Shown before the request; both onError and onResponse hide it, so every path closes the
        // dialog.
        mLoadingDialogUtil.showLoading("正在加载...");

        OkHttpUtils.get()
                .url(vrListItemDetailUrl + "?id=" + vrId)
                .build()
                .execute(new HttpCallBack<VrListItemDetailBean>() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取四种类型详情，请求失败~~");
                    }

                    @Override
                    public void onResponse(VrListItemDetailBean response, int i) {
                        mLoadingDialogUtil.hideHintDialog();
                        // checkCode is inherited from the base class. Only 200 leads to setData;
                        // any other code leaves vrListItemDetail null, so the website click does
                        // nothing.
                        int code = checkCode(response);
                        if (code == 200) {
                            setData(response);
                        }
                    }
                });
    }

    private void setData(VrListItemDetailBean response) {
        // The profile panel becomes visible before the rows are filled. Each row below is then
        // shown or hidden by whether its value is empty after ckeckStr.
        mSl_vr_list_item_detail.setVisibility(View.VISIBLE);

        // Stored in the field so that click can later read the website and pano name for this
        // listing.
        vrListItemDetail = response.getResult();
        String panoId = vrListItemDetail.getPanoId();
        String panoName = vrListItemDetail.getPanoName();

        String address = vrListItemDetail.getAddress();
        String businessDesc = vrListItemDetail.getBusinessDesc();
        String description = vrListItemDetail.getDescription();
        String phone = vrListItemDetail.getPhone();

        String name = null;
        String website = null;

        String capital = vrListItemDetail.getCapital();
        String createDate = vrListItemDetail.getCreateDate();
        String companyType = vrListItemDetail.getCompanyType();
        String realName = vrListItemDetail.getRealName();

        // Only type 2 fills the realname, business, capital, create-time and nature rows. Other
        // types leave those views as the layout set them.
        switch (mUserType) {
            case 1:
                name = vrListItemDetail.getStudioName();
                website = vrListItemDetail.getWebsite();
                break;
            case 2:
                name = vrListItemDetail.getCompanyName();
                website = vrListItemDetail.getWebsite();

                // 法人
                if (OtherUtil.ckeckStr(realName).equals("")) {
                    mTv_vr_list_item_detail_realname.setVisibility(View.GONE);
                } else {
                    mTv_vr_list_item_detail_realname.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_realname.setText("法人 ： " + OtherUtil.ckeckStr(realName));
                }

                // 主营业务
                if (OtherUtil.ckeckStr(businessDesc).equals("")) {
                    mLl_vr_list_item_detail_business_desc.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_business_desc.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_business_desc.setText(OtherUtil.ckeckStr(businessDesc));
                }

                // 注册资金
                if (OtherUtil.ckeckStr(capital).equals("")) {
                    mLl_vr_list_item_detail_capital.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_capital.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_capital.setText(OtherUtil.ckeckStr(capital));
                }

                // 成立时间
                if (OtherUtil.ckeckStr(createDate).equals("")) {
                    mLl_vr_list_item_detail_createtime.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_createtime.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_createtime.setText(OtherUtil.ckeckStr(createDate));
                }

                // 公司性质
                if (OtherUtil.ckeckStr(companyType).equals("")) {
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
        }

        //=========================== name
        if (OtherUtil.ckeckStr(name).equals("")) {
            mLl_vr_list_item_detail_name.setVisibility(View.GONE);
        } else {
            mLl_vr_list_item_detail_name.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_name.setText(OtherUtil.ckeckStr(name));
        }
        // ================== 网址
        if (OtherUtil.ckeckStr(website).equals("")) {
            mLl_vr_list_item_detail_website.setVisibility(View.GONE);
        } else {
            mLl_vr_list_item_detail_website.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_website.setText(OtherUtil.ckeckStr(website));
        }
        // ================= desc
        if (OtherUtil.ckeckStr(description).equals("")) {
            mLl_vr_list_item_detail_desc.setVisibility(View.GONE);
        } else {
            mLl_vr_list_item_detail_desc.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_desc.setText(OtherUtil.ckeckStr(description));
        }

        // 地址
        if (OtherUtil.ckeckStr(address).equals("")) {
            mTv_vr_list_item_detail_addr.setVisibility(View.GONE);
        } else {
            mTv_vr_list_item_detail_addr.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_addr.setText("地址 ：" + OtherUtil.ckeckStr(address));
        }

        // 电话
        if (OtherUtil.ckeckStr(phone).equals("")) {
            mTv_vr_list_item_detail_phone.setVisibility(View.GONE);
        } else {
            mTv_vr_list_item_detail_phone.setVisibility(View.VISIBLE);
            // The number is shown only to logged-in users whose cached vipGrade is not 0. Guests
            // and users with grade 0 see the members-only placeholder instead.
            if (getUserId() == null) {
                mTv_vr_list_item_detail_phone.setText("电话 ：会员可见");
            } else {
                String info = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                UserInfoBean.UserInfo userInfo = new Gson().fromJson(info, UserInfoBean.UserInfo.class);
                if (userInfo.getVipGrade() == 0) {
                    mTv_vr_list_item_detail_phone.setText("电话 ：会员可见");
                } else {
                    mTv_vr_list_item_detail_phone.setText("电话 ：" + OtherUtil.ckeckStr(phone));
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume to the WebView so page timers and media start again.
        mWv_vr_detail.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView together with the fragment so the panorama stops work while the
        // fragment is not visible.
        mWv_vr_detail.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the fragment is destroyed; it must not be used after this
        // call.
        mWv_vr_detail.destroy();
    }
}
