/*
 * Horizontal LinearLayout that hides its first child past the left edge with a negative left
 * padding and lets a sideways drag slide it in or out. onFinishInflate reads the first child's
 * layout width as leftWidth and starts hidden at padding -leftWidth. mCurrPadding holds the
 * settled state, 0 for shown or -leftWidth for hidden, while the live padding follows the finger.
 * onInterceptTouchEvent takes over a gesture once it is clearly horizontal. onTouchEvent drags by
 * at most one leftWidth and, on release, snaps to whichever state is past halfway. changedShow
 * sets the state directly, and both paths notify the listener.
 */
package com.zentevex.zhizhao.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 左滑布局
 */

public class SwipView extends LinearLayout {

    /**
     * Read from layout params, so the first child needs a fixed pixel width; MATCH_PARENT or
     * WRAP_CONTENT would give a negative constant here.
     */
    private int leftWidth;
    private int contentWidth;
    private View column;
    private View content;
    /**
     * Settled padding, either 0 or -leftWidth; dragging only moves away from one of these two
     * values.
     */
    private int mCurrPadding;
    public SwipView(Context context) {
        super(context);
    }

    public SwipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        column = getChildAt(0);
        content = getChildAt(1);
        leftWidth = column.getLayoutParams().width;
        contentWidth = content.getLayoutParams().width;
        setPadding(-leftWidth, 0, 0, 0);
        mCurrPadding = -leftWidth;
    }

    /**
     * Shared by onInterceptTouchEvent and onTouchEvent, so the start point recorded by either
     * serves the drag.
     */
    float downX = 0;
    float downY = 0;

    //事件拦截：判定当前是横向滑屏还是上下滑
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float dx = moveX - downX;
                float dy = moveY - downY;
                if (Math.abs(dx) > Math.abs(dy)
                        && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {//表示滑屏操作 此时执行滑屏逻辑
                    return true;//拦截事件,由自身处理滑动
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    float dxMath;
    float dx;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                dx = moveX - downX;
                float dy = moveY - downY;
                dxMath = Math.abs(dx);
                float dyMath = Math.abs(dy);
                // dx is measured from DOWN on every move, so the padding is recomputed from the
                // settled value rather than accumulated.
                if (mCurrPadding == 0) {//左侧显示状态,向左滑动隐藏
                    if (dxMath > dyMath && dx < 0) {
                        if (dx < -leftWidth) {//最多移动左侧宽度
                            dx = -leftWidth;
                        }
                        // E.g. leftWidth=200 and dx=-80 gives padding -80; a drag of -260 is
                        // capped, giving -200.
                        setPadding((int) (mCurrPadding + dx), 0, 0, 0);
                    }
                } else if (mCurrPadding == -leftWidth) {//左侧隐藏状态,向右滑动显示
                    if (dxMath > dyMath && dx > 0) {
                        if (dx > leftWidth) {//最多移动左侧宽度
                            dx = leftWidth;
                        }
                        setPadding((int) (mCurrPadding + dx), 0, 0, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrPadding == -leftWidth) {//左侧隐藏状态,向右滑动
                    // E.g. leftWidth=200, hidden, released at padding -80: -80+200=120, which is
                    // over 100, so the child opens; released at -150, the distance is 50 and it
                    // hides again.
                    if (getPaddingLeft() - mCurrPadding > Math.abs(leftWidth / 2)) {//滑动距离超过左侧宽度的一半,显示左侧
                        setPadding(0, 0, 0, 0);
                        mCurrPadding = 0;
                    } else {//否则恢复隐藏
                        setPadding(-leftWidth, 0, 0, 0);
                        mCurrPadding = -leftWidth;
                    }
                } else {//向左滑动
                    if (mCurrPadding - getPaddingLeft() > Math.abs(leftWidth / 2)) {//隐藏左侧
                        setPadding(-leftWidth, 0, 0, 0);
                        mCurrPadding = -leftWidth;
                    } else {//恢复显示
                        setPadding(0, 0, 0, 0);
                        mCurrPadding = 0;
                    }
                }

                // Fires on every release, even when the state did not change.
                if (onSwipViewShowChangedListener!=null){
                    onSwipViewShowChangedListener.onSwipViewShowChanged(mCurrPadding==0?true:false);
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                // Restores the settled position when the gesture is taken away mid-drag; the
                // listener is not called.
                setPadding(mCurrPadding, 0, 0, 0);
                break;
        }

        // Consuming everything keeps MOVE and UP coming once this layout handles a gesture.
        return true;
    }

    public OnSwipViewShowChangedListener onSwipViewShowChangedListener;

    public void setOnSwipViewShowChangedListener(OnSwipViewShowChangedListener onSwipViewShowChangedListener) {
        this.onSwipViewShowChangedListener = onSwipViewShowChangedListener;
    }

    /**
     * Snaps with no animation, and notifies even if the layout was already in that state.
     */
    public void changedShow(boolean isShow){
        if (isShow) {//显示
            setPadding(0, 0, 0, 0);
            mCurrPadding = 0;
        } else {//隐藏
            setPadding(-leftWidth, 0, 0, 0);
            mCurrPadding = -leftWidth;
        }
        if (onSwipViewShowChangedListener!=null){
            onSwipViewShowChangedListener.onSwipViewShowChanged(mCurrPadding==0?true:false);
        }
    }

    /**
     * 获取左侧侧滑是否显示
     * @return
     */
    public boolean isLeftShow(){
        return mCurrPadding==0;
    }

    /**
     * 左侧布局显示状态改变的监听
     */
    public interface OnSwipViewShowChangedListener{
        /**
         * 左侧布局显示状态改变的监听
         * @param isShow
         */
        void onSwipViewShowChanged(boolean isShow);
    }
}
