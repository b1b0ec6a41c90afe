/*
 * Lets a user submit company verification made of a social credit code and a business licence
 * image. Stored user info from shared preferences fills the form first. A licence image chosen
 * from the gallery or taken with the camera through ChoicePhotoDf is decoded by BitmapUtils,
 * rewritten to licensePic.jpg on external storage, and uploaded; the server's returned path
 * becomes mLicenseUrl. mLicenseUrl is the shared state: setData, a successful upload and the
 * delete button all change it, and commit reads it. Commit PUTs both values as JSON; on success
 * the stored user info is updated, an event is posted and the screen closes.
 */
package com.zentevex.zhizhao.my.activity;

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
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.login.bean.UploadPhotoBean;
import com.zentevex.zhizhao.my.bean.UserInfoBean;
import com.zentevex.zhizhao.utils.BitmapUtils;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompanyAuthenticationActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener{


    /**
     * Photo source dialog; the chosen item comes back through onChoicePhotoItemClick as type 16 or
     * 17.
     */
    private ChoicePhotoDf mChoicePhotoDf;
    /**
     * Server-relative path of the licence image, joined to the BASE_PIC_PATH prefix for display;
     * commit refuses to submit while it is empty.
     */
    private String mLicenseUrl;
    /**
     * Parsed from the stored USER_INFO JSON; after a successful commit it is changed and written
     * back to preferences.
     */
    private UserInfoBean.UserInfo mUserInfo;

    @BindView(R.id.rl_company_authentication_license)
    public RelativeLayout mRl_company_authentication_license;

    @BindView(R.id.iv_company_authentication_license)
    public ImageView mIv_company_authentication_license;

    @BindView(R.id.et_company_authentication_credit_code)
    public EditText mEt_company_authentication_credit_code;

    @Override
    protected int initView() {
        return R.layout.activity_company_authentication;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("身份认证");

        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);

        // setData reads from mUserInfo, so the stored JSON is parsed before setData runs.
        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO,null);
        mUserInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);

        setData();
    }

    @OnClick({R.id.iv_title_bar_back,R.id.rl_company_authentication_add_license,R.id.iv_company_authentication_license_del,
            R.id.btn_company_authentication_commit})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.rl_company_authentication_add_license:
                // The chosen photo is written to a file on external storage, so the dialog opens
                // only when write permission is held; otherwise permission is requested and
                // onRequestPermissionsResult opens the dialog once it is granted.
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mChoicePhotoDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.iv_company_authentication_license_del:
                // Clearing the path, not only hiding the preview, is what makes commit reject a
                // submission with no licence.
                mLicenseUrl = null;
                mRl_company_authentication_license.setVisibility(View.GONE);
                break;
            case R.id.btn_company_authentication_commit:
                commit();
                break;
        }
    }

    private void setData() {
        // Each field is shown only when OtherUtil.ckeckStr of its value is non-empty; mLicenseUrl
        // is assigned either way, so commit sees the stored state.
        String creditCode = mUserInfo.getCreditCode();
        mLicenseUrl = mUserInfo.getLicenseUrl();
        if (!OtherUtil.ckeckStr(creditCode).equals("")) {
            mEt_company_authentication_credit_code.setText(creditCode);
        }
        if (!OtherUtil.ckeckStr(mLicenseUrl).equals("")) {
            mRl_company_authentication_license.setVisibility(View.VISIBLE);
            // The image address is the stored prefix plus the relative path, joined as is with no
            // separator added.
            GlideUtil.displayRoundImage(mActivity,
                    SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mLicenseUrl,
                    0, mIv_company_authentication_license);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was cancelled, so there is nothing to act on.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read and requestCode is not checked; a grant opens the photo
        // dialog straight away.
        int result = grantResults[0];
        if (result == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            // Should we show an explanation?
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Never ask again: send the user to the app settings
                showToast("请开启智招网存储权限~~");
                // Opens this app's details page in system settings so the user can grant storage
                // by hand.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(intent);
            } else {
                //Ask again
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        // The request codes used here, 18 for the gallery and 19 for the camera, are the ones
        // onActivityResult matches.
        switch (itemType) {
            case 16: // 相册
                Intent picture = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(picture, 18);
                break;
            case 17: // 拍照
                Intent camera = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity,"com.zentevex.zhizhao.fileProvider",new File(Environment.getExternalStorageDirectory(),"licensePic.jpg")));
                }else {
                    camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                            "licensePic.jpg")));
                }

                startActivityForResult(camera, 19);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture returns a different resultCode and is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19) { // 拍照
                // The camera writes to the EXTRA_OUTPUT file, so the result Intent is not used;
                // the file is decoded with 750 by 750 as the requested size.
                Bitmap bitmap = BitmapUtils
                        .decodeSampledBitmapFromFd(
                                Environment.getExternalStorageDirectory() + "/licensePic.jpg",
                                750, 750);
                // A failure while saving is only printed: no upload starts and the user sees no
                // message.
                try {
                    saveLicensePic(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 18) { // 从相册获取图片
                if (data != null) {
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        // The gallery's Uri is turned into a file path; a null path ends handling
                        // silently, because there is nothing to decode.
                        String path = getRealPathFromURI(originalUri);
                        if (path == null) return;
                        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(path,
                                750, 750);
                        try {
                            saveLicensePic(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * For a content Uri, queries the image DATA column and returns the first row's value, or null
     * when the cursor is null or empty; for any other scheme, returns the Uri's path part.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        if ("content".equals(contentUri.getScheme())) {
            Cursor cursor = managedQuery(contentUri,
                    proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int i = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(i);
            }
        } else {
            res = contentUri.getPath();
        }
        return res;
    }

    /**
     * Overwrites the fixed licensePic.jpg with PNG data (PNG ignores the quality value 100) and
     * then starts the upload, which sends that same file.
     */
    private void saveLicensePic(Bitmap licensePic) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + "/licensePic.jpg");
        // Deletes any old file and creates the parent directory, so the stream opens on a fresh
        // file.
        if (file.exists()) {
            file.delete();
        }
        File dir = file.getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The finally block closes the stream even when compress throws; the upload runs only when
        // the write finished without an exception.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            licensePic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }

        uploadPhoto();
    }

    private void uploadPhoto() {
        // Offline, only a toast is shown; otherwise the loading dialog opens, and both callbacks
        // hide it.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在上传...");
            // Sent as multipart field "file" under a name made of the current millisecond time
            // plus ".png".
            OkHttpUtils
                    .post()
                    .addFile(
                            "file",
                            System.currentTimeMillis() + ".png",
                            new File(Environment.getExternalStorageDirectory()
                                    + "/licensePic.jpg"))
                    .url("http://www.recruit-site.example:8087/app/upload/pic").build()
                    .execute(new HttpCallBack<UploadPhotoBean>() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("图片上传，请求失败~~");
                        }

                        @Override
                        public void onResponse(UploadPhotoBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // Only a checkCode result of 200 replaces mLicenseUrl and shows the
                            // new preview; any other result keeps the previous licence.
                            if (checkCode(response) == 200) {
                                mLicenseUrl = response.getResult();
                                mRl_company_authentication_license.setVisibility(View.VISIBLE);
                                GlideUtil.displayRoundImage(mActivity,
                                        SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mLicenseUrl,
                                        0, mIv_company_authentication_license);
                            }
                        }
                    });
        }
    }

    /**
     * Checks run in order: network, then credit code, then licence; each failure shows its own
     * toast and stops there, and only when all pass is the JSON body with licenseUrl and
     * creditCode sent.
     */
    private void commit() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
           // Trimmed, so a code of only spaces counts as empty; final so the response callback can
           // store it.
           final String credit_code = mEt_company_authentication_credit_code.getText().toString().trim();
            if (TextUtils.isEmpty(credit_code)) {
                showToast("请输入社会信用代码");
            } else {
                if (TextUtils.isEmpty(mLicenseUrl)) {
                    showToast("请上传营业执照");
                } else {
                    mLoadingDialogUtil.showLoading("正在提交...");
                    Map<String, String> map = new HashMap<>();
                    map.put("licenseUrl", mLicenseUrl);
                    map.put("creditCode", credit_code);

                    String jsonStr = new Gson().toJson(map);

                    OkHttpUtils.put().url("http://www.recruit-site.example:8087/app/authentication")
                            .requestBody(RequestBody.create(MediaType.parse("application/json"),jsonStr)).build()
                            .execute(new HttpCallBack<BaseResultBean>() {

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    mLoadingDialogUtil.hideHintDialog();
                                    showToast("企业身份认证，请求失败~~");
                                }

                                @Override
                                public void onResponse(BaseResultBean response, int id) {
                                    mLoadingDialogUtil.hideHintDialog();
                                    // On success the local user info copy takes the submitted
                                    // values and is saved, so setData shows them next time; an
                                    // event is posted on the default EventBus before the screen
                                    // finishes.
                                    if (checkCode(response) == 200) {
                                        mUserInfo.setCreditCode(credit_code);
                                        mUserInfo.setLicenseUrl(mLicenseUrl);
                                        SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(mUserInfo));

                                        EventBus.getDefault().post(new BaseEventBean(71, 4));

                                        finish();
                                    }
                                }
                            });
                }
            }
        }
    }
}
