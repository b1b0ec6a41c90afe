/*
 * Lets the user add a new column or rename an existing one, chosen by the columnEditType extra: 23
 * adds and 24 edits. initMyView copies the intent extras into fields and adjusts the form, then
 * the right-hand title-bar button calls add or update based on the same value. Both methods check
 * the network and require a non-empty trimmed name. Each shows a loading dialog and sends a JSON
 * body to the same column endpoint, using POST for add and PUT for edit. The screen closes only
 * when checkCode returns 200. The radio buttons only update mSecondColumnType, which add sends
 * when the parent is not -1.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.view.AutoRadioGroup;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能描述：增添新栏目界面
 * 文件名称：AddColumnActivity
 */

public class AddColumnActivity extends BaseActivity {

    @BindView(R.id.et_add_column_name)
    public EditText mEt_add_column_name;
    @BindView(R.id.ll_add_column_type)
    public LinearLayout mLl_add_column_type;
    @BindView(R.id.arg_add_column_type)
    public AutoRadioGroup mArg_add_column_type;

    /**
     * When adding, this is the parent column id; when editing, it is the column's own id. The
     * string -1 means the new column has no parent.
     */
    private String mColumnId;//父id
    /**
     * Sent as the position on add; it is -1 if the extra is missing and is not read while editing.
     */
    private int mColumnLocation;//排列顺序
    /**
     * Defaults to 1 so that it agrees with the card button checked in initMyView.
     */
    private String mSecondColumnType = "1";//展现形式，1：卡片，2：列表，3：打开
    /**
     * Holds 23 or 24 from the intent, or -1 if the extra is absent. Any other value leaves the
     * title unset and makes the finish button do nothing.
     */
    private int mColumnEditType;//栏目操作类型

    @Override
    protected int initView() {
        return R.layout.activity_add_column;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        initStatusBar(R.color.white);
        initTitleBarRightMenu("完成");

        Intent addColumnIntent = getIntent();
        mColumnEditType = addColumnIntent.getIntExtra("columnEditType", -1);
        switch (mColumnEditType){
            case 23://添加栏目
                initTitleBarName("增添新栏目");
                mColumnId = addColumnIntent.getStringExtra("columnId");
                mColumnLocation = addColumnIntent.getIntExtra("columnLocation", -1);
                //一级加二级栏目可以选取展现方式
                mLl_add_column_type.setVisibility(mColumnId.equals("-1") ? View.GONE : View.VISIBLE);
                mArg_add_column_type.check(R.id.rb_add_column_card_type);
                break;
            case 24://编辑栏目
                initTitleBarName("编辑栏目");

                String columnName = addColumnIntent.getStringExtra("columnName");
                mEt_add_column_name.setText(columnName);
                mColumnId = addColumnIntent.getStringExtra("columnId");
                // Moves the cursor to the end of the prefilled name so that typing continues after
                // it.
                mEt_add_column_name.setSelection(mEt_add_column_name.getText().toString().length());//光标置后
                // The display type cannot be changed here, because update sends only the id and
                // the name.
                mLl_add_column_type.setVisibility(View.GONE);
                break;
        }
    }

    @SuppressWarnings("all")
    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.iv_add_column_clear,
                    R.id.rb_add_column_card_type, R.id.rb_add_column_news_open_type, R.id.rb_add_column_news_list_type})
    public void click(View view){
        switch (view.getId()){
            case R.id.tv_title_bar_right_menu://完成
                // Uses the same switch as initMyView, so an unrecognised edit type leaves this
                // button inert.
                switch (mColumnEditType){
                    case 23:
                        add();
                        break;
                    case 24:
                        update();
                        break;
                }
                break;
            case R.id.iv_title_bar_back://返回键
                finish();
                break;
            case R.id.iv_add_column_clear://清除内容
                mEt_add_column_name.setText("");
                break;
            case R.id.rb_add_column_card_type://卡片式
                // These clicks only record the choice; nothing is sent until add runs.
                mSecondColumnType = "1";
                break;
            case R.id.rb_add_column_news_list_type://列表式
                mSecondColumnType = "2";
                break;
            case R.id.rb_add_column_news_open_type://浏览器打开式
                mSecondColumnType = "3";
                break;
        }
    }

    //栏目修改
    private void update() {
        //网络监测
        if(!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        // Trimming means a name made only of spaces counts as empty and is rejected below.
        String column_name = mEt_add_column_name.getText().toString().trim();
        if(TextUtils.isEmpty(column_name)){
            showToast("请输入栏目名称~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在提交...");
        Map<String, String> params = new HashMap<>();
        params.put("id", mColumnId);
        params.put("columnName", column_name);
        // Gson turns the map into a flat JSON object of string values, such as
        // {"id":"12","columnName":"News"}.
        String json = new Gson().toJson(params);
        OkHttpUtils
                .put()
                .url("http://www.sample-portal.example:8087/app/ftpano/column")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), json))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("编辑栏目，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a code of 200 closes the screen. Otherwise the loading dialog is
                        // hidden and the form stays open for another try.
                        if(checkCode(response) == 200) {
                            showToast("栏目编辑成功~~");
                            finish();
                        }
                    }
                });
    }

    //栏目添加
    private void add() {
        //网络监测
        if(!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        String column_name = mEt_add_column_name.getText().toString().trim();
        if(TextUtils.isEmpty(column_name)){
            showToast("请输入栏目名称~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在添加...");
        Map<String, String> params = new HashMap<>();
        // Adding with parent -1 always sends type 2, whatever radio button is chosen. For example,
        // parent 7 with the list button chosen sends 2, and with the open button chosen sends 3.
        params.put("type", mColumnId.equals("-1") ? "2" : mSecondColumnType);
        params.put("parentId", mColumnId);//父级栏目id
        params.put("columnName", column_name);//栏目名称
        // The position is sent as text, so a missing extra is sent as the string -1.
        params.put("position", String.valueOf(mColumnLocation));//位置（排序）
        params.put("creator", getUserId_2());//创建人（用户id）
        String json = new Gson().toJson(params);

        // Sends the same kind of JSON string as update, but as a POST with the media type given
        // separately from the content.
        OkHttpUtils
                .postString()
                .url("http://www.sample-portal.example:8087/app/ftpano/column")
                .mediaType(MediaType.parse("application/json"))
                .content(json)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("增加新栏目，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if(checkCode(response) == 200) {
                            showToast("栏目添加成功~~");
                            finish();
                        }
                    }
                });
    }
}
