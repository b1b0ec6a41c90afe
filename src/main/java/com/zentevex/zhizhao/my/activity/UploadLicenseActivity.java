/*
 * Lets the user pick or photograph a license image, upload it, and pass the returned path back
 * through EventBus. Tapping the empty image checks storage permission and then shows a
 * ChoicePhotoDf dialog, whose item click opens the gallery (request 18) or the camera (request
 * 19). Either result is decoded through BitmapUtils with a 750 by 750 request, written to the
 * fixed external file licensePic.jpg, and posted as multipart. mLicenseUrl is the shared state: a
 * non-empty value means an image is set and blocks picking, and only commit sends it on.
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
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * 上传执照
 */
public class UploadLicenseActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener {

    @BindView(R.id.iv_license)
    public ImageView mIv_license;
    @BindView(R.id.iv_license_del)
    public ImageView mIv_license_del;
    @BindView(R.id.tv_license_upload_hint)
    public TextView mTv_license_upload_hint;
    @BindView(R.id.tv_license_click_upload)
    public TextView mTv_license_click_upload;
    @BindView(R.id.btn_license_upload_commit)
    public Button mBtn_license_upload_commit;
    /**
     * Prefix read from SPUtil and joined with the relative license path for display; with the ""
     * default, the bare relative path is used.
     */
    private String mBasePicPath;
    /**
     * Relative path of the current image; null or "" both mean none. It is set from the intent,
     * cleared by delete and replaced by each successful upload.
     */
    private String mLicenseUrl;
    /**
     * Created once in initMyView with this activity as its item listener.
     */
    private ChoicePhotoDf mChoicePhotoDf;

    @Override
    protected int initView() {
        return R.layout.activity_upload_license;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        mBasePicPath = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");

        Intent uploadLicenseIntent = getIntent();
        mLicenseUrl = uploadLicenseIntent.getStringExtra("licenseUrl");
        boolean isCanEdit = uploadLicenseIntent.getBooleanExtra("isCanEdit", false);
        String userType = uploadLicenseIntent.getStringExtra("userType");
        // A userType of "1" or "2" gets the business-license wording, and any other value gets the
        // law-enforcement-certificate wording.
        if (userType.equals("1") || userType.equals("2")) {
            initTitleBarName("营业执照");
            mTv_license_click_upload.setText("点击上传营业执照");
        } else {
            initTitleBarName("行政执法资格证");
            mTv_license_click_upload.setText("点击上传行政执法资格证");
        }

        // When isCanEdit is true, the hint, the upload prompt, the commit button and the delete
        // icon are all hidden, and only the stored image is shown.
        if (isCanEdit) {
            mTv_license_upload_hint.setVisibility(View.GONE);
            mTv_license_click_upload.setVisibility(View.GONE);
            mBtn_license_upload_commit.setVisibility(View.GONE);
            mIv_license_del.setVisibility(View.GONE);
            GlideUtil.displayRoundImage(mActivity, mBasePicPath + mLicenseUrl, 0, mIv_license);
        } else {
            // Otherwise an empty path leaves the placeholder without a delete icon, while a set
            // path shows the image and offers deletion.
            if (mLicenseUrl.equals("")) {
                mIv_license_del.setVisibility(View.GONE);
            } else {
                GlideUtil.displayRoundImage(mActivity, mBasePicPath + mLicenseUrl, 0, mIv_license);
                mIv_license_del.setVisibility(View.VISIBLE);
            }
        }

        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.iv_license, R.id.iv_license_del, R.id.btn_license_upload_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.iv_license:
                // Picking is only offered when no image is set; a shown image must be deleted
                // first.
                if (mLicenseUrl == null || mLicenseUrl.equals("")) {
                    checkPermission();
                }
                break;

            case R.id.iv_license_del:
                // The delete is local only: it clears the path and restores the add icon, nothing
                // reaches the server, and commit now refuses until a new upload.
                mLicenseUrl = null;
                mIv_license_del.setVisibility(View.GONE);
                mIv_license.setImageResource(R.drawable.icon_license_add);
                break;

            case R.id.btn_license_upload_commit:
                commit();
                break;
        }
    }

    /**
     * 检查权限
     */
    public void checkPermission() {
        // If write permission is already held, the dialog opens at once; otherwise it opens later
        // from onRequestPermissionsResult once access is granted.
        if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as from an interrupted request, does nothing.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            // After a denial, a false rationale flag means the system will not ask again, so the
            // app's settings page is opened; true means a plain denial, so permission is requested
            // again.
            boolean isBan = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!isBan) {
                showToast("请开启智招网存储权限~~");
                Intent settingIntent = new Intent();
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(settingIntent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch (itemType) {
            // Item 16 opens the gallery under request 18 and item 17 opens the camera under
            // request 19; onActivityResult matches these request codes.
            case 16:
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoIntent, 18);
                break;
            case 17:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "licensePic.jpg"));
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "licensePic.jpg")));
                }
                startActivityForResult(cameraIntent, 19);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19) {
                // The camera wrote the full-size photo to licensePic.jpg; it is decoded smaller
                // and saved back over that same file.
                Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory() + "/licensePic.jpg", 750, 750);
                try {
                    saveLicensePic(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (requestCode == 18) {
                if (data != null) {
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        // A gallery content URI is turned into a file path; if no path can be
                        // found, nothing happens.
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
        }
    }

    public String getRealPathFromURI(Uri contentUri) {
        String result = null;
        getContentResolver();
        String[] proj = {MediaStore.Images.Media.DATA};
        if ("content".equals(contentUri.getScheme())) {
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columindex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                result = cursor.getString(columindex);
            }
        } else {
            result = contentUri.getPath();
        }
        return result;
    }

    /**
     * 保存执照图片
     */
    private void saveLicensePic(Bitmap licensePic) throws Exception {
        // This is the same fixed path the camera writes to; it is deleted first so the new stream
        // starts from an empty file.
        File file = new File(Environment.getExternalStorageDirectory() + "/licensePic.jpg");
        if (file.exists()) {
            file.delete();
        }

        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }

        // The bitmap is written as PNG, where the quality of 100 has no effect; the stream is
        // closed in finally even if compress throws, and the upload starts only after a successful
        // write.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            licensePic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        uploadPhoto();
    }

    /**
     * 上传图片
     */
    private void uploadPhoto() {
        // The network check comes after the file is written, so an offline attempt still
        // overwrites the local file.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在上传...");
        // Multipart field "file", named with the current milliseconds plus ".png"; the content is
        // always the fixed local file.
        OkHttpUtils.post().addFile("file", System.currentTimeMillis() + ".png", new File(Environment.getExternalStorageDirectory() + "/licensePic.jpg"))
                .url("http://www.jobs-portal.example:8087/app/upload/pic").build().execute(new HttpCallBack<UploadPhotoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("图片上传，请求失败~~");
            }

            @Override
            public void onResponse(UploadPhotoBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                // The result is the server's relative path; it is stored, shown with the base
                // prefix, and the delete icon returns. Other codes keep the previous state.
                if (checkCode(response) == 200) {
                    mLicenseUrl = response.getResult();
                    GlideUtil.displayRoundImage(mActivity, mBasePicPath + mLicenseUrl, 0, mIv_license);
                    mIv_license_del.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 提交
     */
    private void commit() {
        // Null or "" is refused, so after a delete a new upload is needed before committing.
        if (mLicenseUrl == null || mLicenseUrl.equals("")) {
            showToast("请上传营业执照~~");
            return;
        }
        // The path is wrapped as field "licenseUrl" in a PersonalInfoCommitBean inside a
        // BaseEventBean of type 10, posted on the default bus, and then the activity finishes.
        EventBus.getDefault().post(new BaseEventBean(10, new PersonalInfoCommitBean("licenseUrl", mLicenseUrl)));
        finish();
    }
}
