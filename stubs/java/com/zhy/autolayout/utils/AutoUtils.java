package com.zhy.autolayout.utils;

import android.view.View;

/**
 * Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout): the app calls it on item views to scale
 * their sizes from the design draft to the screen. Layouts here are written in dp/sp, so the views
 * are left as they are.
 */
public class AutoUtils {

    public static void autoSize(View view) {
    }

    public static void auto(View view) {
    }
}
