/*
 * Swipe-to-reveal row: a FrameLayout whose first child is the content and whose second child is a
 * delete panel laid out just past the content's right edge. A ViewDragHelper moves whichever child
 * is dragged, within the panel's width, and shifts the other child by the same dx so the two stay
 * side by side. On release, the content settles fully open or fully closed. Status is derived from
 * the content's left edge and reported to a listener on each change. Dragging starts only after
 * setCanDrag(true). Children are looked up on attach, before measure and layout read their sizes.
 */
package com.zentevex.zhizhao.view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 自定义向左拖动删除 item 的控件
 */
public class DragDeleteView extends FrameLayout {

    private OnStatusChangeListener onStatusChangeListener;

    /**
     * Defaults to false, so no child is captured until setCanDrag(true) is called.
     */
    private boolean canDrag;//是否可拖拽否是可横向滑动

    /**
     * Last touch position, updated on every event, so movement is measured between successive
     * events rather than from the touch-down point.
     */
    private int preX = 0;//之前的 x 坐标
    private int preY = 0;//之前的 y 坐标

    /**
     * Changes only in onViewPositionChanged, so each listener method fires once per transition
     * instead of on every frame.
     */
    private Status status = Status.CLOSE;//当前状态
    private int viewHeight;//控件的高度
    private int contentWidth;//内容宽度
    private int deleteWidth;//删除宽度

    private View contentView;
    private View deleteView;

    private ViewDragHelper dragHelper;

    private ViewDragHelper.Callback callback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {

            Log.e("TAG", "tryCaptureView()");

            // Either child can be grabbed; the other follows through onViewPositionChanged.
            return canDrag && (child == contentView || child == deleteView);
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            Log.e("TAG", "clampViewPositionHorizontal() left" + left + " dx=" + dx);
            if (child == contentView) {
                // Content left is clamped to the range -deleteWidth..0. With deleteWidth 200, a
                // drag to -250 stops at -200 and a drag to 30 stays at 0.
                if (left < -deleteWidth) {
                    left = -deleteWidth;
                } else if (left > 0) {
                    left = 0;
                }
            } else {
                // Mirror range for the delete panel: its left stays within contentWidth -
                // deleteWidth..contentWidth, e.g. 880..1080 for widths 1080 and 200.
                if (left < contentWidth - deleteWidth) {
                    left = contentWidth - deleteWidth;
                } else if (left > contentWidth) {
                    left = contentWidth;
                }
            }
            return left;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            Log.e("TAG", "onViewPositionChanged() left" + left + " dx=" + dx);
            if (changedView == contentView) {
                // Shifting the other child by the same dx keeps the delete panel flush against the
                // content's right edge.
                deleteView.layout(deleteView.getLeft() + dx, deleteView.getTop(), deleteView.getRight() + dx, deleteView.getBottom());
            } else {
                contentView.layout(contentView.getLeft() + dx, contentView.getTop(), contentView.getRight() + dx, contentView.getBottom());
            }

            // State is judged from the content's left edge whichever child moved: -deleteWidth is
            // open, 0 is closed, anything in between is swiping.
            if (contentView.getLeft() == -deleteWidth && status != Status.OPEN) {
                status = Status.OPEN;
                if (null != onStatusChangeListener) onStatusChangeListener.onOpen(DragDeleteView.this);
            } else if (contentView.getLeft() == 0 && status != Status.CLOSE) {
                status = Status.CLOSE;
                if (null != onStatusChangeListener) onStatusChangeListener.onClose(DragDeleteView.this);
            } else if (contentView.getLeft() > -deleteWidth && contentView.getLeft() < 0 && status != Status.SWIPING) {
                status = Status.SWIPING;
                if (null != onStatusChangeListener) onStatusChangeListener.onSwiping(DragDeleteView.this);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {

            Log.e("TAG", "onViewReleased()");

            // Velocity is ignored; only position decides. With deleteWidth 200, the threshold is
            // -100, so a left of -101 opens and -100 closes.
            if (contentView.getLeft() < -deleteWidth / 2) {
                open();
            } else {
                close();
            }
        }

        @Override
        public int getViewHorizontalDragRange(View child) {

            Log.e("TAG", "getViewHorizontalDragRange()");

            // ViewDragHelper checks this range for touch slop, so a positive width lets a
            // horizontal drag be captured even over clickable children.
            return deleteWidth;
        }
    };

    public DragDeleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, callback);
    }

    /**
     * 关闭控件
     */
    public void close() {
        // Only the content is animated; the panel follows through onViewPositionChanged on each
        // settle step, driven by computeScroll.
        dragHelper.smoothSlideViewTo(contentView, 0, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 打开控件
     */
    public void open() {
        dragHelper.smoothSlideViewTo(contentView, -deleteWidth, 0);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * 放置的是 View 被添加到窗口上时被调用的方法
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view needs at least two children, with the content first and the delete panel
        // second.
        contentView = getChildAt(0);
        deleteView = getChildAt(1);
    }

    /**
     * 设置控件的宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Reads measured sizes of children found in onAttachedToWindow; the panel later takes the
        // content's height.
        contentWidth = contentView.getMeasuredWidth();
        deleteWidth = deleteView.getMeasuredWidth();
        viewHeight = contentView.getMeasuredHeight();
    }

    /**
     * 重新布局
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        ///添加删除按钮布局
        deleteView.layout(contentWidth, 0, contentWidth + deleteWidth, viewHeight);
    }

    /**
     * 处理向左拖动,横向滑动时不让父控件拦截事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int distanceX = Math.abs(x - preX);
            int distanceY = Math.abs(y - preY);
            // The parent is told not to intercept only when horizontal movement outweighs
            // vertical, so vertical scrolling of an enclosing list keeps working.
            if (distanceX > distanceY) {
                //拦截事件的传递，不让父类以及父类的父类拦截事件
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        preX = x;
        preY = y;
        //把当前的事件交给 dragHelper 处理
        dragHelper.processTouchEvent(event);
        //返回 true 代表消耗此事件,消耗这个事件
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Lets the helper take over the gesture from child views once it recognises a drag.
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        Log.i("TAG", "onInterceptTouchEvent() " + intercept);
        return intercept;
    }

    /**
     * item状态改变监听
     */
    public void setOnStatusChangeListener(OnStatusChangeListener onStatusChangeListener) {
        this.onStatusChangeListener = onStatusChangeListener;
    }

    @Override
    public void computeScroll() {
        // Each call advances the settle animation one step; re-posting invalidation repeats it
        // until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    enum Status {

        OPEN,

        CLOSE,

        SWIPING
    }

    /**
     * 定义item的状态改变接口
     */
    public interface OnStatusChangeListener {

        /**
         * The argument is the row whose state changed.
         */
        void onOpen(DragDeleteView layout);

        void onClose(DragDeleteView layout);

        void onSwiping(DragDeleteView layout);
    }
}
