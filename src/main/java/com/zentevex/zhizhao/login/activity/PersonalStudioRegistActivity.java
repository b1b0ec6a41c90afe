/*
 * Collects the sign-up details for a personal studio account, picks and uploads a business-licence
 * photo, and submits the registration. The phone and password come in through the starting Intent.
 * Area and photo URL come back asynchronously from the area picker and the upload callback, and
 * both are kept in fields. Pressing next runs a chain of steps: a network check, then a user-name
 * availability request, then regist() inside that request's success callback, which validates the
 * remaining fields and posts JSON. The activity joins the application's "part" group in
 * initMyView, and a successful registration closes that whole group.
 */
package com.zentevex.zhizhao.login.activity;

import android.Manifest;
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

/**
 * 个人工作室注册
 */

public class PersonalStudioRegistActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener {


    @BindView(R.id.et_personal_studio_user_name)
    public EditText mEt_personal_studio_user_name;//用户名
    @BindView(R.id.et_personal_studio_name)
    public EditText mEt_personal_studio_name;//工作室名称
    @BindView(R.id.et_personal_studio_adress)
    public EditText mEt_personal_studio_adress;//工作室地址
    @BindView(R.id.et_personal_studio_email)
    public EditText mEt_personal_studio_email;//工作室邮箱
    @BindView(R.id.et_personal_studio_credit_code)
    public EditText mEt_personal_studio_credit_code;//统一信用代码
    @BindView(R.id.tv_personal_studio_license_up_state)
    public TextView mTv_personal_studio_license_up_state;//营业执照上传状态
    /**
     * Created once in initMyView and shown either straight from the licence click or after storage
     * permission is granted.
     */
    private ChoicePhotoDf mChoicePhotoDf;

    private String mRegistPhone;//注册手机号
    private String mRegistPwd;//注册密码
    /**
     * Stays null until an upload callback returns code 200; regist() sends it as licenseUrl
     * without checking it.
     */
    private String mLicensePhontoUrl;//营业执照图片url
    /**
     * Set only by the area picker result; regist() refuses to submit while it is null.
     */
    private String mAreaId;//区域id
    @BindView(R.id.tv_personal_studio_area)
    public TextView mTv_personal_studio_area;//所属区域

    @Override
    protected int initView() {
        return R.layout.activity_personal_studio_regist;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        //添加到组装页面
        myApplication.addPartActivity(this);
        initWhiteStatusBar();
        initTitleBarName("个人工作室注册");
        Intent registIntent = getIntent();
        // Both extras are stored as given and sent unchanged as "phone" and "password" in the
        // registration body.
        mRegistPhone = registIntent.getStringExtra("registPhone");
        mRegistPwd = registIntent.getStringExtra("registPwd");
        mChoicePhotoDf = new ChoicePhotoDf();
        //设置点击回调
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.btn_personal_studio_regist_next, R.id.ll_personal_studio_license, R.id.ll_personal_studio_area})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.btn_personal_studio_regist_next://下一步
                // Only starts the user-name check; the remaining field validation and the submit
                // happen later, in regist(), if the check returns 200.
                chekLoginName();
                break;
            case R.id.ll_personal_studio_license://营业执照
                // The chooser opens only when storage access is already granted; otherwise the
                // request's outcome is handled in onRequestPermissionsResult, which opens the
                // chooser on grant.
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mChoicePhotoDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.ll_personal_studio_area://所属区域
                Bundle bundle = new Bundle();
                //通知选择详细区域
                bundle.putBoolean("isSelectEnd", true);
                startActivityForResult(ChoiceTheAreaActivity.class, bundle, 21);
                break;
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch (itemType) {
            case 16://相册
                Intent photoIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoIntent, 18);
                break;
            case 17://拍照
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes its full image to licensePic.jpg in the external storage root,
                // the same path that saveLicensePic rewrites and uploadLicensePic reads.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(new File(Environment
                                .getExternalStorageDirectory(), "licensePic.jpg")));
                startActivityForResult(cameraIntent, 19);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The camera result carries no data, so the image is read back from the file the
            // camera wrote, sampled against a 750 by 750 bound to limit memory.
            if (requestCode == 19) {
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(Environment
                        .getExternalStorageDirectory() + "/licensePic.jpg", 750, 750);
                try {
                    saveLicensePic(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The gallery result gives a URI, which must be resolved to a file path before
            // decoding; an unresolved path ends handling silently.
            if (requestCode == 18 && data != null) {
                Uri originalUri = data.getData();
                if (originalUri != null) {
                    String path = getRealPathFromURI(originalUri);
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
        //接收结果
        if (requestCode == 21 && resultCode == 22) {
            mAreaId = data.getStringExtra("choiceTheAreaId");
            String choiceTheAreaDetail = data.getStringExtra("choiceTheAreaDetail");
            mTv_personal_studio_area.setText(choiceTheAreaDetail);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request can deliver an empty array, and indexing it would
        // throw.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            //用户勾选不再询问后，shouldShowRequestPermissionRationale返回false
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开启示例网存储权限~~");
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

    public String getRealPathFromURI(Uri contentUri) {
        String result = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        if ("content".equals(contentUri.getScheme())) {
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(column_index);
            }
        } else {
            result = contentUri.getPath();
        }
        return result;
    }

    /**
     * The bitmap is already decoded into memory, so deleting the camera's file here does not lose
     * the source image. The bitmap is then written back to the same path as PNG, and the upload
     * starts only after the stream is closed, so it reads a complete file.
     */
    private void saveLicensePic(Bitmap licensePic) throws Exception {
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
            licensePic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        uploadLicensePic();
    }

    /**
     * 上传营业执照
     */
    private void uploadLicensePic() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在上传...");
        OkHttpUtils.post()
                .addFile("file", "", new File(Environment.getExternalStorageDirectory() + "/licensePic.jpg"))
                .url("http://www.recruit.example:8087/app/upload/pic")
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
                        // Only a 200 code stores the returned URL and updates the status label; on
                        // any other code the previous URL and label stay as they were.
                        if (checkCode(response) == 200) {
                            mLicensePhontoUrl = response.getResult();
                            mTv_personal_studio_license_up_state.setText("图片已上传");
                        }
                    }
                });
    }

    /**
     * 验证用户名是否存在
     */
    private void chekLoginName() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        //用户名
        String personal_studio_user_name = mEt_personal_studio_user_name.getText().toString().trim();
        if (TextUtils.isEmpty(personal_studio_user_name)) {
            showToast("请输入用户名~~");
        } else {
            mLoadingDialogUtil.showLoading("正在验证...");
            // The name is URI-encoded so that characters such as & or spaces cannot break the
            // query string; type=1 is sent with an empty id.
            OkHttpUtils.get().url("http://www.recruit.example:8087/app/register/checkloginname" + "?loginName=" + Uri.encode(personal_studio_user_name) + "&id=&type=1")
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
                            if (checkCode(response) == 200) {
                                // Passes the checked name on, so the submitted loginName is the
                                // same value that the server just validated, even if the field is
                                // edited meanwhile.
                                regist(personal_studio_user_name);
                            }
                        }
                    });
        }
    }

    /**
     * Checks, in order, studio name, address, email presence, email format, and area, and stops at
     * the first failure with a toast. The credit code and licence URL are sent without any check.
     */
    private void regist(String personal_studio_user_name) {
        //工作室名称
        String personal_studio_name = mEt_personal_studio_name.getText().toString().trim();
        if (TextUtils.isEmpty(personal_studio_name)) {
            showToast("请输入工作室名称~~");
            return;
        }
        //工作室地址
        String personal_studio_adress = mEt_personal_studio_adress.getText().toString().trim();
        if (TextUtils.isEmpty(personal_studio_adress)) {
            showToast("请输入工作室地址~~");
            return;
        }
        //工作室邮箱
        String personal_studio_email = mEt_personal_studio_email.getText().toString().trim();
        if (TextUtils.isEmpty(personal_studio_email)) {
            showToast("请输入联系邮箱~~");
            return;
        } else {
            if (!OtherUtil.isEmail(personal_studio_email)) {
                showToast("请输入正确的联系邮箱~~");
                return;
            }
        }
        //统一信用代码
        String personal_studio_credit_code = mEt_personal_studio_credit_code.getText().toString().trim();
        if (mAreaId == null) {
            showToast("请选择所属区域~~");
            return;
        }
        Map<String, String> map = new HashMap<>();
        //密码
        map.put("password", mRegistPwd);
        //用户名
        map.put("loginName", personal_studio_user_name);
        //区域id
        map.put("areaId", mAreaId);
        //工作室名称
        map.put("studioName", personal_studio_name);
        //工作室地址
        map.put("address", personal_studio_adress);
        //工作室邮箱
        map.put("studioEmail", personal_studio_email);
        //统一信用代码
        map.put("creditCode", personal_studio_credit_code);
        //营业执照图片url
        map.put("licenseUrl", mLicensePhontoUrl);
        //手机号
        map.put("phone", mRegistPhone);
        OkHttpUtils.postString().url("http://www.recruit.example:8087/app/register/studio")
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
                        // On success, every activity in the part group is closed, this one
                        // included.
                        if (checkCode(response) == 200) {
                            showToast("注册成功~~");
                            myApplication.finishPartActivitys();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //从组装页面中移除
        myApplication.finishPartActivity(this);
    }
}
