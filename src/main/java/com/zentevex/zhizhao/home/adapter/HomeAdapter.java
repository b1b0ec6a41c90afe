/*
 * Drives a home-screen list of exactly six rows, each a different section: a banner carousel, a
 * service grid, a news ticker, a customer-map image, a hot-information list and a hot-VR grid.
 * getItemViewType maps each position to a type code, onCreateViewHolder inflates a layout for that
 * code, and onBindViewHolder picks the section by holder class and fills it from the lists given
 * to the constructor. Clicks inside sections start activities through the hosting activity, which
 * must be a BaseActivity, and a MainActivity for the information shortcut. Banner taps return
 * through OnBannerClick, and ticker taps go to an optional OnTodayNewsItemClickListener.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.MoreVRActivity;
import com.zentevex.zhizhao.home.activity.TodayNewsActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.home.bean.HomeBannerBean;
import com.zentevex.zhizhao.home.bean.HomeBean;
import com.zentevex.zhizhao.home.bean.ServiceItemBean;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.my.activity.CustomerMapActivity;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnBannerListener so the banner in row 0 reports taps back here with the index of the
 * tapped slide.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnBannerListener {
    /**
     * Used as a Context and, at click time, cast to BaseActivity or MainActivity; a host of
     * another class fails with ClassCastException only when the user clicks.
     */
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Source of banner images, titles and click targets; OnBannerClick indexes it with the slide
     * position.
     */
    private List<HomeBannerBean.HomeBannerDetailBean> mHomeBanners;
    private List<String> mHomeTodayNewsTitles;
    private List<HomeBean.HomeNews> mHomeNews;
    private List<HomeBean.HomeHotVr> mHomeHotVrs;

    /**
     * Rebuilt from mHomeBanners each time the banner row is bound, one entry per banner in list
     * order.
     */
    private List<String> mHomeBannerImgs, mHomeBannerTitles;

    public HomeAdapter(Activity activity, List<HomeBannerBean.HomeBannerDetailBean> homeBanners,
                       ArrayList<String> homeTodayNewsTitles, List<HomeBean.HomeNews> homeNews,
                       List<HomeBean.HomeHotVr> homeHotVrs) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        // The lists are kept by reference, not copied, so changes the caller makes appear the next
        // time the rows are bound.
        this.mHomeNews = homeNews;
        this.mHomeHotVrs = homeHotVrs;
        this.mHomeBanners = homeBanners;
        this.mHomeTodayNewsTitles = homeTodayNewsTitles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            // Inflating against parent without attaching lets RecyclerView add the row itself
            // while layout params still come from parent.
            View home_banner_view = mLayoutInflater.
                    inflate(R.layout.home_banner_view, parent, false);
            holder = new HomeBannerViewHolder(home_banner_view);
        } else if (viewType == 2) {
            View home_service_view = mLayoutInflater.
                    inflate(R.layout.home_service_view, parent, false);
            holder = new HomeServiceViewHolder(home_service_view);
        } else if (viewType == 3) {
            View home_recommend_news_view = mLayoutInflater.
                    inflate(R.layout.home_recommend_news_view, parent, false);
            holder = new HomeRecommendNewsViewHolder(home_recommend_news_view);
        } else if (viewType == 4) {
            View home_hot_information_view = mLayoutInflater.
                    inflate(R.layout.home_hot_information_view, parent, false);
            holder = new HomeHotInformationViewHolder(home_hot_information_view);
        } else if (viewType == 50) {
            View home_customer_map_view = mLayoutInflater.
                    inflate(R.layout.home_customer_map_view, parent, false);
            holder = new HomeCustomerMapViewHolder(home_customer_map_view);
        } else {
            View home_vr_view = mLayoutInflater.inflate(R.layout.home_vr_view, parent, false);
            holder = new HomeHotVRViewHolder(home_vr_view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeBannerViewHolder) {
            // Fresh lists on each bind, so rebinding never stacks duplicate slides.
            mHomeBannerImgs = new ArrayList<>();
            mHomeBannerTitles = new ArrayList<>();
            // With no banners the loop is skipped, and the banner starts with empty image and
            // title lists.
            if (mHomeBanners.size() > 0) {
                for (int i = 0; i < mHomeBanners.size(); i++) {
                    HomeBannerBean.HomeBannerDetailBean homeBannerDetailBean = mHomeBanners.get(i);
                    String picSrc = homeBannerDetailBean.getPicSrc();
                    String picName = homeBannerDetailBean.getPicName();
                    // The image address is the stored base path plus picSrc; for example, base
                    // "img/" and picSrc "a.jpg" give "img/a.jpg", and with no stored base path the
                    // default "" leaves picSrc unchanged.
                    mHomeBannerImgs.
                            add(SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + picSrc);
                    // Titles are added in the same order as images, so slide i shows banner i's
                    // name.
                    mHomeBannerTitles.add(picName);
                }
            }

            ((HomeBannerViewHolder) holder).banner_home.setImages(mHomeBannerImgs);
            ((HomeBannerViewHolder) holder).banner_home.setDelayTime(3000);
            ((HomeBannerViewHolder) holder).
                    banner_home.setBannerStyle(5);
            ((HomeBannerViewHolder) holder).banner_home.setBannerTitles(mHomeBannerTitles);
            ((HomeBannerViewHolder) holder).banner_home.setImageLoader(new GlideUtil());
            ((HomeBannerViewHolder) holder).banner_home.setIndicatorGravity(7);
            ((HomeBannerViewHolder) holder).banner_home.setOnBannerListener(this);
            ((HomeBannerViewHolder) holder).banner_home.start();
        } else if (holder instanceof HomeServiceViewHolder) {
            ArrayList<ServiceItemBean> serviceItems = OtherUtil.getServiceItems();
            // The items from OtherUtil get one more tile appended, using icon_service_more, before
            // HomeServiceAdapter lays them out in a five-column grid.
            ServiceItemBean bean = new ServiceItemBean(1,R.drawable.icon_service_more,"更多服务");
            serviceItems.add(bean);
            HomeServiceAdapter homeServiceAdapter = new HomeServiceAdapter(mActivity, serviceItems);
            ((HomeServiceViewHolder) holder).rv_home_service.
                    setLayoutManager(new GridLayoutManager(mActivity, 5));
            ((HomeServiceViewHolder) holder).rv_home_service.setAdapter(homeServiceAdapter);
        } else if (holder instanceof HomeRecommendNewsViewHolder) {
            ((HomeRecommendNewsViewHolder) holder).
                    mv_home_today_news.startWithList(mHomeTodayNewsTitles);
            ((HomeRecommendNewsViewHolder) holder).mv_home_today_news.startFlipping();
            ((HomeRecommendNewsViewHolder) holder).mv_home_today_news.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    if (onTodayNewsItemClickListener != null) {
                        onTodayNewsItemClickListener.onTodayNewsItemClick(position);
                    }
                }
            });
            ((HomeRecommendNewsViewHolder) holder).
                    iv_home_today_news.setOnClickListener(new View.OnClickListener() {
                // The icon opens TodayNewsActivity through BaseActivity's class-based
                // startActivity helper.
                @Override
                public void onClick(View view) {
                    ((BaseActivity) mActivity).startActivity(TodayNewsActivity.class);
                }
            });
        } else if (holder instanceof HomeHotInformationViewHolder) {
            // Hot information gets a vertical list adapter over mHomeNews; its "more" row switches
            // MainActivity to the information fragment instead of starting an activity.
            HomeHotInformationAdapter homeHotInformationAdapter =
                    new HomeHotInformationAdapter(mActivity, mHomeNews);
            ((HomeHotInformationViewHolder) holder).rv_home_hot_information.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            ((HomeHotInformationViewHolder) holder).rv_home_hot_information.setAdapter(homeHotInformationAdapter);
            ((HomeHotInformationViewHolder) holder).rl_home_hot_information_more.
                    setOnClickListener(new View.OnClickListener() {
                // Requires the host to be MainActivity; under any other BaseActivity this cast
                // throws when the row is tapped.
                @Override
                public void onClick(View view) {
                    ((MainActivity) mActivity).showInformationFragment();
                }
            });
        } else if (holder instanceof HomeCustomerMapViewHolder) {
            // Loads a fixed image address rather than data from the constructor lists.
            GlideUtil.displayRoundImage(mActivity, "http://pic.example/mapApp1.0.jpg",0,
                    ((HomeCustomerMapViewHolder) holder).iv_home_customer_map);
            ((HomeCustomerMapViewHolder)holder).iv_home_customer_map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Login state is read from SharedPreferences at click time: with no stored
                    // USER_INFO the tap opens LoginActivity; otherwise the JSON is parsed with
                    // Gson, and only auditStatus 5 opens CustomerMapActivity.
                    BaseActivity baseActivity = (BaseActivity)mActivity;
                    String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                    if(userInfoStr == null){
                        //未登录
                        baseActivity.startActivity(LoginActivity.class);
                    }else{
                        // The stored string must be JSON for UserInfoBean.UserInfo; a malformed
                        // value makes Gson throw during the click.
                        UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                       if(userInfo.getAuditStatus() == 5){
                            //审核通过
                           baseActivity.startActivity(CustomerMapActivity.class);
                        }else{
                            // Every auditStatus other than 5 lands here, for example 0 or 4.
                            baseActivity.showToast("功能无法使用，账号未通过认证");
                        }
                    }
                }
            });
        } else if (holder instanceof HomeHotVRViewHolder) {
            // Hot VR shows mHomeHotVrs in a two-column grid, and its "more" link opens
            // MoreVRActivity.
            HomeHotVRAdapter homeHotVRAdapter = new HomeHotVRAdapter(mActivity, mHomeHotVrs);
            ((HomeHotVRViewHolder) holder).rv_home_hot_vr.setLayoutManager(new GridLayoutManager(mActivity, 2));
            ((HomeHotVRViewHolder) holder).rv_home_hot_vr.setAdapter(homeHotVRAdapter);
            ((HomeHotVRViewHolder) holder).ll_home_more_vr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BaseActivity baseActivity = (BaseActivity) mActivity;
                    baseActivity.startActivity(MoreVRActivity.class);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The initial 4 is always overwritten by one of the cases.
        int type = 4;
        // Trace for the six positions: 0 gives 1 banner, 1 gives 2 service, 2 gives 3 news, 3
        // gives 50 map, 4 gives 4 hot information, 5 gives 5 hot VR. Reordering sections means
        // changing this mapping, not onCreateViewHolder.
        switch (position) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 50;//地图
                break;
            case 4:
                type = 4;
                break;
            default:
                type = 5;
                break;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // Fixed at six rows whatever the list sizes; an empty list still produces its section,
        // just with no content.
        return 6;
    }

    @Override
    public void OnBannerClick(int position) {
        HomeBannerBean.HomeBannerDetailBean homeBannerDetailBean = mHomeBanners.get(position);
        int urlType = homeBannerDetailBean.getUrlType();

        if (urlType == 2) {
            String panoName = homeBannerDetailBean.getPicName();
            String panoId = homeBannerDetailBean.getPanoId();
            String userId = homeBannerDetailBean.getUserId();
            String coverUrl = homeBannerDetailBean.getPicSrc();
            int type = homeBannerDetailBean.getType();
            String unitId = homeBannerDetailBean.getUnitId();
            BaseActivity baseActivity = (BaseActivity) mActivity;
            Bundle bundle = new Bundle();
            bundle.putString("panoName", panoName);
            bundle.putString("panoId", panoId);
            bundle.putString("userId", userId);
            // The cover image goes under the key vrPic, and the receiving activity must read these
            // exact key names.
            bundle.putString("vrPic", coverUrl);
            bundle.putString("unitId", unitId);
            bundle.putInt("type",type);
            baseActivity.startActivity(VrDetailActivity2.class, bundle);
        } else if (urlType == 1) {
            BaseActivity baseActivity = (BaseActivity) mActivity;
            String picName = homeBannerDetailBean.getPicName();
            String picUrl = homeBannerDetailBean.getPicUrl();
            Bundle bundle = new Bundle();
            bundle.putString("picUrl", picUrl);
            bundle.putString("picName", picName);
            // picUrl is also passed as shareUrl, so the shared link equals the page shown.
            bundle.putString("shareUrl", picUrl);
            baseActivity.startActivity(WebActivity.class, bundle);
        }
    }

    class HomeBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner_home)
        public Banner banner_home;

        public HomeBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    class HomeServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_home_service)
        public RecyclerView rv_home_service;

        public HomeServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    class HomeRecommendNewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_today_news)
        public ImageView iv_home_today_news;
        @BindView(R.id.mv_home_today_news)
        public MarqueeView mv_home_today_news;

        public HomeRecommendNewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    class HomeHotInformationViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_home_hot_information)
        public RecyclerView rv_home_hot_information;
        @BindView(R.id.rl_home_hot_information_more)
        public RelativeLayout rl_home_hot_information_more;

        public HomeHotInformationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    class HomeCustomerMapViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_customer_map)
        public ImageView iv_home_customer_map;
        public HomeCustomerMapViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    class HomeHotVRViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_home_hot_vr)
        public RecyclerView rv_home_hot_vr;
        @BindView(R.id.ll_home_more_vr)
        public LinearLayout ll_home_more_vr;

        public HomeHotVRViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Stays null until set; it is read on each ticker tap rather than captured at bind time, so
     * setting it after binding still takes effect.
     */
    private OnTodayNewsItemClickListener onTodayNewsItemClickListener;

    public void setOnTodayNewsItemClickListener(OnTodayNewsItemClickListener onTodayNewsItemClickListener) {
        this.onTodayNewsItemClickListener = onTodayNewsItemClickListener;
    }

    /**
     * Receives the index of the tapped ticker title; the adapter itself takes no other action on
     * these taps.
     */
    public interface OnTodayNewsItemClickListener {
        void onTodayNewsItemClick(int position);
    }
}
