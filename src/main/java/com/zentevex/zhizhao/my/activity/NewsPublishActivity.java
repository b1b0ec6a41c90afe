/*
 * Lets the user write a news item for a column chosen by the caller and posts it as JSON. The
 * column id, column name and an optional existing content id arrive as intent extras in
 * initMyView. The name is shown, and the ids are kept in fields that commit later writes into the
 * request body. Tapping the right title bar menu validates both text fields and checks
 * connectivity, then posts and closes the screen on a 200 code.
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
 * 功能描述：新闻发布
 */

public class NewsPublishActivity extends BaseActivity {

    @BindView(R.id.et_news_publish_title)
    public EditText mEt_news_publish_title;
    @BindView(R.id.et_news_publish_content)
    public EditText mEt_news_publish_content;
    @BindView(R.id.tv_news_publish_the_column)
    public TextView mTv_news_publish_the_column;

    /**
     * Column the item is filed under; read from the columnId extra and sent unchanged.
     */
    private String mColumnId;
    /**
     * Id of existing column content when the caller supplies one; commit sends it as id, or an
     * empty string when the extra is absent.
     */
    private String mVrColumnContentId;

    @Override
    protected int initView() {
        return R.layout.activity_news_publish;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("新闻发布");
        // The right menu text acts as the submit button, routed to commit by click.
        initTitleBarRightMenu("完成");
        Intent intent = getIntent();
        mColumnId = intent.getStringExtra("columnId");
        String columnName = intent.getStringExtra("columnName");
        mVrColumnContentId = intent.getStringExtra("columnContentId");
        mTv_news_publish_the_column.setText(columnName);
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
        }
    }

    /**
     * 描述：获取栏目内容详情
     */
    private void getVrColumnContentDetail() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        OkHttpUtils
                .get()
                .url("http://vrhost.example:8087/app/ftpano/columncontent?id=" + mVrColumnContentId)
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

    /**
     * 描述：提交
     */
    private void commit() {
        // Trimmed before the check, so a title of only spaces counts as empty and is rejected.
        final String title = mEt_news_publish_title.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题~~");
            return;
        }
        final String content = mEt_news_publish_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入内容~~");
            return;
        }
        // Validation and the network check both run before the loading dialog, so no early return
        // leaves a dialog to dismiss.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在发布...");
        // Request body: link, imgUrl and titleProfessor are sent as empty strings on every submit,
        // and creator is the current user id.
        Map<String, String> param = new HashMap<>();
        param.put("id", mVrColumnContentId == null ? "" : mVrColumnContentId);
        param.put("title", title);
        param.put("content", content);
        param.put("columnId", mColumnId);
        param.put("link", "");
        param.put("imgUrl", "");
        param.put("titleProfessor", "");
        param.put("creator", getUserId_2());
        Gson gson = new Gson();
        // The map becomes a flat JSON object, posted with an application/json media type.
        String json = gson.toJson(param);
        OkHttpUtils
                .postString()
                .url("http://vrhost.example:8087/app/ftpano/columncontent")
                .mediaType(MediaType.parse("application/json"))
                .content(json)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("新闻发布，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        // The dialog is hidden on both paths. On a 200 code the screen closes
                        // after the success toast; otherwise it stays open with the user's text
                        // intact.
                        mLoadingDialogUtil.hideHintDialog();
                        int code = checkCode(response);
                        if (code == 200) {
                            showToast("新闻发布成功~~");
                            finish();
                        }
                    }
                });
    }
}
