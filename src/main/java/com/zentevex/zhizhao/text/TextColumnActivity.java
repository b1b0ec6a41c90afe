/*
 * Test screen that sets up a white status bar and title, then requests VR panorama column data
 * once during setup. A network check gates the request; when connected, a loading dialog is shown
 * while an OkHttp GET runs, and both the error and the response callback hide it again.
 */
package com.zentevex.zhizhao.text;

import android.os.Bundle;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.utils.HttpUtil;

import okhttp3.Call;

/**
 * <p>描述：测试VR全景栏目</p>
 */

public class TextColumnActivity extends BaseActivity {

    @Override
    protected int initView() {
        return R.layout.activity_text_column;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initWhiteStatusBar();
        initTitleBarName("栏目测试");
        getVrColumn();
    }

    /**
     * 获取VR全景栏目
     */
    private void getVrColumn() {
        // With no connection only a toast appears, and neither the dialog nor the request is
        // started.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在加载...");
            OkHttpUtils.get().url("http://api.example:8087/app/panomenu/creator").build().execute(new HttpCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // The dialog is hidden before the failure toast so it does not stay on screen
                    // after an error.
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("通过UserId获取VR栏目，请求失败~~");
                }

                @Override
                public void onResponse(Object response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                }
            });
        }
    }
}
