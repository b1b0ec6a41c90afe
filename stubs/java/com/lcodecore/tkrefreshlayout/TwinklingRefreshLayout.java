package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a layout around a scrolling
 * list. A pull down while the list is at its top starts a refresh, a pull up at its bottom a load
 * more (each when enabled); startRefresh()/startLoadMore() do the same from code. The listener is
 * called at once and the state holds until finishRefreshing()/finishLoadmore(). No animation: the
 * header view (if any) shows at the top while refreshing.
 */
public class TwinklingRefreshLayout extends RelativeLayout {
    private RefreshListenerAdapter mRefreshListener;
    private IHeaderView mHeaderView;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private final float mHeadHeight;
    private float mDownY;
    private boolean mDragging;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadHeight = 80 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mRefreshListener = refreshListener;
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView.getView());
        }
        mHeaderView = headerView;
        View view = headerView.getView();
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_TOP);
        addView(view, lp);
        view.setVisibility(GONE);
        headerView.reset();
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    public void startRefresh() {
        if (!mEnableRefresh || mRefreshing) {
            return;
        }
        // The state becomes refreshing at once, and startAnim runs with the header already shown
        // at full height. The library first animates the header open.
        mRefreshing = true;
        if (mHeaderView != null) {
            mHeaderView.getView().setVisibility(VISIBLE);
            mHeaderView.getView().bringToFront();
            mHeaderView.startAnim(mHeadHeight, mHeadHeight);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    public void startLoadMore() {
        if (!mEnableLoadmore || mLoadingMore) {
            return;
        }
        mLoadingMore = true;
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        mRefreshing = false;
        if (mHeaderView != null) {
            mHeaderView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    mHeaderView.getView().setVisibility(GONE);
                    mHeaderView.reset();
                }
            });
        }
    }

    public void finishLoadmore() {
        mLoadingMore = false;
    }

    /** 列表控件：除头部以外的第一个子控件 */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mHeaderView == null || child != mHeaderView.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (content != null && ((dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1))
                        || (dy < -mTouchSlop && mEnableLoadmore && !content.canScrollVertically(1)))) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only the header is shown and given the pull fraction; the list stays where it
                // is. The library moves the list down with the finger.
                if (dy > 0 && mHeaderView != null && !mRefreshing) {
                    mHeaderView.getView().setVisibility(VISIBLE);
                    mHeaderView.onPullingDown(dy / mHeadHeight, mHeadHeight, mHeadHeight);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && dy >= mHeadHeight) {
                    startRefresh();
                } else if (up && -dy >= mHeadHeight) {
                    // A load more shows no footer and plays no animation. The library shows and
                    // animates its bottom view while loading.
                    startLoadMore();
                } else if (mHeaderView != null && !mRefreshing) {
                    mHeaderView.onPullReleasing(dy / mHeadHeight, mHeadHeight, mHeadHeight);
                    mHeaderView.getView().setVisibility(GONE);
                }
                break;
            default:
                break;
        }
        return true;
    }
}
