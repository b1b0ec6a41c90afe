/*
 * Lets the user publish a titled link into a column. initMyView reads the column id, column name
 * and column-content id from the intent, shows the name and keeps the two ids in fields. A tap on
 * the title bar's right menu runs commit, which checks both text fields and the network, shows a
 * loading dialog and posts the entries as JSON; the back button only finishes. The ids are read
 * before any tap can reach commit, and the dialog is hidden on both the error path and the
 * response path.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * 网址发布界面
 */

public class WebsitePublishActivity extends BaseActivity {

    @BindView(R.id.et_website_publish_title)
    public EditText mEt_website_publish_title;
    @BindView(R.id.et_website_publish_website)
    public EditText mEt_website_publish_website;
    @BindView(R.id.tv_website_publish_the_column)
    public TextView mTv_website_publish_the_column;

    /**
     * Taken from the "columnId" extra and sent as columnId in the commit body.
     */
    private String mColumnId;
    /**
     * Taken from the "columnContentId" extra; it is null when the extra is absent, and commit then
     * sends an empty string as id.
     */
    private String mVrColumnContentId;

    @Override
    protected int initView() {
        // Layout resource id that this activity hands to BaseActivity.
        return R.layout.activity_website_publish;
    }

    // 初始化布局
    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("网址发布");
        initTitleBarRightMenu("完成");

        // A missing extra reads as null, and setText(null) leaves the column label empty.
        Intent websitePublishIntent = getIntent();
        mColumnId = websitePublishIntent.getStringExtra("columnId");
        String columnName = websitePublishIntent.getStringExtra("columnName");
        mVrColumnContentId = websitePublishIntent.getStringExtra("columnContentId");
        mTv_website_publish_the_column.setText(columnName);
    }

    /**
     * These ids must match the views the generated binding wires to click; any other id falls to
     * the default branch and does nothing.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu: // 完成
                commit();
                break;
            default:
                break;
        }
    }

    // 获取VrColumnContent具体内容
    private void getVrColumnContentDetail() {
        // When offline it returns before building a request, so no callback runs.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        String url = "http://api.example:8087/app/ftpano/columncontent";
        url += "?id=" + mVrColumnContentId;
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new HttpCallBack<String>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });
    }

    // 提交
    private void commit() {
        // Both fields are trimmed, so whitespace-only input counts as empty. The checks run title,
        // then link, then network, and the first failure stops with its own toast.
        String website_publish_title = mEt_website_publish_title.getText().toString().trim();
        if (TextUtils.isEmpty(website_publish_title)) {
            showToast("请输入标题~~");
            return;
        }

        String website_publish_website = mEt_website_publish_website.getText().toString().trim();
        if (TextUtils.isEmpty(website_publish_website)) {
            showToast("请输入链接");
            return;
        }

        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // The dialog is shown only after every check passes, so the early returns never leave a
        // dialog to hide.
        mLoadingDialogUtil.showLoading("正在发布...");

        Map<String, String> map = new HashMap<>();
        map.put("id", mVrColumnContentId == null ? "" : mVrColumnContentId);
        map.put("title", website_publish_title);
        // content, imgUrl and titleProfessor are always sent as empty strings.
        map.put("content", "");
        map.put("columnId", mColumnId);
        map.put("link", website_publish_website);
        map.put("imgUrl", "");
        map.put("titleProfessor", "");
        // The creator value comes from getUserId_2 in the base class.
        map.put("creator", getUserId_2());

        Gson gson = new Gson();
        // Gson turns the map into one flat JSON object of string values, such as
        // {"title":"Docs","link":"...",...}. HashMap gives no fixed key order.
        String json = gson.toJson(map);
        OkHttpUtils.postString()
                .url("http://api.example:8087/app/ftpano/columncontent")
                .mediaType(MediaType.parse("application/json"))
                .content(json)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is hidden before the toast, and the screen stays open so the
                        // user can submit again.
                        mLoadingDialogUtil.hideHintDialog();

                        showToast("网址发布，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean baseResultBean, int id) {
                        mLoadingDialogUtil.hideHintDialog();

                        // Only a code of 200 shows the success toast and closes the screen. Any
                        // other code leaves the screen open with the dialog already hidden.
                        int code = checkCode(baseResultBean);
                        if (code == 200) {
                            showToast("网址发布成功~~");
                            finish();
                        }
                    }
                });
    }
}
