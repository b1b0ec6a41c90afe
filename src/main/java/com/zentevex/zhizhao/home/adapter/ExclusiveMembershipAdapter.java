/*
 * Builds a membership page as a fixed list of three rows: a grid of service shortcuts, the user's
 * collected services and the user's collected VR items. getItemViewType maps positions 0, 1 and 2
 * to the codes 68, 69 and 70. onCreateViewHolder turns those codes back into the matching holder
 * type. onBindViewHolder tells the rows apart by holder class and fills each row with a freshly
 * built nested adapter. The two collection lists are passed in by the caller and read on every
 * bind, so both must be non-null.
 */
package com.zentevex.zhizhao.home.adapter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.MoreServiceActivity;
import com.zentevex.zhizhao.home.bean.ServiceItemBean;
import com.zentevex.zhizhao.my.activity.CollectionActivity;
import com.zentevex.zhizhao.my.bean.MyCollectionServiceResultBean;
import com.zentevex.zhizhao.my.bean.MyCollectionVrResultBean;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.ArrayList;

public class ExclusiveMembershipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;

    /**
     * Kept by reference, not copied. Changes the caller makes to these lists show up on the next
     * bind of their row.
     */
    private ArrayList<MyCollectionServiceResultBean.MyCollectionServiceItem> myCollectionServiceItems;
    private ArrayList<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionVrItems;

    public ExclusiveMembershipAdapter(BaseActivity activity, ArrayList<MyCollectionServiceResultBean.MyCollectionServiceItem> myCollectionServiceItems, ArrayList<MyCollectionVrResultBean.MyCollectionVrItem> myCollectionVrItems) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.myCollectionServiceItems = myCollectionServiceItems;
        this.myCollectionVrItems = myCollectionVrItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The codes checked here must match those returned by getItemViewType. Any code other than
        // 68 or 69 falls through to the VR row.
        if (viewType == 68) {
            View exclusive_membership_service_view = mLayoutInflater.inflate(R.layout.exclusive_membership_service_view, parent, false);
            holder = new ServiceViewHolder(exclusive_membership_service_view);
        } else if (viewType == 69) {
            View exclusive_membership_collection_view = mLayoutInflater.inflate(R.layout.exclusive_membership_collection_view, parent, false);
            holder = new CollectionServiceViewHolder(exclusive_membership_collection_view);
        } else {
            // Both collection rows inflate the same layout. Only the holder class tells
            // onBindViewHolder which data to show.
            View exclusive_membership_collection_view = mLayoutInflater.inflate(R.layout.exclusive_membership_collection_view, parent, false);
            holder = new CollectionVrViewHolder(exclusive_membership_collection_view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ServiceViewHolder) {
            // A trailing entry with id 1 and the "more" icon is appended to whatever list
            // getServiceItems returns. This happens on each bind of row 0.
            ArrayList<ServiceItemBean> serviceItems = OtherUtil.getServiceItems();
            serviceItems.add(new ServiceItemBean(1, R.drawable.icon_service_more, "更多服务"));

            // With a five-column grid, the shortcuts wrap every five items. For example, nine
            // items plus the appended entry give exactly two rows.
            ExclusiveMembershipServiceAdapter exclusiveMembershipServiceAdapter = new ExclusiveMembershipServiceAdapter(mActivity, serviceItems);
            ((ServiceViewHolder) holder).rv_exclusive_membership_service.setLayoutManager(new GridLayoutManager(mActivity, 5));
            ((ServiceViewHolder) holder).rv_exclusive_membership_service.setAdapter(exclusiveMembershipServiceAdapter);

            ((ServiceViewHolder) holder).tv_exclusive_membership_service_publish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // MoreServiceActivity receives the value 7 under "toMoreServiceWay".
                    bundle.putInt("toMoreServiceWay", 7);
                    mActivity.startActivity(MoreServiceActivity.class, bundle);
                    // The opening screen slides in with push_bottom_in. Passing 0 leaves the
                    // outgoing screen without an exit animation.
                    mActivity.overridePendingTransition(R.anim.push_bottom_in, 0);
                }
            });
        } else if (holder instanceof CollectionServiceViewHolder) {
            ((CollectionServiceViewHolder) holder).tv_exclusive_membership_collection.setText("收藏服务");
            ((CollectionServiceViewHolder) holder).ll_exclusive_membership_collection.setVisibility(myCollectionServiceItems.isEmpty() ? View.GONE : View.VISIBLE);

            // The service collection list is laid out vertically, one item per line. Its
            // visibility above depends only on whether the list is empty.
            ExclusiveMembershipCollectionServiceAdapter exclusiveMembershipCollectionServiceAdapter = new ExclusiveMembershipCollectionServiceAdapter(mActivity, myCollectionServiceItems);
            ((CollectionServiceViewHolder) holder).rv_exclusive_membership_collection.setLayoutManager(new LinearLayoutManager(mActivity, OrientationHelper.VERTICAL, false));
            ((CollectionServiceViewHolder) holder).rv_exclusive_membership_collection.setAdapter(exclusiveMembershipCollectionServiceAdapter);

            ((CollectionServiceViewHolder) holder).ll_exclusive_membership_collection_check_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The flag asks CollectionActivity to open on the service collections. The VR
                    // row's click handler below starts the same activity without any extras.
                    bundle.putBoolean("showCollectionService", true);
                    mActivity.startActivity(CollectionActivity.class, bundle);
                }
            });
        } else if (holder instanceof CollectionVrViewHolder) {
            ((CollectionVrViewHolder) holder).tv_exclusive_membership_collection.setText("收藏VR");
            ((CollectionVrViewHolder) holder).ll_exclusive_membership_collection.setVisibility(myCollectionVrItems.isEmpty() ? View.GONE : View.VISIBLE);
            // The VR items are laid out in a two-column grid. For example, five items fill three
            // rows, with the last row holding one item.
            ExclusiveMembershipCollectionVrAdapter exclusiveMembershipCollectionVrAdapter = new ExclusiveMembershipCollectionVrAdapter(mActivity, myCollectionVrItems);
            ((CollectionVrViewHolder) holder).rv_exclusive_membership_collection.setLayoutManager(new GridLayoutManager(mActivity, 2));
            ((CollectionVrViewHolder) holder).rv_exclusive_membership_collection.setAdapter(exclusiveMembershipCollectionVrAdapter);

            // The cast requires the container's parent to be a LinearLayout. Otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) ((CollectionVrViewHolder) holder).ll_exclusive_membership_collection.getLayoutParams();
            // Margins are given in pixels, 48 on each side. Only the VR row gets them. Because its
            // view type differs from the service collection row, RecyclerView never reuses this
            // modified view for that row.
            lp.setMargins(48, 48, 48, 48);
            ((CollectionVrViewHolder) holder).ll_exclusive_membership_collection.setLayoutParams(lp);

            ((CollectionVrViewHolder) holder).ll_exclusive_membership_collection_check_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the collection screen with no extras, unlike the service row's
                    // handler.
                    mActivity.startActivity(CollectionActivity.class);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at three, regardless of how many items either collection list
        // holds.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 map to 68 and 69. Every other position maps to 70, the VR row.
        return position == 0 ? 68 : position == 1 ? 69 : 70;
    }

    /**
     * Holder for row 0. ButterKnife.bind in the constructor fills the annotated fields through the
     * matching binding class.
     */
    class ServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_exclusive_membership_service)
        public RecyclerView rv_exclusive_membership_service;

        @BindView(R.id.tv_exclusive_membership_service_publish)
        public TextView tv_exclusive_membership_service_publish;

        public ServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Scales the inflated view's dimensions through the autolayout library after the
            // fields are bound.
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Holder for row 1, built over the same collection layout as CollectionVrViewHolder.
     */
    class CollectionServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_exclusive_membership_collection)
        public RecyclerView rv_exclusive_membership_collection;

        @BindView(R.id.tv_exclusive_membership_collection)
        public TextView tv_exclusive_membership_collection;

        @BindView(R.id.ll_exclusive_membership_collection)
        public LinearLayout ll_exclusive_membership_collection;

        @BindView(R.id.ll_exclusive_membership_collection_check_more)
        public LinearLayout ll_exclusive_membership_collection_check_more;

        public CollectionServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Holder for row 2. Its fields mirror those of CollectionServiceViewHolder, because both are
     * bound to one layout.
     */
    class CollectionVrViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_exclusive_membership_collection)
        public RecyclerView rv_exclusive_membership_collection;

        @BindView(R.id.tv_exclusive_membership_collection)
        public TextView tv_exclusive_membership_collection;

        @BindView(R.id.ll_exclusive_membership_collection)
        public LinearLayout ll_exclusive_membership_collection;

        @BindView(R.id.ll_exclusive_membership_collection_check_more)
        public LinearLayout ll_exclusive_membership_collection_check_more;

        public CollectionVrViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
