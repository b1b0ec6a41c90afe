/*
 * Feeds article hits from a combined search into a RecyclerView list and shows the current keyword
 * in red in each title and excerpt. onCreateViewHolder inflates a row whose views ViewHolder
 * binds. onBindViewHolder fills that row from the shared item list, loads a cover image, sets a
 * tap action that opens NewsDetailActivity for the article and adjusts the divider. The list and
 * the keyword come from the caller; setSearchKeyword affects only binds that happen later.
 */
package com.zentevex.zhizhao.home.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.constant.URL;
import com.zentevex.zhizhao.home.bean.SearchResultBean;
import com.zentevex.zhizhao.information.activity.NewsDetailActivity;
import com.zentevex.zhizhao.utils.DateFormatUtil;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

/**
 * <pre>
 *     desc   : 综合搜索的文章adapter<br>
 * </pre>
 */
public class SearchArticleAdapter extends RecyclerView.Adapter<SearchArticleAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Stored by reference and not copied, so getItemCount and the last-row check always read the
     * caller's current list.
     */
    private List<SearchResultBean.SearchArticleItem> mSearchArticleItems;
    /**
     * Matched as a plain substring through contains, indexOf and replace, so case and spacing must
     * match exactly.
     */
    private String mSearch_keyword;

    public SearchArticleAdapter(BaseActivity activity,String search_keyword,List<SearchResultBean.SearchArticleItem> data){
        mActivity=activity;
        mLayoutInflater=LayoutInflater.from(mActivity);
        mSearchArticleItems=data;
        mSearch_keyword=search_keyword;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View search_article_list_item=mLayoutInflater.inflate(R.layout.search_article_list_item,parent,false);
        return new ViewHolder(search_article_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SearchResultBean.SearchArticleItem searchArticleItem = mSearchArticleItems.get(position);
        String content = searchArticleItem.getContent();
        String createTime = searchArticleItem.getCreateTime();
        String source = searchArticleItem.getSource();
        String title = searchArticleItem.getTitle();
        String imgUrl = searchArticleItem.getImgUrl();
        final String id = searchArticleItem.getId();

        // The raw creation time is parsed to a timestamp and reformatted as date only, and it is
        // shown after the source in the publisher line.
        long mStorageTime = DateFormatUtil.timeToLong(createTime);
        String createDate = DateFormatUtil.timeToString(mStorageTime, "yyyy-MM-dd");

        //title
        String checkTitle = OtherUtil.ckeckStr(title);
        // Every occurrence of the keyword is wrapped in a red font tag and rendered through
        // Html.fromHtml; for example, keyword "tax" in "new tax rules" becomes "new <font
        // color=...>tax</font> rules".
        String replaceTitle=checkTitle.replace(mSearch_keyword,"<font color=\"#f96565\">"+mSearch_keyword+"</font>");
        holder.tv_search_article_title.setText(Html.fromHtml(replaceTitle));

        //desc
        String contentDelHtml = OtherUtil.delHTMLTag(OtherUtil.ckeckStr(content));
        // The body was stripped of HTML tags above, so the excerpt is plain text before the
        // highlight markup is added.
        String centerContent;
        if (contentDelHtml.contains(mSearch_keyword)){
            int index = contentDelHtml.indexOf(mSearch_keyword);
            // When the first match starts after index 10, the excerpt starts 10 characters before
            // it and gets a "..." prefix; for example, a match at index 25 keeps the text from
            // index 15 on, and a match at index 8 keeps the whole body.
            if (index>10){
                centerContent="..."+contentDelHtml.substring(index-10,contentDelHtml.length());
            }else{
                centerContent=contentDelHtml;
            }
        }else{
            centerContent=contentDelHtml;
        }

        String replaceContent=centerContent.replace(mSearch_keyword,"<font color=\"#f96565\">"+mSearch_keyword+"</font>");
        holder.tv_search_article_desc.setText(Html.fromHtml(replaceContent));

        //publisher
        String publisher=OtherUtil.ckeckStr(source)+"  "+createDate;
        holder.tv_search_article_publisher.setText(publisher);

        //image
        if (!OtherUtil.ckeckStr(imgUrl).equals("")){
            // The image field may hold several comma-separated paths; only the first one is shown,
            // prefixed with the base picture path saved under SPUtil.BASE_PIC_PATH, which defaults
            // to an empty string.
            if (imgUrl.contains(",")){
                String[] imgSplit = imgUrl.split(",");
                GlideUtil.displayRoundImage(mActivity,SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH,"")+imgSplit[0],0,holder.iv_search_article);
            }else{
                GlideUtil.displayRoundImage(mActivity,SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH,"")+imgUrl,0, holder.iv_search_article);
            }

        }else{
            // A recycled holder may still show or be loading the previous row's image, so the
            // pending Glide request is cleared and the drawable is removed.
            Glide.clear(holder.iv_search_article);
            holder.iv_search_article.setImageDrawable(null);
        }

        // The listener is replaced on each bind, and id is captured as final so a tap opens the
        // article of this binding.
        holder.ll_search_article_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                bundle.putString("id", id);
                // The fixed string tested here contains no "test", so the share link becomes
                // URL.mInformationDetailUrl followed by "?pId=" and the article id.
                bundle.putString("shareUrl", ("http://www.portal.example:8087/app/".contains("test")?"http://test.portal.example:8089/index/newsDetail":URL.mInformationDetailUrl) + "?pId=" + id);
                mActivity.startActivity(NewsDetailActivity.class,bundle);
            }
        });

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_search_article_divider.getLayoutParams();
        // The last row's divider spans the full width and every other row's divider is inset 48
        // pixels from the left; both branches set margins because reused holders carry the
        // previous position's params. The cast requires the divider's parent in the layout to be a
        // LinearLayout.
        if (position==mSearchArticleItems.size()-1){
            lp.setMargins(0, 0, 0, 0);
        }else{
            lp.setMargins(48, 0, 0, 0);
        }
        holder.v_search_article_divider.setLayoutParams(lp);


    }

    @Override
    public int getItemCount() {
        return mSearchArticleItems.size();
    }

    public void setSearchKeyword(String keyword){
        // Only the field changes; rows already bound keep the old highlighting until they are
        // bound again.
        mSearch_keyword=keyword;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_search_article_item)
        public LinearLayout ll_search_article_item;
        @BindView(R.id.tv_search_article_title)
        public TextView tv_search_article_title;
        @BindView(R.id.iv_search_article)
        public ImageView iv_search_article;
        @BindView(R.id.tv_search_article_desc)
        public TextView tv_search_article_desc;
        @BindView(R.id.tv_search_article_publisher)
        public TextView tv_search_article_publisher;
        @BindView(R.id.v_search_article_divider)
        public View v_search_article_divider;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Runs after the fields are bound, so it acts on the complete inflated row.
            AutoUtils.autoSize(itemView);
        }
    }

}
