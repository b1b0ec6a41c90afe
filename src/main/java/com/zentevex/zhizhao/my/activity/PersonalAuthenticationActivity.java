/*
 * Lets a user enter a legal representative's name, attach front and back ID-card photos, and
 * submit them to the server for personal verification. Stored user info from shared preferences
 * prefills the form. Tapping an add area records which side is being filled, checks storage
 * permission and opens a photo chooser dialog, whose callback launches the gallery or the camera.
 * The picked image is decoded, rewritten to one shared file in external storage and uploaded, and
 * the returned path goes into the side chosen earlier. Commit validates all three values, sends
 * them as JSON, and on success updates the stored user info, posts an event and closes.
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

/**
 * 个人认证
 */
public class PersonalAuthenticationActivity extends BaseActivity
        implements ChoicePhotoDf.OnChoicePhotoItemClickListener {

    /**
     * Prefilled from the stored real name in setData, and read and trimmed by commit.
     */
    @BindView(R.id.et_personal_authentication_legal_person_name)
    public EditText mEt_personal_authentication_legal_person_name;

    /**
     * Shown once a front photo path exists and hidden again by the delete icon; the image view
     * inside it holds the thumbnail.
     */
    @BindView(R.id.rl_personal_authentication_id_card_positive)
    public RelativeLayout mRl_personal_authentication_id_card_positive;
    @BindView(R.id.iv_personal_authentication_id_card_positive)
    public ImageView mIv_personal_authentication_id_card_positive;

    @BindView(R.id.rl_personal_authentication_id_card_negative)
    public RelativeLayout mRl_personal_authentication_id_card_negative;
    @BindView(R.id.iv_personal_authentication_id_card_negative)
    public ImageView mIv_personal_authentication_id_card_negative;

    /**
     * Parsed from the JSON saved under SPUtil.USER_INFO; commit writes the accepted values back
     * into it and saves it again, so the next visit prefills them.
     */
    private UserInfoBean.UserInfo mUserInfo;

    // 身份证正面、反面类型  1：正面；2：反面
    private int mUploadIdCardType;

    // 身份证正面
    private String mIdphotoFront;
    // 身份证反面
    private String mIdphotoBack;

    // 选择图片
    private ChoicePhotoDf mChoicePhotoDf;

    /**
     * Hands the base class the layout resource to inflate for this screen.
     */
    @Override
    protected int initView() {
        return R.layout.activity_personal_authentication;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("身份认证");
        //选择照片dialog
        mChoicePhotoDf = new ChoicePhotoDf();
        // Registering this activity as the listener routes the dialog's album or camera choice to
        // onChoicePhotoItemClick.
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);

        //用户信息
        String user_info = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        // setData reads from mUserInfo straight away, so the stored JSON has to be present before
        // this screen opens.
        mUserInfo = new Gson().fromJson(user_info, UserInfoBean.UserInfo.class);
        setData();
    }


    /**
     * One handler serves the back arrow, both add areas, both delete icons and the submit button.
     */
    @OnClick({R.id.rl_personal_authentication_add_id_card_positive,
            R.id.iv_personal_authentication_id_card_positive_del,
            R.id.rl_personal_authentication_add_id_card_negative,
            R.id.iv_personal_authentication_id_card_negative_del,
            R.id.btn_personal_authentication_commit,
            R.id.iv_title_bar_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                this.finish();
                break;

            case R.id.rl_personal_authentication_add_id_card_positive:
                // Kept until the upload reply arrives; the upload callback reads it to decide
                // whether the returned path fills the front or the back slot.
                mUploadIdCardType = 1;
                checkPermission();
                break;

            //删除 身份证正面
            case R.id.iv_personal_authentication_id_card_positive_del:
                // Clearing the path makes commit reject the form until a new front photo is
                // uploaded; nothing is sent to the server here.
                mIdphotoFront = null;
                mRl_personal_authentication_id_card_positive.setVisibility(View.GONE);
                break;

            case R.id.rl_personal_authentication_add_id_card_negative:
                mUploadIdCardType = 2;
                checkPermission();
                break;

            //删除 身份证反面
            case R.id.iv_personal_authentication_id_card_negative_del:
                mIdphotoBack = null;
                mRl_personal_authentication_id_card_negative.setVisibility(View.GONE);
                break;

            //提交
            case R.id.btn_personal_authentication_commit:
                commit();
                break;

        }
    }

    /**
     * Copies the stored name and both photo paths into the form; the paths also become the values
     * commit sends if the user changes nothing.
     */
    private void setData() {
        String realName = mUserInfo.getRealName();
        mIdphotoFront = mUserInfo.getIdphotoFront();
        mIdphotoBack = mUserInfo.getIdphotoBack();
        if (!OtherUtil.ckeckStr(realName).equals("")) {
            mEt_personal_authentication_legal_person_name.setText(realName);
        }

        if (!OtherUtil.ckeckStr(mIdphotoFront).equals("")) {
            // Stored photo paths are relative, so the image URL is the BASE_PIC_PATH preference
            // plus the path; for example, prefix "P/" and path "a.png" give "P/a.png", and with no
            // prefix stored the path is used alone.
            GlideUtil.displayRoundImage(mActivity,
                    SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mIdphotoFront
                    , 15
                    , mIv_personal_authentication_id_card_positive);
            mRl_personal_authentication_id_card_positive.setVisibility(View.VISIBLE);
        }

        if (!OtherUtil.ckeckStr(mIdphotoBack).equals("")) {
            GlideUtil.displayRoundImage(mActivity,
                    SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mIdphotoBack
                    , 15
                    , mIv_personal_authentication_id_card_negative);
            mRl_personal_authentication_id_card_negative.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 申请sdcard读写权限
     */
    public void checkPermission() {
        // With storage permission already held, the chooser opens at once; otherwise a request is
        // made, and onRequestPermissionsResult opens the chooser after a grant.
        if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * 申请sdcard读写权限 回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is checked, since a single permission was requested.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            // After a denial, a false rationale is taken as the case where the user blocked
            // further prompts, so the only route left is this app's system settings page;
            // otherwise the request is simply made again.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//勾选了不再提醒
                showToast("请开启示例网存储权限~~");
                Intent localIntent = new Intent();
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // A "package" URI carrying this app's own package name makes the settings action
                // open this app's details page.
                localIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(localIntent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * 选择照片 item 点击事件
     *
     * @param itemType
     */
    @Override
    public void onChoicePhotoItemClick(int itemType) {
        // 16 and 17 are the item types the dialog reports; 18 and 19 are the request codes that
        // onActivityResult matches to tell a gallery pick from a camera shot.
        switch (itemType) {
            case 16:
                //相册
                Intent albumIntent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(albumIntent, 18);
                break;
            case 17:
                //相机
                Intent cameraIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                // 下面这句指定调用相机拍照后的照片存储的路径
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // From Android N on, passing a file URI to another app throws
                    // FileUriExposedException, so a FileProvider content URI under the declared
                    // authority is used; older versions get a plain file URI to the same file.
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "idCardPic.jpg")));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
                                    "idCardPic.jpg")));
                }
                // The camera writes into idCardPic.jpg in the external storage root, which
                // onActivityResult then reads back by the same path.
                startActivityForResult(cameraIntent, 19);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks fall through and change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19) {
                // The camera result is not read from the returned intent; the photo comes from the
                // file named in EXTRA_OUTPUT.
                Bitmap bitmap_camere = BitmapUtils.decodeSampledBitmapFromFd(
                        Environment.getExternalStorageDirectory() + "/idCardPic.jpg", 750, 750);
                try {
                    saveIdCardPic(bitmap_camere);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("图片处理失败，请重新选择~~");
                }
            }
            if (requestCode == 18) {
                // A gallery result carries the image as a URI, which is turned into a file path
                // because the decoder takes a path; when no path can be found, the pick is dropped
                // without a message.
                if (data == null) return;
                Uri uri = data.getData();
                if (uri != null) {
                    String path = getRealPathFromURI(uri);
                    if (path == null) return;
                    Bitmap bitmap_album = BitmapUtils.decodeSampledBitmapFromFd(path, 750, 750);
                    try {
                        saveIdCardPic(bitmap_album);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToast("图片处理失败，请重新选择~~");
                    }
                }
            }
        }
    }

    /**
     * Try to return the absolute file path from the given Uri
     *
     * @param contentUri
     * @return the file path or null
     */
    public String getRealPathFromURI(Uri contentUri) {
        // For content URIs, the MediaStore DATA column of the first row is returned, or null when
        // the cursor is null or empty. Any other scheme, such as file, returns the URI's own path.
        String res = null;
        this.getContentResolver();
        final String[] proj = {MediaStore.Images.Media.DATA};
        if ("content".equals(contentUri.getScheme())) {
            Cursor cursor = managedQuery(contentUri, proj, null, null, null);
            if (null != cursor && cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(column_index);
            }
        } else {
            res = contentUri.getPath();
        }
        return res;
    }

    /**
     * 保存图片并上传
     *
     * @param bitmap
     */
    private void saveIdCardPic(Bitmap bitmap) throws Exception {
        // Reuses the camera's file as the upload source, so gallery picks also end up in it: any
        // old copy is deleted, the parent folder is created if missing, and the bitmap is written
        // there.
        File file = new File(Environment.getExternalStorageDirectory() + "/idCardPic.jpg");
        if (file.exists()) file.delete();
        File file_date = file.getParentFile();
        if (!file_date.exists()) {
            file_date.mkdirs();
        }
        FileOutputStream fos = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality of 100 has no effect. The finally block closes the
            // stream even if writing throws, and the close finishes before uploadIdCardPic reads
            // the file. If the decoder returned null, this throws, and the caller turns that into
            // the retry toast.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        //开始上传
        uploadIdCardPic();
    }

    /**
     * 上传身份证照片
     */
    private void uploadIdCardPic() {
        // The network check runs before the loading dialog opens, so nothing is left showing when
        // offline.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在上传...");
        OkHttpUtils
                .post()
                .addFile("file", System.currentTimeMillis() + ".png",
                        new File(Environment.getExternalStorageDirectory() + "/idCardPic.jpg"))
                .url("http://www.app-server.example:8087/app/upload/pic")
                .build()
                .execute(new HttpCallBack<UploadPhotoBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The loading dialog is hidden on both the error and the response path, so
                        // a failed request never leaves it open.
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("图片上传，请求失败~~");
                    }

                    @Override
                    public void onResponse(UploadPhotoBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // checkCode comes from the base class; only 200 is handled here, and any
                        // other code leaves the photo fields and views unchanged in this method.
                        int code = checkCode(response);
                        switch (code) {
                            case 200:
                                // If mUploadIdCardType is neither 1 nor 2, the returned path is
                                // not kept anywhere.
                                if (mUploadIdCardType == 1) {
                                    mIdphotoFront = response.getResult();
                                    GlideUtil.displayRoundImage(mActivity,
                                            SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mIdphotoFront
                                            , 15
                                            , mIv_personal_authentication_id_card_positive);
                                    mRl_personal_authentication_id_card_positive.setVisibility(View.VISIBLE);
                                } else if (mUploadIdCardType == 2) {
                                    mIdphotoBack = response.getResult();
                                    GlideUtil.displayRoundImage(mActivity,
                                            SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mIdphotoBack
                                            , 15
                                            , mIv_personal_authentication_id_card_negative);
                                    mRl_personal_authentication_id_card_negative.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    }
                });
    }

    private void commit() {
        // Declared final so the success callback can copy it into mUserInfo.
        final String legal_person_name = mEt_personal_authentication_legal_person_name.getText().toString().trim();
        // Checks run in the order name, front photo, back photo, network; the first failure shows
        // its toast and stops, so only one message appears per tap.
        if (TextUtils.isEmpty(legal_person_name)) {
            showToast("请输入法定代表人姓名");
            return;
        }
        if (TextUtils.isEmpty(mIdphotoFront)) {
            showToast("请上传身份证正面");
            return;
        }
        if (TextUtils.isEmpty(mIdphotoBack)) {
            showToast("请上传身份证反面");
            return;
        }
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在提交...");
        Map<String, String> messageMap = new HashMap<>();
        messageMap.put("idphotoFront", mIdphotoFront);
        messageMap.put("idphotoBack", mIdphotoBack);
        messageMap.put("realName", legal_person_name);
        // The body is a JSON object with three keys, for example
        // {"idphotoFront":"f.png","idphotoBack":"b.png","realName":"Name"}; key order follows the
        // HashMap and may vary. It is sent with PUT.
        String json = new Gson().toJson(messageMap);
        OkHttpUtils.put()
                .url("http://www.app-server.example:8087/app/authentication")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), json))
                .build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("个人身份认证，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        int code = checkCode(response);
                        switch (code) {
                            case 200:
                                // The stored user info is updated only after the server answers
                                // 200, so a failed submit leaves the preferences as they were.
                                mUserInfo.setIdphotoFront(mIdphotoFront);
                                mUserInfo.setIdphotoBack(mIdphotoBack);
                                mUserInfo.setRealName(legal_person_name);
                                SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(mUserInfo));
                                // The event is posted on the default EventBus for any subscribed
                                // screens before this screen closes.
                                EventBus.getDefault().post(new BaseEventBean(71, 4));
                                finish();
                                break;
                        }
                    }
                });

    }
}
