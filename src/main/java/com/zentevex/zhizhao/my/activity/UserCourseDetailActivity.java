/*
 * Opens one tutorial as a PDF that ships with the app. The "userCourseName" extra becomes the
 * title, and the "userCoursePosition" extra plus ".pdf" names the asset file to load.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.joanzapata.pdfview.PDFView;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;

//用户教程详情Activity
public class UserCourseDetailActivity extends BaseActivity {

    @BindView(R.id.pdfv_user_course_detail)
    public PDFView mPdfv_user_course_detail;

    @Override
    protected int initView() {
        return R.layout.activity_user_course_detail;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        Intent userCourseDetailIntent = getIntent();
        String userCourseName = userCourseDetailIntent.getStringExtra("userCourseName");
        String userCoursePosition = userCourseDetailIntent.getStringExtra("userCoursePosition");
        initTitleBarName(userCourseName);
        // Loaded from bundled assets, not from a network address; for example, the extra "3" loads
        // the asset "3.pdf".
        mPdfv_user_course_detail.fromAsset(userCoursePosition + ".pdf").load();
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
