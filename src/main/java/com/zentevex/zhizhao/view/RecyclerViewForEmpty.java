/*
 * Shows either this RecyclerView or a separate empty view, depending on the adapter's item count,
 * and reports a downward pull made while the first item is visible. setAdapter moves one shared
 * data observer from the old adapter to the new one, so changes, insertions and removals re-run
 * the empty check. setEmptyView also re-runs that check. onTouchEvent records where a gesture
 * starts, and a mostly vertical drag of more than 200 pixels downward with position 0 visible
 * calls the scroll-top listener.
 */
package com.zentevex.zhizhao.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView的EmptyView
 */
public class RecyclerViewForEmpty extends RecyclerView {
    private View emptyView;
    private OnScrollTopListener onScrollTopListener;

    public RecyclerViewForEmpty(Context context) {
        super(context);
    }

    public RecyclerViewForEmpty(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewForEmpty(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 决定是否显示空视图
     */
    private void checkIfEmpty() {
        // Nothing happens until both an empty view and an adapter exist, so whichever setter runs
        // last makes the first real decision.
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            // The list hides itself while it has no items, so exactly one of the two views is
            // shown.
            setVisibility(emptyViewVisible ? GONE : VISIBLE);
        }
    }

    /**
     * Only changed, inserted and removed notifications are overridden; range-changed and moved
     * notifications leave visibility as it was.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Unregistering first stops the old adapter from toggling this view's visibility after
            // the swap.
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }

        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    /**
     * -1 means no start point is recorded; a MOVE that arrives before any DOWN has been seen takes
     * its own position as the start.
     */
    private float downX = -1;
    private float downY = -1;

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX == -1) {
                    downX = motionEvent.getX();
                }
                if (downY == -1) {
                    downY = motionEvent.getY();
                }
                float moveX = motionEvent.getX();
                float moveY = motionEvent.getY();
                float flagX = moveX - downX;
                float flagY = moveY - downY;
                // This cast requires the layout manager to be a LinearLayoutManager or a subclass
                // of it.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                // E.g. a move from y=100 to y=350 with x shifting 40 gives flagY=250, over 200,
                // and 40<250, so at position 0 it counts as a pull past the top.
                if (Math.abs(flagX) < Math.abs(flagY) && flagY > 200 && moveY > 0 && firstVisibleItemPosition == 0) {//滚动到顶部了
                    if (onScrollTopListener != null) {
                        onScrollTopListener.onScrollTop();
                        // With a listener set, the move is consumed before the list can scroll;
                        // without one it falls through to normal scrolling.
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // The start point is reset only on UP; after a CANCEL it stays until the next DOWN
                // overwrites it.
                downX = -1;
                downY = -1;
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setOnScrollTopListener(OnScrollTopListener onScrollTopListener) {
        this.onScrollTopListener = onScrollTopListener;
    }

    public interface OnScrollTopListener {
        void onScrollTop();
    }
}
