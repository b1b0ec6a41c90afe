/*
 * Shows the profile card for the locally stored user (name, avatar, verification state, account
 * type) and routes taps on the menu rows to other screens. The card comes from user info JSON
 * cached in shared preferences: setData parses it with Gson into mUserInfo and fills the bound
 * views, and event-bus messages either re-run setData or patch single parts of the card and cache.
 * Most taps first check for a logged-in user, either through getUserId() being null or through the
 * cached JSON being absent, and open the login screen instead. The personal-home row fetches the
 * user's VR pano over HTTP and opens its detail screen with the result packed into a Bundle.
 */
package com.zentevex.zhizhao.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.message.activity.MyFriendsActivity;
import com.zentevex.zhizhao.my.activity.AboutZzwActivity;
import com.zentevex.zhizhao.my.activity.CollectionActivity;
import com.zentevex.zhizhao.my.activity.CompanyAuthenticationActivity;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;
import com.zentevex.zhizhao.my.activity.GovernmentAuthenticationActivity;
import com.zentevex.zhizhao.my.activity.MyServiceActivity;
import com.zentevex.zhizhao.my.activity.MyVRActivity;
import com.zentevex.zhizhao.my.activity.PersonalAuthenticationActivity;
import com.zentevex.zhizhao.my.activity.PersonalDataActivity;
import com.zentevex.zhizhao.my.activity.SettingActivity2;
import com.zentevex.zhizhao.my.activity.UserCourseActivity;
import com.zentevex.zhizhao.my.activity.VRContentActivity;
import com.zentevex.zhizhao.my.bean.MyVrBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import okhttp3.Call;

public class MyFragment extends BaseFragment {
    @BindView(R.id.rl_my_title_bar)
    public RelativeLayout mRl_my_title_bar;
    @BindView(R.id.iv_personal_headpic)
    public ImageView mIv_personal_headpic;
    @BindView(R.id.tv_personal_login_name)
    public TextView mTv_personal_login_name;
    @BindView(R.id.tv_personal_authentication_state)
    public TextView mTv_personal_authentication_state;
    @BindView(R.id.iv_personal_user_type)
    public ImageView mIv_personal_user_type;
    @BindView(R.id.tv_personal_user_type)
    public TextView mTv_personal_user_type;
    @BindView(R.id.ll_personal_user_type)
    public LinearLayout mLl_personal_user_type;

    /**
     * Prefix joined in front of the relative avatar paths from the cache and from event 43; it is
     * loaded in initData before setData first uses it.
     */
    private String mBasePicPath;
    /**
     * Last parsed cached user; stays null while no user info is cached, and event 71 replaces it
     * with the copy it writes back.
     */
    private UserInfoBean.UserInfo mUserInfo;

    @Override
    public View initView() {
        View my_view = mLayoutInflater.inflate(R.layout.my_view, null);
        return my_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initData runs here rather than in initView because it needs mActivity for the status bar
        // and the preferences.
        initData();
    }

    @Override
    public void initData() {
        super.initData();

        // ImmersionBar pads the title bar by the status bar height so it sits below a transparent
        // status bar.
        ImmersionBar.setTitleBar(mActivity, mRl_my_title_bar);
        // Read before setData, since setData builds avatar URLs by plain string concatenation with
        // this value.
        mBasePicPath = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
        setData();
    }

    @OnClick({R.id.iv_personal_setting, R.id.ll_personal_my_vr, R.id.ll_personal_vr_content, R.id.ll_personal_service
            , R.id.ll_personal_collection, R.id.ll_personal_friends, R.id.iv_personal_headpic, R.id.ll_my_personal_home,
            R.id.tv_personal_authentication_state, R.id.ll_my_customer_map, R.id.tv_personal_login_name,
            R.id.ll_my_user_course, R.id.ll_my_about_zzw})
    public void click(View v) {
        // Tapping the name only acts when logged out; other rows either open the login screen or
        // their own screen, and the course and about rows need no login.
        switch (v.getId()) {
            case R.id.iv_personal_headpic:
                if (getUserId() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(PersonalDataActivity.class);
                }
                break;
            case R.id.tv_personal_login_name:
                if (getUserId() == null) {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_personal_authentication_state:
                // mUserInfo is read without a check; setData hides this view when nothing is
                // cached or the status is 5, so a tap only arrives after mUserInfo has been
                // parsed.
                int auditStatus = mUserInfo.getAuditStatus();
                // 5 = passed, 4 = under review
                if (auditStatus == 5 || auditStatus == 4) {
                    return;
                }
                // Types 1, 2 and 3 choose the personal, company or government form, matching the
                // labels in setData; any other type does nothing.
                int type = mUserInfo.getType();
                if (type == 1) {
                    startActivity(PersonalAuthenticationActivity.class);
                } else if (type == 2) {
                    startActivity(CompanyAuthenticationActivity.class);
                } else if (type == 3) {
                    startActivity(GovernmentAuthenticationActivity.class);
                }
                break;
            case R.id.iv_personal_setting:
                if (getUserId() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(SettingActivity2.class);
                }
                break;
            case R.id.ll_personal_my_vr:
                // This row and a few others test for the cached user JSON instead of getUserId();
                // both lead to the login screen when their value is missing.
                String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                if (userInfoStr == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(MyVRActivity.class);
                break;
            case R.id.ll_personal_vr_content:
                if (getUserId() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(VRContentActivity.class);
                }
                break;
            case R.id.ll_personal_service:
                String userInfoStr1 = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                if (userInfoStr1 == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                startActivity(MyServiceActivity.class);
                break;
            case R.id.ll_personal_collection:
                if (getUserId() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(CollectionActivity.class);
                }
                break;
            case R.id.ll_personal_friends:
                String userInfoStr2 = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                if (userInfoStr2 == null) {
                    startActivity(LoginActivity.class);
                    return;
                }

                startActivity(MyFriendsActivity.class);

                break;
            case R.id.ll_my_personal_home:
                if (getUserId() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    // No screen opens directly here; getMyVr opens the detail screen only after
                    // its request succeeds.
                    getMyVr();
                }
                break;
            case R.id.ll_my_customer_map:
                String userInfoStr3 = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                if (userInfoStr3 == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                // Parses the cache again instead of using mUserInfo, so a status saved by event 71
                // is seen here; only status 5 opens the map, anything else shows the toast.
                UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr3, UserInfoBean.UserInfo.class);
                if (userInfo.getAuditStatus() == 5) {
                    startActivity(CustomerMapActivity.class);
                } else {
                    showToast("功能无法使用，账号未通过认证");
                }
                break;
            case R.id.ll_my_user_course:
                startActivity(UserCourseActivity.class);
                break;
            case R.id.ll_my_about_zzw:
                startActivity(AboutZzwActivity.class);
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        // Tags 13 and 36 re-render the whole card from the cache, 43 swaps only the avatar, and 71
        // records a new audit status.
        int tag = eventBean.getTag();
        switch (tag) {
            case 13:
                setData();
                break;
            case 43:
                // The event object must be a String holding a path relative to mBasePicPath.
                String headPicUrl = (String) eventBean.getObject();
                GlideUtil.displayCirclrImage(mActivity, mBasePicPath + headPicUrl, mIv_personal_headpic);
                break;
            case 71:
                // The event object must be a boxed Integer; it is unboxed by this cast.
                int auditStatus = (int) eventBean.getObject();
                // Only status 4 changes the label at once; other statuses show up on the next
                // setData.
                if (auditStatus == 4) {
                    mTv_personal_authentication_state.setText("认证中");
                }
                String userInfoStr1 = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                // The new status is written back into the cached JSON so later setData calls and
                // the customer map check read it, and mUserInfo is replaced to stay in step.
                UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr1, UserInfoBean.UserInfo.class);
                userInfo.setAuditStatus(auditStatus);
                SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(userInfo));
                mUserInfo = userInfo;
                break;
            case 36:
                setData();
                break;
        }
    }

    /**
     * Rebuilds the card from the cached JSON; with nothing cached it switches to the logged-out
     * look.
     */
    private void setData() {

        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        if (userInfoStr != null) {
            mUserInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
            String personName = mUserInfo.getPersonName();
            mTv_personal_login_name.setText(personName);
            String headPhotoUrl = mUserInfo.getHeadPhotoUrl();
            // With no avatar path the app logo is shown, drawn round like a real avatar.
            if (headPhotoUrl != null) {
                GlideUtil.displayCirclrImage(mActivity, mBasePicPath + headPhotoUrl, mIv_personal_headpic);
            } else {
                GlideUtil.displayCirclrImage(mActivity, R.drawable.icon_logo, mIv_personal_headpic);
            }

            // Status 5 hides the state text and shows the account type badge, 6 shows a failed
            // label, 4 an in-review label, and any other value an unverified label; for example
            // status 6 shows "认证失败".
            int auditStatus = mUserInfo.getAuditStatus();
            if (auditStatus == 5) {
                mLl_personal_user_type.setVisibility(View.VISIBLE);
                mTv_personal_authentication_state.setVisibility(View.GONE);

                int type = mUserInfo.getType();
                if (type == 1) {
                    mIv_personal_user_type.setImageResource(R.drawable.icon_my_personal);
                    mTv_personal_user_type.setText("个人");
                } else if (type == 2) {
                    mIv_personal_user_type.setImageResource(R.drawable.icon_my_company);
                    mTv_personal_user_type.setText("企业");
                } else if (type == 3) {
                    mIv_personal_user_type.setImageResource(R.drawable.icon_my_government);
                    mTv_personal_user_type.setText("政府");
                }
            } else if (auditStatus == 6) {

                mTv_personal_authentication_state.setVisibility(View.VISIBLE);
                mTv_personal_authentication_state.setText("认证失败");
            } else if (auditStatus == 4) {

                mTv_personal_authentication_state.setVisibility(View.VISIBLE);
                mTv_personal_authentication_state.setText("认证中");
            } else {

                mTv_personal_authentication_state.setVisibility(View.VISIBLE);
                mTv_personal_authentication_state.setText("未认证");
            }
        } else {
            // Logged-out look: badge and state hidden, launcher icon as avatar, and the name line
            // asks the user to tap to log in.
            mLl_personal_user_type.setVisibility(View.GONE);
            mTv_personal_authentication_state.setVisibility(View.GONE);
            mIv_personal_headpic.setImageResource(R.mipmap.ic_launcher_round);
            mTv_personal_login_name.setText("未登录，点击登录");
        }
    }

    private void getMyVr() {
        // Without a connection the method returns before showing the loading dialog, so no dialog
        // is left open.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        // The dialog shown here is hidden in both onError and onResponse.
        mLoadingDialogUtil.showLoading("正在加载...");
        // The current user id goes into the query string; the pano is looked up by user, not by
        // pano id.
        OkHttpUtils.get().url("http://www.api.example:8087/app/pano/userid?userId=" + getUserId()).build()
                .execute(new HttpCallBack<MyVrBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取我的VR，请求失败~~");
                    }

                    @Override
                    public void onResponse(MyVrBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Any code other than 200 ends here with the dialog already hidden and no
                        // screen opened.
                        if (checkCode(response) != 200) {
                            return;
                        }
                        MyVrBean.MyVrDetail result = response.getResult();
                        Bundle bundle = new Bundle();
                        // When the result is null the detail screen still opens, with null pano id
                        // and cover, the default name "我的VR", and no type or unitId extras.
                        bundle.putString("panoId", result == null ? null : result.getId());
                        bundle.putString("panoName", result == null ? "我的VR" : result.getPanoName());
                        bundle.putString("vrPic", result == null ? null : result.getCoverUrl());
                        bundle.putString("userId", getUserId());

                        if (result != null) {
                            bundle.putInt("type", result.getType());
                            bundle.putString("unitId", result.getUnitId());
                        }

                        // Starts through the host activity's helper that takes a class and a
                        // Bundle of extras.
                        mActivity.startActivity(VrDetailActivity2.class, bundle);
                    }
                });
    }
}
