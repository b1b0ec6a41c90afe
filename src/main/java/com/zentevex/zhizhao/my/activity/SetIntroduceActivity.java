/*
 * Edits the description of one uploaded item and sends it back as a JSON PUT. The id, name and
 * current description come from the launching Intent, and the field is filled with that
 * description. On a 200 result the activity closes.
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

public class SetIntroduceActivity extends BaseActivity {

    @BindView(R.id.et_edit_vr_desc)
    public EditText mEt_edit_vr_desc;

    /**
     * data
     */
    private String mVrId;
    private String mPanoName;
    private String mPanoDescription;

    @Override
    protected int initView() {
        return R.layout.activity_set_introduce;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("设置简介");
        initTitleBarRightMenu("完成");
        Intent setIntroduceIntent = getIntent();
        // A missing extra yields null, which would then be placed in the JSON map as is.
        mVrId = setIntroduceIntent.getStringExtra("id");
        mPanoName = setIntroduceIntent.getStringExtra("panoName");
        mPanoDescription = setIntroduceIntent.getStringExtra("description");
        mEt_edit_vr_desc.setText(mPanoDescription);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // Here the network is checked before the text, so when offline the empty-field toast is
        // never reached.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        String vr_desc = mEt_edit_vr_desc.getText().toString().trim();
        // An empty or whitespace-only description is rejected, so the description cannot be
        // cleared through this screen.
        if (TextUtils.isEmpty(vr_desc)) {
            showToast("请输入简介~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在提交...");
        Map<String, String> map = new HashMap<>();
        map.put("id", mVrId);
        // The name from the Intent is sent back unchanged alongside the new description.
        map.put("panoName", mPanoName);
        map.put("description", vr_desc);
        String json = new Gson().toJson(map);
        OkHttpUtils.put().url("http://api.vrhost.example:8087/app/pano")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), json))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("设置简介,请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            showToast("设置简介成功~~");
                            // The activity closes only on a 200 result; after an error the typed
                            // text stays in the field.
                            finish();
                        }
                    }
                });
    }

}
