/*
 * A menu screen whose two rows both open FirstLevelColumnEditActivity. They differ only in the
 * columnLocation value passed in the bundle: 8 for top-pinned columns and 9 for bottom ones.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;

/**
 * 栏目编辑
 */

public class ColumnEditActivity extends BaseActivity {
    @Override
    protected int initView() {
        return R.layout.activity_column_edit;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("栏目编辑");
    }

    @OnClick({R.id.ll_top_column_edit, R.id.ll_bottom_column_edit, R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.ll_top_column_edit: {
                //置顶栏目编辑
                Bundle bundle = new Bundle();
                bundle.putInt("columnLocation", 8);
                // Both rows open the same screen, so the columnLocation value is the only thing
                // that tells them apart there.
                startActivity(FirstLevelColumnEditActivity.class, bundle);
            }
            break;
            case R.id.ll_bottom_column_edit: {
                //置底栏目编辑
                Bundle bundle = new Bundle();
                bundle.putInt("columnLocation", 9);
                startActivity(FirstLevelColumnEditActivity.class, bundle);
            }
            break;
        }
    }
}
