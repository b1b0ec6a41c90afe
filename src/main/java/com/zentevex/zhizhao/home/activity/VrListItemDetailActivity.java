/*
 * Shows the detail page for one VR listing entry whose kind comes from the integer "type" extra of
 * the launching Intent. initMyView picks an endpoint for that type, appends the "unitId" extra as
 * the id query parameter and fetches the entry. When the response code is 200, setData keeps the
 * result in vrListItemDetail and fills the views, hiding each row whose value ckeckStr reduces to
 * an empty string. click reads that same stored entry to open the panorama or the website, so both
 * taps do nothing until a load has succeeded. mUserType is read once and drives the endpoint, the
 * name and website getters, the type-2-only rows and the placeholder picture.
 */
package com.zentevex.zhizhao.home.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.bean.VrListItemDetailBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import okhttp3.Call;

/**
 * 说明：vr列表 具体某个条目的详情
 */
public class VrListItemDetailActivity extends BaseActivity {

    @BindView(R.id.iv_vr_list_item_detail_vr_tag)
    public ImageView mIv_vr_list_item_detail_vr_tag;
    @BindView(R.id.iv_vr_list_item_detail_pic)
    public ImageView mIv_vr_list_item_detail_pic;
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
     * The ll_ containers are what setData switches between GONE and VISIBLE, while the matching
     * tv_ views receive the text.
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
    @BindView(R.id.ll_vr_list_item_detail_name)
    public LinearLayout mLl_vr_list_item_detail_name;
    @BindView(R.id.ll_vr_list_item_detail_website)
    public LinearLayout mLl_vr_list_item_detail_website;
    @BindView(R.id.ll_vr_list_item_detail_desc)
    public LinearLayout mLl_vr_list_item_detail_desc;

    /**
     * Null until the first response with code 200 arrives; click checks it before every use.
     */
    private VrListItemDetailBean.VrListItemDetail vrListItemDetail;
    /**
     * Holds -1 when the Intent has no "type" extra, and no case in this class matches that value.
     */
    private int mUserType;

    @Override
    protected int initView() {
        return R.layout.activity_vr_list_item_detail;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        // ORs the underline bit into the paint's current flags, so flags already set on it are
        // kept.
        mTv_vr_list_item_detail_website.getPaint().setFlags(mTv_vr_list_item_detail_website.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);//网址加下划线

        Intent vrListItemIntent = getIntent();
        // With the default of -1, getVrListItemDetailUrl returns null, so the toast below shows
        // and no request is sent.
        mUserType = vrListItemIntent.getIntExtra("type", -1);
        String unitId = vrListItemIntent.getStringExtra("unitId");
        String unitName = vrListItemIntent.getStringExtra("unitName");
        initTitleBarName(unitName);
        String vrListItemDetailUrl = getVrListItemDetailUrl();//不同类型类型接口不一样
        if (vrListItemDetailUrl == null) {
            showToast("地址错误~~");
        } else {
            // For example, type 2 with unitId "42" gives the company info endpoint followed by
            // "?id=42".
            vrListItemDetailUrl = vrListItemDetailUrl + "?id=" + unitId;
            getVrListItemDetail(vrListItemDetailUrl);//获取vr列表子条目详情
        }

    }

    /**
     * The binding class gives each of these three views a debouncing listener that calls this
     * method.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.iv_vr_list_item_detail_pic, R.id.tv_vr_list_item_detail_website})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_vr_list_item_detail_pic://点击后进入 vr 详情
                if (vrListItemDetail != null) {
                    String panoId = vrListItemDetail.getPanoId();
                    String userId = vrListItemDetail.getUserId();
                    String companyName = vrListItemDetail.getCompanyName();
                    String panoCoverUrl = vrListItemDetail.getPanoCoverUrl();
                    String panoName = vrListItemDetail.getPanoName();//全景图的名字

                    Bundle bundle = new Bundle();
                    // An empty panorama name falls back to the company name for every type, not
                    // only type 2.
                    if (OtherUtil.ckeckStr(panoName).equals("")) {
                        panoName = OtherUtil.ckeckStr(companyName);
                    }
                    bundle.putString("panoName", panoName);
                    bundle.putString("panoId", panoId);
                    bundle.putString("userId", userId);
                    bundle.putString("vrPic", panoCoverUrl);
                    startActivity(VrDetailActivity2.class, bundle);
                }
                break;
            case R.id.tv_vr_list_item_detail_website://跳转到公司网址
                if (vrListItemDetail != null) {
                    String website = null;
                    // Types 1 and 2 read the same getter, and types 3 and 4 read their own. Any
                    // other type leaves website null, so the toast shows. This matches the choice
                    // made in setData, so the link that opens is the one whose text is shown.
                    if (mUserType == 1) {//工作室
                        website = vrListItemDetail.getWebsite();
                    } else if (mUserType == 2) {//公司
                        website = vrListItemDetail.getWebsite();
                    } else if (mUserType == 3) {//园区
                        website = vrListItemDetail.getDevzoneWebsite();
                    } else if (mUserType == 4) {//商家
                        website = vrListItemDetail.getMerchantsWebsite();
                    }
                    if (OtherUtil.ckeckStr(website).equals("")) {
                        showToast("网址错误");
                    } else {//网址不为空
                        String panoName = vrListItemDetail.getPanoName();//全景图的名字
                        Bundle bundle = new Bundle();
                        // The web screen receives the panorama name under "picName", not the
                        // entity's own name.
                        bundle.putString("picName", OtherUtil.ckeckStr(panoName));
                        bundle.putString("picUrl", website);
                        startActivity(WebActivity.class, bundle);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取vr列表条目详情的url
     */
    private String getVrListItemDetailUrl() {

        // Any type outside 1 to 4 returns null, which initMyView reports as an address error
        // without sending a request.
        String url = null;
        switch (mUserType) {
            case 1:
                url = "http://www.vrdirectory.example:8087/app/commercialreaches/studio/info";

                break;
            case 2:
                url = "http://www.vrdirectory.example:8087/app/commercialreaches/company/info";

                break;
            case 3:
                url = "http://www.vrdirectory.example:8087/app/commercialreaches/devzone/info";

                break;
            case 4:
                url = "http://www.vrdirectory.example:8087/app/commercialreaches/merchants/info";

                break;
            default:
                break;
        }
        return url;
    }

    /**
     * 获取vr列表子条目详情
     */
    private void getVrListItemDetail(String vrListItemDetailUrl) {

        // The connectivity check runs before the loading dialog appears, so no dialog is left open
        // when offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {//网络无连接
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url(vrListItemDetailUrl).build().execute(new HttpCallBack<VrListItemDetailBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Both callbacks hide the dialog first, so it closes on a failed request and
                    // on every response code.
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取四种类型详情，请求失败~~");
                }

                @Override
                public void onResponse(VrListItemDetailBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // Only code 200 reaches setData. Any other code leaves vrListItemDetail as it
                    // was, which is null on the first load, so the picture and website taps stay
                    // inert.
                    int code = checkCode(response);
                    if (code == 200) {
                        setData(response);
                    }
                }
            });
        }

    }

    /**
     * Stores the result for click, then fills the views. The name and website come from
     * type-specific getters. The legal-person, business-scope, capital, creation-date and
     * company-type views are set only for type 2, so for other types they keep whatever visibility
     * the layout gives them.
     */
    private void setData(VrListItemDetailBean response) {

        vrListItemDetail = response.getResult();

        vrListItemDetail.getPanoId();
        vrListItemDetail.getPanoName();
        String panoPic = vrListItemDetail.getPanoCoverUrl();//全景图封面图地址

        String address = vrListItemDetail.getAddress();//详细地址
        String businessDesc = vrListItemDetail.getBusinessDesc();//经营范围
        String desc = vrListItemDetail.getDescription();//企业介绍/公司介绍
        String phone = vrListItemDetail.getPhone();//联系电话
        // name and website stay null for a type outside 1 to 4, so both of their rows are hidden
        // further down.
        String website = null;
        String capital = vrListItemDetail.getCapital();//资金状况
        String createtime = vrListItemDetail.getCreateDate();//创建时间
        String nature = vrListItemDetail.getCompanyType();//企业类型
        String realname = vrListItemDetail.getRealName();//法人姓名
        String name = null;
        switch (mUserType) {
            case 1://工作室
                name = vrListItemDetail.getStudioName();//工作室名称
                website = vrListItemDetail.getWebsite();//工作室官网
                break;
            case 2://公司
                name = vrListItemDetail.getCompanyName();//公司名称
                website = vrListItemDetail.getWebsite();
                // A row is shown only when its value is non-empty, and the same check-then-set
                // pattern repeats for every field below.
                if (OtherUtil.ckeckStr(realname).equals("")) {
                    mTv_vr_list_item_detail_realname.setVisibility(View.GONE);
                } else {
                    mTv_vr_list_item_detail_realname.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_realname.setText("法人 ： " + OtherUtil.ckeckStr(realname));
                }

                if (OtherUtil.ckeckStr(businessDesc).equals("")) {
                    mLl_vr_list_item_detail_business_desc.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_business_desc.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_business_desc.setText(OtherUtil.ckeckStr(businessDesc));
                }

                if (OtherUtil.ckeckStr(capital).equals("")) {
                    mLl_vr_list_item_detail_capital.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_capital.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_capital.setText(OtherUtil.ckeckStr(capital));
                }

                if (OtherUtil.ckeckStr(createtime).equals("")) {
                    mLl_vr_list_item_detail_createtime.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_createtime.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_createtime.setText(OtherUtil.ckeckStr(createtime));
                }

                if (OtherUtil.ckeckStr(nature).equals("")) {
                    mLl_vr_list_item_detail_nature.setVisibility(View.GONE);
                } else {
                    mLl_vr_list_item_detail_nature.setVisibility(View.VISIBLE);
                    mTv_vr_list_item_detail_nature.setText(OtherUtil.ckeckStr(nature));
                }

                break;
            case 3://园区
                name = vrListItemDetail.getDevzoneName();//园区名称
                website = vrListItemDetail.getDevzoneWebsite();
                break;
            case 4://商家
                name = vrListItemDetail.getMerchantsName();//商户名称
                website = vrListItemDetail.getMerchantsWebsite();
                break;

            default:
                break;
        }
        // As with the other fields, a null or empty cover counts as missing.
        // A missing cover hides the VR tag and shows a per-type placeholder image instead.
        if (OtherUtil.ckeckStr(panoPic).equals("")) {
            mIv_vr_list_item_detail_vr_tag.setVisibility(View.GONE);
            GlideUtil.displayRoundImage(mActivity, OtherUtil.getVrListItemNormalPic(mUserType), 0, mIv_vr_list_item_detail_pic);
        } else {
            mIv_vr_list_item_detail_vr_tag.setVisibility(View.VISIBLE);
            // The cover path is joined to a base path stored in SharedPreferences, which defaults
            // to "". With base "B" and cover "p.jpg" the request is for "Bp.jpg". With no stored
            // base, the raw cover path is used.
            String basePicPaht = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
            String picUrl = basePicPaht + panoPic;
            GlideUtil.displayRoundImage(mActivity, picUrl, 0, mIv_vr_list_item_detail_pic);
        }

        if (OtherUtil.ckeckStr(name).equals("")) {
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

        if (OtherUtil.ckeckStr(desc).equals("")) {
            mLl_vr_list_item_detail_desc.setVisibility(View.GONE);
        } else {
            mLl_vr_list_item_detail_desc.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_desc.setText(OtherUtil.ckeckStr(desc));
        }

        // Address and phone toggle the TextView itself rather than a container, and a label is
        // prefixed to the text.
        if (OtherUtil.ckeckStr(address).equals("")) {
            mTv_vr_list_item_detail_addr.setVisibility(View.GONE);
        } else {
            mTv_vr_list_item_detail_addr.setVisibility(View.VISIBLE);
            mTv_vr_list_item_detail_addr.setText("地址 ：" + OtherUtil.ckeckStr(address));
        }
        if (OtherUtil.ckeckStr(phone).equals("")) {
            mTv_vr_list_item_detail_phone.setVisibility(View.GONE);
        } else {
            mTv_vr_list_item_detail_phone.setVisibility(View.VISIBLE);
            //当不是会员状态，电话不可见
            if (getUserId_2() == null) {
                mTv_vr_list_item_detail_phone.setText("电话 ：会员可见");
            } else {

                // The stored USER_INFO JSON is parsed with Gson. A vipGrade of 0 masks the number,
                // and any other grade, such as 1, shows the label followed by the number.
                String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                int vipGrade = userInfo.getVipGrade();
                if (vipGrade == 0) {
                    mTv_vr_list_item_detail_phone.setText("电话 ：会员可见");
                } else {

                    mTv_vr_list_item_detail_phone.setText("电话 ：" + OtherUtil.ckeckStr(phone));
                }
            }


        }
    }

}
