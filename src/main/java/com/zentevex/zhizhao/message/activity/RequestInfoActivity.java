/*
 * Lets the user write a friend-request message and send it. The target user id is read from the
 * requestUserId intent extra at startup. The title bar's right menu calls commit, which checks the
 * network and that the trimmed text is not empty, then posts a JSON body with appointId and
 * appointmentInfo. On a 200 code it shows a success toast and closes the screen; on failure the
 * screen stays open so the user can send again.
 */
package com.zentevex.zhizhao.message.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 请求信息
 */
public class RequestInfoActivity extends BaseActivity {

    @BindView(R.id.et_request_info) public EditText mEt_request_info;

    private String mRequestUserId;

    @Override
    protected int initView() {return R.layout.activity_request_info;}

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("请求信息");
        initTitleBarRightMenu("发送");

        // Read once here and sent as appointId by commit.
        mRequestUserId = getIntent().getStringExtra("requestUserId");
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.iv_request_info_clear})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_request_info_clear:
                // Only clears the field; nothing is sent.
                mEt_request_info.setText("");
                break;
            case R.id.tv_title_bar_right_menu:
                commit();
                break;
        }
    }

    private void commit() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }
        String requestInfo = mEt_request_info.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected, e.g. "   " shows the prompt and
        // sends nothing.
        if (TextUtils.isEmpty(requestInfo)) {
            showToast("请填写请求信息");
            return;
        }
        OtherUtil.hideKeyBoard(mActivity, mEt_request_info);
        mLoadingDialogUtil.showLoading("正在提交...");
        Map<String, String> map = new HashMap<>();
        map.put("appointId", mRequestUserId);
        map.put("appointmentInfo", requestInfo);
        // Gson turns the map into a flat JSON object with the two string fields, which becomes the
        // request body.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkHttpUtils.postString()
                .url("http://app-server.example:8087/app/friends/appoint")
                .mediaType(MediaType.parse("application/json"))
                .content(json)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("申请添加好友，请求失败");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        // The loading dialog is hidden on both success and error before the code
                        // is checked.
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            showToast("好友申请发送成功");
                            finish();
                        }
                    }
                });

    }
}
