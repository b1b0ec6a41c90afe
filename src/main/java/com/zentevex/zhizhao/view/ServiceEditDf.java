/*
 * Dialog offering publish or unpublish, edit and delete for an item; it hands the chosen action to
 * a listener as an integer code and then closes. setIsRelease must be called before the view is
 * built, because initMyView reads the flag once to label the first option.
 */
package com.zentevex.zhizhao.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseDialogFragment;

/**
 * 动态编辑
 * OnServiceEditItemClickListener
 */
public class ServiceEditDf extends BaseDialogFragment {

    /**
     * Read only in initMyView, so changing it after the dialog is built does not relabel the
     * button.
     */
    private boolean mIsRelease;
    private OnServiceEditItemClickListener onServiceEditItemClickListener;
    @BindView(R.id.tv_service_edit_cancel_publish)
    public TextView mTv_service_edit_cancel_publish;

    @Override
    protected View initView() {
        View service_edit_df_view = View.inflate(mActivity, R.layout.service_edit_df_view, null);
        return service_edit_df_view;
    }

    @Override
    protected void initMyView() {
        super.initMyView();
        // A released item offers to withdraw the release, otherwise to release it; either label
        // sends the same code, 54.
        mTv_service_edit_cancel_publish.setText(mIsRelease ? "取消发布" : "发布");
    }

    @OnClick({R.id.tv_service_edit_cancel_publish, R.id.tv_service_edit_update, R.id.tv_service_edit_del, R.id.close_dialog})
    public void click(View view) {
        // Codes 54 (publish toggle), 55 (update) and 56 (delete) are the only way the listener can
        // tell the actions apart.
        switch (view.getId()) {
            case R.id.tv_service_edit_cancel_publish:
                if (onServiceEditItemClickListener != null) {
                    onServiceEditItemClickListener.onServiceEditItemClick(54);
                }
                break;
            case R.id.tv_service_edit_update:
                if (onServiceEditItemClickListener != null) {
                    onServiceEditItemClickListener.onServiceEditItemClick(55);
                }
                break;
            case R.id.tv_service_edit_del:
                if (onServiceEditItemClickListener != null) {
                    onServiceEditItemClickListener.onServiceEditItemClick(56);
                }
                break;
        }
        // Every listed click closes the dialog, with or without a listener, including
        // close_dialog, which has no case of its own.
        dismiss();
    }

    /**
     * 设置是否发布过
     *
     * @param isRelease
     */
    public void setIsRelease(boolean isRelease) {
        this.mIsRelease = isRelease;
    }

    public void setOnServiceEditItemClickListener(OnServiceEditItemClickListener onServiceEditItemClickListener) {
        this.onServiceEditItemClickListener = onServiceEditItemClickListener;
    }

    public interface OnServiceEditItemClickListener {
        void onServiceEditItemClick(int type);
    }
}
