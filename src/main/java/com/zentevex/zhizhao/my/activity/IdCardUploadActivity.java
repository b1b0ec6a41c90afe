/*
 * Lets the user pick or photograph the front and back of an ID card, upload each image, and hand
 * the two server results back through EventBus. Tapping an empty card slot sets mUploadIdCardType,
 * checks the storage permission, then shows ChoicePhotoDf, whose choice starts either the gallery
 * or the camera for a result. onActivityResult decodes the picked image, saveIdCardPic rewrites it
 * to one fixed file on external storage, and uploadIdCardPic posts that file. The response result
 * is stored in mIdphotoFront or mIdphotoBack according to mUploadIdCardType. commit sends both
 * values only when neither is null or empty.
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
 * Screen for ID card images; it also receives the choice from the photo source dialog through
 * OnChoicePhotoItemClickListener.
 */
public class IdCardUploadActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener {
    @BindView(R.id.iv_id_card_positive)
    public ImageView mIv_id_card_positive;
    @BindView(R.id.iv_id_card_positive_del)
    public ImageView mIv_id_card_positive_del;
    @BindView(R.id.tv_id_card_positive_click_upload)
    public TextView mTv_id_card_positive_click_upload;
    @BindView(R.id.iv_id_card_negative)
    public ImageView mIv_id_card_negative;
    @BindView(R.id.iv_id_card_negative_del)
    public ImageView mIv_id_card_negative_del;
    @BindView(R.id.tv_id_card_negative_click_upload)
    public TextView mTv_id_card_negative_click_upload;
    @BindView(R.id.tv_id_card_upload_hint)
    public TextView mTv_id_card_upload_hint;
    @BindView(R.id.btn_id_card_upload_commit)
    public Button mBtn_id_card_upload_commit;

    /**
     * The dialog is created once in initMyView and reused for every show call.
     */
    private ChoicePhotoDf mChoicePhotoDf;
    /**
     * 1 selects the front slot and 2 the back; it is set before the chooser opens and read later
     * in the upload callback, so it must stay unchanged while an upload runs.
     */
    private int mUploadIdCardType;
    /**
     * Holds the server result for the front image: null or empty means the slot is empty and can
     * be tapped to upload.
     */
    private String mIdphotoFront;
    private String mIdphotoBack;
    /**
     * Prefix read from SPUtil, empty by default; each image is shown from mBasePicPath plus the
     * stored result, e.g. "X/" plus "a.png" gives "X/a.png".
     */
    private String mBasePicPath;

    @Override
    protected int initView() {
        return R.layout.activity_id_card_upload;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);//这里状态栏是白色
        initTitleBarName("证件上传");
        Intent idCarduploadIntent = getIntent();
        mIdphotoFront = idCarduploadIntent.getStringExtra("idphotoFront");
        mIdphotoBack = idCarduploadIntent.getStringExtra("idphotoBack");
        // The flag defaults to false when the extra is absent.
        boolean isCanEdit = idCarduploadIntent.getBooleanExtra("isCanEdit", false);
        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
        mBasePicPath = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
        //是否可编辑
        if (isCanEdit) {
            // When the flag is true, both images are only displayed and every delete icon, upload
            // hint and the commit button is hidden, so nothing here can be changed.
            GlideUtil.displayRoundImage(mActivity, mBasePicPath + mIdphotoFront, 15, mIv_id_card_positive);
            GlideUtil.displayRoundImage(mActivity, mBasePicPath + mIdphotoBack, 15, mIv_id_card_negative);
            mIv_id_card_positive_del.setVisibility(View.GONE);
            mIv_id_card_negative_del.setVisibility(View.GONE);
            mBtn_id_card_upload_commit.setVisibility(View.GONE);
            mTv_id_card_positive_click_upload.setVisibility(View.GONE);
            mTv_id_card_negative_click_upload.setVisibility(View.GONE);
            mTv_id_card_upload_hint.setVisibility(View.GONE);
        } else {
            // Both extras are dereferenced here, so this branch needs the caller to pass both
            // strings, using "" for a missing side.
            if (!mIdphotoFront.equals("")) {
                mIv_id_card_positive_del.setVisibility(View.VISIBLE);
                GlideUtil.displayRoundImage(mActivity, mBasePicPath + mIdphotoFront, 15, mIv_id_card_positive);
            } else {
                mIv_id_card_positive_del.setVisibility(View.GONE);
            }
            if (!mIdphotoBack.equals("")) {
                mIv_id_card_negative_del.setVisibility(View.VISIBLE);
                GlideUtil.displayRoundImage(mActivity, mBasePicPath + mIdphotoBack, 15, mIv_id_card_negative);
            } else {
                mIv_id_card_negative_del.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_id_card_positive, R.id.iv_id_card_positive_del, R.id.iv_id_card_negative, R.id.iv_id_card_negative_del, R.id.btn_id_card_upload_commit, R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_id_card_positive:
                // A slot that already holds an image ignores taps; the user must delete it first.
                if (mIdphotoFront == null || mIdphotoFront.equals("")) {
                    mUploadIdCardType = 1;
                    checkPermission();
                }
                break;
            case R.id.iv_id_card_positive_del:
                // Clearing to null makes the slot tappable again and makes commit reject it.
                mIdphotoFront = null;
                mIv_id_card_positive_del.setVisibility(View.GONE);
                mIv_id_card_positive.setImageResource(R.drawable.icon_id_card_positive);
                break;
            case R.id.iv_id_card_negative:
                if (mIdphotoBack == null || mIdphotoBack.equals("")) {
                    mUploadIdCardType = 2;
                    checkPermission();
                }
                break;
            case R.id.iv_id_card_negative_del:
                mIdphotoBack = null;
                mIv_id_card_negative_del.setVisibility(View.GONE);
                mIv_id_card_negative.setImageResource(R.drawable.icon_id_card_negative);
                break;
            case R.id.btn_id_card_upload_commit:
                commit();
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * On the first grant the dialog is not shown here; onRequestPermissionsResult shows it.
     */
    public void checkPermission() {
        if (!PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array comes from an interrupted request and is ignored.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first entry is read, because each request in this class asks for the single
        // storage permission; requestCode is not checked.
        int readStorageResult = grantResults[0];
        if (readStorageResult == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showToast("请开启示例应用存储权限~~");
            Intent settingIntent = new Intent();
            settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
            startActivity(settingIntent);
        } else {
            PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch (itemType) {
            // 16 and 17 are the item types the dialog reports; they start activities with request
            // codes 18 (gallery) and 19 (camera), which onActivityResult matches.
            case 16:
                Intent intentFromGallery = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI); // 激活系统图库，选择一张图片
                startActivityForResult(intentFromGallery, 18);
                break;
            case 17:
                Intent mCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //临时授权
                    Uri uri = FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "idCardPic.jpg"));
                    mCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "idCardPic.jpg"));
                    mCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
                // The camera writes the full image to idCardPic.jpg, so the result Intent carries
                // no data and the file is read back by path.
                startActivityForResult(mCameraIntent, 19);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through with no change.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19) {
                // Decoding requests about 750 by 750; if the decoder yields null, compress in
                // saveIdCardPic throws and the catch below shows the failure toast.
                Bitmap idCardPic = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory() + "/idCardPic.jpg", 750, 750);
                try {
                    saveIdCardPic(idCardPic);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("图片保存失败，请重试~~");
                }
            }
            if (requestCode == 18 && data != null) {
                Uri originalUri = data.getData();
                if (null != originalUri) {
                    String path = getRealPathFromURI(originalUri);
                    // Returns quietly when no file path could be resolved, leaving the slot empty.
                    if (path == null) return;
                    Bitmap idCardPic = BitmapUtils.decodeSampledBitmapFromFd(path, 750, 750);
                    try {
                        saveIdCardPic(idCardPic);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("图片保存失败，请重试~~");
                    }
                }
            }
        }
    }

    /**
     * For a content Uri the path comes from the media DATA column of the first row; any other
     * scheme uses the Uri's own path. Null comes back when the cursor is null or empty.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String path = null;
        String[] pojo = {MediaStore.Images.Media.DATA};
        if ("content".equals(contentUri.getScheme())) {
            Cursor cursor = this.managedQuery(contentUri, pojo, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(column_index);
            }
        } else {
            path = contentUri.getPath();
        }
        return path;
    }

    private void saveIdCardPic(Bitmap idCardPic) throws Exception {
        // The gallery and camera paths both end in this same file, which is rewritten each time
        // and then uploaded from the same path.
        File file = new File(Environment.getExternalStorageDirectory() + "/idCardPic.jpg");
        if (file.exists()) {
            file.delete();
        }
        // Creates the parent directory if it does not exist, so the output stream can open the
        // file.
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // PNG output ignores the quality value 100; the finally block closes the stream even
            // when compress throws.
            idCardPic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        // Upload starts only after the file is fully written and closed; any exception before this
        // skips the upload.
        uploadIdCardPic();
    }

    private void uploadIdCardPic() {
        // Without a network the loading dialog is never shown, so nothing needs hiding.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在上传...");
        // Multipart POST with the field "file", named after the current time in milliseconds plus
        // ".png".
        OkHttpUtils.post()
                .addFile("file", System.currentTimeMillis() + ".png", new File(Environment.getExternalStorageDirectory() + "/idCardPic.jpg"))
                .url("http://upload-server.example:8087/app/upload/pic")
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
                        // A status other than 200 only hides the loading dialog and leaves the
                        // slot unchanged.
                        if (checkCode(response) == 200) {
                            // The type read here is the one set when the slot was tapped, so the
                            // result fills the side that started the upload.
                            if (mUploadIdCardType == 1) {
                                mIdphotoFront = response.getResult();
                                GlideUtil.displayRoundImage(mActivity, mBasePicPath + mIdphotoFront, 15, mIv_id_card_positive);
                                mIv_id_card_positive_del.setVisibility(View.VISIBLE);
                            } else if (mUploadIdCardType == 2) {
                                mIdphotoBack = response.getResult();
                                GlideUtil.displayRoundImage(mActivity, mBasePicPath + mIdphotoBack, 15, mIv_id_card_negative);
                                mIv_id_card_negative_del.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void commit() {
        // Front is checked before back, so when both are missing only the front message appears.
        if (mIdphotoFront == null || mIdphotoFront.equals("")) {
            showToast("请上传身份证正面~~");
            return;
        }
        if (mIdphotoBack == null || mIdphotoBack.equals("")) {
            showToast("请上传身份证反面~~");
            return;
        }
        // Event type 10 carries one key naming both fields and one value joining them with "&",
        // e.g. "f.png" and "b.png" give "f.png&b.png".
        EventBus.getDefault().post(new BaseEventBean(10, new PersonalInfoCommitBean("idphotoFront&idphotoBack", mIdphotoFront + "&" + mIdphotoBack)));
        finish();
    }

}
