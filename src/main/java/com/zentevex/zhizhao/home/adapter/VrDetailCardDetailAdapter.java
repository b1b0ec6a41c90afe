/*
 * Shows cards with a picture, a name, a multi-line list of titles and an HTML description, one for
 * each item in the list handed to the constructor. Rows have no click handling. All the work
 * happens in onBindViewHolder, which turns the comma-separated titles into lines and renders the
 * content markup.
 */
package com.zentevex.zhizhao.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.bean.VrDetailCardDetailResultBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class VrDetailCardDetailAdapter extends RecyclerView.Adapter<VrDetailCardDetailAdapter.ViewHolder> {

    private BaseActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<VrDetailCardDetailResultBean.VrDetailCardDetailItem> mVrDetailCardDetailItems;

    public VrDetailCardDetailAdapter(BaseActivity activity, List<VrDetailCardDetailResultBean.VrDetailCardDetailItem> vrDetailCardDetailItems) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mVrDetailCardDetailItems = vrDetailCardDetailItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = mLayoutInflater.inflate(R.layout.vr_detail_card_list_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrDetailCardDetailResultBean.VrDetailCardDetailItem vrDetailCardDetailItem = mVrDetailCardDetailItems.get(position);
        String imgUrl = vrDetailCardDetailItem.getImgUrl();
        String content = vrDetailCardDetailItem.getContent();
        String cardName = vrDetailCardDetailItem.getCardName();
        // getTitleProfessor must not be null. Splitting on commas and joining with newlines turns
        // "A,B,C" into the three lines A, B and C; String.split drops trailing empty parts, so
        // "A,B," gives only A and B, and an empty string yields empty text.
        String[] titleProfessors = vrDetailCardDetailItem.getTitleProfessor().split(",");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < titleProfessors.length; i++) {
            // The last part gets no newline, so the text does not end in a blank line.
            if (i == titleProfessors.length - 1) {
                sb.append(titleProfessors[i]);
            } else {
                sb.append(titleProfessors[i] + "\n");
            }
        }
        // The picture is loaded with no emptiness check, using the stored base picture path (empty
        // if unset) followed by imgUrl.
        GlideUtil.displayRoundImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + imgUrl, 0, holder.iv_vr_detail_card_list_item);
        holder.tv_vr_detail_card_list_item_name.setText(cardName);
        holder.tv_vr_detail_card_list_item_position.setText(sb.toString());

        // Html.fromHtml turns the content's markup into styled text, so its tags are rendered
        // rather than shown literally.
        holder.tv_vr_detail_card_list_item_desc.setText(Html.fromHtml(content));
    }

    @Override
    public int getItemCount() {
        return mVrDetailCardDetailItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vr_detail_card_list_item)
        public ImageView iv_vr_detail_card_list_item;
        @BindView(R.id.tv_vr_detail_card_list_item_name)
        public TextView tv_vr_detail_card_list_item_name;
        @BindView(R.id.tv_vr_detail_card_list_item_position)
        public TextView tv_vr_detail_card_list_item_position;
        @BindView(R.id.tv_vr_detail_card_list_item_desc)
        public TextView tv_vr_detail_card_list_item_desc;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
