/*
 * Lets the user rename a VR item: the launching intent supplies its id, current name and
 * description, the name fills the edit field, and the title bar's right menu sends all three back
 * in one JSON PUT request. The description is passed through untouched, so the update carries it
 * alongside the new name. The screen closes itself only after a response whose code checks as 200,
 * and otherwise stays open with the edited text.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑VR名称
 */
public class UpdateVrNameActivity extends BaseActivity {

    @BindView(R.id.et_edit_vr_name)
    public EditText mEt_edit_vr_name;
    /**
     * Filled once from the launching intent; the id and description are sent back unchanged with
     * the edited name.
     */
    private String mVrId;
    private String mPanoName;
    private String mPanoDescription;

    @Override
    protected int initView() {
        return R.layout.activity_update_vr_name;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("VR名称");
        initTitleBarRightMenu("完成");

        Intent updateVrNameIntent = getIntent();
        mVrId = updateVrNameIntent.getStringExtra("id");
        mPanoName = updateVrNameIntent.getStringExtra("panoName");
        mPanoDescription = updateVrNameIntent.getStringExtra("description");
        mEt_edit_vr_name.setText(mPanoName);
    }

    /**
     * One handler serves three views: back closes, the right menu submits, and the clear icon
     * empties the field.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.iv_edit_vr_name_clear, R.id.tv_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.tv_title_bar_right_menu:
                commit();
                break;

            case R.id.iv_edit_vr_name_clear:
                // Clears the field only; nothing is sent until the right menu is tapped.
                mEt_edit_vr_name.setText("");
                break;
        }
    }

    /**
     * 提交
     */
    private void commit() {
        // The network check comes before validation, so offline users see the network toast even
        // when the name is empty.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // Trimmed first, so a name of only spaces such as "   " becomes empty and is rejected
        // below.
        String vr_name = mEt_edit_vr_name.getText().toString().trim();
        if (TextUtils.isEmpty(vr_name)) {
            showToast("请输入VR名称~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在提交...");
        // The body keys match the intent extra keys, and Gson turns the map into one JSON object
        // sent as the PUT body.
        Map<String, String> map = new HashMap<>();
        map.put("id", mVrId);
        map.put("panoName", vr_name);
        map.put("description", mPanoDescription);
        String updateNameJson = new Gson().toJson(map);
        OkHttpUtils.put().url("http://www.jobs-portal.example:8087/app/pano")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), updateNameJson))
                .build().execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading dialog is hidden on both outcomes so it never outlives the request.
                mLoadingDialogUtil.hideHintDialog();
                showToast("修改VR名称,请求失败~~");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                // For any other code the activity stays open so the user can retry.
                if (checkCode(response) == 200) {
                    showToast("修改VR名称成功~~");
                    finish();
                }
            }
        });
    }
}
