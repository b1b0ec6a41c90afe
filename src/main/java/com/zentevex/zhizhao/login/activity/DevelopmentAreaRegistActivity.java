/*
 * Collects a development-zone registration in two network steps. The next button runs
 * checkLoginName, which asks the server whether the typed user name can be used, and only a 200
 * from checkCode goes on to regist, which checks the other fields and posts everything as JSON.
 * The phone and password arrive as Intent extras and the area id comes back from
 * ChoiceTheAreaActivity, so all three wait in fields until regist reads them. The activity joins
 * myApplication's group on creation and leaves it in onDestroy.
 */
package com.zentevex.zhizhao.login.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.zentevex.zhizhao.utils.OtherUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 开发区注册界面
 */
public class DevelopmentAreaRegistActivity extends BaseActivity {

    //用户名
    @BindView(R.id.et_development_area_user_name)
    public EditText mEt_development_area_user_name;

    //开发区单位名称
    @BindView(R.id.et_development_area_name)
    public EditText mEt_development_area_name;

    //开发区单位地址
    @BindView(R.id.et_development_area_address)
    public EditText mEt_development_area_address;

    //开发区联系邮箱
    @BindView(R.id.et_development_area_email)
    public EditText mEt_development_area_email;

    //开发区所属区域
    @BindView(R.id.tv_development_area_area)
    public TextView mTv_development_area_area;

    /**
     * Filled once in initMyView from the extras registPhone and registPwd and sent unchanged by
     * regist; this screen has no input for either.
     */
    private String mRegistPhone;    //注册手机号
    private String mRegistPwd;      //注册密码
    /**
     * Stays null until onActivityResult accepts an area pick, and regist refuses to submit while
     * it is null.
     */
    private String mAreaId;     //区域id

    @Override
    protected int initView() {
        return R.layout.activity_development_area_regist;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        // Paired with finishPartActivity in onDestroy; regist calls finishPartActivitys on the
        // same myApplication after a successful registration.
        myApplication.addPartActivity(this);
        initWhiteStatusBar();
        //标题栏
        initTitleBarName("开发区注册");

        //注册信息传递
        Intent registIntent = getIntent();
        //注册手机号
        mRegistPhone = registIntent.getStringExtra("registPhone");
        //注册密码
        mRegistPwd = registIntent.getStringExtra("registPwd");
    }

    @OnClick({R.id.iv_title_bar_back, R.id.btn_development_area_regist_next, R.id.ll_development_area_area})
    public void click(View v) {
        switch (v.getId()) {
            // 标题栏返回按钮
            case R.id.iv_title_bar_back:
                finish();
                break;
            // 下一步按钮
            case R.id.btn_development_area_regist_next:
                checkLoginName();
                break;
            // 所属区域
            case R.id.ll_development_area_area:
                Bundle bundle = new Bundle();
                // Request code 21 must match the check in onActivityResult, or the chosen area is
                // ignored.
                bundle.putBoolean("isSelectEnd", true);
                startActivityForResult(ChoiceTheAreaActivity.class, bundle, 21);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 21 with result 22 is taken, so a cancelled pick (RESULT_CANCELED, 0) leaves
        // mAreaId and the label unchanged, while a later pick replaces an earlier one.
        if (requestCode == 21 && resultCode == 22){
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_development_area_area.setText(choiceTheAreaDetail);
        }
    }

    /**
     * 校验用户名
     */
    private void checkLoginName() {
        // Checked first so that no dialog is shown and no request is made while offline; regist
        // checks again because it runs after a round trip.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)){
            showToast("网络无连接，请检查~~");
            return;
        }

        // Declared final because the anonymous callback captures it for regist; trimming makes a
        // name of only spaces count as empty.
        final String development_area_user_name = mEt_development_area_user_name.getText().toString().trim();
        if (TextUtils.isEmpty(development_area_user_name)){
            showToast("请输入用户名~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在验证...");
        // Uri.encode keeps spaces or & from splitting the query, for example "a b&c" becomes
        // "a%20b%26c"; id is sent empty and type as 1.
        OkHttpUtils.get()
                .url("http://api.example:8087/app/register/checkloginname?loginName="
                        + Uri.encode(development_area_user_name) + "&id=&type=1")
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //取消加载框
                        mLoadingDialogUtil.hideHintDialog();

                        showToast("验证用户名，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        //取消加载框
                        mLoadingDialogUtil.hideHintDialog();
                        // Both callbacks hide the dialog first; any code other than 200 ends the
                        // chain here.
                        if (checkCode(response) == 200){
                            //校验用户名通过，注册
                            regist(development_area_user_name);
                        }
                    }
                });
    }

    /**
     * 校验完用户名，进行注册
     */
    private void regist(String development_area_user_name) {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)){
            showToast("网络无连接，请检查~~");
            return;
        }

        // These fields are checked only after the server accepts the user name, so an empty unit
        // name is reported after a round trip; the first failing check shows its message and
        // returns.
        String development_area_name = mEt_development_area_name.getText().toString().trim();
        if (TextUtils.isEmpty(development_area_name)){
            showToast("请输入单位名称~~");
            return;
        }

        String development_area_address = mEt_development_area_address.getText().toString().trim();
        if (TextUtils.isEmpty(development_area_address)){
            showToast("请输入单位地址~~");
            return;
        }

        String development_area_email = mEt_development_area_email.getText().toString().trim();
        if (TextUtils.isEmpty(development_area_email)){
            showToast("请输入联系邮箱~~'");
            return;
        } else if (!OtherUtil.isEmail(development_area_email)){
            showToast("请输入正确的联系邮箱~~'");
            return;
        }

        if (mAreaId == null){
            showToast("请选择所属区域~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在注册...");
        // The keys become the JSON field names; the unit name goes out as devzoneName.
        Map<String ,String> map = new HashMap<>();
        map.put("loginName",development_area_user_name);
        map.put("password",mRegistPwd);
        map.put("areaId",mAreaId);
        map.put("devzoneName",development_area_name);
        map.put("address",development_area_address);
        map.put("phone",mRegistPhone);
        map.put("email",development_area_email);
        OkHttpUtils.postString()
                .url("http://api.example:8087/app/register/devzone")
                .mediaType(MediaType.parse("application/json"))
                .content(new Gson().toJson(map))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        //取消加载框
                        mLoadingDialogUtil.hideHintDialog();

                        showToast("开发区注册，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        //取消加载框
                        mLoadingDialogUtil.hideHintDialog();
                        // On any other code the screen stays open with the entered data.
                        if (checkCode(response) == 200){
                            showToast("注册成功~~");
                            //注册成功
                            myApplication.finishPartActivitys();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        myApplication.finishPartActivity(this);
    }
}
