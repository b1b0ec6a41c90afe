/*
 * Shows a service's detail as one RecyclerView list: first one row per ServiceDetailItemBean,
 * then, unless fromType is 58, one publisher row and one row listing other services.
 * getItemViewType maps each position to type 27, 28 or 29 from the item list size,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. The publisher
 * data, the other-services data and the relationship string live in fields set through setters and
 * are read at bind time, so they need to be set before those rows bind. The hosting activity
 * supplies login state, toasts and navigation, and the friend branch casts it to
 * ServiceDetailActivity.
 */
package com.zentevex.zhizhao.service;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.message.activity.RequestInfoActivity;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.service.newBean.ServiceDetailItemBean;
import com.zentevex.zhizhao.service.newBean.ServiceDetailResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ServiceDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mLayoutInflater;
    private BaseActivity mActivity;
    /**
     * Kept by reference, not copied; its size decides where the publisher and other-service rows
     * fall, so any change to it moves those two trailing rows.
     */
    private List<ServiceDetailItemBean> mServiceDetailItemBeans;
    private ServiceDetailResultBean.OtherHousekeeperVo mOtherHousekeeperVo;
    private ServiceDetailResultBean.PublisherVo mPublisherVo;
    /**
     * Viewer's relationship to the publisher as bind reads it: "notfriend", "myself", "friend" or
     * null; null leaves the conversation label as inflated and makes its click show a toast.
     */
    private String mIsFriend;
    /**
     * A value of 58 drops the two trailing rows from getItemCount.
     */
    private int mFromType;

    public ServiceDetailAdapter(BaseActivity baseActivity, List<ServiceDetailItemBean> serviceDetailItemBeans,int fromType) {
        mActivity = baseActivity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mServiceDetailItemBeans = serviceDetailItemBeans;
        mFromType = fromType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 27 is an item row and 28 the publisher row; the else branch is reached only by 29,
        // since getItemViewType returns nothing else.
        if (viewType == 27) {
            View service_detail_item = mLayoutInflater.inflate(R.layout.service_detail_item, parent, false);
            holder = new BaseInfoViewHolder(service_detail_item);
        } else if (viewType == 28) {
            View service_detail_publisher_view = mLayoutInflater.inflate(R.layout.service_detail_publisher_view, parent, false);
            holder = new PublisherViewHolder(service_detail_publisher_view);
        } else {
            View service_detail_other_service_view = mLayoutInflater.inflate(R.layout.service_detail_other_service_view, parent, false);
            holder = new OtherServiceViewHolder(service_detail_other_service_view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class, not position, and each branch resets the visibility it
        // changes because RecyclerView reuses holders of the same type.
        if (holder instanceof BaseInfoViewHolder) {
            final ServiceDetailItemBean serviceDetailItemBean = mServiceDetailItemBeans.get(position);
            final String title = serviceDetailItemBean.getTitle();
            final String name = serviceDetailItemBean.getName();
            final String value = serviceDetailItemBean.getValue();
            // Only the first row of a run of equal titles shows the title bar. For titles A, A, B:
            // row 0 shows A without a divider, row 1 hides bar and divider, row 2 shows both
            // divider and bar.
            if (position != 0) {
                ServiceDetailItemBean serviceDetailItemBeanPre = mServiceDetailItemBeans.get(position - 1);
                String titlePre = serviceDetailItemBeanPre.getTitle();
                //与上一项标题相同时不再显示标题栏
                if (title.equals(titlePre)) {
                    ((BaseInfoViewHolder) holder).v_service_detail_item_divider.setVisibility(View.GONE);
                    ((BaseInfoViewHolder) holder).ll_service_detail_item_title.setVisibility(View.GONE);
                } else {
                    ((BaseInfoViewHolder) holder).v_service_detail_item_divider.setVisibility(View.VISIBLE);
                    ((BaseInfoViewHolder) holder).ll_service_detail_item_title.setVisibility(View.VISIBLE);
                }
            } else {
                ((BaseInfoViewHolder) holder).v_service_detail_item_divider.setVisibility(View.GONE);
                ((BaseInfoViewHolder) holder).ll_service_detail_item_title.setVisibility(View.VISIBLE);
                ((BaseInfoViewHolder) holder).tv_service_detail_item_title.setText(title);
            }

            // Rows with this fixed title carry comma-separated image URLs in value and show them
            // in a four-column grid instead of the content text.
            if (title.equals("图片详情")) {
                ((BaseInfoViewHolder) holder).tv_service_detail_item_content.setVisibility(View.GONE);
                ((BaseInfoViewHolder) holder).rv_service_detail_pics.setVisibility(View.VISIBLE);
                ((BaseInfoViewHolder) holder).rv_service_detail_pics.setLayoutManager(new GridLayoutManager(mActivity, 4));

                // String.split drops trailing empty entries, so "a,b," yields two URLs; a fresh
                // picture adapter is created on every bind.
                String[] imgUrlSplit = value.split(",");
                ArrayList<String> imgUrls = new ArrayList<>();
                imgUrls.addAll(Arrays.asList(imgUrlSplit));

                ServiceDetailPicAdapter serviceDetailPicAdapter = new ServiceDetailPicAdapter(mActivity, imgUrls);
                ((BaseInfoViewHolder) holder).rv_service_detail_pics.setAdapter(serviceDetailPicAdapter);
            } else {
                ((BaseInfoViewHolder) holder).tv_service_detail_item_content.setVisibility(View.VISIBLE);
                ((BaseInfoViewHolder) holder).rv_service_detail_pics.setVisibility(View.GONE);
                ((BaseInfoViewHolder) holder).tv_service_detail_item_content.setText(name+value);
            }

            ((BaseInfoViewHolder) holder).tv_service_detail_item_title.setText(title);

            ((BaseInfoViewHolder) holder).tv_service_detail_item_content.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on each bind and captures this row's name, so a
                // recycled holder reacts with the current row's name.
                @Override
                public void onClick(View view) {
                    //用name来判断是不是需要登录了
                    if (name.equals("会员数据，请先登录")) {
                        mActivity.startActivity(LoginActivity.class);
                    }
                }
            });
        } else if (holder instanceof PublisherViewHolder) {
            // With no publisher data yet, nothing is bound and the row keeps whatever it last
            // showed.
            if (mPublisherVo != null) {
                final String areaName = mPublisherVo.getAreaName();
                String headPhotoUrl = mPublisherVo.getHeadPhotoUrl();
                final String security = mPublisherVo.getSecurity();
                final String publisher = mPublisherVo.getPublisher();
                String tradeName = mPublisherVo.getTradeName();
                final String panoCoverUrl = mPublisherVo.getPanoCoverUrl();
                final String panoName = mPublisherVo.getPanoName();
                final String panoId = mPublisherVo.getPanoId();
                final int type = mPublisherVo.getType();
                final String unitId = mPublisherVo.getUnitId();

                // An empty result from OtherUtil.ckeckStr falls back to the bundled default
                // portrait; otherwise the relative URL is appended to the base picture path saved
                // in SPUtil under BASE_PIC_PATH.
                if (OtherUtil.ckeckStr(headPhotoUrl).equals("")) {
                    ((PublisherViewHolder) holder).iv_service_detail_publisher_head.setImageResource(R.drawable.rc_default_portrait);
                } else {
                    GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl, ((PublisherViewHolder) holder).iv_service_detail_publisher_head);
                }

                //判断对方与咱们的关系
                if (mIsFriend!=null) {
                    // notfriend and friend only change the label text and myself hides the label;
                    // any other non-null value leaves it unchanged.
                    if (mIsFriend.equals("notfriend")) {
                        ((PublisherViewHolder) holder).tv_service_detail_enter_conversation.setText("申请好友");
                    } else if(mIsFriend.equals("myself")){
                        ((PublisherViewHolder) holder).tv_service_detail_enter_conversation.setVisibility(View.GONE);
                    }else if (mIsFriend.equals("friend")) {
                        ((PublisherViewHolder) holder).tv_service_detail_enter_conversation.setText("进入会话");
                    }
                }

                ((PublisherViewHolder) holder).tv_service_detail_publisher_name.setText(OtherUtil.ckeckStr(publisher));
                ((PublisherViewHolder) holder).tv_service_detail_publisher_trade.setText(OtherUtil.ckeckStr(tradeName));
                ((PublisherViewHolder) holder).tv_service_detail_publisher_address.setText(OtherUtil.ckeckStr(areaName));
                ((PublisherViewHolder) holder).tv_service_detail_enter_vr.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A null user id from the activity means no one is logged in, which sends
                        // the click to LoginActivity.
                        String userId = mActivity.getUserId_2();
                        if(null!=userId){
                            // The saved user JSON is parsed here even when the owner or friend
                            // branch does not use it.
                            String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                            UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                            // security is compared with the viewer's id, so the publisher or a
                            // friend opens the VR screen without the audit check.
                            if (userId.equals(security)||"friend".equals(mIsFriend)) {
                                // The audited branch below builds an identical six-key bundle, so
                                // a key change here needs the same change there.
                                Bundle bundle = new Bundle();
                                bundle.putString("panoName", panoName);
                                bundle.putString("panoId", panoId);
                                bundle.putString("userId", security);
                                bundle.putString("vrPic", panoCoverUrl);
                                bundle.putString("unitId", unitId);
                                bundle.putInt("type", type);
                                mActivity.startActivity(VrDetailActivity2.class, bundle);

                            } else {
                                // Everyone else needs an audit status of exactly 5; any other
                                // status only shows a toast.
                                if(userInfo.getAuditStatus()!=5){
                                    mActivity.showToast("功能无法使用，账号未通过认证");
                                }else{
                                    Bundle bundle = new Bundle();
                                    bundle.putString("panoName", panoName);
                                    bundle.putString("panoId", panoId);
                                    bundle.putString("userId", security);
                                    bundle.putString("vrPic", panoCoverUrl);
                                    bundle.putString("unitId", unitId);
                                    bundle.putInt("type", type);
                                    mActivity.startActivity(VrDetailActivity2.class, bundle);
                                }
                            }
                        }else{
                            mActivity.startActivity(LoginActivity.class);
                        }
                    }
                });

                ((PublisherViewHolder) holder).tv_service_detail_enter_conversation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks run in order: missing relationship data, then login, then the
                        // relationship value.
                        if (mIsFriend==null){
                            mActivity.showToast("数据错误");
                        }else{
                            String userId = mActivity.getUserId_2();
                            if (userId==null){
                                mActivity.startActivity(LoginActivity.class);
                            }else {
                                // The friend branch casts mActivity to ServiceDetailActivity, so
                                // hosting this adapter in another activity throws
                                // ClassCastException on that tap.
                                if (mIsFriend.equals("notfriend")) {
                                    //发送申请
                                    Bundle bundle = new Bundle();
                                    bundle.putString("requestUserId", security);
                                    // requestUserId carries the publisher's security value to the
                                    // request screen.
                                    mActivity.startActivity(RequestInfoActivity.class, bundle);
                                } else if (mIsFriend.equals("friend")) {
                                    //进入会话
                                    ((ServiceDetailActivity) mActivity).checkFriendRelation(security, publisher);

                                } else if (mIsFriend.equals("myself")) {
                                    mActivity.showToast("不能申请添加自己为好友");
                                }
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof OtherServiceViewHolder) {
            // Without other-service data the row stays empty; otherwise a new vertical list
            // adapter is built from the data list on every bind.
            if (mOtherHousekeeperVo != null) {
                List<ServiceDetailResultBean.HousekeeperVo> data = mOtherHousekeeperVo.getData();
                ServiceDetailOtherServiceAdapter serviceDetailOtherServiceAdapter = new ServiceDetailOtherServiceAdapter(mActivity, data);
                ((OtherServiceViewHolder) holder).rv_service_detail_other_service.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                ((OtherServiceViewHolder) holder).rv_service_detail_other_service.setAdapter(serviceDetailOtherServiceAdapter);
            }
        }
    }

    /**
     * Positions are split by the item list size. With three items, 0 to 2 give 27, 3 gives 28 and
     * 4 gives 29; when fromType is 58 only 0 to 2 exist.
     */
    @Override
    public int getItemViewType(int position) {
        //27: 基本信息, 28: 发布者信息, 29: 其他服务
        if (position < mServiceDetailItemBeans.size()) {
            return 27;
        } else {
            if (position == mServiceDetailItemBeans.size()) {
                return 28;
            } else {
                return 29;
            }
        }
    }

    @Override
    public int getItemCount() {
        // For five items the count is 7, or 5 when fromType is 58.
        return mFromType == 58 ? mServiceDetailItemBeans.size() : mServiceDetailItemBeans.size() + 2;
    }

    /**
     * None of the setters notifies the adapter; rows already on screen keep their old content
     * until they are bound again, for example after notifyDataSetChanged.
     */
    public void setOtherHousekeeperVo(ServiceDetailResultBean.OtherHousekeeperVo otherHousekeeperVo) {
        mOtherHousekeeperVo = otherHousekeeperVo;
    }

    public void setPublisherVo(ServiceDetailResultBean.PublisherVo publisherVo) {
        mPublisherVo = publisherVo;
    }

    public void setIsFriend(String mIsFriend) {
        this.mIsFriend = mIsFriend;
    }

    /**
     * Holder for the nested list of other services; its binding and sizing happen once, when the
     * holder is created.
     */
    class OtherServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_service_detail_other_service)
        public RecyclerView rv_service_detail_other_service;

        public OtherServiceViewHolder(View itemView) {
            super(itemView);
            // Fields must be bound here, before onBindViewHolder, which reads them without null
            // checks.
            ButterKnife.bind(this, itemView);
            // AutoUtils.autoSize adjusts the item's dimensions after binding; each holder runs the
            // same two steps.
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Holder for an item row; bind switches it between the content text and the picture grid.
     */
    class BaseInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_service_detail_item_title)
        public LinearLayout ll_service_detail_item_title;
        @BindView(R.id.tv_service_detail_item_title)
        public TextView tv_service_detail_item_title;
        @BindView(R.id.rv_service_detail_pics)
        public RecyclerView rv_service_detail_pics;
        @BindView(R.id.tv_service_detail_item_content)
        public TextView tv_service_detail_item_content;
        @BindView(R.id.v_service_detail_item_divider)
        public View v_service_detail_item_divider;

        public BaseInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Holder for the publisher row, including the two clickable labels whose listeners are set in
     * bind.
     */
    class PublisherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_service_detail_publisher_head)
        public ImageView iv_service_detail_publisher_head;
        @BindView(R.id.tv_service_detail_publisher_name)
        public TextView tv_service_detail_publisher_name;
        @BindView(R.id.tv_service_detail_publisher_trade)
        public TextView tv_service_detail_publisher_trade;
        @BindView(R.id.tv_service_detail_publisher_address)
        public TextView tv_service_detail_publisher_address;
        @BindView(R.id.tv_service_detail_enter_vr)
        public TextView tv_service_detail_enter_vr;
        @BindView(R.id.tv_service_detail_enter_conversation)
        public TextView tv_service_detail_enter_conversation;

        public PublisherViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

}
