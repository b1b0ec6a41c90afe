/*
 * Central table of HTTP endpoint strings for the app, held as public static final String fields
 * that other code reads directly. Most entries append a relative path to mBaseUrl, so pointing the
 * app at another server mostly means changing that one field. The VR, share and test entries are
 * written out in full and do not follow it. Because each mBaseUrl + "..." initializer is a
 * constant expression, javac copies the resulting text into every class that reads it, so an edit
 * here takes effect only once those classes are recompiled too. Several names hold the same
 * string, e.g. the two friend relation entries both end in friends/appoint, so the string alone
 * does not tell which action a request performs.
 */
package com.zentevex.zhizhao.constant;

/**
 * Holds no instance state and declares no constructor, so the compiler adds a public no-argument
 * one; every member is a static constant.
 */
public class URL {
    /**
     * Ends with a slash, so the appended paths are written without a leading one:
     * "register/tourist" gives a final path ending in /app/register/tourist.
     */
    public static final String mBaseUrl = "http://www.portal.example:8087/app/";

    // VR地址
    public static final String mVrDetailUrl = "http://data.portal.example/vrShow_app";
    /**
     * Test counterpart of the VR detail address above. It uses its own host and port 8089 as a
     * literal, so changing mBaseUrl does not move it, and nothing in this class picks between the
     * live and test form.
     */
    public static final String mVrDetailUrlTest = "http://test.portal.example:8089/vrShow_app";
    /**
     * Share form of the VR detail address. It drops the _app suffix used by mVrDetailUrl and has
     * no port, so it is not derived from mBaseUrl either.
     */
    public static final String mVrDetailShareUrl = "http://data.portal.example/vrShow";
    /**
     * Test counterpart of the share address, again fixed to port 8089 rather than built from
     * mBaseUrl.
     */
    public static final String mVrDetailShareUrlTest = "http://test.portal.example:8089/vrShow";

    // 用户注册
    public static final String mUserRegistUrl = mBaseUrl + "register/tourist";
    // 找回密码判断手机号
    public static final String mForgetPwdUrl = mBaseUrl + "user/forgetpwd";
    /**
     * The verification code for password recovery is requested under updatepwd/sms, not under the
     * user/forgetpwd path used for the phone number check above it.
     */
    public static final String mForgetPwdGetCheckCodeUrl = mBaseUrl + "updatepwd/sms";
    // 修改手机号验证码
    public static final String mUpdatePhoneGetCheckCodeUrl = mBaseUrl + "updatephone/sms";
    // 判断手机号
    public static final String mRegistCheckPhoneUrl = mBaseUrl + "register/checkphone";
    // 注册发送验证码
    public static final String mRegistGetCheckCodeUrl = mBaseUrl + "register/sms";
    // 登录发送验证码
    public static final String mLoginGetCheckCodeUrl = mBaseUrl + "login/sms";
    // 注册验证验证码
    public static final String mCheckRegistCheckCodeUrl = mBaseUrl + "register/sms/validate";
    // 验证手机号
    public static final String mCheckCheckCodeUrl = mBaseUrl + "user/phoneVerify";
    // 判断用户名
    public static final String mCheckLoginNameUrl = mBaseUrl + "register/checkloginname";
    // 验证验证码登录 验证验证码
    public static final String mCheckLoginCheckCodeUrl = mBaseUrl + "login/sms/validate";
    // 修改资料
    public static final String mUpateUserInfoUrl = mBaseUrl + "user";
    // 根据验证码登陆
    public static final String mLoginByCheckCodeUrl = mBaseUrl + "code/login";
    // 密码登录
    public static final String mLoginByPwdUrl = mBaseUrl + "pwd/login";
    // 修改手机号
    public static final String mUpdatePhoneUrl = mBaseUrl + "user/phone";
    // 修改服务密码
    public static final String mUpdatePwdUrl = mBaseUrl + "user/updatepass";
    /**
     * A separate endpoint from mUpdatePwdUrl (user/updatepass); the two differ in path, so
     * swapping one for the other sends the request to a different handler.
     */
    public static final String mUpdatePwdByOldPwdUrl = mBaseUrl + "user/update/password";
    // 上传图片
    public static final String mUploadPicUrl = mBaseUrl + "upload/pic";
    /**
     * Profile photo update has its own path, distinct from the general upload/pic endpoint above.
     */
    public static final String mUpdateUserPhotoUrl = mBaseUrl + "user/headphoto";
    // 获取融云Token
    public static final String mRongCloudTokenUrl = "http://api.cn.ronghub.com/user/getToken.json";
    // 获取用户信息和公司信息
    public static final String mUserInfoUrl = mBaseUrl + "userinfo";
    /**
     * Same text as mUserInfoUrl. Both are compile-time constants of equal value, so they are
     * interned to one String and even == between them is true.
     */
    public static final String mGetUserInfoUrl = mBaseUrl + "userinfo";
    //用户退出登录
    public static final String mExitLoginUrl = mBaseUrl + "user/loginOut";

    //行业分类相关接口
    //获取用户所属行业相关产品
    public static final String mCompanyProductUrl = mBaseUrl + "usertradeproductrelation/userid";
    //获取所有行业分类
    public static final String mIndustryCategoryUrl = mBaseUrl + "country/trade/list";
    //根据父级编码获取行业
    public static final String mUpDownProductByCodeUrl = mBaseUrl + "commercialreaches/product/type";
    //添加用户所属行业
    public static final String mAddUserIndustryCategoryUrl = mBaseUrl + "usertradeproductrelation/trade";
    //添加/删除用户产品
    public static final String mAddDeleteCompanyProductUrl = mBaseUrl + "usertradeproductrelation/production";
    //获取用户行业
    public static final String mUserTheIndustryCategoryUrl = mBaseUrl + "usertradeproductrelation";
    //根据行业产品编码获取自己的相关产品
    public static final String mCompanyProductByProductCodeUrl = mBaseUrl + "commercialreaches/product/user";
    //获取地图详情
    public static final String mAreaFirstDetailUrl = mBaseUrl + "area/maps";
    //根据关键字查询产品
    public static final String mCustomerMapSearchUrl = mBaseUrl + "commercialreaches/product/word";
    //根据经纬度查询公司
    public static final String mGetCompanyListBylatLngUrl = mBaseUrl + "commercialreaches/company/lnglat";
    //获取公司详情
    public static final String mCompanyDetailUrl = mBaseUrl + "commercialreaches/company/info";
    //根据行业编码和关键字查询产品
    public static final String mCustomerMapProductByKeywordAndTradeUrl = mBaseUrl + "commercialreaches/product/tcodeandword";
    // 根据地区编码获取公司列表
    public static final String mCompanyListByAreaCode = mBaseUrl + "commercialreaches/company/list";
    // 获取行业category
    public static final String mCustomerMapProductTheTradeUrl = mBaseUrl + "commercialreaches/tradelist/pname";
    //获取一级地区内所有二级地区公司数量
    public static final String mAreaCompanyCountUrl = mBaseUrl + "commercialreaches/company/lev";
    //产品聚合二级地区数量
    public static final String mSecondAreaCompanyCountUrl = mBaseUrl + "commercialreaches/company/id";
    //发展区
    public static final String mDevelopmentAreaDetailUrl = mBaseUrl + "commercialreaches/devzone/info";
    //个人工作室详情
    public static final String mPersonalStudioDetailUrl = mBaseUrl + "commercialreaches/studio/info";
    //商户详情
    public static final String merchantsBureauDetailUrl = mBaseUrl + "commercialreaches/merchants/info";
    //添加商会相关商会产品
    public static final String mAddProductListUrl = mBaseUrl + "commercialreaches/product/countrytradecode";
    //根据我的产品查询我的商机
    public static final String myProductUrl = mBaseUrl + "customer/product/list";
    //添加需要客户
    public static final String mAddUpDownCompanyListUrl = mBaseUrl + "customer/company/page";
    //添加需要客户(新)
    public static final String mAddUpDownCustomerUrl = mBaseUrl + "customer";
    //查询已有客户
    public static final String mHaveCustomerUrl = mBaseUrl + "customer/page";
    //移到回收站
    public static final String mAddRecycleBinUrl = mBaseUrl + "customer/recycle";
    //获取回收站客户
    public static final String mGetRecycleBinCustomerUrl = mBaseUrl + "customer/recycle/list";
    //主页推荐客户
    public static final String mRecommendCustomerUrl = mBaseUrl + "customer/dynamic/company/page";
    //需要客户列表
    public static final String matchingCustomerUrl = mBaseUrl + "customer/match/company/page";
    //手动上传客户
    public static final String manualUploadCustomerUrl = mBaseUrl + "customer/manual/company";
    //服务模块
    //获取我的服务列表
    public static final String myServiceUrl = mBaseUrl + "service/service/page";
    //获取服务通讯信息
    public static final String mServiceContactsInfoUrl = mBaseUrl + "authc/basic/contacts";
    //发布服务
    public static final String mNewPublishServiceUrl = mBaseUrl + "housekeeper";
    //获取我的服务列表
    public static final String mMyServiceListUrl = mBaseUrl + "housekeeper/page";
    //设置服务可见性
    public static final String mSetServiceVisibilityUrl = mBaseUrl + "housekeeper/visibility";
    //设置服务发布状态
    public static final String mSetPublishStateUrl = mBaseUrl + "housekeeper/isRelease";
    //获取收藏的VR
    public static final String mGetCollectionVrUrl = mBaseUrl + "collection/vr/page";
    //获取收藏的服务
    public static final String mGetCollectionServiceUrl = mBaseUrl + "collection/housekeeper/page";
    //删除服务
    public static final String mDelServiceUrl = mBaseUrl + "service/service";
    /**
     * Same string as mDelServiceUrl. With equal values, deleting and publishing a service can
     * differ only in how the request is made, not in the address.
     */
    public static final String mPublishServiceUrl = mBaseUrl + "service/service";
    //删除收藏服务
    public static final String mDelServiceCollectionUrl = mBaseUrl + "/front/collection";
    //添加收藏URL
    public static final String mCollectionVrUrl = mBaseUrl + "collection";
    //举报URL
    public static final String mServiceReportUrl = mBaseUrl + "report";

    //获取推荐动态
    public static final String mFindUrl = mBaseUrl + "index/news";

    //获取推荐服务列表
    public static final String mFindServiceListUrl = mBaseUrl + "index/service/page";

    //获取新版本
    public static final String mGetNewAppUrl = mBaseUrl + "appversion/last";


    //新版动态资讯相关接口
    //获取用户VR资讯所属栏目
    public static final String mVrColumnUrlByPosition = mBaseUrl + "ftpano/column/list";
    //发表VR资讯
    public static final String mPublishContentUrl = mBaseUrl + "ftpano/columncontent";
    //获取用户VR资讯所有栏目
    public static final String mVrColumnByUserId = mBaseUrl + "panomenu/creator";
    //发表VR专辑
    public static final String mPublishVrUrl = mBaseUrl + "pano/upload";
    //获取用户所有VR专辑
    public static final String myVrUrl = mBaseUrl + "pano/userid";
    //修改VR专辑
    public static final String mUpdateMyVrUrl = mBaseUrl + "pano";
    //添加Vr到栏目排序
    public static final String mVrSortUrl = mBaseUrl + "ftpano/column/order";
    //根据栏目获取VR资讯
    public static final String mVrColumnByLocationAndType = mBaseUrl + "ftpano/columncontent/list";
    //获取VR资讯分页列表
    public static final String mVrListUrl = mBaseUrl + "/commercialreaches/user/page";
    //VR资讯详情
    public static final String mVrColumnContentDetailUrl = mBaseUrl + "ftpano/columncontent";
    //更改栏目名称
    public static final String mUpdateColumnNameUrl = mBaseUrl + "ftpano/column";
    //获取栏目下的资讯
    public static final String mContentListVrColumnUrl = mBaseUrl + "ftpano/columncontent/column";
    //获取VR专辑中的栏目
    public static final String mVrDetailVrColumnUrl = mBaseUrl + "index/pano/rama/menu";
    //获取栏目下的资讯列表
    public static final String mVrContentListUrl = mBaseUrl + "ftpano/column/columncontent/page";
    //获取VR专辑下的栏目明细
    public static final String mVrDetailColumnDetailUrl = mBaseUrl + "index/pano/rama/content/bycolumnid";
    /**
     * Shares its value with mPublishContentUrl and mVrColumnContentDetailUrl, so three names
     * resolve to the same ftpano/columncontent path.
     */
    public static final String mVrColumnContentDelUrl = mBaseUrl + "ftpano/columncontent";
    /**
     * Lives under pano/ rather than the index/pano/rama/ prefix of mVrDetailColumnDetailUrl,
     * although both end in bycolumnid.
     */
    public static final String mVrColumnContentTitleUrl = mBaseUrl + "pano/columncontent/bycolumnid";

    //动态资讯
    public static final String mDetailDataDynamicUrl = mBaseUrl + "index/pano/column/content/page";

    //我的好友
    //获取我的好友列表
    public static final String myFriendsListUrl = mBaseUrl + "friends/list";
    //获取分组列表
    public static final String mGroupListUrl = mBaseUrl + "friends/groupList";
    //获取分组中的好友
    public static final String mGroupDetailFriendListUrl = mBaseUrl + "friends/list/groupId";
    //编辑/添加/删除分组
    public static final String mGroupUrl = mBaseUrl + "friends/group";
    //添加好友
    public static final String mAddFriendUrl = mBaseUrl + "friends";
    //查询好友
    public static final String mSearchFriendUrl = mBaseUrl + "friends/list/search";
    //查询好友关系
    public static final String mFriendRelationCheckUrl = mBaseUrl + "friends/check";
    //换关系
    public static final String mChangeFriendRelationUrl = mBaseUrl + "friends/appoint";
    //邀请好友
    public static final String mRequestAddFriendUrl = mBaseUrl + "friends/appoint";
    //邀请好友列表
    public static final String mFriendRequestListUrl = mBaseUrl + "friends/appoint/list";
    //浏览历史
    public static final String mBorwerHistoryUrl = mBaseUrl + "friends/list/history";

    /**
     * Area list lookup, separate from the area/maps path used by mAreaFirstDetailUrl; both sit
     * under the area/ prefix.
     */
    public static final String mAreaListUrl = mBaseUrl + "area/list";// 获取地区列表

    //信息大厅
    public static final String mHomeUrl = mBaseUrl + "init/home";
    //搜索
    public static final String mHomeSearchUrl = mBaseUrl + "index/global/search";
    //今日头条
    public static final String mTodayNewsUrl = mBaseUrl + "headlines/list";
    //主页Banner
    public static final String mHomeBannerUrl = mBaseUrl + "index/focus/list";
    //新闻中心column id
    public static final String mNewsListUrl = mBaseUrl + "index/news/column/page";
    //新闻详情
    public static final String mNewsDetailUrl = mBaseUrl + "index/news/detail";
    //推荐服务
    public static final String mServiceListUrl = mBaseUrl + "index/housekeeper/page";
    //更多热门VR
    public static final String moreHotVrUrl = mBaseUrl + "index/front/page";
    //我的服务详情
    public static final String mServiceDetailUrl = mBaseUrl + "index/service";
    //别人的服务详情
    public static final String mOtherServiceDetailUrl = mBaseUrl + "index/housekeeper";

    //vr
    public static final String mUserAuthenticationUrl = mBaseUrl + "authentication";
    /**
     * Column lookup for a VR album under pano/, as opposed to the ftpano/column paths used
     * elsewhere for column names and ordering.
     */
    public static final String mVrDetailColumnUrl = mBaseUrl + "pano/ftpanocolumn";
    /**
     * Fetches a single content item by id, the counterpart of the bycolumnid listing in
     * mVrDetailColumnDetailUrl.
     */
    public static final String mVrDetailContentListItemDetailUrl = mBaseUrl + "index/pano/rama/content/byid";


    /**
     * Built at class initialization, not at compile time, because String.replace is a method call
     * and so not a constant expression. Removing ":8087/app" turns the base, which ends in
     * ":8087/app/", into the bare host followed by "/", so the result is the host root plus
     * index/newsDetail. If mBaseUrl ever stops containing that exact text, replace changes nothing
     * and the path keeps the app prefix.
     */
    public static final String mInformationDetailUrl = mBaseUrl.replace(":8087/app", "") + "index/newsDetail";
    /**
     * Test form of the news detail share page, written in full on port 8089 and not derived from
     * mBaseUrl, so it ignores any edit to the base.
     */
    public static final String mInformationDetailTestUrl = "http://test.portal.example:8089/index/newsDetail";
    /**
     * Share page for VR news items on the same host as mVrDetailShareUrl, with the
     * vrPreview/detailInfo path that mCardShareUrl also uses.
     */
    public static final String mVrNewsDetailShareUrl = "http://data.portal.example/vrPreview/detailInfo/news";
    /**
     * Same derivation as mInformationDetailUrl: the port and app segment are stripped from
     * mBaseUrl at class load, leaving the host root plus index/serviceInfoDetail.
     */
    public static final String mShareServiceDetailUrl = mBaseUrl.replace(":8087/app", "") + "index/serviceInfoDetail";
    /**
     * Test form of the service share page; like mInformationDetailTestUrl, it is a fixed literal
     * on port 8089.
     */
    public static final String mShareServiceDetailTestUrl = "http://test.portal.example:8089/index/serviceInfoDetail";
    //outer domain
    public static final String mCardShareUrl = "http://data.portal.example/vrPreview/detailInfo/card";
}
