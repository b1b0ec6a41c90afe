/*
 * Downloads an APK over HTTP with OkHttpUtils while a progress dialog that cannot be cancelled is
 * shown, then reports success to a listener. showDownloadDialog stores the version, binds the
 * title, percentage and progress-bar fields, starts the download and shows the dialog. The
 * download callbacks then update those bound views as progress arrives. On success the dialog is
 * dismissed and the listener is notified; on failure a toast appears, the dialog is dismissed and
 * any partial file is deleted. The version number names both the title and the saved file.
 */
package com.zentevex.zhizhao.utils;

import android.app.AlertDialog;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhy.autolayout.utils.AutoUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;

import java.io.File;

import okhttp3.Call;

public class DownloadDialogUtil {
    /**
     * These fields are bound by ButterKnife in showDownloadDialog and updated from inProgress.
     */
    @BindView(R.id.tv_download_dialog_title)
    public TextView mTv_download_dialog_title;
    @BindView(R.id.tv_download_dialog_progress)
    public TextView mTv_download_dialog_progress;
    @BindView(R.id.pb_download_dialog)
    public ProgressBar mPb_download_dialog;
    /**
     * A BaseActivity is required because the error callback uses its showToast.
     */
    private BaseActivity mActivity;
    private AlertDialog mHintDialog;
    private String mVersionNum;

    public DownloadDialogUtil(BaseActivity activity) {
        mActivity = activity;
        mHintDialog = new AlertDialog.Builder(mActivity).create();
    }

    /**
     * 显示下载进度框并开始下载
     */
    public void showDownloadDialog(String versionNum, String downloadUrl) {
        // The version is stored before startDownload so that the callbacks save and delete a file
        // with the same name.
        mVersionNum = versionNum;
        View download_dialog_view = View.inflate(mActivity, R.layout.download_dialog_view, null);

        // Binding happens before the download starts, so inProgress always finds the progress
        // views set.
        ButterKnife.bind(this, download_dialog_view);
        AutoUtils.autoSize(download_dialog_view);
        mTv_download_dialog_title.setText("智招网V" + versionNum);
        startDownload(downloadUrl);
        // The user cannot dismiss the dialog while the download runs; only the success and error
        // callbacks close it.
        mHintDialog.setCancelable(false);
        mHintDialog.show();
        mHintDialog.setContentView(download_dialog_view);
        Window window = mHintDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        DisplayMetrics displayMetrics = mActivity.getResources().getDisplayMetrics();
        // The width is 90% of the screen width, so a 1080 px wide screen gives a 972 px wide
        // dialog.
        layoutParams.width = (int) (displayMetrics.widthPixels * 0.90);
        window.setAttributes(layoutParams);
    }

    /**
     * 开启下载
     *
     * @param downloadUrl
     */
    private void startDownload(String downloadUrl) {
        OkHttpUtils.get()
                .url(downloadUrl)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory()
                        .getAbsolutePath(), "智招网V" + mVersionNum + ".apk") {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mActivity.showToast("新版本，下载失败~~");
                        hideHintDialog();
                        // This rebuilds the same path used for saving, so that a partial file can
                        // be removed.
                        File file = new File(Environment.getExternalStorageDirectory()
                                .getAbsolutePath(), "智招网V" + mVersionNum + ".apk");
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // The dialog is dismissed before the listener runs.
                        hideHintDialog();
                        if (onDownloadSuccListener != null) {
                            onDownloadSuccListener.onDownloadSucc();
                        }
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        Log.e("devtester", "" + progress * 100);
                        // progress is treated as a fraction and truncated to a whole percent, so
                        // 0.456 shows as 45% and sets the bar to 45.
                        mTv_download_dialog_progress.setText((int) (progress * 100) + "%");
                        mPb_download_dialog.setProgress((int) (progress * 100));
                    }
                });
    }

    /**
     * 隐藏下载进度框
     */
    public void hideHintDialog() {
        // This does nothing when the dialog is not showing.
        if (mHintDialog != null && mHintDialog.isShowing()) {
            mHintDialog.dismiss();
        }
    }

    /**
     * The public field and its setter both hold the same listener. When it is null, success is not
     * reported.
     */
    public OnDownloadSuccListener onDownloadSuccListener;

    public void setOnDownloadSuccListener(OnDownloadSuccListener onDownloadSuccListener) {
        this.onDownloadSuccListener = onDownloadSuccListener;
    }

    public interface OnDownloadSuccListener {
        void onDownloadSucc();
    }
}
