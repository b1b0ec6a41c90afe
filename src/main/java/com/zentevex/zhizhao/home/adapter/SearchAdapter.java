/*
 * Builds a search result page with exactly three rows, for company, service and article sections
 * in that order, each holding its own nested vertical list fed from one part of the SearchResult.
 * getItemViewType maps a row position to a type code, and onCreateViewHolder picks the holder
 * class for that code. onBindViewHolder tells the sections apart by holder class. It fills a
 * nested adapter with that section's items and the keyword, and hides the section title when there
 * are no items. Tapping a section's header opens that section's own search activity with the same
 * keyword.
 */
package com.zentevex.zhizhao.home.adapter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zentevex.zhizhao.home.activity.SearchArticleActivity;
import com.zentevex.zhizhao.home.activity.SearchCompanyActivity;
import com.zentevex.zhizhao.home.activity.SearchServiceActivity;
import com.zentevex.zhizhao.home.bean.SearchResultBean;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and to start the per-section search activities.
     */
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Each of its three section getters is read on bind and must return an object whose data list
     * is non-null.
     */
    private SearchResultBean.SearchResult mSearchResult;
    /**
     * Passed to every nested adapter and put in the Bundle of every header tap.
     */
    private String mSearch_keyword;

    public SearchAdapter(BaseActivity activity, String search_keyword, SearchResultBean.SearchResult searchResult) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mSearchResult = searchResult;
        mSearch_keyword = search_keyword;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View SHOP_ORGAIC_ITEM;
        // All three section types inflate one layout; only the holder class wrapped around it
        // differs.
        SHOP_ORGAIC_ITEM = mLayoutInflater.inflate(R.layout.search_list_item, parent, false);
        // Type 0x40 gives the company holder and 0x41 the service holder; anything else, 0x42
        // included, gives the article holder.
        return viewType == 0x40 ? new SearchCompanyViewHolder(SHOP_ORGAIC_ITEM) :
                viewType == 0x41 ? new SearchServiceViewHolder(SHOP_ORGAIC_ITEM) :
                        new SearchArticleViewHolder(SHOP_ORGAIC_ITEM);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, not position, so the section shown follows the type picked
        // in getItemViewType.
        if (holder instanceof SearchCompanyViewHolder) {
            ((SearchCompanyViewHolder) holder).tv_search_type.setText("政企信息");
            // Sets the section title text, then builds a new nested adapter and layout manager on
            // every bind, replacing whatever a recycled holder showed.
            SearchResultBean.SearchCompany governmentCompanyVo = mSearchResult.getGovernmentCompanyVo();
            List<SearchResultBean.SearchCompanyItem> searchCompanyItems = governmentCompanyVo.getData();
            SearchCompanyAdapter searchCompanyAdapter = new SearchCompanyAdapter(mActivity, mSearch_keyword, searchCompanyItems);
            ((SearchCompanyViewHolder) holder).rv_search_item.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            ((SearchCompanyViewHolder) holder).rv_search_item.setAdapter(searchCompanyAdapter);
            // An empty list hides the title row, while the nested list stays attached and simply
            // shows nothing; for example zero companies give GONE and three give VISIBLE.
            int visibility = searchCompanyItems.isEmpty() ? View.GONE : View.VISIBLE;
            ((SearchCompanyViewHolder) holder).ll_search_type_title.setVisibility(visibility);
            ((SearchCompanyViewHolder) holder).ll_search_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the keyword travels, under searchKeyword; the section's items are not
                    // passed on.
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKeyword", mSearch_keyword);
                    mActivity.startActivity(SearchCompanyActivity.class, bundle);
                }
            });
        } else if (holder instanceof SearchServiceViewHolder) {
            ((SearchServiceViewHolder) holder).tv_search_type.setText("服务");
            // Same steps as the company branch, using the service part of the result and
            // SearchServiceAdapter.
            SearchResultBean.SearchService housekeeperBasicVo = mSearchResult.getHousekeeperBasicVo();
            List<SearchResultBean.SearchServiceItem> searchServiceItems = housekeeperBasicVo.getData();
            SearchServiceAdapter searchServiceAdapter = new SearchServiceAdapter(mActivity, mSearch_keyword, searchServiceItems);
            ((SearchServiceViewHolder) holder).rv_search_item.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            ((SearchServiceViewHolder) holder).rv_search_item.setAdapter(searchServiceAdapter);
            int visibility = searchServiceItems.isEmpty() ? View.GONE : View.VISIBLE;
            ((SearchServiceViewHolder) holder).ll_search_type_title.setVisibility(visibility);
            ((SearchServiceViewHolder) holder).ll_search_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKeyword", mSearch_keyword);
                    mActivity.startActivity(SearchServiceActivity.class, bundle);
                }
            });
        } else if (holder instanceof SearchArticleViewHolder) {
            ((SearchArticleViewHolder) holder).tv_search_type.setText("文章");
            // Article branch: the same steps again with the news part of the result and
            // SearchArticleAdapter.
            SearchResultBean.SearchArticle newsVo = mSearchResult.getNewsVo();
            List<SearchResultBean.SearchArticleItem> newsVoData = newsVo.getData();
            SearchArticleAdapter searchArticleAdapter = new SearchArticleAdapter(mActivity, mSearch_keyword, newsVoData);
            ((SearchArticleViewHolder) holder).rv_search_item.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            ((SearchArticleViewHolder) holder).rv_search_item.setAdapter(searchArticleAdapter);
            int visibility = newsVoData.isEmpty() ? View.GONE : View.VISIBLE;
            ((SearchArticleViewHolder) holder).ll_search_type_title.setVisibility(visibility);
            ((SearchArticleViewHolder) holder).ll_search_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("searchKeyword", mSearch_keyword);
                    mActivity.startActivity(SearchArticleActivity.class, bundle);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always three rows, one per section, whatever the item counts; an empty section still
        // gets its row, with the title hidden.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Trace: position 0 gives 0x40 (company), 1 gives 0x41 (service), and 2 or any higher
        // position gives 0x42 (article).
        return position == 0 ? 0x40 : position == 1 ? 0x41 : 0x42;
    }

    /**
     * The three holder classes have the same fields and differ only by class, which is what
     * onBindViewHolder branches on.
     */
    class SearchCompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_search_item)
        public RecyclerView rv_search_item;
        @BindView(R.id.ll_search_type)
        public LinearLayout ll_search_type;
        @BindView(R.id.tv_search_type)
        public TextView tv_search_type;
        @BindView(R.id.ll_search_type_title)
        public LinearLayout ll_search_type_title;

        public SearchCompanyViewHolder(View itemView) {
            super(itemView);
            // Binding fills the fields before autoSize rescales the row and before any bind reads
            // them.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Service section holder, created for type 0x41.
     */
    class SearchServiceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_search_item)
        public RecyclerView rv_search_item;
        @BindView(R.id.ll_search_type)
        public LinearLayout ll_search_type;
        @BindView(R.id.tv_search_type)
        public TextView tv_search_type;
        @BindView(R.id.ll_search_type_title)
        public LinearLayout ll_search_type_title;

        public SearchServiceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Article section holder, created for 0x42 and for any other unmatched type code.
     */
    class SearchArticleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_search_item)
        public RecyclerView rv_search_item;
        @BindView(R.id.ll_search_type)
        public LinearLayout ll_search_type;
        @BindView(R.id.tv_search_type)
        public TextView tv_search_type;
        @BindView(R.id.ll_search_type_title)
        public LinearLayout ll_search_type_title;

        public SearchArticleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
