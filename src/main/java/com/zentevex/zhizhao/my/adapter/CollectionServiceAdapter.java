/*
 * Shows the user's collected services as RecyclerView rows and can switch the list into an edit
 * mode with a check area on each row. The host passes in a list, calls setmIsEdit and registers a
 * listener. A tap on a row opens the service detail screen. A tap on a check area flips that
 * item's check flag, tells the listener and redraws every row. The list is held by reference, so
 * changes the caller makes to it change what getItemCount and onBindViewHolder see.
 */
package com.zentevex.zhizhao.my.adapter;

import android.os.Bundle;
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

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.my.bean.MyCollectionServiceResultBean;
import com.zentevex.zhizhao.service.ServiceDetailActivity;
import com.zentevex.zhizhao.utils.DateFormatUtil;

import java.util.List;

/**
 * 我的收藏，收藏服务适配器
 *
 */
public class CollectionServiceAdapter extends RecyclerView.Adapter<CollectionServiceAdapter.ViewHolder> {

    /**
     * Used to inflate rows and also to open the detail screen through BaseActivity's startActivity
     * helper, so the host must be a BaseActivity.
     */
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor stores the caller's list as is, so the check flags toggled here live on the
     * caller's own item objects.
     */
    private List<MyCollectionServiceResultBean.MyCollectionServiceItem> myCollectionServiceItems;
    /**
     * Read on every bind, so a change made through setmIsEdit shows only on rows bound after it.
     */
    private boolean mIsEdit;

    public CollectionServiceAdapter(BaseActivity activity, List<MyCollectionServiceResultBean.MyCollectionServiceItem> myCollectionServiceItems) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.myCollectionServiceItems = myCollectionServiceItems;
    }

    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View service_list_item_new = mLayoutInflater.inflate(R.layout.service_list_item_new, parent, false);
        ViewHolder viewHolder = new ViewHolder(service_list_item_new);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyCollectionServiceResultBean.MyCollectionServiceItem myCollectionServiceItem = myCollectionServiceItems.get(position);

        String title = myCollectionServiceItem.getTitle();
        String publisher = myCollectionServiceItem.getPublisher();
        String description = myCollectionServiceItem.getDescription();
        final boolean check = myCollectionServiceItem.isCheck();
        String collectionTime = myCollectionServiceItem.getCollectionTime();

        holder.tv_service_list_title.setText(title);
        holder.tv_service_list_desc.setText(description);
        // collectionTime is converted to a long and then formatted with the "MM-dd" pattern before
        // it is shown.
        long visibleTime = DateFormatUtil.timeToLong(collectionTime);
        String formattedTime = DateFormatUtil.timeToString(visibleTime, "MM-dd");
        holder.tv_service_list_contacts.setText(publisher);
        holder.tv_service_list_time.setText(formattedTime);

        /************** 设置被选中的样式 *****************/
        holder.iv_my_collection_service_check_state.setSelected(check);
        // The check area shows only in edit mode. The icon's selected state above is set on every
        // bind, so a recycled row shows the current item's flag.
        if (mIsEdit) {
            holder.rl_my_collection_service_check_state.setVisibility(View.VISIBLE);
        } else {
            holder.rl_my_collection_service_check_state.setVisibility(View.GONE);
        }

        /**
         * Item 条目的点击事件，跳转到详情
         */
        holder.ll_service_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item captured at bind supplies the housekeeper id, type and creator;
                // fromType is the fixed value 59 and auditState is always true for rows opened
                // from this list.
                String id = myCollectionServiceItem.getHousekeeperId();
                String type = myCollectionServiceItem.getType();
                String creator = myCollectionServiceItem.getHousekeeperCreator();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("serviceType", type);
                bundle.putString("creator", creator);
                bundle.putInt("fromType", 59);
                bundle.putBoolean("auditState", true);
                mActivity.startActivity(ServiceDetailActivity.class, bundle);
            }
        });

        /**
         * 打勾的点击事件
         */
        holder.rl_my_collection_service_check_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the item up again by the position captured at bind, so the toggle applies
                // to whatever item sits at that index when the tap happens.
                MyCollectionServiceResultBean.MyCollectionServiceItem myCollectionServiceItem =
                        myCollectionServiceItems.get(position);
                //取相反数
                myCollectionServiceItem.setCheck(!myCollectionServiceItem.isCheck());
                // The listener is optional. When it is set, it gets the flag after the toggle; for
                // example, tapping an unchecked item reports true together with that item.
                if (onChangeServiceAllCheckStateListener != null) {
                    onChangeServiceAllCheckStateListener.onChangeServiceAllCheckState(myCollectionServiceItem.isCheck(), myCollectionServiceItem);
                }
                // Rebinds every row so the icon shows the new flag; because it runs after the
                // listener, the host sees the change before the redraw.
                notifyDataSetChanged();
            }
        });
    }

    //总条目数
    @Override
    public int getItemCount() {
        return myCollectionServiceItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_service_list_title)
        public TextView tv_service_list_title;
        @BindView(R.id.tv_service_list_desc)
        public TextView tv_service_list_desc;
        @BindView(R.id.tv_service_list_contacts)
        public TextView tv_service_list_contacts;
        @BindView(R.id.tv_service_list_time)
        public TextView tv_service_list_time;

        @BindView(R.id.ll_service_list_item)
        public LinearLayout ll_service_list_item;

        @BindView(R.id.rl_my_collection_service_check_state)
        public RelativeLayout rl_my_collection_service_check_state;
        @BindView(R.id.iv_my_collection_service_check_state)
        public ImageView iv_my_collection_service_check_state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Does not notify the adapter; the caller must refresh it before visible rows show or hide
     * their check areas.
     */
    public void setmIsEdit(boolean mIsEdit) {
        this.mIsEdit = mIsEdit;
    }

    /**
     * The host implements this to react when a single item is checked or unchecked; it gets the
     * new flag and the item.
     */
    public interface OnChangeServiceAllCheckStateListener {
        void onChangeServiceAllCheckState(boolean isCheck, MyCollectionServiceResultBean.MyCollectionServiceItem item);
    }

    private OnChangeServiceAllCheckStateListener onChangeServiceAllCheckStateListener;

    public void setOnChangeServiceAllCheckStateListener(OnChangeServiceAllCheckStateListener onChangeServiceAllCheckStateListener) {
        this.onChangeServiceAllCheckStateListener = onChangeServiceAllCheckStateListener;
    }
}
