/*
 * Collects a company's registration details and submits them in three server steps. Tapping the
 * license row checks storage permission and opens ChoicePhotoDf. A gallery pick (request 18) or
 * camera shot (request 19) is decoded, rewritten to licensePic.jpg in external storage and
 * uploaded, and the returned URL is kept in mLicensePhontoUrl. The area comes back from
 * ChoiceTheAreaActivity (request 21, result 22). The next button first checks the login name, and
 * only a 200 answer leads to regist, which validates the form and posts JSON together with the
 * phone and password taken from the starting intent.
 */
package com.zentevex.zhizhao.login.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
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
import com.zentevex.zhizhao.login.bean.UploadPhotoBean;
import com.zentevex.zhizhao.utils.BitmapUtils;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class CompanyRegistActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener {
    @BindView(R.id.et_company_user_name)
    public EditText    mEt_company_user_name;
    @BindView(R.id.et_company_name)
    public EditText    mEt_company_name;
    @BindView(R.id.et_company_adress)
    public EditText    mEt_company_adress;
    @BindView(R.id.et_company_website)
    public EditText    mEt_company_website;
    @BindView(R.id.et_company_email)
    public EditText    mEt_company_email;
    @BindView(R.id.et_company_credit_code)
    public EditText    mEt_company_credit_code;
    @BindView(R.id.tv_company_license_up_state)
    public TextView    mTv_company_license_up_state;
    @BindView(R.id.tv_company_area)
    public TextView    mTv_company_area;
    private   String   mLicensePhontoUrl;      // 营业执照照片的路径
    private   ChoicePhotoDf mChoicePhotoDf;
    /**
     * Stays null until the area picker returns result code 22; regist refuses to submit while it
     * is null.
     */
    private   String   mAreaId;                // 公司所属区域id
    private   String   mRegistPhone;           // 从上一页获取到的手机号
    private   String   mRegistPwd;             // 从上一页获取到的密码

    @Override
    protected int initView() {
        return R.layout.activity_company_regist;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        myApplication.addPartActivity(this);

        initWhiteStatusBar();
        initTitleBarName("企业注册");

        Intent registIntent = getIntent();
        // Both extras are read once here and sent unchanged as "phone" and "password" in the
        // registration body; a missing extra leaves the field null.
        mRegistPhone = registIntent.getStringExtra("registPhone");
        mRegistPwd = registIntent.getStringExtra("registPwd");

        // One dialog instance is reused for every show; this activity is its item listener, so
        // picks arrive in onChoicePhotoItemClick.
        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.btn_company_regist_next, R.id.ll_company_license, R.id.ll_company_area})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.ll_company_license:
                // Both photo paths read and write licensePic.jpg in external storage. Without the
                // permission the request is made and the dialog is shown later from
                // onRequestPermissionsResult.
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mChoicePhotoDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.ll_company_area:
                Bundle bundle = new Bundle();
                // Request code 21 is matched in onActivityResult together with result code 22.
                bundle.putBoolean("isSelectEnd", true);
                startActivityForResult(ChoiceTheAreaActivity.class, bundle, 21);
                break;
            case R.id.btn_company_regist_next:
                // Pressing next only checks the login name; regist runs from that check's success
                // callback.
                checkLoginName();
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * 16：相册；17：拍照；
     */
    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch (itemType) {
            case 16:
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoIntent, 18);
                break;
            case 17:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full image straight to licensePic.jpg, so the code-19
                // branch of onActivityResult reads that path instead of the returned intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "licensePic.jpg")));
                startActivityForResult(cameraIntent, 19);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo results are handled only on RESULT_OK. The area result below is checked separately
        // because it arrives with result code 22, not RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 19) {
                // The image is decoded with a 750 by 750 request before being rewritten; any
                // exception from saving or uploading is only printed, so the user sees no message.
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory() + "/licensePic.jpg", 750, 750);
                try {
                    saveLicensePic(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 18 && data != null) {
                Uri originalUri = data.getData();
                if (originalUri != null) {
                    String path = getRealPathFromURI(originalUri);
                    // A content URI with no matching row yields null, and then nothing is saved or
                    // uploaded.
                    if (path == null) return;
                    Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(path, 750, 750);
                    try {
                        saveLicensePic(bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (requestCode == 21 && resultCode == 22) {
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_company_area.setText(choiceTheAreaDetail);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when the request is interrupted, leaves everything as it was.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first entry is checked, matching the single permission requested in click.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            // When a rationale would be shown, the user is sent to this app's settings page;
            // otherwise the permission is requested again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开启智招网存储权限~~");
                Intent settingIntent = new Intent();
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(settingIntent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Content URIs are queried for the DATA column and the first row's value is returned; any
     * other scheme returns the URI's own path. A null or empty cursor gives null.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        String realPath = null;
        String scheme = contentUri.getScheme();
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                realPath = cursor.getString(column_index);
            }
        } else {
            realPath = contentUri.getPath();
        }
        return realPath;
    }

    /**
     * 保存营业执照的照片
     */
    private void saveLicensePic(Bitmap licensePic) throws Exception {
        // The old file is deleted first so the new image fully replaces it; the parent directory
        // is created if it is missing.
        File file = new File(Environment.getExternalStorageDirectory() + "/licensePic.jpg");
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality argument of 100 has no effect. The stream is closed
            // in finally before the upload reads the file.
            licensePic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }

        // The upload reads the file just written, so it has to follow the close above.
        uploadLicensePic();
    }

    /**
     * 上传营业执照的图片
     */
    private void uploadLicensePic() {
        // Without a connection the user only gets a toast, and the file already written is left
        // for a later attempt.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在上传...");
        OkHttpUtils.post()
                .addFile("file", "", new File(Environment.getExternalStorageDirectory() + "/licensePic.jpg"))
                .url("http://app-server.example:8087/app/upload/pic")
                .build()
                .execute(new HttpCallBack<UploadPhotoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("图片上传，请求失败~~");
                    }

                    @Override
                    public void onResponse(UploadPhotoBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // On code 200 the result string becomes the license URL sent with
                        // registration; other codes keep any URL from an earlier upload.
                        if (checkCode(response) == 200) {
                            mLicensePhontoUrl = response.getResult();
                            mTv_company_license_up_state.setText("图片已上传");
                        }
                    }
                });
    }

    /**
     * 验证登录名是否可行
     */
    private void checkLoginName() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        // The trimmed name is final because the callback hands it on to regist.
        final String company_user_name = mEt_company_user_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_user_name)) {
            showToast("请输入用户名~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在验证...");
        // The login name is URL-encoded so spaces or symbols stay intact in the query string.
        OkHttpUtils.get()
                .url("http://app-server.example:8087/app/register/checkloginname?loginName=" + Uri.encode(company_user_name) + "&id=&type=1")
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("验证用户名，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Registration goes ahead only when this check returns 200.
                        if (checkCode(response) == 200) {
                            regist(company_user_name);
                        }
                    }
                });
    }

    /**
     * 注册
     */
    private void regist(String company_user_name) {
        // Fields are checked in form order, and the first failure shows a toast and stops. The
        // website is the only text field allowed to be empty, and the license URL is not checked
        // at all.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        final String company_name = mEt_company_name.getText().toString().trim();
        if (TextUtils.isEmpty(company_name)) {
            showToast("请输入企业名称~~");
            return;
        }
        String company_adress = mEt_company_adress.getText().toString().trim();
        if (TextUtils.isEmpty(company_adress)) {
            showToast("请输入企业地址~~");
            return;
        }
        final String company_website = mEt_company_website.getText().toString().trim();
        String company_email = mEt_company_email.getText().toString().trim();
        if (TextUtils.isEmpty(company_email)) {
            showToast("请输入联系邮箱~~");
            return;
        }
        if (!OtherUtil.isEmail(company_email)) {
            showToast("请输入正确的联系邮箱~~");
            return;
        }
        String company_credit_code = mEt_company_credit_code.getText().toString().trim();
        if (TextUtils.isEmpty(company_credit_code)) {
            showToast("请输入社会信用代码~~");
            return;
        }
        if (mAreaId == null) {
            showToast("请选择所属区域~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在注册...");

        // Gson serializes this map into the JSON body, so the keys are the field names the server
        // receives.
        Map<String, String> map = new HashMap<>();
        map.put("password", mRegistPwd);            //密码
        map.put("loginName", company_user_name);    //登录名
        map.put("areaId", mAreaId);                 //区域Id
        map.put("studioName", company_name);        //工作室名字
        map.put("address", company_adress);         //地址
        map.put("studioEmail", company_email);      //工作室Email
        map.put("creditCode", company_credit_code); //信用代码
        map.put("licenseUrl", mLicensePhontoUrl);   //执照图片路径
        map.put("phone", mRegistPhone);              //手机号
        map.put("companyWebsite", company_website);  //公司网址

        OkHttpUtils.postString()
                .url("http://app-server.example:8087/app/register/company")
                .mediaType(MediaType.parse("application/json"))
                .content(new Gson().toJson(map))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("注册，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            showToast("注册成功~~");
                            // On success the activities registered through addPartActivity,
                            // including this one and the identity screen, are handed to
                            // myApplication to be finished.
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
