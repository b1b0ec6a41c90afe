/*
 * Shows service and demand hits from a combined search in a RecyclerView, with the keyword in red
 * in titles and descriptions and the publisher name and update date beside them.
 * onCreateViewHolder inflates a row that ViewHolder binds. onBindViewHolder fills it from the
 * caller's list and sets a tap that opens ServiceDetailActivity for the item. The list and keyword
 * are held by reference, and the keyword can be changed with setSearchKeyword.
 */
package com.zentevex.zhizhao.home.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.zentevex.zhizhao.home.bean.SearchResultBean;
import com.zentevex.zhizhao.service.ServiceDetailActivity;
import com.zentevex.zhizhao.utils.DateFormatUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.List;

/**
 * <pre>
 *     desc   : 综合搜索的服务需求adapter<br>
 * </pre>
 */
public class SearchServiceAdapter extends RecyclerView.Adapter<SearchServiceAdapter.ViewHolder>  {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, so the count and the last-row test read the caller's current list.
     */
    private List<SearchResultBean.SearchServiceItem> mSearchServiceItems;
    private String mSearch_keyword;

    public SearchServiceAdapter(BaseActivity activity,String search_keyword,List<SearchResultBean.SearchServiceItem> data){
        mActivity=activity;
        mLayoutInflater=LayoutInflater.from(mActivity);
        mSearchServiceItems=data;
        mSearch_keyword=search_keyword;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View search_service_list_item= mLayoutInflater.inflate(R.layout.search_service_list_item,parent,false);
        return new ViewHolder(search_service_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SearchResultBean.SearchServiceItem searchServiceItem = mSearchServiceItems.get(position);
        String title = searchServiceItem.getTitle();
        String description = searchServiceItem.getDescription();
        searchServiceItem.getPublisher();
        String publisherName = searchServiceItem.getPublisherName();
        String updateTime = searchServiceItem.getUpdateTime();
        final int type = searchServiceItem.getType();
        final String id=searchServiceItem.getId();
        final String creator=searchServiceItem.getCreator();

        //title
        String checkTitle = OtherUtil.ckeckStr(title);
        // Every occurrence of the keyword gets a red font tag, and Html.fromHtml renders the
        // result.
        String replaceTitle=checkTitle.replace(mSearch_keyword,"<font color=\"#f96565\">"+mSearch_keyword+"</font>");
        holder.tv_searchg_service_title.setText(Html.fromHtml(replaceTitle));

        //desc
        String checkDesc = OtherUtil.ckeckStr(description);
        String centerDesc;
        if (checkDesc.contains(mSearch_keyword)){
            int index = checkDesc.indexOf(mSearch_keyword);
            // If the first match starts after index 10, the description starts 10 characters
            // before the match and gets a "..." prefix; a match at index 12 keeps the text from
            // index 2 on, and a match at index 10 keeps it whole.
            if (index>10){
                centerDesc="..."+checkDesc.substring(index-10,checkDesc.length());
            }else{
                centerDesc=checkDesc;
            }
        }else{
            centerDesc=checkDesc;
        }

        String replaceDesc=centerDesc.replace(mSearch_keyword,"<font color=\"#f96565\">"+mSearch_keyword+"</font>");
        holder.tv_search_service_desc.setText(Html.fromHtml(replaceDesc));

        // contacts
        holder.tv_search_service_contacts.setText(OtherUtil.ckeckStr(publisherName));

        // time
        long couponStartTime=DateFormatUtil.timeToLong(updateTime);
        // The update time is parsed to a timestamp and shown as a date only.
        String start_time = DateFormatUtil.timeToString(couponStartTime, "yyyy-MM-dd");
        holder.tv_search_service_time.setText(start_time);

        // id, type and creator are captured as finals, so each tap opens this binding's item; the
        // service type is sent as a string, and fromType and auditState are sent as fixed values.
        holder.ll_search_service_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                bundle.putString("serviceType",String.valueOf(type));
                bundle.putString("creator",creator);
                bundle.putInt("fromType",59);
                bundle.putBoolean("auditState",true);
                mActivity.startActivity(ServiceDetailActivity.class, bundle);
            }
        });

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_search_service_divider.getLayoutParams();
        // The last row's divider is full width and other rows are inset 48 pixels from the left;
        // both branches are set because holders are reused. The cast requires a LinearLayout
        // parent.
        if (position==mSearchServiceItems.size()-1){
            lp.setMargins(0, 0, 0, 0);
        }else{
            lp.setMargins(48, 0, 0, 0);
        }
        holder.v_search_service_divider.setLayoutParams(lp);


    }

    @Override
    public int getItemCount() {
        return mSearchServiceItems.size();
    }

    public void setSearchKeyword(String keyword){
        // Only bindings made after this call use the new keyword.
        mSearch_keyword=keyword;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_search_service_item)
        public LinearLayout ll_search_service_item;
        @BindView(R.id.tv_searchg_service_title)
        public TextView tv_searchg_service_title;
        @BindView(R.id.tv_search_service_desc)
        public TextView tv_search_service_desc;
        @BindView(R.id.tv_search_service_contacts)
        public TextView tv_search_service_contacts;
        @BindView(R.id.tv_search_service_time)
        public TextView tv_search_service_time;
        @BindView(R.id.v_search_service_divider)
        public View v_search_service_divider;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Runs after ButterKnife has bound the fields, on the whole inflated row.
            AutoUtils.autoSize(itemView);
        }
    }
}
