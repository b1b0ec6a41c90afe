/*
 * Collects a company's name, region, trade and products and posts them as a manual customer
 * upload, tagged with the product code and up/down flag taken from the launching Intent. The
 * region comes back from ChoiceTheAreaActivity through onActivityResult, which stores three area
 * ids and shows the returned description. commit then checks the network, the region and the three
 * text fields in that order, stops with a toast at the first failure, sends the values as a JSON
 * map, and finishes the screen on a 200 response.
 */
package com.zentevex.zhizhao.membershipExclusive.activity;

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
import com.zentevex.zhizhao.login.activity.ChoiceTheAreaActivity;
import com.zentevex.zhizhao.utils.HttpUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class ManualUploadCustomerActivity extends BaseActivity {

    @BindView(R.id.et_manual_upload_company_name)
    public EditText mEt_manual_upload_company_name;
    @BindView(R.id.tv_manual_upload_the_area)
    public TextView mTv_manual_upload_the_area;
    @BindView(R.id.et_manual_upload_the_trade)
    public EditText mEt_manual_upload_the_trade;
    @BindView(R.id.et_manual_upload_company_product)
    public EditText mEt_manual_upload_company_product;

    /**
     * Read once from the Intent in initMyView. When the isUp extra is missing, mIsUpOrDown
     * defaults to false, which commit sends as "down".
     */
    private String mProductCode;
    private boolean mIsUpOrDown;
    /**
     * These three ids are set only in onActivityResult. commit treats a null first id as meaning
     * no region has been chosen yet.
     */
    private String mChoiceFirstTheAreaId;
    private String mChoiceSecondTheAreaId;
    private String mChoiceThirdTheAreaId;

    @Override
    protected int initView() {
        return R.layout.activity_manual_upload_customer;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        // 初始化状态栏
        initStatusBar(R.color.white);

        // 初始化标题栏
        initTitleBarName("手动上传");

        // 获取当前页的产品码与上下游标记
        Intent manualUploadIntent = getIntent();
        mProductCode = manualUploadIntent.getStringExtra("productCode");
        mIsUpOrDown = manualUploadIntent.getBooleanExtra("isUp", false);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.ll_manual_upload_the_area, R.id.btn_manual_upload_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            // Request code 21 ties the picker's result back to onActivityResult, which accepts it
            // only together with result code 22.
            case R.id.ll_manual_upload_the_area:
                Bundle configureTheAreaBundle = new Bundle();
                // 必须要选到最后
                configureTheAreaBundle.putBoolean("isSelectEnd", true);
                // 标识为设置用户所在区域
                configureTheAreaBundle.putBoolean("setUserTheArea", true);
                startActivityForResult(ChoiceTheAreaActivity.class, configureTheAreaBundle, 21);
                break;
            case R.id.btn_manual_upload_commit:
                commit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result code, including the standard cancelled result, leaves
        // the earlier region choice and its label unchanged.
        if (requestCode == 21 && resultCode == 22) {
            mChoiceFirstTheAreaId = data.getStringExtra("choiceFirstTheAreaId");
            mChoiceSecondTheAreaId = data.getStringExtra("choiceSecondTheAreaId");
            mChoiceThirdTheAreaId = data.getStringExtra("choiceThirdTheAreaId");

            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");

            mTv_manual_upload_the_area.setText(choiceTheAreaDetail);
        }
    }

    /**
     * The checks run in a fixed order (network, region, company name, trade, products), and only
     * the first one that fails shows a toast. Text fields are trimmed, so input made only of
     * spaces counts as empty.
     */
    private void commit() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        } else {
            // 判断是否已选择区域
            if (mChoiceFirstTheAreaId == null) {
                showToast("请选择所属区域");
            } else {
                String company_name = mEt_manual_upload_company_name.getText().toString().trim();
                if (TextUtils.isEmpty(company_name)) {
                    showToast("请输入企业名称");
                } else {
                    String the_trade = mEt_manual_upload_the_trade.getText().toString().trim();
                    if (TextUtils.isEmpty(the_trade)) {
                        showToast("请输入所属行业");
                    } else {
                        String company_product = mEt_manual_upload_company_product.getText().toString().trim();
                        if (TextUtils.isEmpty(company_product)) {
                            showToast("请输入企业产品");
                        } else {
                            mLoadingDialogUtil.showLoading("正在提交...");

                            Map<String, String> map = new HashMap<>();
                            map.put("companyName", company_name);
                            map.put("provinceId", mChoiceFirstTheAreaId); // 省id
                            map.put("cityId", mChoiceSecondTheAreaId); // 市id
                            map.put("areaId", mChoiceThirdTheAreaId); // 区域id
                            map.put("productCode", mProductCode); // 产品code
                            map.put("tradeCodes", the_trade); // 行业
                            map.put("productCodes", company_product); // 企业产品
                            // The boolean flag from the Intent is sent as the string "up" or
                            // "down".
                            map.put("upOrDown", mIsUpOrDown ? "up" : "down"); // 上下游

                            String jsonContent = new Gson().toJson(map);

                            // 提交到服务器
                            OkHttpUtils.postString().url("http://api.server.example:8087/app/customer/manual/company")
                                    .mediaType(MediaType.parse("application/json"))
                                    .content(jsonContent)
                                    .build()
                                    .execute(new HttpCallBack<BaseResultBean>() {
                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            mLoadingDialogUtil.hideHintDialog();
                                            showToast("手动上传客户，请求失败");
                                        }

                                        @Override
                                        public void onResponse(BaseResultBean response, int id) {
                                            mLoadingDialogUtil.hideHintDialog();
                                            // On a 200 code the screen closes. With any other code
                                            // it stays open and keeps the entered values, so the
                                            // user can submit again.
                                            if (checkCode(response) == 200) {
                                                // 上传成功
                                                showToast("上传成功");
                                                finish();
                                            }
                                        }
                                    });
                        }
                    }
                }
            }
        }
    }
}
