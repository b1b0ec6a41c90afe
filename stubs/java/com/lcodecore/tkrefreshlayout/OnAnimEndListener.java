package com.lcodecore.tkrefreshlayout;

/** Stand-in for TwinklingRefreshLayout's OnAnimEndListener: a header tells the layout its finish animation is over. */
public interface OnAnimEndListener {
    void onAnimEnd();
}
