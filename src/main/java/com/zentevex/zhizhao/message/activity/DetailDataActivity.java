/*
 * Shows another user's profile and the actions available toward that user. On start it reads the
 * friend and group extras from the intent and loads the user's info. The user type decides whether
 * trade and product names are fetched before the user's recent content, and each of these requests
 * is started from the previous one's callback. On each resume a friendship check sets the two
 * buttons to chat and VR, apply, or accept and reject a pending request, and mIsFriend and
 * mFriendRelationChecking decide what the clicks do. Accepting a request updates it on the server
 * and then adds the friend; rejecting closes the screen.
 */
package com.zentevex.zhizhao.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.bean.VrDetailNewsDetailResultBean;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.message.adapter.DetailDataNewsAdapter;
import com.zentevex.zhizhao.message.bean.CompanyProductTradeResultBean;
import com.zentevex.zhizhao.message.bean.DetailDataDynamicResultBean;
import com.zentevex.zhizhao.message.bean.GroupResultBean;
import com.zentevex.zhizhao.my.bean.MyVrBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 详细资料
 */

public class DetailDataActivity extends BaseActivity {

    @BindView(R.id.iv_detail_data_headpic)
    public ImageView mIv_detail_data_headpic;
    @BindView(R.id.tv_detail_data_company_product)
    public TextView mTv_detail_data_company_product;
    @BindView(R.id.tv_detail_data_the_industry)
    public TextView mTv_detail_data_the_industry;
    @BindView(R.id.tv_detail_data_name)
    public TextView mTv_detail_data_name;
    @BindView(R.id.tv_detail_data_localtion)
    public TextView mTv_detail_data_localtion;
    @BindView(R.id.rv_detail_data_news)
    public RecyclerView mRv_detail_data_news;
    @BindView(R.id.btn_detail_data_left)
    public Button mBtn_detail_data_left;
    @BindView(R.id.btn_detail_data_right)
    public Button mBtn_detail_data_right;
    @BindView(R.id.tv_detail_data_no_news)
    public TextView mTv_detail_data_no_news;
    @BindView(R.id.ll_detail_data_left_right)
    public LinearLayout mLl_detail_data_left_right;
    @BindView(R.id.ll_detail_data_request_info)
    public LinearLayout mLl_detail_data_request_info;
    @BindView(R.id.tv_detail_data_request_info)
    public TextView mTv_detail_data_request_info;

    /**
     * Built in initMyView around mDetailDataDynamics, so the adapter renders whatever is later
     * appended to that list.
     */
    private DetailDataNewsAdapter mDetailDataNewsAdapter;
    /**
     * Backing list shared with the adapter; getDetailDataDynamic appends to it and then notifies
     * the adapter.
     */
    private List<DetailDataDynamicResultBean.DetailDataDynamic> mDetailDataDynamics = new ArrayList<>();
    /**
     * Id of the profile owner, taken from the "friendUserId" extra and placed in every request URL
     * and body in this screen.
     */
    private String mFriendUserId;
    /**
     * Set to true when the relation check returns 200 or addFriend succeeds; it switches both
     * buttons between friend actions and request actions.
     */
    private boolean mIsFriend;
    private String mGroupId;
    private String mGroupName;
    private String mFriendListId;
    /**
     * When true the share icon is not added to the title bar after friendship is confirmed.
     */
    private boolean mFromConversationetail;
    /**
     * Only its null-ness is checked: a non-null value marks a pending incoming request, so the
     * buttons become accept and reject and the request text is shown.
     */
    private String mFriendRelationChecking;
    private String mFriendRequestId;
    private String mRequestInfo;
    /**
     * Stays -1 until user info arrives; getUserVrData refuses to open the VR screen while it is
     * still -1.
     */
    private int mUserType = -1;

    @Override
    protected int initView() {
        return R.layout.activity_detail_data;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        // The base call must come first because the bound views used below are expected to be
        // ready after it.
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("详细资料");
        // The adapter and layout manager are attached before any data arrives, so the list only
        // needs notifyDataSetChanged later.
        mDetailDataNewsAdapter = new DetailDataNewsAdapter(mActivity, mDetailDataDynamics);
        mRv_detail_data_news.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_detail_data_news.setAdapter(mDetailDataNewsAdapter);
        Intent detailDataIntent = getIntent();
        mFriendUserId = detailDataIntent.getStringExtra("friendUserId");
        mGroupId = detailDataIntent.getStringExtra("groupId");
        mGroupName = detailDataIntent.getStringExtra("groupName");
        mFriendListId = detailDataIntent.getStringExtra("friendListId");
        mFromConversationetail = detailDataIntent.getBooleanExtra("fromConversationetail", false);
        mFriendRelationChecking = detailDataIntent.getStringExtra("friendRelation");
        mFriendRequestId = detailDataIntent.getStringExtra("friendRequestId");
        // The request message is read only for a pending request, because only then is the request
        // line shown in setUserInfoData.
        if (mFriendRelationChecking != null) {
            mRequestInfo = detailDataIntent.getStringExtra("requestInfo");
        }
        // Starts the chain: user info, then trades and products for some types, then recent
        // content.
        getUserInfo();
    }

    /**
     * One handler for the title bar back and menu icons and for both action buttons.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu, R.id.btn_detail_data_left, R.id.btn_detail_data_right})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.btn_detail_data_left:
                // Friends get a fresh relation check with fromClickConversation true, and the chat
                // opens only if that check still returns 200.
                if (mIsFriend) {
                    checkFriendRelation(true);
                } else {
                    // A null checking value means no pending request, so the left button applies
                    // for friendship; otherwise it accepts the pending request.
                    if (mFriendRelationChecking == null) {
                        SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                        Bundle bundle = new Bundle();
                        bundle.putString("requestUserId", mFriendUserId);
                        startActivity(RequestInfoActivity.class, bundle);
                    } else {
                        agreeOrDisAgree("agree");
                    }
                }
                break;
            case R.id.btn_detail_data_right:
                if (mIsFriend) {
                    getUserVrData();
                } else {
                    // For a non-friend with no pending request the right button is hidden by
                    // checkFriendRelation, so nothing is done here.
                    if (mFriendRelationChecking != null) {
                        agreeOrDisAgree("disagree");
                    }
                }
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                // Passes the current group id and name, which the tag 62 event handler keeps up to
                // date.
                Bundle bundle = new Bundle();
                bundle.putString("friendUserId", mFriendUserId);
                bundle.putString("groupId", mGroupId);
                bundle.putString("groupName", mGroupName);
                bundle.putString("friendListId", mFriendListId);
                startActivity(SetGroupActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        // Tag 62 carries the group chosen on the group screen; storing it here means the next
        // opening of SetGroupActivity starts from the new group.
        if (eventBean.getTag() == 62) {
            //修改群组
            GroupResultBean.GroupBean groupBean = (GroupResultBean.GroupBean) eventBean.getObject();
            mGroupId = groupBean.getId();
            mGroupName = groupBean.getName();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The relation check is skipped when the profile is the current user's own, so the button
        // row is not made visible by it and no friend actions appear.
        if (!getUserId_2().equals(mFriendUserId)) {
            // Runs on every resume, so button labels reflect changes made on screens opened from
            // here, such as a sent friend request.
            checkFriendRelation(false);
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Every request method here shows a toast and sends nothing when the network check fails.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://app-server.example:8087/app/userinfo?userId=" + mFriendUserId).build().execute(new HttpCallBack<UserInfoBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取用户信息，请求失败");
                }

                @Override
                public void onResponse(UserInfoBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // The profile is filled only on code 200; other codes leave the screen as laid
                    // out.
                    if (checkCode(response) == 200) {
                        setUserInfoData(response);
                    }
                }
            });
        }
    }

    /**
     * Chooses the display name by user type and decides which follow-up requests run.
     */
    private void setUserInfoData(UserInfoBean response) {
        UserInfoBean.UserInfo userInfo = response.getResult();
        String userName = null;
        // Types 1 and 2 fetch trades and products, and that request then fetches recent content;
        // types 3 and 4 show placeholders and fetch content directly; any other type fetches
        // neither.
        mUserType = userInfo.getType();
        if (mUserType == 1) {
            userName = userInfo.getStudioName();
            getCompanyProductTrade();
        } else if (mUserType == 2) {
            userName = userInfo.getCompanyName();
            getCompanyProductTrade();
        } else if (mUserType == 3) {
            userName = userInfo.getDevzoneName();
            mTv_detail_data_the_industry.setText("暂无数据");
            mTv_detail_data_company_product.setText("暂无数据");
            getDetailDataDynamic();
        } else if (mUserType == 4) {
            userName = userInfo.getMerchantsName();
            mTv_detail_data_the_industry.setText("暂无数据");
            mTv_detail_data_company_product.setText("暂无数据");
            getDetailDataDynamic();
        }
        // Falls back to the login name when the type-specific name is null or the type matched
        // none of the four branches.
        if (userName == null) {
            userName = userInfo.getLoginName();
        }
        if (mFriendRelationChecking != null) {
            mLl_detail_data_request_info.setVisibility(View.VISIBLE);
            // Shows the requester's name and request message joined by a full-width colon, for
            // example "Name：hello".
            mTv_detail_data_request_info.setText(OtherUtil.ckeckStr(userName) + "：" + mRequestInfo);
        }
        mTv_detail_data_name.setText(userName);
        String friendHeadIcUrl = userInfo.getHeadPhotoUrl();
        // The stored base picture path from shared preferences is prefixed to the relative photo
        // path; nothing is loaded when the photo path is null.
        if (friendHeadIcUrl != null) {
            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + friendHeadIcUrl, mIv_detail_data_headpic);
        }
        String location = userInfo.getAreaName();
        mTv_detail_data_localtion.setText(location == null ? "未知地区" : location);
    }

    /**
     * 获取所属行业和主要产品
     */
    private void getCompanyProductTrade() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // Loads the user's trade and product relations; both the success and the error
            // callback go on to getDetailDataDynamic, so recent content is loaded either way.
            OkHttpUtils.get().url("http://app-server.example:8087/app/usertradeproductrelation/userid?userId=" + mFriendUserId).build().execute(new HttpCallBack<CompanyProductTradeResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取相关产品产品，请求失败");
                    getDetailDataDynamic();
                }

                @Override
                public void onResponse(CompanyProductTradeResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    if (checkCode(response) == 200) {
                        CompanyProductTradeResultBean.CompanyProductTradeBean companyProductTrade = response.getResult();
                        // A null result or a non-200 code shows the placeholder text in both
                        // fields.
                        if (companyProductTrade == null) {
                            mTv_detail_data_the_industry.setText("暂无数据");
                            mTv_detail_data_company_product.setText("暂无数据");
                        } else {
                            List<CompanyProductTradeResultBean.ProductBean> products = companyProductTrade.getProductList();
                            List<CompanyProductTradeResultBean.TradeBean> trades = companyProductTrade.getTradeList();
                            if (trades == null || trades.isEmpty()) {
                                mTv_detail_data_the_industry.setText("暂无数据");
                            } else {
                                // Joins trade names with "、" between items only: trades A, B, C
                                // give "A、B、C", and one trade gives just its name.
                                StringBuffer traceStr = new StringBuffer();
                                for (int i = 0; i < trades.size(); i++) {
                                    CompanyProductTradeResultBean.TradeBean tradeBean = trades.get(i);
                                    String tradeName = tradeBean.getTradeName();
                                    if (i == trades.size() - 1) {
                                        traceStr.append(tradeName);
                                    } else {
                                        traceStr.append(tradeName + "、");
                                    }
                                }
                                mTv_detail_data_the_industry.setText(traceStr.toString());
                            }
                            if (products == null || products.isEmpty()) {
                                mTv_detail_data_company_product.setText("暂无数据");
                            } else {
                                // Same joining rule as the trades, applied to product names.
                                StringBuffer productStr = new StringBuffer();
                                for (int i = 0; i < products.size(); i++) {
                                    CompanyProductTradeResultBean.ProductBean productBean = products.get(i);
                                    String productName = productBean.getProductName();
                                    if (i == products.size() - 1) {
                                        productStr.append(productName);
                                    } else {
                                        productStr.append(productName + "、");
                                    }
                                }
                                mTv_detail_data_company_product.setText(productStr.toString());
                            }
                        }
                    } else {
                        mTv_detail_data_the_industry.setText("暂无数据");
                        mTv_detail_data_company_product.setText("暂无数据");
                    }
                    // Runs after the fields are set, so the loading dialog hidden above is shown
                    // again for the next request.
                    getDetailDataDynamic();
                }
            });
        }
    }

    /**
     * 获取他的动态
     */
    private void getDetailDataDynamic() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // Asks for page 1 with a page size of 4, so at most the first four content items are
            // requested for this user.
            OkHttpUtils.get().url("http://app-server.example:8087/app/index/pano/column/content/page?pageNo=1&pageSize=4&creator=" + mFriendUserId).build().execute(new HttpCallBack<DetailDataDynamicResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("他的动态，请求失败");
                }

                @Override
                public void onResponse(DetailDataDynamicResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    if (checkCode(response) == 200) {
                        DetailDataDynamicResultBean.DetailDataDynamicBean mDetailDataDynamicBean = response.getResult();
                        List<DetailDataDynamicResultBean.DetailDataDynamic> detailDataDynamics = mDetailDataDynamicBean.getData();
                        // An empty list hides the RecyclerView and shows the no-content text; a
                        // non-empty list is appended to the shared list.
                        if (detailDataDynamics.isEmpty()) {
                            mRv_detail_data_news.setVisibility(View.GONE);
                            mTv_detail_data_no_news.setVisibility(View.VISIBLE);
                        } else {
                            mDetailDataDynamics.addAll(detailDataDynamics);
                            mDetailDataNewsAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * 检查好友关系
     */
    private void checkFriendRelation(final boolean fromClickConversation) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            // Checks the relation between the current user and the profile owner.
            OkHttpUtils.get().url("http://app-server.example:8087/app/friends/check?user1=" + getUserId_2() + "&user2=" + mFriendUserId).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("查询好友关系，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    int code = response.getCode();
                    // The button row becomes visible on any response, including codes that only
                    // show a toast.
                    mLl_detail_data_left_right.setVisibility(View.VISIBLE);
                    // 200 means friends; 50010 means not friends; any other code shows the server
                    // message and leaves the buttons unchanged.
                    if (code == 200) {
                        mIsFriend = true;
                        mBtn_detail_data_left.setText("会话");
                        mBtn_detail_data_right.setText("进入VR展厅");
                        if (!mFromConversationetail) {
                            initTitleBarRightSecondMenu(R.drawable.icon_share);
                        }
                        if (fromClickConversation) {
                            //点击会话
                            RongIM.getInstance().startPrivateChat(mActivity, mFriendUserId, mTv_detail_data_name.getText().toString());
                        }
                    } else if (code == 50010) {//不是好友
                        // With no pending request the only action is applying, so the right button
                        // is hidden; with one, the buttons become accept and reject.
                        if (mFriendRelationChecking == null) {
                            mIsFriend = false;
                            mBtn_detail_data_left.setText("申请好友");
                            mBtn_detail_data_right.setVisibility(View.GONE);
                        } else {
                            mBtn_detail_data_left.setText("通过");
                            mBtn_detail_data_right.setText("拒绝");
                        }
                        // Only a chat click gets this toast, so a plain resume check changes the
                        // buttons silently.
                        if (fromClickConversation) {
                            showToast("对方与您不是好友，您可以选择申请好友");
                        }
                    } else {
                        String msg = response.getMsg();
                        showToast(msg);
                    }
                }
            });
        }
    }

    /**
     * 获取用户全景vr
     */
    private void getUserVrData() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://app-server.example:8087/app/pano/userid?userId=" + mFriendUserId).build().execute(new HttpCallBack<MyVrBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("获取用户VR，请求失败~~");
                }

                @Override
                public void onResponse(MyVrBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    if (checkCode(response) == 200) {
                        // A -1 type means user info never arrived, so the VR screen is not opened.
                        if (mUserType == -1) {
                            showToast("用户信息不存在");
                        } else {
                            MyVrBean.MyVrDetail vrDetail = response.getResult();
                            Bundle bundle = new Bundle();

                            // Without a panorama the id and picture are null and the name shown on
                            // the profile is used as the title; type and unitId are then left out
                            // of the bundle.
                            if (vrDetail == null) {
                                bundle.putString("panoId", null);
                                bundle.putString("panoName", mTv_detail_data_name.getText().toString());
                                bundle.putString("vrPic", null);
                            } else {
                                String panoId = vrDetail.getId();
                                String coverUrl = vrDetail.getCoverUrl();
                                String panoName = vrDetail.getPanoName();
                                bundle.putString("panoId", panoId);
                                bundle.putString("panoName", panoName);
                                bundle.putString("vrPic", coverUrl);
                            }

                            // The user id is always passed so the VR screen knows whose panorama
                            // it is, even when none exists.
                            bundle.putString("userId", mFriendUserId);
                            if (vrDetail != null) {
                                bundle.putInt("type", vrDetail.getType());
                                bundle.putString("unitId", vrDetail.getUnitId());
                            }
                            startActivity(VrDetailActivity2.class, bundle);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取新闻详情
     *
     * @param newsId VR界面内容列表的ID
     */
    public void getNewsDetail(final String title, final String newsId) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://app-server.example:8087/app/index/pano/" +
                    "rama/content/byid?id=" + newsId).build().execute(new HttpCallBack<VrDetailNewsDetailResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("vr详情，内容列表获取单个内容，请求失败");
                }

                @Override
                public void onResponse(VrDetailNewsDetailResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    if (checkCode(response) == 200) {
                        VrDetailNewsDetailResultBean.VrDetailNewsDetailResult result = response.getResult();
                        VrDetailNewsDetailResultBean.PanoramaNews panoramaNews = result.getPanoramaNews();
                        // A null panorama item opens nothing.
                        if (panoramaNews != null) {
                            String content = panoramaNews.getContent();
                            String link = panoramaNews.getLink();
                            Bundle bundle = new Bundle();
                            // A link whose ckeckStr result is not equal to "" opens WebActivity
                            // with the link and title; otherwise the content text opens in
                            // NewsDetailActivity.
                            if (!OtherUtil.ckeckStr(link).equals("")) {//链接不为“”就跳转到网页，否则就显示详细内容
                                bundle.putString("picUrl", link);
                                bundle.putString("picName", title);
                                startActivity(WebActivity.class, bundle);
                            } else {
                                bundle.putString("content", content);
                                bundle.putString("title", title);
                                startActivity(NewsDetailActivity.class, bundle);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 同意或者拒绝好友申请
     */
    private void agreeOrDisAgree(final String agreeState) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");
            // The body names the request id, the new status, the current user as appointId and the
            // profile owner as creator, and is sent as a JSON PUT.
            Map<String, String> map = new HashMap<>();
            map.put("id", mFriendRequestId);
            map.put("status", agreeState);
            map.put("appointId", getUserId_2());
            map.put("creator", mFriendUserId);
            String json = new Gson().toJson(map);
            OkHttpUtils.put().url("http://app-server.example:8087/app/friends/appoint").requestBody(RequestBody.create(MediaType.parse("application/json"), json)).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("改变好友关系，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // The friend is added only after the request update succeeds, so a failed
                    // update never creates the friendship.
                    if (checkCode(response) == 200) {
                        if (agreeState.equals("agree")) {
                            //同意好友申请，就添加好友
                            addFriend();
                        } else if (agreeState.equals("disagree")) {
                            //拒绝好友申请，就直接finish
                            finish();
                        }
                    }
                }
            });
        }
    }

    /**
     * 添加好友
     */
    private void addFriend() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");
            Map<String, String> map = new HashMap<>();
            map.put("friendId", mFriendUserId);
            String json = new Gson().toJson(map);
            OkHttpUtils.postString().url("http://app-server.example:8087/app/friends").mediaType(MediaType.parse("application/json")).content(json).build().execute(new HttpCallBack<BaseResultBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("添加好友，请求失败");
                }

                @Override
                public void onResponse(BaseResultBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // Sets the same labels and share icon as a 200 relation check, but opens no
                    // chat.
                    if (checkCode(response) == 200) {
                        mIsFriend = true;
                        mBtn_detail_data_left.setText("会话");
                        mBtn_detail_data_right.setText("进入VR展厅");
                        if (!mFromConversationetail) {
                            initTitleBarRightSecondMenu(R.drawable.icon_share);
                        }
                    }
                }
            });
        }
    }
}
