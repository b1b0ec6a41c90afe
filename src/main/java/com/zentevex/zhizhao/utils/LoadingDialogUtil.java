/*
 * Shows a small loading dialog with a message and hides it on demand. Each instance creates one
 * AlertDialog, and every showLoading call reuses it, inflating a fresh layout each time.
 */
package com.zentevex.zhizhao.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;

/**
 * 正在提交提示优化
 */
public class LoadingDialogUtil {
    private Activity mActivity;
    private AlertDialog mLoadingDialog;

    public LoadingDialogUtil(Activity activity) {
        mActivity = activity;
        mLoadingDialog = new AlertDialog.Builder(mActivity).create();
    }

    /**
     * 显示正在提交提示框
     *
     * @param msg
     */
    public void showLoading(String msg) {
        View loading_view = View.inflate(mActivity, R.layout.loading_view, null);
        ((TextView) loading_view.findViewById(R.id.tv_loading_msg)).setText(msg);
        AutoUtils.autoSize(loading_view);
        // The dialog is made cancelable before show and not cancelable right after, so it cannot
        // be cancelled while it is displayed.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.show();
        mLoadingDialog.setCancelable(false);
        // The content is installed after show, once the AlertDialog has built its default layout.
        mLoadingDialog.setContentView(loading_view);
        Window window = mLoadingDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        // The width is 40% of the screen width, so a 1080 px wide screen gives a 432 px wide
        // dialog.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.40);
        window.setAttributes(layoutParams);
    }

    /**
     * 隐藏正在提交提示框
     */
    public void hideHintDialog() {
        // This does nothing when the dialog is not showing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }
}
