/*
 * Lists company, personal, development-area and merchant hits from a combined search, with the
 * keyword shown in red in names and descriptions. onCreateViewHolder inflates a row that
 * ViewHolder binds. onBindViewHolder chooses a logo by item type, may load a cover over it, fills
 * the title and an optional trimmed description, and wires a tap that opens VrDetailActivity2. The
 * item list and keyword are shared with the caller by reference.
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

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.home.bean.SearchResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

/**
 * <pre>
 *     desc   : 综合搜索的企企和商家adapter<br>
 * </pre>
 */
public class SearchCompanyAdapter extends RecyclerView.Adapter<SearchCompanyAdapter.ViewHolder> {
    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * Not copied, so the item count and the last-row divider test follow the caller's list.
     */
    private List<SearchResultBean.SearchCompanyItem> mSearchCompanyItems;
    private String mSearch_keyword;

    public SearchCompanyAdapter(BaseActivity activity,String search_keyword,List<SearchResultBean.SearchCompanyItem> data){
        mActivity=activity;
        mLayoutInflater=LayoutInflater.from(mActivity);
        mSearchCompanyItems=data;
        mSearch_keyword=search_keyword;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View search_company_list_item=mLayoutInflater.inflate(R.layout.search_company_list_item,parent,false);
        return new ViewHolder(search_company_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchResultBean.SearchCompanyItem searchCompanyItem = mSearchCompanyItems.get(position);
        String coverUrl = searchCompanyItem.getCoverUrl();
        final String userId = searchCompanyItem.getUserId();
        final String panoId = searchCompanyItem.getPanoId();
        final String panoName = searchCompanyItem.getPanoName();
        final String panoCoverUrl = searchCompanyItem.getPanoCoverUrl();
        final String unitId = searchCompanyItem.getUnitId();
        final String unitName = searchCompanyItem.getUnitName();
        String unitDesc = searchCompanyItem.getUnitDesc();
        final int type = searchCompanyItem.getType();//1:个人 2：企业 3：开发区 4：商家

        // A fixed icon is set on every bind so a reused row does not keep another row's logo; any
        // type other than 1, 2 or 3, including 0 or 5, gets the merchant icon.
        if (type==1){
            holder.iv_search_company_logo.setImageResource(R.drawable.icon_search_personal_normal_logo);
        }else if (type==2){
            holder.iv_search_company_logo.setImageResource(R.drawable.icon_search_company_normal_logo);
        }else if (type==3){
            holder.iv_search_company_logo.setImageResource(R.drawable.icon_search_development_area_normal_logo);
        }else{
            holder.iv_search_company_logo.setImageResource(R.drawable.icon_search_merchants_normal_logo);
        }

        // A non-empty cover path is joined to the stored base picture path and loaded as a circle
        // into the same ImageView, replacing the type icon set above.
        if (!OtherUtil.ckeckStr(coverUrl).equals("")){
            GlideUtil.displayCirclrImage(mActivity,SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH,"")+coverUrl,holder.iv_search_company_logo);
        }

        String checkUnitName=OtherUtil.ckeckStr(unitName);
        // Every occurrence of the keyword is wrapped in a red font tag before Html.fromHtml
        // renders the name.
        String replaceUnitName=checkUnitName.replace(mSearch_keyword,"<font color=\"#f96565\">"+mSearch_keyword+"</font>");
        holder.tv_search_company_title.setText(Html.fromHtml(replaceUnitName));

        String checkUnitDesc=OtherUtil.ckeckStr(unitDesc);
        // Visibility is set in both branches because a reused holder may have hidden the
        // description for an earlier row.
        if (checkUnitDesc.equals("")){
            holder.tv_search_company_desc.setVisibility(View.GONE);
        }else{
            holder.tv_search_company_desc.setVisibility(View.VISIBLE);

            String centerUnitDesc;
            if (checkUnitDesc.contains(mSearch_keyword)){
                int index = checkUnitDesc.indexOf(mSearch_keyword);
                // If the first match starts after index 10, the text is cut to begin 10 characters
                // before it and gets a "..." prefix; a match at index 30 keeps the text from index
                // 20 on.
                if (index>10){
                    centerUnitDesc="..."+checkUnitDesc.substring(index-10,checkUnitDesc.length());
                }else{
                    centerUnitDesc=checkUnitDesc;
                }
            }else{
                centerUnitDesc=checkUnitDesc;
            }

            String replaceUnitDesc=centerUnitDesc.replace(mSearch_keyword,"<font color=\"#f96565\">"+mSearch_keyword+"</font>");
            holder.tv_search_company_desc.setText(Html.fromHtml(replaceUnitDesc));
        }


        // The values passed to the detail screen are captured as finals, so each tap carries this
        // binding's item.
        holder.ll_search_company_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("unitId", unitId);
                // If panoName is empty, unitName is sent in its place; for example, an item with
                // an empty pano name and unit name "Acme Park" sends "Acme Park".
                bundle.putString("panoName", OtherUtil.ckeckStr(panoName).equals("") ?OtherUtil.ckeckStr(unitName):panoName);
                bundle.putString("panoId", panoId);
                bundle.putString("userId",userId);
                bundle.putString("vrPic", panoCoverUrl);
                mActivity.startActivity(VrDetailActivity2.class, bundle);

            }
        });

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.v_search_company_divider.getLayoutParams();
        // The last row has a full-width divider and other rows get a 48-pixel left inset; both
        // cases are set because holders are reused. The cast requires a LinearLayout parent.
        if (position==mSearchCompanyItems.size()-1){
            lp.setMargins(0, 0, 0, 0);
        }else{
            lp.setMargins(48, 0, 0, 0);
        }
        holder.v_search_company_divider.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return mSearchCompanyItems.size();
    }

    public void setSearchKeyword(String keyword){
        // Changes only later binds; rows already shown keep their current highlighting.
        mSearch_keyword=keyword;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ll_search_company_item)
        public LinearLayout ll_search_company_item;
        @BindView(R.id.iv_search_company_logo)
        public ImageView iv_search_company_logo;
        @BindView(R.id.tv_search_company_title)
        public TextView tv_search_company_title;
        @BindView(R.id.v_search_company_divider)
        public View v_search_company_divider;
        @BindView(R.id.tv_search_company_desc)
        public TextView tv_search_company_desc;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Applied after binding, to the whole inflated row.
            AutoUtils.autoSize(itemView);
        }
    }

}
