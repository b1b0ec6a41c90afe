/*
 * Dialog fragment for choosing between the men and women options. One click handler reports 52 for
 * men or 53 for women to the registered listener, then dismisses the dialog.
 */
package com.zentevex.zhizhao.view;

import android.view.View;

import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseDialogFragment;

/**
 * 选择头像(男还是女)
 */
public class ChoiceSexDf extends BaseDialogFragment {

    private OnChoiceSexItemClickListener onChoiceSexItemClickListener;

    @Override
    protected View initView() {
        View choice_sex_view = View.inflate(mActivity, R.layout.choice_sex_view, null);
        return choice_sex_view;
    }

    @OnClick({R.id.tv_choice_sex_men, R.id.tv_choice_sex_women, R.id.tv_choice_sex_cancel})
    public void click(View v) {
        // The cancel option matches no case, so it only dismisses and the listener hears nothing.
        switch (v.getId()) {
            case R.id.tv_choice_sex_men:
                if (onChoiceSexItemClickListener != null) {
                    onChoiceSexItemClickListener.onChoiceSexItemClick(52);
                }
                break;
            case R.id.tv_choice_sex_women:
                if (onChoiceSexItemClickListener != null) {
                    onChoiceSexItemClickListener.onChoiceSexItemClick(53);
                }
                break;
        }
        // Reached for every option, so the dialog always closes, whether or not a listener is set.
        dismiss();
    }

    /**
     * 设置点击选项监听事件
     */
    public void setOnChoiceSexItemClickListener(OnChoiceSexItemClickListener onChoiceSexItemClickListener) {
        // Replaces any earlier listener; null silences the callbacks.
        this.onChoiceSexItemClickListener = onChoiceSexItemClickListener;
    }

    /**
     * 点击选项监听
     */
    public interface OnChoiceSexItemClickListener {

        /**
         * Invoked before dismissal with 52 or 53 as the only data.
         */
        void onChoiceSexItemClick(int type);
    }
}
