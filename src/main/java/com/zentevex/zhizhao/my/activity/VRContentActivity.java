/*
 * Menu screen for VR content with three entries: column editing, content publishing and the
 * content list. Each entry opens its screen through BaseActivity's startActivity(Class) overload
 * and leaves this menu open underneath, while the back button finishes the menu.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;

//VR内容Activity
public class VRContentActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_vrcontent;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("VR内容");
    }

    /**
     * Each listed view id maps to one case below; an id added here without a case does nothing.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.ll_vr_content_column_menu, R.id.ll_vr_content_content_publish, R.id.ll_vr_content_content_list})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.ll_vr_content_column_menu:
                startActivity(ColumnEditActivity.class);
                break;

            case R.id.ll_vr_content_content_publish:
                startActivity(ContentPublishActivity.class);
                break;

            case R.id.ll_vr_content_content_list:
                startActivity(ContentListActivity.class);
                break;
        }
    }
}
