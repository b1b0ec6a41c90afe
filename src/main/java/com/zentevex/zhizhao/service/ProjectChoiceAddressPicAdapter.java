/*
 * Shows up to six square picture tiles in a RecyclerView. A null entry in the list is an "add"
 * tile; any other entry is a relative path loaded through GlideUtil after the SPUtil base path is
 * put in front of it. Taps on the add tile or a delete icon call ProjectChoiceAddressActivity,
 * which passes them to its fragment, so the adapter only works inside that activity.
 */
package com.zentevex.zhizhao.service;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import java.util.List;

public class ProjectChoiceAddressPicAdapter extends RecyclerView.Adapter<ProjectChoiceAddressPicAdapter.ViewHolder> {
    private BaseActivity mActivity;

    private LayoutInflater mLayoutInflater;

    /**
     * Kept by reference from the caller, so changes the fragment makes to the list are what this
     * adapter shows.
     */
    private List<String> mProjectChoiceAddressPics;

    private int mProjectChoiceAddressPicWidth;

    public ProjectChoiceAddressPicAdapter(BaseActivity activity, List<String> projectChoiceAddressPics) {
        mActivity = activity;
        mLayoutInflater = LayoutInflater.from(mActivity);
        this.mProjectChoiceAddressPics = projectChoiceAddressPics;
        // Tile side in pixels, computed once. Example: a 1080-pixel screen gives (1080 - 140) / 4
        // = 235, and integer division drops any remainder.
        mProjectChoiceAddressPicWidth = (OtherUtil.getScreentWidth(mActivity) - 140) / 4;
    }

    @Override
    public ProjectChoiceAddressPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View project_choice_address_pic_item_view = mLayoutInflater.inflate(R.layout.project_choice_address_pic_item_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(project_choice_address_pic_item_view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ProjectChoiceAddressPicAdapter.ViewHolder holder, int position) {
        // The cast requires the picture's parent in the item layout to be a RelativeLayout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.iv_project_choice_address_pic.getLayoutParams();
        lp.width = mProjectChoiceAddressPicWidth;
        lp.height = mProjectChoiceAddressPicWidth;
        holder.iv_project_choice_address_pic.setLayoutParams(lp);

        // path is captured by the click listeners below, so each tile remembers whether it was the
        // add tile when it was bound.
        String path = mProjectChoiceAddressPics.get(position);
        if (path == null) {//添加图片
            holder.iv_project_choice_address_pic_del.setVisibility(View.GONE);
            // The add icon is stretched to fill the square, and no delete icon is shown for it.
            holder.iv_project_choice_address_pic.setScaleType(ImageView.ScaleType.FIT_XY);
            holder.iv_project_choice_address_pic.setImageResource(R.drawable.icon_project_choice_address_pic_add);

        } else {//展示图片
            holder.iv_project_choice_address_pic_del.setVisibility(View.VISIBLE);
            // The full image address is the stored base path plus the relative path; if no base
            // path is stored, the prefix is "".
            GlideUtil.displayRoundImage(mActivity,
                    SPUtil
                            .getSPUtils(mActivity)
                            .getString(SPUtil.BASE_PIC_PATH, "") + path, 0, holder.iv_project_choice_address_pic);
        }
        // Every tile gets a listener, but only the add tile acts; taps on a picture tile do
        // nothing.
        holder.iv_project_choice_address_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (path == null) {
                    ProjectChoiceAddressActivity projectChoiceAddressActivity = (ProjectChoiceAddressActivity) mActivity;
                    projectChoiceAddressActivity.addProjectChoiceAddressPic();
                }
            }
        });
        holder.iv_project_choice_address_pic_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectChoiceAddressActivity projectChoiceAddressActivity = (ProjectChoiceAddressActivity) mActivity;
                // Passes the position captured at bind time.
                projectChoiceAddressActivity.delProjectChoiceAddressPic(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at six, so a list of seven entries shows only its first six.
        return mProjectChoiceAddressPics.size() <= 6 ? mProjectChoiceAddressPics.size() : 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_project_choice_address_pic_del)
        public ImageView iv_project_choice_address_pic_del;
        @BindView(R.id.iv_project_choice_address_pic)
        public ImageView iv_project_choice_address_pic;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fields are bound first, then AutoUtils.autoSize scales the item view.
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }
}
