/*
 * Lets the user pick or shoot one image, preview it, and upload it with a title and description as
 * a multipart POST. mVrFile holds the chosen image between steps: a tap on the empty image slot
 * checks the storage permission and opens ChoicePhotoDf. The dialog's callback starts the gallery
 * or camera with request codes 18 or 19, and onActivityResult sets mVrFile and the preview. The
 * delete icon resets it. publish() needs mVrFile to be set.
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
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.utils.BitmapUtils;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import java.io.File;

import okhttp3.Call;

public class PublishVrActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener {

    @BindView(R.id.et_publish_vr_vr_title)
    public EditText mEt_publish_vr_vr_title;
    @BindView(R.id.et_publish_vr_vr_desc)
    public EditText mEt_publish_vr_vr_desc;
    @BindView(R.id.iv_publish_vr_vr)
    public ImageView mIv_publish_vr_vr;
    @BindView(R.id.iv_publish_vr_del)
    public ImageView mIv_publish_vr_del;
    /**
     * Null means no image is chosen; only onActivityResult sets it and only the delete button
     * clears it.
     */
    private File mVrFile;

    private ChoicePhotoDf mChoicePhotoDf;

    @Override
    protected int initView() {
        return R.layout.activity_publish_vr;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("发布VR");
        initTitleBarRightMenu("发布");
        // One dialog instance is built here and reused by both click() and
        // onRequestPermissionsResult(), with this activity as its item listener.
        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.iv_publish_vr_vr, R.id.iv_publish_vr_del})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                publish();
                break;
            //vr
            case R.id.iv_publish_vr_vr:
                // When an image is already chosen the tap does nothing, so the user must delete
                // the current image before picking another.
                if (null == mVrFile) {
                    if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        mChoicePhotoDf.show(getSupportFragmentManager(), "");
                    } else {
                        // After a request, the dialog opens from onRequestPermissionsResult rather
                        // than here.
                        PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                }
                break;
            //del vr
            case R.id.iv_publish_vr_del:
                mVrFile = null;
                mIv_publish_vr_del.setVisibility(View.GONE);
                mIv_publish_vr_vr.setImageResource(R.drawable.icon_publish_vr_add);
                break;
            default:
                break;
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        // The values 16 and 17 are the item types ChoicePhotoDf reports. The request codes 18 and
        // 19 started here are the ones onActivityResult tests.
        switch (itemType) {
            //相册
            case 16:
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoIntent, 18);
                break;
            //拍照
            case 17:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 调用android自带的照相机
                // The camera writes its output to a fixed file, vrPic.jpg, in the external storage
                // root. The 19 branch of onActivityResult rebuilds the same path, so each capture
                // overwrites the previous one.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "vrPic.jpg")));
                startActivityForResult(cameraIntent, 19);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or capture leaves mVrFile and the preview unchanged.
        if (resultCode == RESULT_OK) {
            //拍照回调
            if (requestCode == 19) {
                mVrFile = new File(Environment.getExternalStorageDirectory() + "/vrPic.jpg");
                show(Environment.getExternalStorageDirectory() + "/vrPic.jpg");
            }
            if (requestCode == 18) {
                // A gallery result with no Intent, no Uri or an unresolved path returns without
                // touching mVrFile.
                if (data == null) {
                    return;
                }
                Uri originalUri = data.getData();//获得图片的uri
                if (originalUri != null) {
                    // The URI is resolved to a path once and used for both the upload file and
                    // the preview.
                    String realPath = getRealPathFromURI(originalUri);
                    if (realPath != null) {
                        mVrFile = new File(realPath);
                        show(realPath);
                    }
                }
            }
        }
    }

    private void show(String path) {
        // The bitmap is decoded through BitmapUtils with a requested size of 230 by 230 and is
        // never written back to the file. Showing the delete icon marks that an image is set.
        Bitmap bitmap = BitmapUtils.decodeSampledBitmapFromFd(path, 230, 230);
        mIv_publish_vr_vr.setImageBitmap(bitmap);
        mIv_publish_vr_del.setVisibility(View.VISIBLE);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array can arrive when the request is interrupted; nothing is done then.
        if (grantResults.length == 0) {
            return;
        }
        //同意了
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            //拒绝了
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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

    /**
     * uri --> 绝对路径
     */
    public String getRealPathFromURI(Uri contentUri) {
        // Returns null when a content query yields no cursor or no rows.
        String path = null;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        // Content Uris are looked up through the MediaStore DATA column, and getColumnIndexOrThrow
        // throws IllegalArgumentException if that column is absent. Any other scheme, such as
        // file, uses the Uri's path directly.
        if ("content".equals(contentUri.getScheme())) {
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contentUri, filePathColumn, null, null, null);
            if (cursor != null) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    path = cursor.getString(column_index);
                }
            }
        } else {
            path = contentUri.getPath();
        }
        return path;
    }

    private void publish() {
        // The checks run in order: title, description, image, then network, and each failure shows
        // a toast and returns before the loading dialog appears.
        String vr_title = mEt_publish_vr_vr_title.getText().toString().trim();
        if (TextUtils.isEmpty(vr_title)) {
            showToast("请输入标题名称~~");
            return;
        }
        String vr_desc = mEt_publish_vr_vr_desc.getText().toString().trim();
        if (TextUtils.isEmpty(vr_desc)) {
            showToast("说说你的VR简介吧~~");
            return;
        }

        if (null == mVrFile) {
            showToast("请选择VR~~");
            return;
        }
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在提交...");
        // The file part is named after the title, so a title of "abc" uploads as "abc.jpg"
        // whatever the source file was called. readTimeOut of Integer.MAX_VALUE keeps the read
        // from timing out while a large upload is answered.
        OkHttpUtils.post().url("http://api.vrhost.example:8087/app/pano/upload")
                .addParams("panoName", vr_title)
                .addParams("description", vr_desc)
                .addParams("userId", getUserId_2())
                .addFile("file", vr_title + ".jpg", mVrFile)
                .build()
                .readTimeOut(Integer.MAX_VALUE)
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks hide the loading dialog first; on success the activity
                        // stays open with its fields filled.
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("发布VR，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {
                            showToast("VR发布成功~~");
                        }
                    }
                });
    }

}
