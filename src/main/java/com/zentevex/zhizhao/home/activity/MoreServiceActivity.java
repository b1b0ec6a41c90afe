/*
 * Shows the service items from OtherUtil.getServiceItems() in a four-column grid, and styles the
 * screen by the toMoreServiceWay extra: 6 gives a white status bar, a titled bar and a back
 * button, while 7 hides the title bar, shows a close button and slides the screen out at the
 * bottom when it finishes.
 */
package com.zentevex.zhizhao.home.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.adapter.MoreServiceAdapter;
import com.zentevex.zhizhao.utils.OtherUtil;

public class MoreServiceActivity extends BaseActivity {

    @BindView(R.id.iv_more_service_close)
    public ImageView mIv_more_service_close;
    @BindView(R.id.rv_more_service)
    public RecyclerView mRv_more_service;

    private MoreServiceAdapter moreServiceAdapter;
    /**
     * Read from the intent in initMyView and read again in finish, so it must keep its value for
     * the whole life of the screen; it is 0 when the extra is absent.
     */
    private int mToMoreServiceWay; // 跳转到（更多服务页）的方式

    @Override
    protected int initView() {
        return R.layout.activity_more_service;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        mToMoreServiceWay = getIntent().getIntExtra("toMoreServiceWay", 0);
        // Any other value, including the default 0, matches no case and leaves the status bar and
        // both bars as the layout defines them.
        switch (mToMoreServiceWay) {
            case 6:
                initStatusBar(R.color.white);
                initTitleBarName("服务");
                mLl_title_bar.setVisibility(View.VISIBLE);
                mIv_more_service_close.setVisibility(View.GONE);
                break;
            case 7:
                initStatusBar(R.color.gray_8);
                mLl_title_bar.setVisibility(View.GONE);
                mIv_more_service_close.setVisibility(View.VISIBLE);
                break;
        }
        // The way value is passed on to the adapter as well as the item list.
        moreServiceAdapter = new MoreServiceAdapter(mActivity, mToMoreServiceWay, OtherUtil.getServiceItems());
        mRv_more_service.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRv_more_service.setAdapter(moreServiceAdapter);
    }

    @OnClick({R.id.iv_more_service_close, R.id.iv_title_bar_back})
    public void click(View view) {
        // Both buttons only close the screen; which closing animation plays is decided in finish.
        switch (view.getId()) {
            case R.id.iv_more_service_close:
                finish();
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // The transition is overridden right after super.finish so it replaces the exit animation;
        // 0 means the screen beneath gets no enter animation.
        super.finish();
        if (mToMoreServiceWay == 7) {
            overridePendingTransition(0, R.anim.push_bottom_out); // 关闭页面时的动画
        }
    }

}
