/*
 * Pull-to-refresh header made of an arrow, a text line and a progress bar whose states follow the
 * refresh layout's callbacks. While pulling, the arrow flips up once the pull fraction reaches 1
 * and back down below it, and the text says whether letting go will refresh. startAnim swaps the
 * arrow for the spinner. onFinish shows the done text and calls back at once. reset restores the
 * idle arrow and text. Two 300 ms rotations with fillAfter keep the arrow's last angle between
 * calls.
 */
package com.zentevex.zhizhao.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;

public class MyRefreshHeader extends LinearLayout implements IHeaderView{

    private ImageView mIv_refresh_arrow;
    private TextView mTv_refresh_text;
    private ProgressBar mPb_refresh_loading;

    private RotateAnimation mUpAnin;//向上旋转动画
    private RotateAnimation mDownAnin;//向下旋转动画

    public MyRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Inflating with this as root attaches the layout to the header itself, which is why
        // getView can return this.
        View refresh_header_view = LayoutInflater.from(context).inflate(R.layout.refresh_header_view, this);
        AutoUtils.auto(refresh_header_view);
        mIv_refresh_arrow = refresh_header_view.findViewById(R.id.iv_refresh_arrow);
        mTv_refresh_text = refresh_header_view.findViewById(R.id.tv_refresh_text);
        mPb_refresh_loading = refresh_header_view.findViewById(R.id.pb_refresh_loading);

        // Rotates about the centre from 0 to -180 degrees; fillAfter leaves the arrow pointing up
        // afterwards.
        mUpAnin = new RotateAnimation(0f,-180f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        mUpAnin.setDuration(300);
        mUpAnin.setFillAfter(true);

        // Continues from -180 to -360, so the downward flip starts where the upward one ended and
        // does not jump.
        mDownAnin = new RotateAnimation(-180f,-360f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        mDownAnin.setDuration(300);
        mDownAnin.setFillAfter(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
        Log.e("header_log","下拉距离改变");
        // A fraction of 1 marks the refresh threshold: at 0.8 the pull text stays, and at 1.0 the
        // arrow flips up.
        if (fraction < 1.0f) {
            // The rotation only starts when the arrow is currently flipped, so repeated calls
            // do not restart it from its start angle.
            if (mIv_refresh_arrow.getAnimation() == mUpAnin) {
                mIv_refresh_arrow.clearAnimation();
                mIv_refresh_arrow.startAnimation(mDownAnin);
            }
            mTv_refresh_text.setText("下拉即可刷新~~");
        } else {
            // Checking the current animation keeps the up flip from restarting on every move past
            // the threshold.
            if (mIv_refresh_arrow.getAnimation() != mUpAnin) {
                mIv_refresh_arrow.clearAnimation();
                mIv_refresh_arrow.startAnimation(mUpAnin);
            }
            mTv_refresh_text.setText("松手立即刷新~~");
        }
    }

    @Override
    public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
        Log.e("header_log","释放");
        // Flips the arrow back only if it was left pointing up.
        if (mIv_refresh_arrow.getAnimation() == mUpAnin) {
            mIv_refresh_arrow.clearAnimation();
            mIv_refresh_arrow.startAnimation(mDownAnin);
        }
        mTv_refresh_text.setText("下拉即可刷新~~");
    }

    @Override
    public void startAnim(float maxHeadHeight, float headHeight) {
        Log.e("header_log","下拉刷新开始");
        // Clearing drops the kept angle, so the arrow is unrotated when reset makes it visible
        // again.
        mIv_refresh_arrow.clearAnimation();
        mIv_refresh_arrow.setVisibility(View.GONE);
        mTv_refresh_text.setVisibility(View.VISIBLE);
        mPb_refresh_loading.setVisibility(View.VISIBLE);
        mTv_refresh_text.setText("拼命加载中...");
    }

    @Override
    public void onFinish(OnAnimEndListener animEndListener) {
        Log.e("header_log","下拉刷新完成");
        mIv_refresh_arrow.setVisibility(View.GONE);
        mTv_refresh_text.setVisibility(View.VISIBLE);
        mPb_refresh_loading.setVisibility(View.GONE);
        mTv_refresh_text.setText("刷新完成~~");
        // Called immediately, so the header adds no delay of its own before the layout continues.
        animEndListener.onAnimEnd();
    }

    @Override
    public void reset() {
        Log.e("header_log","重置下拉刷新各控件");
        // Shows the arrow that startAnim and onFinish hid, and hides the spinner again.
        mIv_refresh_arrow.setVisibility(View.VISIBLE);
        mTv_refresh_text.setVisibility(View.VISIBLE);
        mPb_refresh_loading.setVisibility(View.GONE);
        mTv_refresh_text.setText("下拉即可刷新~~");
    }
}
