/*
 * Lists the user's collected services as clickable title lines in the service collection row of
 * ExclusiveMembershipAdapter. Each bound row reads one item's id, type, creator and title. Tapping
 * the title opens ServiceDetailActivity with those values. The number of lines always equals the
 * size of the list passed in, which must be non-null.
 */
package com.zentevex.zhizhao.home.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.my.bean.MyCollectionServiceResultBean;
import com.zentevex.zhizhao.service.ServiceDetailActivity;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.ArrayList;

public class ExclusiveMembershipCollectionServiceAdapter extends RecyclerView.Adapter<ExclusiveMembershipCollectionServiceAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private ArrayList<MyCollectionServiceResultBean.MyCollectionServiceItem> myCollectionServiceItems;

    public ExclusiveMembershipCollectionServiceAdapter(BaseActivity activity, ArrayList<MyCollectionServiceResultBean.MyCollectionServiceItem> myCollectionServiceItems) {
        this.mActivity = activity;
        // The list is stored by reference, so later changes need a notify call to appear.
        this.mLayoutInflater = LayoutInflater.from(activity);
        this.myCollectionServiceItems = myCollectionServiceItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every line uses the home hot-information item layout, whatever the viewType.
        View hot_information_item = mLayoutInflater.inflate(R.layout.home_hot_information_item, parent, false);
        return new ViewHolder(hot_information_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyCollectionServiceResultBean.MyCollectionServiceItem myCollectionServiceItem = myCollectionServiceItems.get(position);
        // Values that the click listener needs are copied into final locals. This lets the
        // anonymous listener use them after onBindViewHolder returns.
        final String id = myCollectionServiceItem.getHousekeeperId();
        final String type = myCollectionServiceItem.getType();
        final String creator = myCollectionServiceItem.getHousekeeperCreator();
        String title = myCollectionServiceItem.getTitle();

        holder.tv_home_information_title.setText(OtherUtil.ckeckStr(title));
        holder.tv_home_information_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("serviceType", type);
                bundle.putString("creator", creator);
                // The detail screen also receives fromType 59 and auditState true, alongside the
                // service's id, type and creator.
                bundle.putInt("fromType", 59);
                bundle.putBoolean("auditState", true);
                mActivity.startActivity(ServiceDetailActivity.class, bundle);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Follows the list size. An empty list gives zero lines, and the parent adapter then hides
        // the collection container.
        return myCollectionServiceItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_home_information_title)
        public TextView tv_home_information_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Applies autolayout scaling after ButterKnife has bound tv_home_information_title.
            AutoUtils.autoSize(itemView);
        }
    }

}
