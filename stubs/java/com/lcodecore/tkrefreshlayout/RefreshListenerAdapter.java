package com.lcodecore.tkrefreshlayout;

/** Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter: what the layout calls to refresh or load more. */
public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
