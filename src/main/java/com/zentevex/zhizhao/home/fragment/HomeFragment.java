/*
 * Builds the home screen by wiring four RecyclerViews to adapters that share this fragment's
 * lists, then loading banner data and, only after that succeeds, the home data that clears,
 * refills and notifies those same lists. Pull-to-refresh reruns the same two-request chain with
 * state 34, which tells each exit point to stop the refresh animation. Alongside this, it asks the
 * server for the latest app version and, when it differs from the installed one, shows an update
 * dialog. The dialog's confirm button leads through storage permission, download, the
 * install-from-unknown-sources permission and finally an installer intent. Header icons open other
 * screens, and the VR icon fetches the user's VR record before opening its detail screen.
 */
package com.zentevex.zhizhao.home.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.constant.URL;
import com.zentevex.zhizhao.home.activity.ChoiceAreaActivity;
import com.zentevex.zhizhao.home.activity.IndustryCategoryActivity;
import com.zentevex.zhizhao.home.activity.SearchActivity;
import com.zentevex.zhizhao.home.activity.ServiceObjectActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.adapter.HomeAdapter;
import com.zentevex.zhizhao.home.adapter.HomeAreaAdapter;
import com.zentevex.zhizhao.home.adapter.HomeIndustryAdapter;
import com.zentevex.zhizhao.home.adapter.HomeServiceObjectAdapter;
import com.zentevex.zhizhao.home.bean.AppNewVersionBean;
import com.zentevex.zhizhao.home.bean.HomeBannerBean;
import com.zentevex.zhizhao.home.bean.HomeBean;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.my.bean.MyVrBean;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.DownloadDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.MyRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Home主页Fragment
 */

public class HomeFragment extends BaseFragment implements CommitHintDialogUtil.OnHintDialogCommitClickListener, HomeAdapter.OnTodayNewsItemClickListener, DownloadDialogUtil.OnDownloadSuccListener {

    @BindView(R.id.rl_home_title_bar)
    public RelativeLayout mRl_home_title_bar;
    /**
     * Load-more is turned off in initData, so the only gesture this layout reports is pull-down,
     * which calls getHomeBannerData(34).
     */
    @BindView(R.id.mrl_home)
    public MyRefreshLayout mrl_home;
    @BindView(R.id.rv_home_service_object)
    public RecyclerView mRv_home_service_object;
    private HomeServiceObjectAdapter mHomeServiceObjectAdapter;
    /**
     * Handed to HomeAreaAdapter once in initData; getHomeData clears and refills this same
     * instance rather than assigning a new list, then notifies that adapter.
     */
    private List<HomeBean.HomeArea> mHomeAreas = new ArrayList<>();
    private HomeAreaAdapter mHomeAreaAdapter;
    @BindView(R.id.rv_home_area)
    public RecyclerView mRv_home_area;
    @BindView(R.id.rv_home_industry)
    public RecyclerView mRv_home_industry;
    /**
     * Shared with HomeIndustryAdapter in the same way: refilled in place by getHomeData and never
     * reassigned.
     */
    private List<HomeBean.HomeTrade> mHomeTrades = new ArrayList<>();
    private HomeIndustryAdapter mHomeIndustryAdapter;
    @BindView(R.id.rv_home_content)
    public RecyclerView mRv_home_content;
    private HomeAdapter mHomeAdapter;
    /**
     * Together with the three lists below it, passed to HomeAdapter, which renders banners,
     * headline titles, news and hot VR items in one vertical list.
     */
    private List<HomeBean.HomeNews> mHomeNews = new ArrayList<>();
    private List<HomeBean.HomeHotVr> mHomeHotVrs = new ArrayList<>();
    /**
     * Filled from mHomeTodayNews in the same order, so index i here and index i in mHomeTodayNews
     * name the same headline; onTodayNewsItemClick depends on that pairing.
     */
    private ArrayList<String> mHomeTodayNewsTitles = new ArrayList<>();
    private List<HomeBean.HomeTodayNews> mHomeTodayNews = new ArrayList<>();
    private List<HomeBannerBean.HomeBannerDetailBean> mHomeBanners = new ArrayList<>();

    @Override
    public View initView() {
        // A null root means the layout's own root attributes are not resolved against a parent
        // container; the view is returned as this fragment's content.
        View home_view = mLayoutInflater.inflate(R.layout.home_view,null);
        return home_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // View wiring and the first network requests start only once the host activity has been
        // created.
        initData();
    }

    /**
     * Shown when a new version is found; its confirm click comes back to this fragment's
     * onHintDialogCommitClick.
     */
    private CommitHintDialogUtil mCommitHintDialogUtil;// 提示框
    /**
     * Performs the APK download; on completion it calls onDownloadSucc on this fragment.
     */
    private DownloadDialogUtil mDownloadDialogUtil;// 弹出下载框
    @Override
    public void initData() {
        super.initData();
        // 动态修改标题栏高度
        ImmersionBar.setTitleBar(mActivity, mRl_home_title_bar);

        // 我的服务对象
        mRv_home_service_object.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The service-object row comes from a fixed list in OtherUtil, not from the server, and
        // getHomeData never notifies this adapter, so refreshes leave it unchanged.
        mHomeServiceObjectAdapter = new HomeServiceObjectAdapter(mActivity, OtherUtil.getServiceObject());
        mRv_home_service_object.setAdapter(mHomeServiceObjectAdapter);

        // 精选服务地区
        mHomeAreaAdapter = new HomeAreaAdapter(mActivity, mHomeAreas);
        mRv_home_area.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRv_home_area.setAdapter(mHomeAreaAdapter);

        // 作品行业分类
        mHomeIndustryAdapter = new HomeIndustryAdapter(mActivity, mHomeTrades);
        mRv_home_industry.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRv_home_industry.setAdapter(mHomeIndustryAdapter);

        // 首页显示信息
        mHomeAdapter = new HomeAdapter(mActivity, mHomeBanners, mHomeTodayNewsTitles, mHomeNews, mHomeHotVrs);// Banner
        // Headline taps come back to onTodayNewsItemClick with the tapped position.
        mHomeAdapter.setOnTodayNewsItemClickListener(this);
        mRv_home_content.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_home_content.setAdapter(mHomeAdapter);

        // 只能下拉刷新
        mrl_home.setEnableLoadmore(false);
        mrl_home.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);

                // Home数据加载
                getHomeBannerData(34);
            }
        });

        // 提示框初始化
        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);
        // 下载框初始化
        mDownloadDialogUtil = new DownloadDialogUtil(mActivity);
        mDownloadDialogUtil.setOnDownloadSuccListener(this);

        // Home轮播图数据加载
        getHomeBannerData(33);

        // APP版本更新
        checkNewVersion();
    }

    /**
     * When this is 1, every update and install dialog passes false as its third argument and null
     * instead of a cancel label; any other value gives true and a cancel label.
     */
    private int mForceUpdateState;// 强制更新状态
    private String mDownloadUrl;// 下载地址
    private String mVersionNum;// 版本号
    /**
     * Set by checkNewVersion and read by downloadOrInstall to choose between installing at once
     * and downloading first.
     */
    private boolean mNewVersionApkExists;// 最新版本APK是否已经存在本地
    private void checkNewVersion() {
        OkHttpUtils.get().url("http://www.app-host.example:8087/app/appversion/last?appType=1").build().execute(new HttpCallBack<AppNewVersionBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast("获取新版本，请求失败~~");
            }

            @Override
            public void onResponse(AppNewVersionBean response, int id) {
                // A response whose code is not 200 is ignored without any message, and no dialog
                // is shown.
                if(checkCode(response) == 200) {
                    AppNewVersionBean.AppNewVersion result = response.getResult();
                    if(result != null) {
                        mForceUpdateState = result.getForceUpdate();
                        String updateContent = result.getUpdateContent();
                        mDownloadUrl = result.getDownloadUrl();
                        mVersionNum = result.getVersionNum();
                        // The expected installer path is the external storage root plus a name
                        // built from mVersionNum; install() rebuilds the same name, so the two
                        // must stay in step or the installer will look for a missing file.
                        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "智招网V" + mVersionNum + ".apk");
                        String appVersionName = OtherUtil.getAppVersionName(mActivity);
                        // Exact string comparison: any difference counts as a new version, not
                        // only a higher one. When the strings are equal, a leftover installer file
                        // for this version is deleted.
                        if(appVersionName.equals(mVersionNum)) {// 最新版本
                            if(file.exists()) {
                                file.delete();
                            }
                        } else {// 已有新版本
                            if(file.exists()) {// 安装包已存在
                                // Already downloaded, so confirming skips the download and goes
                                // straight to installing.
                                mNewVersionApkExists = true;
                                mCommitHintDialogUtil.showCommitHintDialog("发现新版本", "无需下载，点击确定\n即可直接安装新版本", mForceUpdateState == 1 ? false : true, "安装", mForceUpdateState == 1 ? null : "取消");
                            } else {
                                mNewVersionApkExists = false;
                                // No local file yet: the server's update notes are shown, and
                                // confirming starts the download.
                                mCommitHintDialogUtil.showCommitHintDialog("发现新版本", updateContent, mForceUpdateState == 1 ? false : true, "更新", mForceUpdateState == 1 ? null : "取消");
                            }
                        }
                    }

                }
            }
        });
    }

    private void getHomeBannerData(int state) {
        // When offline, no request is sent; a refresh is stopped and a toast is shown.
        boolean netConnected = HttpUtil.getInstance().isNetConnected(mActivity);
        if(!netConnected) {
            if(state == 34) {
                mrl_home.finishRefreshing();
            }
            showToast("网络无连接，请检查~~");
        } else {
            // On success the loading dialog stays up through the following home request, and
            // getHomeData hides it; this branch hides it only on failure.
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://www.app-host.example:8087/app/index/focus/list").build().execute(new HttpCallBack<HomeBannerBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if(state == 34) {
                        mrl_home.finishRefreshing();
                    }
                    showToast("轮播图，请求失败~~");
                    mLoadingDialogUtil.hideHintDialog();
                }

                @Override
                public void onResponse(HomeBannerBean response, int id) {
                    if(checkCode(response) == 200) {
                        // The old banners are cleared only after a successful response, so a
                        // failed request keeps the previous content on screen.
                        mHomeBanners.clear();
                        HomeBannerBean.HomeBannerResult result = response.getResult();
                        List<HomeBannerBean.HomeBannerDetailBean> data = result.getData();
                        mHomeBanners.addAll(data);
                        // Home data is requested only after the banners succeed, and the state is
                        // forwarded so that the second request stops the refresh.
                        getHomeData(state);
                    } else {
                        // A non-200 response ends the chain here with no toast; the refresh and
                        // the loading dialog are still closed.
                        if(state == 34) {
                            mrl_home.finishRefreshing();
                        }
                        mLoadingDialogUtil.hideHintDialog();
                    }
                }
            });
        }
    }

    /**
     * Butter Knife routes taps on these five view IDs to this method, which dispatches on the
     * clicked view's ID.
     */
    @OnClick({R.id.iv_home_service_object_more, R.id.iv_home_choice_area_more, R.id.iv_home_industry_category_more, R.id.ll_home_search, R.id.iv_home_show_my_vr_detail})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_home_service_object_more:// 我的服务对象 -> 更多
                startActivity(ServiceObjectActivity.class);
                break;

            case R.id.iv_home_choice_area_more:// 精选服务地区 -> 更多
                startActivity(ChoiceAreaActivity.class);
                break;

            case R.id.iv_home_industry_category_more:// 信息行业分类 -> 更多
                startActivity(IndustryCategoryActivity.class);
                break;

            case R.id.ll_home_search:// 搜索
                startActivity(SearchActivity.class);
                break;

            case R.id.iv_home_show_my_vr_detail://显示"我的VR"
                // A null user ID is treated as logged out, so the login screen opens instead of
                // the VR request.
                if (getUserId() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    getMyVr();
                }
                break;
        }
    }

    /**
     * 获取Home部分数据
     */
    private HomeBean.HomeDetail mHomeDetail;
    /**
     * Called from the banner success path, while the loading dialog from that request is still
     * showing.
     */
    private void getHomeData(final int state) {
        boolean netConnected = HttpUtil.getInstance().isNetConnected(mActivity);
        if(!netConnected) {
            showToast("网络无连接，请检查~~");
            if(state == 34) {
                mrl_home.finishRefreshing();
            }
        } else {
            OkHttpUtils.get().url("http://www.app-host.example:8087/app/init/home").build().execute(new HttpCallBack<HomeBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("请求失败~~");
                    if(state == 34) {
                        mrl_home.finishRefreshing();
                    }
                }

                @Override
                public void onResponse(HomeBean response, int id) {
                    // The dialog and the refresh are closed before the code check, so they also
                    // close on a non-200 response.
                    mLoadingDialogUtil.hideHintDialog();
                    if(state == 34) {
                        mrl_home.finishRefreshing();
                    }
                    if(checkCode(response) == 200) {
                        mHomeDetail = response.getResult();
                        List<HomeBean.HomeArea> areaVo = mHomeDetail.getAreaVo();
                        List<HomeBean.HomeTrade> tradeVo = mHomeDetail.getTradeVo();
                        List<HomeBean.HomeNews> newsVo = mHomeDetail.getNewsVo();
                        List<HomeBean.HomeHotVr> panoVo = mHomeDetail.getPanoVo();
                        List<HomeBean.HomeTodayNews> headlinesVo = mHomeDetail.getHeadlinesVo();
                        String imageHeadUrl = mHomeDetail.getResourceMap().getImgHeadUrl();

                        // 保存资源图标路径头
                        SPUtil.getSPUtils(mActivity).save(SPUtil.BASE_PIC_PATH, imageHeadUrl);

                        // Every list is cleared and then refilled in place, so the adapters keep
                        // the same list objects and only need a notify call.
                        mHomeAreas.clear();
                        mHomeTrades.clear();
                        mHomeNews.clear();
                        mHomeHotVrs.clear();
                        mHomeTodayNews.clear();
                        mHomeTodayNewsTitles.clear();

                        mHomeAreas.addAll(areaVo);
                        mHomeTrades.addAll(tradeVo);
                        mHomeNews.addAll(newsVo);
                        mHomeHotVrs.addAll(panoVo);
                        mHomeTodayNews.addAll(headlinesVo);

                        // The titles are rebuilt from scratch in headline order, keeping the index
                        // pairing that onTodayNewsItemClick relies on.
                        for (int i = 0; i < mHomeTodayNews.size(); i++) {
                            String title = mHomeTodayNews.get(i).getTitle();
                            mHomeTodayNewsTitles.add(title);
                        }

                        // The service-object adapter is not notified here because its data never
                        // comes from this response.
                        mHomeAreaAdapter.notifyDataSetChanged();
                        mHomeIndustryAdapter.notifyDataSetChanged();
                        mHomeAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    // 点击更新dialog里的“更新”按钮
    @Override
    public void onHintDialogCommitClick() {
        // The installer file lives in external storage, so storage permission is checked first. If
        // it is granted, the flow continues at once; otherwise it continues in
        // onRequestPermissionsResult after the user answers.
        boolean result = PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(result) {
            downloadOrInstall();
        } else {
            PermissionUtil.requestPermissionByFragment(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);// 在Fragment中请求权限
        }
    }
    // 点击更新dialog里的“取消”项
    @Override
    public void onHintDialogCancelClick() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 20 is handled here; other codes go only to the superclass.
        if(requestCode == 20) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // is treated as a denial.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadOrInstall();
            } else {
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // After a denial, Android returns false here when the user has chosen not to be
                // asked again. In that case the app's system settings page opens so the permission
                // can be turned on by hand. Otherwise the permission is requested again at once.
                if(!showRationale) {
                    showToast("请开启智招网存储权限~~");
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A package URI with this app's own package name opens this app's entry on the
                    // settings details page.
                    Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                } else {
                    PermissionUtil.requestPermissionByFragment(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 60 is the return from the unknown-sources settings page. Installation starts
        // only if the permission is now granted; otherwise nothing happens. The O check is needed
        // because canRequestPackageInstalls exists only from API 26.
        if(requestCode == 60 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && mActivity.getPackageManager().canRequestPackageInstalls()) {
            install();
        }
    }

    /**
     * 下载、安装
     */
    private void downloadOrInstall() {
        // This flag is set by checkNewVersion according to whether the installer file for
        // mVersionNum was already on disk.
        if(mNewVersionApkExists) {
            // From Android O, installing an APK needs this app's install-unknown-apps permission;
            // on older versions the installer is launched directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean installAllowed = mActivity.getPackageManager().canRequestPackageInstalls();
                if(installAllowed) {// 安装权限已授权
                    install();
                } else {
                    // A separate dialog instance is used so that its confirm button opens the
                    // settings page instead of calling this fragment's onHintDialogCommitClick
                    // again.
                    CommitHintDialogUtil commitHintDialogUtil = new CommitHintDialogUtil(mActivity);
                    commitHintDialogUtil.showCommitHintDialog("提示", "请允许智招网安装升级版本", mForceUpdateState == 1 ? false : true, "去设置", mForceUpdateState == 1 ? null : "取消");
                    commitHintDialogUtil.setOnHintDialogCommitClickListener(new CommitHintDialogUtil.OnHintDialogCommitClickListener() {
                        @Override
                        public void onHintDialogCommitClick() {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                            // The user's return from that page arrives in onActivityResult with
                            // request code 60.
                            startActivityForResult(intent, 60);
                        }

                        @Override
                        public void onHintDialogCancelClick() {

                        }
                    });
                }
            } else {
                install();
            }
        } else {
            showToast("开始下载，请勿退出~~");
            // The download runs inside DownloadDialogUtil using mVersionNum and mDownloadUrl; on
            // success it calls onDownloadSucc, which continues toward install.
            mDownloadDialogUtil.showDownloadDialog(mVersionNum, mDownloadUrl);
        }
    }

    /**
     * 安装
     */
    private void install() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "智招网V" + mVersionNum + ".apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        // From Android N, a file URI cannot be passed to another app. A FileProvider content URI
        // with a read grant is used instead, and its authority string must match the provider this
        // app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        // The Android package MIME type lets the system package installer handle the intent.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mActivity.startActivity(intent);
    }

    /**
     * 今日新闻selectId点击
     * @param selectId
     */
    @Override
    public void onTodayNewsItemClick(int selectId) {
        // selectId is used as an index into mHomeTodayNews, which is valid only while the titles
        // list shown by the adapter keeps the same order and size.
        HomeBean.HomeTodayNews homeTodayNews = mHomeTodayNews.get(selectId);
        String content = homeTodayNews.getContent();
        String turnLink = homeTodayNews.getTurnLink();
        String title = homeTodayNews.getTitle();
        String createTime = homeTodayNews.getCreateTime();
        String source = homeTodayNews.getSource();
        String id = homeTodayNews.getId();

        Bundle bundle = new Bundle();
        // When OtherUtil.ckeckStr(turnLink) yields an empty string, the headline opens as a native
        // news detail with its own fields. Otherwise the link opens in WebActivity and also serves
        // as the share URL.
        if(OtherUtil.ckeckStr(turnLink).equals("")) {
            bundle.putString("content", content);
            bundle.putString("title", title);
            bundle.putString("source", source);
            bundle.putString("createTime", createTime);
            // The share link is a detail page URL plus a query string; for example, id 12 gives a
            // URL ending in ?pId=12&newsType=hotNews.
            bundle.putString("shareUrl", (("http://www.app-host.example:8087/app/".contains("test") ? "http://test.app-host.example:8089/index/newsDetail" : URL.mInformationDetailUrl)) + "?pId=" + id + "&newsType=hotNews");

            mActivity.startActivity(NewsDetailActivity.class, bundle);
        } else {
            bundle.putString("picUrl", turnLink);
            bundle.putString("picName", title);
            bundle.putString("shareUrl", turnLink);

            mActivity.startActivity(WebActivity.class, bundle);
        }
    }

    @Override
    public void onDownloadSucc() {
        // This repeats the install branch of downloadOrInstall, because a freshly downloaded file
        // needs the same install-permission check on Android O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean installAllowed = mActivity.getPackageManager().canRequestPackageInstalls();
            if(installAllowed) {// 安装权限已授权
                install();
            } else {
                CommitHintDialogUtil commitHintDialogUtil = new CommitHintDialogUtil(mActivity);
                // Forced updates (mForceUpdateState 1) get no cancel label here, as in the other
                // update dialogs.
                commitHintDialogUtil.showCommitHintDialog("提示", "请允许智招网安装升级版本", mForceUpdateState == 1 ? false : true, "去设置", mForceUpdateState == 1 ? null : "取消");
                commitHintDialogUtil.setOnHintDialogCommitClickListener(new CommitHintDialogUtil.OnHintDialogCommitClickListener() {
                    @Override
                    public void onHintDialogCommitClick() {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                        startActivityForResult(intent, 60);
                    }

                    @Override
                    public void onHintDialogCancelClick() {

                    }
                });
            }
        } else {
            install();
        }
    }


    /**
     * 我的VR
     * 判断是否显示"我的VR"
     */
    public void getMyVr() {
        // Public, unlike the other loaders, and reached from click only when getUserId() is not
        // null.
        boolean netConnected = HttpUtil.getInstance().isNetConnected(mActivity);
        if (!netConnected) {
            showToast("网络无连接，请检查");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://www.app-host.example:8087/app/pano/userid?userId=" + getUserId())
                    .build()
                    .execute(new HttpCallBack<MyVrBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取我的VR，请求失败~~");
                        }

                        @Override
                        public void onResponse(MyVrBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            if(checkCode(response) == 200) {
                                MyVrBean.MyVrDetail result = response.getResult();

                                // SPUtil.SHOW_MAIN is saved as false before this screen is left.
                                SPUtil.getSPUtils(mActivity).save(SPUtil.SHOW_MAIN, false);

                                Bundle bundle = new Bundle();
                                // A null result still opens the detail screen, with a null ID, a
                                // default name and no cover; type and unitId are added only when a
                                // result exists.
                                bundle.putString("panoId", result == null ? null : result.getId());
                                bundle.putString("panoName", result == null ? "我的VR" : result.getPanoName());
                                bundle.putString("vrPic", result != null ? result.getCoverUrl() : null);
                                bundle.putString("userId", getUserId());

                                if(result != null) {
                                    bundle.putInt("type", result.getType());
                                    bundle.putString("unitId", result.getUnitId());
                                }

                                // showMyVrDetail is always true from this path, whatever the
                                // result holds.
                                bundle.putBoolean("showMyVrDetail", true);

                                startActivity(VrDetailActivity2.class, bundle);

                                // The host activity is finished after the VR detail screen starts,
                                // so pressing back does not return to this screen.
                                mActivity.finish();
                            }
                        }
                    });
        }

    }
}
