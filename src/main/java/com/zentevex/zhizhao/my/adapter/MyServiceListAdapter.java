/*
 * Shows service listings in a RecyclerView and sends taps on each row back to the hosting screen.
 * The adapter keeps a reference to the list it is given, so the list's size and order at bind time
 * decide which item each row shows. onBindViewHolder fills a row from one ServiceListItem and
 * derives the visibility and publish/audit labels from string codes. It also attaches four click
 * listeners. Refresh, more and the visibility toggle call MyServiceActivity methods with the row
 * position, while a tap on the row itself opens ServiceDetailActivity.
 */
package com.zentevex.zhizhao.my.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.my.activity.MyServiceActivity;
import com.zentevex.zhizhao.service.ServiceDetailActivity;
import com.zentevex.zhizhao.service.newBean.ServiceListItemResultBean;
import com.zentevex.zhizhao.utils.DateFormatUtil;

import java.util.List;

public class MyServiceListAdapter extends RecyclerView.Adapter<MyServiceListAdapter.ViewHolder> {

    /**
     * Used for inflating and for navigation. The click handlers cast it to MyServiceActivity, so
     * those taps require that activity as host.
     */
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<ServiceListItemResultBean.ServiceListItem> mServiceListItems;

    public MyServiceListAdapter(BaseActivity activity, List<ServiceListItemResultBean.ServiceListItem> serviceListItems) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mServiceListItems = serviceListItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View my_service_list_item = mLayoutInflater.inflate(R.layout.my_service_list_item, parent, false);
        return new ViewHolder(my_service_list_item);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // isRelease, visibility and auditStatus are compared with equals, so each must be non-null
        // or binding throws a NullPointerException.
        final ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(position);
        //是否发布，1，已发布；其他，未发布
        final String isRelease = serviceListItem.getIsRelease();
        //更新时间
        String updateTime = serviceListItem.getUpdateTime();
        //浏览量
        String browseNum = serviceListItem.getBrowseNum();
        //被收藏数量
        String collectionNum = serviceListItem.getCollectionNum();
        //可见属性（-1，公开；其他，仅个人可见）
        String visibility = serviceListItem.getVisibility();
        final String id = serviceListItem.getId();
        final String type = serviceListItem.getType();
        //审核状态  1，审核中，2，审核通过，3，审核失败
        String auditStatus = serviceListItem.getAuditStatus();
        //标题
        String title = serviceListItem.getTitle();
        //描述
        String description = serviceListItem.getDescription();

        // The update time string is converted to a long and then formatted with the pattern
        // yyyy-MM-dd, so the row shows only the day.
        long updateTimeLong = DateFormatUtil.timeToLong(updateTime);
        String updateTimeText = DateFormatUtil.timeToString(updateTimeLong, "yyyy-MM-dd");

        holder.tv_my_service_list_title.setText(title);
        holder.tv_my_service_list_desc.setText(description);
        holder.tv_my_service_list_time.setText(updateTimeText);
        // Each count is followed by a fixed suffix meaning views or favorites. For example, a
        // browseNum of "12" shows as 12 followed by the views suffix.
        holder.tv_my_service_list_browse_num.setText(browseNum+"浏览");
        holder.tv_my_service_list_collection_num.setText(collectionNum+"收藏");
        // Only the exact code "-1" counts as public and gets the show icon with the public label.
        // Any other value gets the hide icon and the visible-only-to-self label.
        if(visibility.equals("-1")) {
            holder.iv_my_service_list_show_state.setImageResource(R.drawable.icon_my_service_item_show);
            holder.tv_my_service_list_show_state.setText("公开");
        }else {
            holder.iv_my_service_list_show_state.setImageResource(R.drawable.icon_my_service_item_hide);
            holder.tv_my_service_list_show_state.setText("仅自己可见");
        }

        // The refresh area also shows status. For published items, audit 1 reads under review, 2
        // shows the refresh icon and a refresh label, and 3 reads audit failed; any other audit
        // code leaves both views unchanged. Unpublished items hide the icon and read not
        // published.
        if(isRelease.equals("1")) {
            if(auditStatus.equals("1")) {
                holder.iv_my_service_list_item_refresh.setVisibility(View.GONE);
                holder.tv_my_service_list_item_refresh.setText("审核中");
            }else if(auditStatus.equals("2")) {
                holder.iv_my_service_list_item_refresh.setVisibility(View.VISIBLE);
                holder.tv_my_service_list_item_refresh.setText("刷新");
            }else if(auditStatus.equals("3")) {
                holder.iv_my_service_list_item_refresh.setVisibility(View.GONE);
                holder.tv_my_service_list_item_refresh.setText("审核失败");
            }
        }else {
            holder.iv_my_service_list_item_refresh.setVisibility(View.GONE);
            holder.tv_my_service_list_item_refresh.setText("未发布");
        }

        // On click, the handler reads the item at the captured position again instead of using the
        // bound values, so the check sees the current isRelease of whichever item is now at that
        // index. Only "-1" is ignored; every other value calls refreshService.
        holder.ll_my_service_list_item_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceListItemResultBean.ServiceListItem serviceListItem = mServiceListItems.get(position);
                String isRelease = serviceListItem.getIsRelease();
                if(isRelease.equals("-1")) {
                    return;
                }
                MyServiceActivity myServiceActivity = (MyServiceActivity)mActivity;
                myServiceActivity.refreshService(position);
            }
        });

        // The more button and the visibility area pass only the position to the activity, which
        // looks up the item itself.
        holder.iv_my_service_list_item_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyServiceActivity myServiceActivity = (MyServiceActivity)mActivity;
                myServiceActivity.onItemMoreClick(position);
            }
        });

        holder.ll_my_service_list_show_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyServiceActivity myServiceActivity = (MyServiceActivity)mActivity;
                myServiceActivity.setServiceVisibility(position);
            }
        });

        // Opens the detail screen with values captured at bind time: the id, the type, the creator
        // from getUserId_2, an auditState that is true only when isRelease is "1", and a fromType
        // of 58.
        holder.ll_my_service_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("serviceType", type);
                bundle.putString("creator", mActivity.getUserId_2());
                bundle.putBoolean("auditState", isRelease.equals("1"));
                bundle.putInt("fromType", 58);
                mActivity.startActivity(ServiceDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mServiceListItems.size();
    }

    /**
     * Holds the thirteen views of one row. ButterKnife fills them through the ViewBinding class in
     * the constructor, and AutoUtils.autoSize then adjusts the row's dimensions.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_my_service_list_item)
        public LinearLayout ll_my_service_list_item;
        @BindView(R.id.tv_my_service_list_title)
        public TextView tv_my_service_list_title;
        @BindView(R.id.ll_my_service_list_item_refresh)
        public LinearLayout ll_my_service_list_item_refresh;
        @BindView(R.id.tv_my_service_list_browse_num)
        public TextView tv_my_service_list_browse_num;
        @BindView(R.id.tv_my_service_list_collection_num)
        public TextView tv_my_service_list_collection_num;
        @BindView(R.id.tv_my_service_list_time)
        public TextView tv_my_service_list_time;
        @BindView(R.id.tv_my_service_list_desc)
        public TextView tv_my_service_list_desc;
        @BindView(R.id.ll_my_service_list_show_state)
        public LinearLayout ll_my_service_list_show_state;
        @BindView(R.id.iv_my_service_list_item_more)
        public ImageView iv_my_service_list_item_more;
        @BindView(R.id.iv_my_service_list_show_state)
        public ImageView iv_my_service_list_show_state;
        @BindView(R.id.tv_my_service_list_show_state)
        public TextView tv_my_service_list_show_state;
        @BindView(R.id.iv_my_service_list_item_refresh)
        public ImageView iv_my_service_list_item_refresh;
        @BindView(R.id.tv_my_service_list_item_refresh)
        public TextView tv_my_service_list_item_refresh;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
