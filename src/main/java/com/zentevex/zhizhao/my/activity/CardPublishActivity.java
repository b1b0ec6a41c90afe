/*
 * Lets the user fill in and publish a name card in a column: a head picture, a name, a position
 * and an introduction. The head picture goes through a chain of activity results. Picking from the
 * gallery (request 18) or taking a photo (request 19) both lead to the system crop screen (request
 * 12), whose returned bitmap is written to cardPic.jpg on external storage and uploaded. The
 * server path that comes back is kept in mCardPublishHeadpicUrl. The right title menu then checks
 * every field and posts them, together with the column IDs from the starting intent, as one JSON
 * object.
 */
package com.zentevex.zhizhao.my.activity;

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
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 名片发布界面
 */

public class CardPublishActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener {
    //名片发布头像
    @BindView(R.id.iv_card_publish_headpic)
    public ImageView mIv_card_publish_headpic;
    //姓名
    @BindView(R.id.et_card_publish_name)
    public EditText mEt_card_publish_name;
    //职位
    @BindView(R.id.et_card_publish_position)
    public EditText mEt_card_publish_position;
    //个人介绍
    @BindView(R.id.et_card_publish_introduce)
    public EditText mEt_card_publish_introduce;
    //名片所属栏目
    @BindView(R.id.tv_card_publish_the_column)
    public TextView mTv_card_publish_the_column;

    //名片所属栏目ID
    private String mColumnId;
    //编辑名片时传入的栏目内容ID，新建名片时为null
    private String mVrColumnContentId;
    //名片头像的服务器地址
    private String mCardPublishHeadpicUrl;
    //选择本地照片和拍照的DialogFragment
    private ChoicePhotoDf mChoicePhotoDf;

    @Override
    protected int initView() {
        return R.layout.activity_card_publish;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("名片发布");
        initTitleBarRightMenu("完成");
        // The extras are read once here. columnContentId is only present when an existing card is
        // edited, so it stays null for a new card and commit later sends an empty id instead.
        Intent cardPublishIntent = getIntent();
        //名片所属栏目ID
        mColumnId = cardPublishIntent.getStringExtra("columnId");
        //名片所属栏目名字
        String columnName = cardPublishIntent.getStringExtra("columnName");
        //只有名片是从编辑状态过来才能得到此ID
        mVrColumnContentId = cardPublishIntent.getStringExtra("columnContentId");

        //显示栏目名字
        mTv_card_publish_the_column.setText(columnName);
        //初始化ChoicePhotoDf
        mChoicePhotoDf = new ChoicePhotoDf();
        // Registering the activity as the listener routes the dialog's item taps to
        // onChoicePhotoItemClick with item type 16 or 17.
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.tv_title_bar_right_menu, R.id.ll_card_publish_headpic})
    public void click(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_title_bar_back:
                finish();
                break;
            //完成
            case R.id.tv_title_bar_right_menu:
                commit();
                break;
            //点击上传头像
            case R.id.ll_card_publish_headpic:
                // The photo dialog only opens while storage permission is held. Otherwise a
                // request is made, and onRequestPermissionsResult opens the dialog once it is
                // granted.
                if (PermissionUtil.checkPermission(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    mChoicePhotoDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
                }
                break;
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch (itemType) {
            case 16: {
                //选择本地照片
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // The gallery pick is answered in onActivityResult under request code 18, which
                // sends the chosen image on to cropping.
                startActivityForResult(photoIntent, 18);
            }
            break;
            case 17: {
                //拍照
                Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The camera writes the full photo to cardPic.jpg at the root of external storage
                // instead of returning it. The request 19 branch of onActivityResult rebuilds the
                // same path, so both places must name the same file.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "cardPic.jpg")));
                startActivityForResult(cameraIntent, 19);
            }
            break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array means the request was interrupted before the user answered, so
        // nothing is done.
        if (grantResults.length == 0) {
            return;
        }
        // Only one permission is ever requested, so index 0 holds the only answer.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            showToast("请开启智招网存储权限~~");
            Intent settingIntent = new Intent();
            settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            settingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
            startActivity(settingIntent);
        } else {
            PermissionUtil.requestPermissionByActivity(mActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so no crop is started and nothing is uploaded.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19) {
                // The camera result carries no image data, so the photo is read back from the file
                // it was told to write.
                startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/cardPic.jpg")));
            }
            if (requestCode == 18) {
                if (null != data) {
                    Uri originalUri = data.getData();//获得图片的uri
                    if (null != originalUri) {
                        // A content URI is turned into a file path where possible. If no path is
                        // found, the original URI goes to the crop screen unchanged.
                        String realPath = getRealPathFromURI(originalUri);
                        startPhotoZoom(realPath != null ? Uri.fromFile(new File(realPath)) : originalUri);
                    }
                }
            }
            // The crop screen was asked for return-data, so the cropped bitmap arrives in the
            // extras under "data" rather than as a file.
            if (requestCode == 12) {
                if (null != data) {
                    Bundle bundle = data.getExtras();
                    if (null != bundle) {
                        try {
                            Bitmap bitmap = (Bitmap) bundle.getParcelable("data");
                            saveHeadPic(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToast("头像保存失败~~");
                        }
                    }
                }
            }
        }
    }

    /**
     * 裁剪头像
     *
     * @param uri
     */
    private void startPhotoZoom(Uri uri) {
        // Asks the system crop screen for a square 1:1 cut scaled to 200 by 200 pixels, with the
        // result coming back under request code 12.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        //设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高，裁剪的比例，1：1是方形框
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //设置裁剪之后，显示的图片宽高
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // Returns the cropped bitmap inside the result intent. The small 200 by 200 output keeps
        // it within what an intent extra can carry.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 12);
    }

    /*
    * 根据图片的Uri获取图片的绝对路径
    *
    */
    public String getRealPathFromURI(Uri contentUri) {
        // Returns null when a content query yields no cursor.
        String res = null;
        getContentResolver();
        String[] proj = {MediaStore.Images.Media.DATA};

        //Uri以Content开头,一般为多媒体数据库返回的结果
        if ("content".equals(contentUri.getScheme())) {
            Cursor cursor = this.managedQuery(contentUri, proj, null, null, null);
            if (cursor != null) {
                int columindex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                res = cursor.getString(columindex);
            }
        } else {
            //其他类型直接获取路径
            res = contentUri.getPath();
        }
        return res;
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param bitmap
     */
    private void saveHeadPic(Bitmap bitmap) throws Exception {
        // Overwrites the same cardPic.jpg the camera wrote, and this is the file uploadHeadPhoto
        // sends.
        File file = new File(Environment.getExternalStorageDirectory() + "/cardPic.jpg");
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // The finally block closes the stream even if compress throws. The exception then reaches
        // onActivityResult's catch, and the upload is skipped.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        //执行图片上传
        uploadHeadPhoto();
    }

    /**
     * 图片上传
     */
    private void uploadHeadPhoto() {
        // The network is checked before the loading dialog is shown, so no dialog is left open
        // when offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在上传...");
        OkHttpUtils.post()
                .addFile("file", System.currentTimeMillis() + ".png", new File(Environment.getExternalStorageDirectory() + "/cardPic.jpg"))//
                .url("http://api.example:8087/app/upload/pic")
                .build()
                .execute(new HttpCallBack<UploadPhotoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading dialog is hidden on both the error and the response path.
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("图片上传，请求失败~~");
                    }

                    @Override
                    public void onResponse(UploadPhotoBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        int code = checkCode(response);
                        // Only a code of 200 stores the result. Any other code leaves
                        // mCardPublishHeadpicUrl as it was, so a picture from an earlier
                        // successful upload is kept.
                        if (code == 200) {
                            mCardPublishHeadpicUrl = response.getResult();
                            // The server returns a relative path. It is shown by prefixing the
                            // base picture path saved in SPUtil, or an empty string if none is
                            // saved, and drawn as a circle.
                            GlideUtil.displayCirclrImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mCardPublishHeadpicUrl, mIv_card_publish_headpic);
                            showToast("头像上传成功~~");
                        }
                    }
                });
    }

    /**
     * 提交数据
     */
    private void commit() {
        // The checks run in a fixed order: picture, name, position, introduction, then network.
        // Only the first failure is shown. The inputs are trimmed first, so a field of only spaces
        // counts as empty.
        if (mCardPublishHeadpicUrl == null) {
            showToast("请上传头像~~");
            return;
        }
        String card_publish_name = mEt_card_publish_name.getText().toString().trim();
        if (TextUtils.isEmpty(card_publish_name)) {
            showToast("请输入真实姓名~~");
            return;
        }
        String card_publish_position = mEt_card_publish_position.getText().toString().trim();
        if (TextUtils.isEmpty(card_publish_position)) {
            showToast("请填写职位~~");
            return;
        }
        String card_publish_introduce = mEt_card_publish_introduce.getText().toString().trim();
        if (TextUtils.isEmpty(card_publish_introduce)) {
            showToast("请输入人物介绍~~");
            return;
        }
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在发布...");
        // Every value is a string. A new card sends "id":"" while an edit sends the
        // columnContentId it started with, and "link" is always empty.
        Map<String, String> paramsForCardPicBackgroundMusic = new HashMap<String, String>();
        //此处可能为空
        paramsForCardPicBackgroundMusic.put("id", mVrColumnContentId == null ? "" : mVrColumnContentId);
        //姓名
        paramsForCardPicBackgroundMusic.put("title", card_publish_name);
        //人物介绍
        paramsForCardPicBackgroundMusic.put("content", card_publish_introduce);
        //VR栏目id
        paramsForCardPicBackgroundMusic.put("columnId", mColumnId);
        //链接地址
        paramsForCardPicBackgroundMusic.put("link", "");
        //图片地址
        paramsForCardPicBackgroundMusic.put("imgUrl", mCardPublishHeadpicUrl);
        //职位
        paramsForCardPicBackgroundMusic.put("titleProfessor", card_publish_position);
        //创建人id
        paramsForCardPicBackgroundMusic.put("creator", getUserId_2());
        // Gson turns the map into one flat JSON object, which is posted as the raw request body
        // with an application/json type.
        String json = new Gson().toJson(paramsForCardPicBackgroundMusic);
        OkHttpUtils.postString().url("http://api.example:8087/app/ftpano/columncontent")
                .mediaType(MediaType.parse("application/json"))
                .content(json)
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("名片发布，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        int code = checkCode(response);
                        // On success the screen closes. Any other code keeps it open with the
                        // input intact, so the user can retry.
                        if (code == 200) {
                            showToast("名片发布成功~~");
                            finish();
                        }
                    }
                });
    }

    /**
     * 获取名片的详情
     */
    private void getVrColumnContentDetail() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        OkHttpUtils.get().url("http://api.example:8087/app/ftpano/columncontent?id=" + mVrColumnContentId)
                .build()
                .execute(new HttpCallBack<String>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
    }
}
