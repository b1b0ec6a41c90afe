/*
 * Shows a member home screen with a collapsing app bar, a profile header and a set of entry
 * points. Setup runs only once, after the activity is created and while mIsVisibleToUser is true.
 * It fits the toolbar below the status bar and hooks the app bar offset to fade in a compact icon
 * title bar as the header collapses. It then fills the header from the user info JSON saved
 * through SPUtil. click maps each tapped view id to one of three things: a plain activity launch,
 * a launch with extras, or a fixed toast.
 */
package com.zentevex.zhizhao.membershipExclusive.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.home.activity.MoreServiceActivity;
import com.zentevex.zhizhao.industryChain.IndustryChainActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.HaveCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.MatchingCustomerActivity;
import com.zentevex.zhizhao.membershipExclusive.activity.RecommendCustomerActivity;
import com.zentevex.zhizhao.message.activity.MyFriendsActivity;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;
import com.zentevex.zhizhao.my.activity.PersonalDataActivity;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.service.ServiceListActivity;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.SPUtil;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * The compact icon bar is shown once the app bar starts to collapse. Every child must be an
     * ImageView, because setTitleBarIconAlpha casts each child to one.
     */
    @BindView(R.id.ll_embership_exclusive_title_bar)
    public LinearLayout mLl_embership_exclusive_title_bar;
    /**
     * The white icons sit in the compact bar and repeat the actions of the larger entries below.
     * Each one goes to the same case target as its matching entry in click.
     */
    @BindView(R.id.iv_exclusive_membership_customer_white)
    public ImageView mIv_exclusive_membership_customer_white;
    @BindView(R.id.iv_exclusive_membership_friend_white)
    public ImageView mIv_exclusive_membership_friend_white;
    @BindView(R.id.iv_exclusive_membership_business_white)
    public ImageView mIv_exclusive_membership_business_white;
    @BindView(R.id.iv_exclusive_membership_housekeeper_white)
    public ImageView mIv_exclusive_membership_housekeeper_white;
    @BindView(R.id.iv_exclusive_membership_head)
    public ImageView mIv_exclusive_membership_head;
    @BindView(R.id.iv_exclusive_membership_user_type)
    public ImageView mIv_exclusive_membership_user_type;
    @BindView(R.id.tv_exclusive_membership_name)
    public TextView mTv_exclusive_membership_name;
    @BindView(R.id.tv_exclusive_membership_user_type)
    public TextView mTv_exclusive_membership_user_type;
    /**
     * Package-private, unlike the other bound fields. Its offset listener drives the fade of the
     * compact title bar.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;

    /**
     * Set in onActivityCreated. It is one of the three conditions that initData checks before
     * running setup.
     */
    private boolean mActivityCreated;
    /**
     * Keeps the listener registration and setData to a single run, even if initData is called
     * again.
     */
    private boolean mInitData;

    @Override
    public View initView() {
        View exclusive_membership_home_view = mLayoutInflater.inflate(R.layout.exclusive_membership_home_view, null);
        return exclusive_membership_home_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivityCreated = true;
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        if (mIsVisibleToUser && mActivityCreated && !mInitData) {
            mInitData = true;
            // Uses ImmersionBar to fit the toolbar below the status bar, so the header content
            // does not sit under it.
            ImmersionBar.setTitleBar(mActivity, toolbar);
            mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // When the bar is fully expanded, the compact bar is hidden, so only the large
                    // header shows.
                    if (verticalOffset == 0) {
                        mLl_embership_exclusive_title_bar.setVisibility(View.GONE);
                    } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                        // 完全折叠
                        mLl_embership_exclusive_title_bar.setVisibility(View.VISIBLE);
                        setTitleBarIconAlpha(255);
                    } else {
                        // 中间（渐变过程）
                        mLl_embership_exclusive_title_bar.setVisibility(View.VISIBLE);
                        // Multiplying before dividing keeps integer precision, so alpha grows in
                        // step with the collapse. For example, with a scroll range of 400 and an
                        // offset of -100, alpha is 100*255/400 = 63. It reaches 255 only in the
                        // fully collapsed case above.
                        int alpha = Math.abs(verticalOffset) * 255 / appBarLayout.getTotalScrollRange();
                        setTitleBarIconAlpha(alpha);
                    }
                }
            });
            setData();
        }
    }

    /**
     * Applies one alpha to the drawable of every child of the compact bar. The values passed in
     * run from 0 to 255, as worked out by the offset listener.
     */
    private void setTitleBarIconAlpha(int alpha) {
        for (int i = 0; i < mLl_embership_exclusive_title_bar.getChildCount(); i++) {
            ImageView titleBarIcon = (ImageView) mLl_embership_exclusive_title_bar.getChildAt(i);
            titleBarIcon.getDrawable().setAlpha(alpha);
        }
    }

    @OnClick({R.id.iv_embership_exclusive_title_bar_back, R.id.iv_exclusive_membership_customer_white, R.id.iv_exclusive_membership_friend_white, R.id.iv_exclusive_membership_business_white,
            R.id.iv_exclusive_membership_housekeeper_white, R.id.ll_exclusive_membership_customer, R.id.ll_exclusive_membership_friend, R.id.ll_exclusive_membership_business,
            R.id.ll_exclusive_membership_industry_chain, R.id.ll_exclusive_membership_user_info, R.id.tv_exclusive_membership_customer_map, R.id.ll_have_customer, R.id.ll_matching_customer,
            R.id.ll_recommend_customer, R.id.tv_exclusive_membership_business_create, R.id.tv_exclusive_membership_publish_service, R.id.ll_exclusive_membership_investment_service,
            R.id.ll_exclusive_membership_financing_service, R.id.ll_exclusive_membership_merchans_service, R.id.ll_exclusive_membership_project_choice_address,
            R.id.ll_exclusive_membership_business_service, R.id.ll_exclusive_membership_service_check_more})
    public void click(View v) {
        // Every id listed in the annotation has a case below. Pairs of ids share an action: each
        // white icon in the compact bar does what its matching large entry does.
        switch (v.getId()) {
            case R.id.iv_embership_exclusive_title_bar_back:
                mActivity.finish();
                break;
            case R.id.ll_exclusive_membership_customer:
                // Shows the same fixed toast instead of navigating. The customer and business
                // entries, their white icons, and the business create button all use this same
                // text.
                showToast("精品功能，请联系客服");
                break;
            case R.id.ll_exclusive_membership_friend:
                startActivity(MyFriendsActivity.class);
                break;
            case R.id.ll_exclusive_membership_business:
                showToast("精品功能，请联系客服");
                break;
            case R.id.ll_exclusive_membership_industry_chain:
                startActivity(IndustryChainActivity.class);
                break;
            case R.id.ll_exclusive_membership_user_info:
                startActivity(PersonalDataActivity.class);
                break;
            case R.id.iv_exclusive_membership_customer_white:
                showToast("精品功能，请联系客服");
                break;
            case R.id.iv_exclusive_membership_friend_white:
                startActivity(MyFriendsActivity.class);
                break;
            case R.id.iv_exclusive_membership_business_white:
                showToast("精品功能，请联系客服");
                break;
            case R.id.iv_exclusive_membership_housekeeper_white:
                startActivity(IndustryChainActivity.class);
                break;
            case R.id.tv_exclusive_membership_customer_map:
                startActivity(CustomerMapActivity.class);
                break;
            case R.id.ll_have_customer:
                startActivity(HaveCustomerActivity.class);
                break;
            case R.id.ll_matching_customer:
                startActivity(MatchingCustomerActivity.class);
                break;
            case R.id.ll_recommend_customer:
                startActivity(RecommendCustomerActivity.class);
                break;
            case R.id.tv_exclusive_membership_business_create:
                showToast("精品功能，请联系客服");
                break;
            case R.id.tv_exclusive_membership_publish_service:
                // Opens MoreServiceActivity with toMoreServiceWay set to 7 and slides it in from
                // the bottom. The transition override must come right after startActivity to apply
                // to this launch.
                Bundle bundle7 = new Bundle();
                bundle7.putInt("toMoreServiceWay", 7);
                startActivity(MoreServiceActivity.class, bundle7);
                mActivity.overridePendingTransition(R.anim.push_bottom_in, 0);
                break;
            case R.id.ll_exclusive_membership_investment_service:
                // Each service entry passes serviceType as a string rather than an int, together
                // with a display name. For example, this entry sends "4"; the business service
                // entry below sends "7".
                Bundle bundle4 = new Bundle();
                bundle4.putString("serviceType", String.valueOf(4));
                bundle4.putString("serviceName", "投资服务");
                startActivity(ServiceListActivity.class, bundle4);
                break;
            case R.id.ll_exclusive_membership_financing_service:
                Bundle bundle3 = new Bundle();
                bundle3.putString("serviceType", String.valueOf(3));
                bundle3.putString("serviceName", "融资服务");
                startActivity(ServiceListActivity.class, bundle3);
                break;
            case R.id.ll_exclusive_membership_merchans_service:
                Bundle bundle5 = new Bundle();
                bundle5.putString("serviceType", String.valueOf(5));
                bundle5.putString("serviceName", "招商服务");
                startActivity(ServiceListActivity.class, bundle5);
                break;
            case R.id.ll_exclusive_membership_project_choice_address:
                Bundle bundle6 = new Bundle();
                bundle6.putString("serviceType", String.valueOf(6));
                bundle6.putString("serviceName", "项目选址");
                startActivity(ServiceListActivity.class, bundle6);
                break;
            case R.id.ll_exclusive_membership_business_service:
                Bundle bundle2 = new Bundle();
                bundle2.putString("serviceType", String.valueOf(7));
                bundle2.putString("serviceName", "商务服务");
                startActivity(ServiceListActivity.class, bundle2);
                break;
            case R.id.ll_exclusive_membership_service_check_more:
                // Opens the same screen as the publish button, but with toMoreServiceWay set to 6
                // and the default transition.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("toMoreServiceWay", 6);
                startActivity(MoreServiceActivity.class, bundle1);
                break;
        }
    }

    /**
     * Does nothing when no user info has been saved. Otherwise it parses the JSON with Gson into a
     * UserInfo and fills in the name, avatar and type badge.
     */
    private void setData() {
        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        if (userInfoStr != null) {
            UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
            String personName = userInfo.getPersonName();
            mTv_exclusive_membership_name.setText(personName);
            String headPhotoUrl = userInfo.getHeadPhotoUrl();
            // The avatar URL is headPhotoUrl with the saved base picture path in front. The image
            // load is skipped when headPhotoUrl is null.
            if (headPhotoUrl != null) {
                GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl, mIv_exclusive_membership_head);
            }
            // Types 1, 2 and 3 choose the personal, company and government badge and label. Any
            // other value leaves whatever the two views already show.
            int type = userInfo.getType();
            if (type == 1) {
                mIv_exclusive_membership_user_type.setImageResource(R.drawable.icon_my_personal);
                mTv_exclusive_membership_user_type.setText("个人");
            } else if (type == 2) {
                mIv_exclusive_membership_user_type.setImageResource(R.drawable.icon_my_company);
                mTv_exclusive_membership_user_type.setText("企业");
            } else if (type == 3) {
                mIv_exclusive_membership_user_type.setImageResource(R.drawable.icon_my_government);
                mTv_exclusive_membership_user_type.setText("政府");
            }
        }
    }
}
