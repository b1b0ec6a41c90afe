/*
 * Base for dialogs that sit at the bottom of the screen. onCreateView removes the dialog title,
 * builds the view with initView, binds it and calls initMyView, and onStart stretches the window
 * to full width along the bottom edge.
 */
package com.zentevex.zhizhao.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * @desc：底部弹出的选择框基类（分享、选图片、选性别、服务编辑）。onCreateView 中 initView()、
 * 绑定控件后调用 initMyView()。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public BaseActivity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host makes this cast throw.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Has to happen before the dialog's content is set, which happens after onCreateView
        // returns; a later request throws.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = initView();
        ButterKnife.bind(this, view);
        initMyView();
        return view;
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so its window exists and its layout can be overridden
        // afterward.
        super.onStart();
        // 宽度铺满，贴在屏幕底部
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    protected abstract View initView();

    protected void initMyView() {
    }
}
