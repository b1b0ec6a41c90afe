/*
 * Shows a fixed vertical list of ten tutorials, each with a title, a cover image address and a PDF
 * address. initData builds the whole list in code and then passes it to UserCourseAdapter, which
 * fills the RecyclerView. The only other action is the back button, which finishes the activity.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.my.adapter.UserCourseAdapter;
import com.zentevex.zhizhao.my.bean.UserCourseBean;

import java.util.ArrayList;
import java.util.List;

//用户教程Activity
public class UserCourseActivity extends BaseActivity {

    @BindView(R.id.rv_user_course)
    public RecyclerView mRv_user_course;            //用户教程列表

    private UserCourseAdapter mUserCourseAdapter;
    /**
     * Filled only in initData; the list's order is the order shown on screen.
     */
    private List<UserCourseBean> mUserCourseBeans = new ArrayList<>();

    @Override
    protected int initView() {
        return R.layout.activity_user_course;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("用户教程");
    }

    @Override
    protected void initData() {
        super.initData();
        // Each entry holds the display name, then the cover image address, then the PDF address.
        mUserCourseBeans.add(new UserCourseBean("全景摄影教程", "http://pic.photo-app.example/pc-course/photo.jpg", "http://pic.photo-app.example/vr-training/Panoramic_Photography_Tutorial.pdf"));
        mUserCourseBeans.add(new UserCourseBean("全景拼接教程", "http://pic.photo-app.example/pc-course/ptgui.jpg", "http://pic.photo-app.example/vr-training/PTgui_Tutorial.pdf"));
        mUserCourseBeans.add(new UserCourseBean("全景视频拼接教程", "http://pic.photo-app.example/pc-course/panovideo.png", "http://pic.photo-app.example/vr-training/Pano_Video.pdf"));
        mUserCourseBeans.add(new UserCourseBean("APG & PTgui", "http://pic.photo-app.example/pc-course/apgptgui.png", "http://pic.photo-app.example/vr-training/Apg_Ptgui.pdf"));
        mUserCourseBeans.add(new UserCourseBean("拍摄准备教程", "http://pic.photo-app.example/pc-course/takebefore.png", "http://pic.photo-app.example/vr-training/PhotoGraph_Ready.pdf"));
        mUserCourseBeans.add(new UserCourseBean("拍摄调节教程", "http://pic.photo-app.example/pc-course/takeadjust.png", "http://pic.photo-app.example/vr-training/PhotoGraph_Adjust.pdf"));
        mUserCourseBeans.add(new UserCourseBean("后期处理教程", "http://pic.photo-app.example/pc-course/houqido.png", "http://pic.photo-app.example/vr-training/Post_Processing.pdf"));
        mUserCourseBeans.add(new UserCourseBean("全景入门教程一", "http://pic.photo-app.example/pc-course/panov1.png", "http://pic.photo-app.example/vr-training/Start_One.pdf"));
        mUserCourseBeans.add(new UserCourseBean("全景入门教程二", "http://pic.photo-app.example/pc-course/panov2.png", "http://pic.photo-app.example/vr-training/Start_Two.pdf"));
        mUserCourseBeans.add(new UserCourseBean("全景入门教程三", "http://pic.photo-app.example/pc-course/panov3.png", "http://pic.photo-app.example/vr-training/Start_Three.pdf"));
        // The adapter is created only after all ten entries are added, so its first bind sees the
        // full list.
        mUserCourseAdapter = new UserCourseAdapter(mActivity, mUserCourseBeans);
        // Vertical and not reversed, so the first entry added appears at the top.
        mRv_user_course.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRv_user_course.setAdapter(mUserCourseAdapter);
    }

    @OnClick(R.id.iv_title_bar_back)
    public void click(View v) {
        // Only the back button is bound to this handler.
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }
}
