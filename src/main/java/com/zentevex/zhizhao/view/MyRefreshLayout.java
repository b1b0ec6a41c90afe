package com.zentevex.zhizhao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 下拉刷新、上拉加载的布局，下拉头为 MyRefreshHeader
 */
public class MyRefreshLayout extends TwinklingRefreshLayout {

    public MyRefreshLayout(Context context) {
        this(context, null);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHeaderView(new MyRefreshHeader(context));
    }
}
