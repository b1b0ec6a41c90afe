/*
 * Lets the user choose a logo from the gallery or camera, uploads it, and returns the server path
 * of the uploaded image through EventBus. Tapping the empty logo first checks storage permission
 * and then shows ChoicePhotoDf. Its callback starts a gallery pick (request 18) or a camera
 * capture (request 19); the camera writes to logoPic.jpg on external storage. onActivityResult
 * decodes the chosen image, saveLogoPic rewrites it into that same file, and uploadLogo posts the
 * file. mLogoUrl is the shared state: null or empty means there is no logo, which allows picking
 * and blocks commit, while a value is the uploaded path that commit posts before finishing.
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
import android.view.View;
import android.widget.ImageView;
import android.content.ContentResolver;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseEventBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.login.bean.UploadPhotoBean;
import com.zentevex.zhizhao.my.bean.PersonalInfoCommitBean;
import com.zentevex.zhizhao.utils.BitmapUtils;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.Call;

//上传Logo Activity
public class UploadLogoActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener {

    @BindView(R.id.iv_logo)
    public ImageView mIv_logo;                      //Logo照片

    @BindView(R.id.iv_logo_del)
    public ImageView mIv_logo_del;                  //删除Logo照片

    /**
     * Built once in initMyView and reused for every show; item taps come back through
     * onChoicePhotoItemClick.
     */
    private ChoicePhotoDf mChoicePhotoDf;           //选择照片弹出框
    /**
     * Server-relative path of the current logo. It starts from the "logoUrl" extra, the delete
     * button clears it, and a successful upload replaces it.
     */
    private String mLogoUrl;                        //Logo照片路径
    /**
     * Prefix read from SharedPreferences, or an empty string if it is not stored; it is put in
     * front of mLogoUrl to form the address Glide loads.
     */
    private String mBasePicPath;                    //图片基地址

    @Override
    protected int initView() {
        return R.layout.activity_upload_logo;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("Logo上传");
        mBasePicPath = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
        mLogoUrl = getIntent().getStringExtra("logoUrl");
        // An empty extra means no logo exists yet, so the delete button stays hidden and a tap on
        // the image can open the picker.
        if (mLogoUrl.equals("")) {
            mIv_logo_del.setVisibility(View.GONE);
        } else {
            GlideUtil.displayRoundImage(mActivity, mBasePicPath + mLogoUrl, 0, mIv_logo);
            mIv_logo_del.setVisibility(View.VISIBLE);
        }

        mChoicePhotoDf = new ChoicePhotoDf();
        // Registered before any show, so taps in the dialog always reach this activity.
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.iv_logo, R.id.iv_logo_del, R.id.btn_logo_upload_commit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.iv_logo:
                // Picking is only allowed while no logo is set; an existing logo must be removed
                // with the delete button first.
                if (mLogoUrl == null || mLogoUrl.equals(""))
                    checkPermission();
                break;

            case R.id.iv_logo_del:
                // Null is handled like an empty string both here and in commit, so after deleting,
                // a tap picks again and commit is refused until a new upload succeeds.
                mLogoUrl = null;
                mIv_logo_del.setVisibility(View.GONE);
                mIv_logo.setImageResource(R.drawable.icon_publish_vr_add);
                break;

            case R.id.btn_logo_upload_commit:
                commit();
                break;
        }
    }

    //请求存储权限
    public void checkPermission() {
        // If the permission is already granted the dialog opens at once; otherwise the answer
        // arrives in onRequestPermissionsResult, which opens the dialog on grant.
        if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result arrays are empty when the request is cancelled; nothing is shown in that
        // case.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read because exactly one permission is requested.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            // After a denial, a false rationale flag means the system will not prompt again, so
            // the user is sent to this app's details settings page; otherwise the request is
            // repeated, and this continues until it is granted or blocked.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开启星图网存储权限~~");
                Intent settingIntent = new Intent();
                // Required because the intent may be started without an existing task to join.
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a "package:<name>" URI so the settings screen opens for this app.
                settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(settingIntent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    //点击选择照片的回调接口
    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch (itemType) {
            case 16:    //相册
                Intent albumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 18 is matched in onActivityResult as the gallery branch.
                startActivityForResult(albumIntent, 18);
                break;

            case 17:    //相机
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "logoPic.jpg")));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "logoPic.jpg")));
                }
                // Request code 19 is matched in onActivityResult; with EXTRA_OUTPUT set, the photo
                // goes into logoPic.jpg and is not returned in the result intent.
                startActivityForResult(cameraIntent, 19);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and captures are ignored.
        if (resultCode == RESULT_OK) {
            //相机拍照返回
            if (requestCode == 19) {
                // Must stay the same path the camera intent was told to write to.
                String picPath = Environment.getExternalStorageDirectory() + "/logoPic.jpg";
                // The image is decoded through BitmapUtils with a 750 by 750 request before it is
                // written and uploaded.
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(picPath, 750, 750);
                try {
                    saveLogoPic(bitmap);
                } catch (Exception e) {
                    // A failure while writing is only logged; the upload is skipped because
                    // uploadLogo runs at the end of saveLogoPic.
                    e.printStackTrace();
                }
            }
            //相册选择返回
            if (requestCode == 18) {
                if (data != null) {
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        // Decoding needs a filesystem path, so the picked URI is resolved first; a
                        // null path stops the flow without any message.
                        String path = getRealPathFromURI(originalUri);
                        if (path == null) return;
                        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(path, 750, 750);
                        try {
                            saveLogoPic(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public String getRealPathFromURI(Uri contentUri) {
        String picPath = null;
        getContentResolver();
        String[] projection = {MediaStore.Images.Media.DATA};
        if (ContentResolver.SCHEME_CONTENT.equals(contentUri.getScheme())) {
            // managedQuery leaves the cursor's lifecycle to the activity, so it is not closed
            // here.
            Cursor cursor = managedQuery(contentUri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columindex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                picPath = cursor.getString(columindex);
            }
        } else {
            picPath = contentUri.getPath();
        }
        return picPath;
    }

    /**
     * Overwrites logoPic.jpg (including a camera original) with the decoded bitmap and then starts
     * the upload, so the upload always sends this rewritten file.
     */
    private void saveLogoPic(Bitmap licensePic) throws Exception {
        String path = Environment.getExternalStorageDirectory() + "/logoPic.jpg";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality value of 100 is ignored; the upload part name ends
            // in ".png" to match.
            licensePic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        uploadLogo();
    }

    private void uploadLogo() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在上传...");
            // Multipart field "file" carrying logoPic.jpg, with a name built from the current
            // millis, for example 1234567890123.png.
            OkHttpUtils.post().addFile("file", System.currentTimeMillis() + ".png", new File(Environment.getExternalStorageDirectory() + "/logoPic.jpg")).url("http://www.photo-app.example:8087/app/upload/pic").build().execute(new HttpCallBack<UploadPhotoBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // The loading dialog is dismissed on both paths, so it never stays open after
                    // the request finishes.
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("图片上传，请求失败~~");
                }

                @Override
                public void onResponse(UploadPhotoBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // Only code 200 updates state; any other code leaves the previous mLogoUrl and
                    // the views as they were.
                    if (checkCode(response) == 200) {
                        // The result is the server-relative path, shown with mBasePicPath in front
                        // and later sent by commit.
                        mLogoUrl = response.getResult();
                        GlideUtil.displayRoundImage(mActivity, mBasePicPath + mLogoUrl, 0, mIv_logo);
                        mIv_logo_del.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    //提交Logo
    private void commit() {
        if (mLogoUrl == null || mLogoUrl.equals("")) {
            showToast("请上传Logo~~");
        } else {
            // The network check only gates finishing; no request is made here, and the path goes
            // to subscribers instead.
            if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                showToast("网络无连接，请检查~~");
            } else {
                // Event type 10 carries the key/value pair ("logoUrl", path) for whichever
                // subscriber saves the personal info.
                EventBus.getDefault().post(new BaseEventBean(10, new PersonalInfoCommitBean("logoUrl", mLogoUrl)));
                finish();
            }
        }
    }
}
