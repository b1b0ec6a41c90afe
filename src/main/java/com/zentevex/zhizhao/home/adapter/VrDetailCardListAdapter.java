/*
 * Shows a list of cards, each with a rounded image, a name, a multi-line title block and an HTML
 * description. Items come from the list passed to the constructor and are read by position.
 * onCreateViewHolder inflates one card layout per holder, and onBindViewHolder fills it from the
 * item. getItemCount follows the size of that same list.
 */
package com.zentevex.zhizhao.home.adapter;

import android.app.Activity;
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
import com.zentevex.zhizhao.home.bean.VrColumnContentTitleBean.VrColumnContentTitle;
import com.zentevex.zhizhao.utils.GlideUtil;

import java.util.List;

/**
 * 类描述：VR详情-名师介绍列表适配器
 */
public class VrDetailCardListAdapter extends RecyclerView.Adapter<VrDetailCardListAdapter.ViewHolder> {
    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * This is the caller's list, held by reference, so later changes to it appear once the adapter
     * is notified.
     */
    private List<VrColumnContentTitle> mVrColumnContentTitles;

    public VrDetailCardListAdapter(Activity activity, List<VrColumnContentTitle> vrColumnContentTitles) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        mVrColumnContentTitles = vrColumnContentTitles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vr_detail_card_list_item = mLayoutInflater.inflate(R.layout.vr_detail_card_list_item, parent, false);
        return new ViewHolder(vr_detail_card_list_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrColumnContentTitle vrColumnContentTitle = mVrColumnContentTitles.get(position);
        String imgUrl = vrColumnContentTitle.getImgUrl();
        String content = vrColumnContentTitle.getContent();
        String title = vrColumnContentTitle.getTitle();//名称为标题
        String titleProfessor = vrColumnContentTitle.getTitleProfessor();//职位头衔
        // Commas mark where the title block breaks lines: "A,B,C" splits into three parts and is
        // rebuilt as "A\nB\nC". String.split drops trailing empty parts, so "A,B," gives "A\nB".
        String[] split = titleProfessor.split(",");

        //插入换行符
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < split.length; i++) {
            // The last part gets no newline, so the text never ends with a blank line.
            if (i == split.length - 1) {
                sb.append(split[i]);
            } else {
                sb.append(split[i] + "\n");
            }
        }

        // The image URL is passed on as stored in the item, with no base path added in front.
        GlideUtil.displayRoundImage(mActivity, imgUrl, 0, holder.iv_vr_detail_card_list_item);
        holder.tv_vr_detail_card_list_item_name.setText(title);
        holder.tv_vr_detail_card_list_item_position.setText(sb.toString());//换行营造头衔
        // Content is parsed as HTML, so tags in it render as styled text instead of showing as raw
        // markup.
        holder.tv_vr_detail_card_list_item_desc.setText(Html.fromHtml(content));//内容需要Html转换
    }

    @Override
    public int getItemCount() {
        return mVrColumnContentTitles.size();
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
            // Scales the row's sizes with AutoUtils. ButterKnife.bind then fills the four
            // annotated fields through VrDetailCardListAdapter$ViewHolder_ViewBinding.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
