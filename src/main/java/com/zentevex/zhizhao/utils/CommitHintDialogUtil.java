/*
 * Shows a dialog with an optional title, a message and optional confirm and cancel buttons, and
 * passes button taps on to a listener. The constructor creates one AlertDialog per instance, and
 * every show call reuses it. showCommitHintDialog inflates a fresh layout, binds the four TextView
 * fields to it through ButterKnife, fills them in, shows the dialog, then installs the layout and
 * sizes the window. Taps reach click through the binding: cancel dismisses the dialog and then
 * notifies the listener, while confirm only notifies it.
 */
package com.zentevex.zhizhao.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.autolayout.utils.AutoUtils;
import com.zentevex.zhizhao.R;

/**
 * 正在提交提示优化
 */
public class CommitHintDialogUtil {
    /**
     * These public fields are filled by ButterKnife.bind in showCommitHintDialog. They point at
     * the most recently inflated layout and are null before the first show.
     */
    @BindView(R.id.tv_commit_hint_dialog_msg)
    public TextView mTv_commit_hint_dialog_msg;
    @BindView(R.id.tv_commit_hint_dialog_cancel)
    public TextView mTv_commit_hint_dialog_cancel;
    @BindView(R.id.tv_commit_hint_dialog_title)
    public TextView mTv_commit_hint_dialog_title;
    @BindView(R.id.tv_commit_hint_dialog_commit)
    public TextView mTv_commit_hint_dialog_commit;
    private Activity mActivity;
    private AlertDialog mHintDialog;

    public CommitHintDialogUtil(Activity activity) {
        mActivity = activity;
        // The dialog is created once here, so repeated show calls redisplay this same dialog
        // instead of stacking new ones.
        mHintDialog = new AlertDialog.Builder(mActivity).create();
    }

    /**
     * 显示正在提交提示框
     */
    public void showCommitHintDialog(String title, String msg, boolean cancelFlag, String commitText, String cancleText) {
        View commit_hint_dialog_view = View.inflate(mActivity, R.layout.commit_hint_dialog_view, null);

        // Binding has to come before the setText calls below, because the fields stay null until
        // bound. Each show rebinds them to the new view.
        ButterKnife.bind(this, commit_hint_dialog_view);
        AutoUtils.autoSize(commit_hint_dialog_view);
        mTv_commit_hint_dialog_msg.setText(msg);
        // A null button text hides that button entirely. For example, passing null for cancleText
        // gives a dialog with only the confirm button.
        mTv_commit_hint_dialog_cancel.setVisibility(cancleText != null ? View.VISIBLE : View.GONE);
        mTv_commit_hint_dialog_commit.setVisibility(commitText != null ? View.VISIBLE : View.GONE);
        mTv_commit_hint_dialog_title.setVisibility(title != null ? View.VISIBLE : View.GONE);
        // A null title is both hidden and given empty text.
        mTv_commit_hint_dialog_title.setText(title == null ? "" : title);
        mTv_commit_hint_dialog_cancel.setText(cancleText == null ? "" : cancleText);
        mTv_commit_hint_dialog_commit.setText(commitText == null ? "" : commitText);
        // cancelFlag decides whether the back key and an outside touch can dismiss the dialog.
        mHintDialog.setCancelable(cancelFlag);
        mHintDialog.show();
        // The content is replaced only after show, once the AlertDialog has built its default
        // layout; setting it earlier would be overridden by that layout.
        mHintDialog.setContentView(commit_hint_dialog_view);
        Window window = mHintDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        // The width is 80% of the screen width in pixels, so a 1080 px wide screen gives an 864 px
        // wide dialog.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.80);
        window.setAttributes(layoutParams);
    }

    /**
     * 隐藏正在提交提示框
     */
    public void hideHintDialog() {
        if (mHintDialog != null && mHintDialog.isShowing()) {
            mHintDialog.dismiss();
        }
    }

    /**
     * The binding wires this method to both buttons.
     */
    @OnClick({R.id.tv_commit_hint_dialog_cancel, R.id.tv_commit_hint_dialog_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_hint_dialog_cancel:
                // Cancel dismisses the dialog first, then calls the listener if one is set.
                hideHintDialog();
                if (onHintDialogCommitClickListener != null) {
                    onHintDialogCommitClickListener.onHintDialogCancelClick();
                }
                break;
            case R.id.tv_commit_hint_dialog_commit:
                // Confirm does not dismiss the dialog, so the listener has to call hideHintDialog
                // to close it.
                if (onHintDialogCommitClickListener != null) {
                    onHintDialogCommitClickListener.onHintDialogCommitClick();
                }
                break;
        }
    }

    /**
     * Only one listener is kept. Setting a new one replaces the old one, and null turns the
     * callbacks off.
     */
    private OnHintDialogCommitClickListener onHintDialogCommitClickListener;

    public void setOnHintDialogCommitClickListener(OnHintDialogCommitClickListener onHintDialogCommitClickListener) {
        this.onHintDialogCommitClickListener = onHintDialogCommitClickListener;
    }

    public interface OnHintDialogCommitClickListener {
        void onHintDialogCommitClick();

        void onHintDialogCancelClick();
    }

}
