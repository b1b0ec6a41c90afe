/*
 * Lists content items as rows with a title, a date in yyyy-MM-dd form and an optional cover image,
 * and reports row taps to a listener. Each bind reads the item at its position from the list given
 * to the constructor. It formats the item's release time through DateFormatUtil and prefixes the
 * cover path with a base image path read from SPUtil at that moment. A tap on the row container
 * passes the bound position to whatever listener is set at tap time; with no listener set, the tap
 * is ignored.
 */
package com.zentevex.zhizhao.home.adapter;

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
import com.zentevex.zhizhao.home.bean.VrDetailContentListResultBean.VrDetailContentListItemBean;
import com.zentevex.zhizhao.utils.DateFormatUtil;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

/**
 * 类描述：VR详情列表
 */
public class VrDetailContentListAdapter extends RecyclerView.Adapter<VrDetailContentListAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<VrDetailContentListItemBean> mVrDetailContentListItemBeans;
    /**
     * Optional. It can be set or replaced at any time, because it is read only when a row is
     * clicked, not when the row is bound.
     */
    private OnVrDetailContentListItemClickListener onVrDetailContentListItemClickListener;

    public VrDetailContentListAdapter(BaseActivity activity, List<VrDetailContentListItemBean>
            vrDetailContentListItemBeans) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mVrDetailContentListItemBeans = vrDetailContentListItemBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the today_news_list_item row layout; its hot badge is always hidden by this
        // adapter.
        View today_news_list_item = mLayoutInflater.inflate(R.layout.today_news_list_item, parent, false);
        return new ViewHolder(today_news_list_item);
    }

    /**
     * VR详情列表设置
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        VrDetailContentListItemBean vrDetailContentListItemBean = mVrDetailContentListItemBeans.get(position);

        String title = vrDetailContentListItemBean.getTitle();//标题
        String coverUrl = vrDetailContentListItemBean.getCoverUrl();//封面图
        String releaseTime = vrDetailContentListItemBean.getReleaseTime();//时间
        // Goes through DateFormatUtil twice: first from the release time string to a long, then
        // from that long to the yyyy-MM-dd pattern shown in the row.
        String format = DateFormatUtil.timeToString(DateFormatUtil.timeToLong(releaseTime), "yyyy-MM-dd");

        // The else branch must set VISIBLE again, because a recycled holder may still have the
        // image hidden from an earlier item without a cover.
        if (OtherUtil.ckeckStr(coverUrl).equals("")) {
            holder.iv_today_news.setVisibility(View.GONE);
        } else {
            holder.iv_today_news.setVisibility(View.VISIBLE);
            // The base path is read on every bind rather than cached, so a changed BASE_PIC_PATH
            // applies to rows bound afterwards.
            String base_pic_path = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");//实时获取BASE_PATH
            GlideUtil.displayRoundImage(mActivity, base_pic_path + coverUrl, 0, holder.iv_today_news);
        }

        // Hidden on every bind, so no row in this list shows the hot badge.
        holder.iv_today_news_hot.setVisibility(View.GONE);
        holder.tv_today_news_title.setText(OtherUtil.ckeckStr(title));
        holder.tv_today_news_source_time.setText(format);

        holder.ll_today_news_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onVrDetailContentListItemClickListener != null){
                    // The position passed here is the one captured when the row was bound. It
                    // serves as an index into the list this adapter holds.
                    onVrDetailContentListItemClickListener.onVrDetailContentListItem(position);//哪个position出现跳转
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mVrDetailContentListItemBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_today_news_item)//item整个布局点击事件
        public LinearLayout ll_today_news_item;
        @BindView(R.id.tv_today_news_title)
        public TextView tv_today_news_title;
        @BindView(R.id.tv_today_news_source_time)
        public TextView tv_today_news_source_time;
        @BindView(R.id.iv_today_news_hot)
        public ImageView iv_today_news_hot;
        @BindView(R.id.iv_today_news)
        public ImageView iv_today_news;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Binds the five annotated fields first, then scales the row's sizes with AutoUtils.
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Stores a single listener: a new call replaces the previous one, and passing null turns off
     * tap reporting.
     */
    public void setOnVrDetailContentListItemClickListener(OnVrDetailContentListItemClickListener
                                                                  onVrDetailContentListItemClickListener) {
        this.onVrDetailContentListItemClickListener = onVrDetailContentListItemClickListener;
    }

    /**
     * Callback for row taps; the int is the adapter position the row was bound at.
     */
    public interface OnVrDetailContentListItemClickListener {
        void onVrDetailContentListItem(int position);
    }
}
