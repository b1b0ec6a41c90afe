/*
 * Shows UserCourseBean courses as image tiles, one per item. Each tile loads the course picture
 * through GlideUtil. On click, it opens WebActivity through BaseActivity, passing the course name,
 * a pdf.js viewer URL that wraps the PDF link, and the raw PDF link under shareUrl. The host
 * activity must extend BaseActivity for the click cast to succeed.
 */
package com.zentevex.zhizhao.my.adapter;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.my.bean.UserCourseBean;
import com.zentevex.zhizhao.utils.GlideUtil;

import java.util.List;

public class UserCourseAdapter extends RecyclerView.Adapter<UserCourseAdapter.ViewHolder> {

    private Activity mActivity;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list, held by reference. getItemCount reads its current size.
     */
    private List<UserCourseBean> mUserCourseBeans;

    public UserCourseAdapter(Activity activity, List<UserCourseBean> userCourseBeans) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(mActivity);
        this.mUserCourseBeans = userCourseBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View user_course_item = mLayoutInflater.inflate(R.layout.user_course_item, parent, false);
        return new ViewHolder(user_course_item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserCourseBean userCourseBean = mUserCourseBeans.get(position);
        // name and pdfUrl are final so the click listener below can capture them. picPath is used
        // only while binding.
        final String name = userCourseBean.getName();
        String picPath = userCourseBean.getPicPath();
        final String pdfUrl = userCourseBean.getPdfUrl();
        GlideUtil.displayRoundImage(mActivity, picPath, 0, holder.iv_user_course_item);

        holder.iv_user_course_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity baseActivity = (BaseActivity) mActivity;
                Bundle bundle = new Bundle();
                bundle.putString("picName", name);
                // pdfUrl is URL-encoded into the pdf.js viewer's file parameter. A null pdfUrl
                // becomes the text "null".
                bundle.putString("picUrl", "https://mozilla.github.io/pdf.js/web/viewer.html?file=" + Uri.encode(pdfUrl));
                // The unencoded pdfUrl is stored here, unlike picUrl, which carries it encoded
                // inside the viewer link.
                bundle.putString("shareUrl", pdfUrl);
                baseActivity.startActivity(WebActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mUserCourseBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user_course_item)
        public ImageView iv_user_course_item;

        public ViewHolder(View itemView) {
            super(itemView);
            // Here autoSize runs before the @BindView fields are filled. Both act on the same
            // itemView.
            AutoUtils.autoSize(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
