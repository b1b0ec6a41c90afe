/*
 * Shows the signed-in user's name and head picture, lets the user replace that picture, and logs
 * the user out. Replacing the picture runs as a chain of activity results. A storage-permission
 * check opens the photo-choice dialog, whose callback starts the gallery picker (request 18) or
 * the camera (request 19). Either result goes to the system crop screen (request 12), and the
 * cropped file is uploaded. The server's returned path is then saved to the user record with a
 * second request. The camera, crop and upload steps share the file headPic.jpg in the external
 * storage root, and user info is kept as JSON in preferences.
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
import android.widget.TextView;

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
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener {

    @BindView(R.id.iv_setting_headpic)
    public ImageView mIv_setting_headpic;
    @BindView(R.id.tv_setting_user_name)
    public TextView mTv_setting_user_name;
    /**
     * Created once in initMyView and reused; both the click handler and the permission callback
     * show this same instance.
     */
    private ChoicePhotoDf mChoicePhotoDf;
    /**
     * Prefix for the relative picture paths the server returns, so a base P and stored path x.png
     * load P + x.png. It is read once in initMyView, so a later change in preferences is not seen
     * by this screen.
     */
    private String mBasePicPath;

    @Override
    protected int initView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        //设置状态栏
        initStatusBar(R.color.white);
        //设置标题
        initTitleBarName("设置");

        mChoicePhotoDf = new ChoicePhotoDf();
        // The listener must be set before the dialog is first shown, or item clicks never reach
        // onChoicePhotoItemClick.
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(SettingActivity.this);
        mBasePicPath = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
        //赋值
        setData();
    }

    @OnClick({R.id.ll_setting_headpic, R.id.btn_setting_exit_login, R.id.iv_title_bar_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;

            case R.id.ll_setting_headpic:
                //上传头像

                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mChoicePhotoDf.show(getSupportFragmentManager(), "");
                } else {
                    //申请权限
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                break;

            // Logout goes through the server first; local state is cleared only after the server
            // answers with code 200.
            case R.id.btn_setting_exit_login:
                //退出登录

                exit();

                break;

        }

    }

    /**
     * Fills the screen from the USER_INFO JSON; the picture is loaded only when a head path is
     * stored, so the layout's default image stays otherwise.
     */
    private void setData() {


        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);

        String headPhotoUrl = userInfo.getHeadPhotoUrl();
        String loginName = userInfo.getLoginName();


        mTv_setting_user_name.setText(loginName);

        if (headPhotoUrl != null) {
            GlideUtil.displayCirclrImage(mActivity, mBasePicPath + headPhotoUrl, mIv_setting_headpic);
        }


    }

    private void exit() {
        // Without a network connection nothing is sent and no loading dialog is shown.
        if(!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在退出...");
        OkHttpUtils.get().url("http://api.recruit.example:8087/app/user/loginOut").build().execute(new HttpCallBack<BaseResultBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks hide the loading dialog first, so it never stays up after the
                // request ends.
                mLoadingDialogUtil.hideHintDialog();
                showToast("退出登录，请求失败~~");
            }

            @Override
            public void onResponse(BaseResultBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                int code = checkCode(response);
                // On any other code the dialog is gone but the stored credentials and the IM
                // connection are kept.
                if(code == 200) {
                    //断开融云连接
                    RongIM.getInstance().disconnect();
                    // The IM client is disconnected and logged out before the stored user info,
                    // token, account and password are removed, so nothing on this device keeps the
                    // old session.
                    RongIM.getInstance().logout();
                    SPUtil.getSPUtils(mActivity).remove(SPUtil.USER_INFO);
                    SPUtil.getSPUtils(mActivity).remove(SPUtil.USER_TOKEN);
                    SPUtil.getSPUtils(mActivity).remove(SPUtil.USER_ACCOUNT);
                    SPUtil.getSPUtils(mActivity).remove(SPUtil.USER_PWD);
                    clearCookies();
                    // Subscribers receive code 36 with no payload, then this screen closes.
                    EventBus.getDefault().post(new BaseEventBean(36, null));
                    finish();

                }
            }
        });
    }




    /**
     * The request code is not checked, and only the first grant result is read because each
     * request made here asks for the single storage permission.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //请求被中断时结果为空
        if (grantResults.length == 0) {
            return;
        }

        // A grant goes straight on to the photo-choice dialog, so the user does not have to tap
        // again.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {        //拒绝
            //点击不再提醒后，再次shouldShowRequestPermissionRationale = false
            if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                showToast("请开启智招网存储权限~~");
                //跳转到 应用详情
                Intent intent = new Intent();
                // Starting from an activity does not need this flag, but it puts the settings
                // screen in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI makes the details screen open on this app rather than a list of
                // apps.
                intent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(intent);
            } else {
                //申请权限
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        // Item 16 starts the gallery picker and item 17 starts the camera; any other value does
        // nothing.
        switch (itemType) {
            case 16:

                //从相册选择
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent1, 18);
                break;
            case 17:
                //拍照
                Intent intent2 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent2.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "headPic.jpg")));
                } else {
                    intent2.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "headPic.jpg")));
                }
                // The camera writes to headPic.jpg and returns no data, so the result handler
                // builds the same file's URI again instead of reading the intent.
                startActivityForResult(intent2, 19);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch needs RESULT_OK, so cancelling the camera, picker or crop ends the flow
        // with no message.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19) {
                //拍照

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    startPhotoZoom(FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "headPic.jpg")));
                } else {
                    startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/headPic.jpg")));
                }
            }

            if (requestCode == 18 && data != null) {
                //相册
                Uri originalUri = data.getData();
                // A null path, from a missing URI or an empty query, stops the flow here without a
                // crop.
                String picPath = originalUri != null ? getRealPathFromURI(originalUri) : null;
                if (picPath != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // getUriForFile throws IllegalArgumentException when the file lies outside
                        // the paths configured for the provider.
                        startPhotoZoom(FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(picPath)));
                    } else {
                        startPhotoZoom(Uri.fromFile(new File(picPath)));
                    }
                }
            }

            if (requestCode == 12) {
                //裁剪完成
                try {
                    // Upload starts only after the crop returns OK; any exception is printed and
                    // the flow stops.
                    uploadPic();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }

    @SuppressWarnings("deprecation")
    public String getRealPathFromURI(Uri contentUri) {

        String picPath = null;
        getContentResolver();
        final String[] key_ImageData = new String[]{MediaStore.Images.Media.DATA};

        if ("content".equals(contentUri.getScheme())) {
            Cursor c = managedQuery(contentUri, key_ImageData, null, null, null);
            // An empty cursor leaves picPath null, which the caller treats as no picture.
            if (c != null && c.moveToFirst()) {
                int columindex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                picPath = c.getString(columindex);
            }
        } else {
            picPath = contentUri.getPath();
        }

        return picPath;
    }

    /**
     * Asks the system crop screen for a square 200 by 200 crop of the given image and writes the
     * result over headPic.jpg, the same file the camera uses and the upload reads.
     */
    private void startPhotoZoom(Uri imageUri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        // 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // These grants let the crop app read and write the content URIs passed on Android N and
        // later.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        //裁剪框的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 输出图片大小
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/headPic.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Request 12 sends the result back to onActivityResult, which starts the upload.
        startActivityForResult(intent, 12);
    }

    /**
     * 上传图片
     */
    private void uploadPic() {
        // The cropped file goes out as multipart field "file" with a name made of the current time
        // in milliseconds plus ".png", for example 1234.png.
        if(!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在上传...");
        OkHttpUtils.post()
                .addFile("file", System.currentTimeMillis() + ".png", new File(Environment.getExternalStorageDirectory() + "/headPic.jpg"))
                .url("http://api.recruit.example:8087/app/upload/pic")
                .build().execute(new HttpCallBack<UploadPhotoBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLoadingDialogUtil.hideHintDialog();
                showToast("图片上传，请求失败~~");
            }

            @Override
            public void onResponse(UploadPhotoBean response, int id) {
                mLoadingDialogUtil.hideHintDialog();
                if (checkCode(response) == 200) {
                    // The returned value is the stored path of the new picture; only the second
                    // request ties it to this user.
                    String result = response.getResult();
                    uploadHeadPic(result); //替换
                }
            }
        });
    }

    /**
     * 头像上传
     */
    private void uploadHeadPic(final String result) {
        // Runs only after a successful file upload, and checks the network again because it is a
        // separate request.
        if(!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }

        mLoadingDialogUtil.showLoading("正在提交...");
        // The body is JSON such as {"id": "7", "headPhotoUrl": "x.png"}, sent with PUT as
        // application/json.
        Map<String, String> map = new HashMap<>();
        map.put("id", getUserId_2());
        map.put("headPhotoUrl", result);
        String s = new Gson().toJson(map);
        OkHttpUtils.put().url("http://api.recruit.example:8087/app/user/headphoto")
                .requestBody(RequestBody.create(MediaType.parse("application/json"), s)).build()
                .execute(new HttpCallBack<BaseResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("头像上传，请求失败~~");
                    }

                    @Override
                    public void onResponse(BaseResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        if (checkCode(response) == 200) {

                            // The stored record is read again and only headPhotoUrl is changed, so
                            // its other fields are kept and setData shows the new picture next
                            // time. Subscribers then get code 43 with the new path.
                            String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                            UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                            userInfo.setHeadPhotoUrl(result); //修改保存用户信息
                            SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(userInfo));

                            //展示上传的图片
                            GlideUtil.displayCirclrImage(mActivity, mBasePicPath + result, mIv_setting_headpic);
                            //图片改变的时候发送通知我的界面改变图片
                            EventBus.getDefault().post(new BaseEventBean(43, result));

                        }
                    }
                });
    }


}
