/*
 * Dialog fragment offering camera, album or cancel when picking a photo. All three options go
 * through one click handler. It reports 17 for camera or 16 for album to the registered listener,
 * then dismisses the dialog.
 */
package com.zentevex.zhizhao.view;

import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseDialogFragment;

/**
 * 选择图片
 */
public class ChoicePhotoDf extends BaseDialogFragment {

    private OnChoicePhotoItemClickListener onChoicePhotoItemClickListener;

    @Override
    protected View initView() {
        View choice_photo_view = View.inflate(mActivity, R.layout.choice_photo_view, null);
        return choice_photo_view;
    }

    @OnClick({R.id.tv_choice_photo_by_camera, R.id.tv_choice_photo_by_album, R.id.tv_choice_photo_cancel})
    public void click(View v) {
        // Cancel matches no case, so it only reaches dismiss() and the listener is not called.
        switch (v.getId()) {
            case R.id.tv_choice_photo_by_camera:
                if (onChoicePhotoItemClickListener != null) {
                    onChoicePhotoItemClickListener.onChoicePhotoItemClick(17);
                }
                break;
            case R.id.tv_choice_photo_by_album:
                if (onChoicePhotoItemClickListener != null) {
                    onChoicePhotoItemClickListener.onChoicePhotoItemClick(16);
                }
                break;
        }
        // Runs for every option, so the dialog closes after each choice even when no listener is
        // set.
        dismiss();
    }

    /**
     * 设置点击选项监听事件
     */
    public void setOnChoicePhotoItemClickListener(OnChoicePhotoItemClickListener onChoicePhotoItemClickListener) {
        // Replaces any earlier listener; passing null stops the codes from being reported.
        this.onChoicePhotoItemClickListener = onChoicePhotoItemClickListener;
    }

    /**
     * 点击选项监听
     */
    public interface OnChoicePhotoItemClickListener {

        /**
         * Called before the dialog is dismissed; the integer code is the only data passed.
         */
        void onChoicePhotoItemClick(int type);
    }
}
