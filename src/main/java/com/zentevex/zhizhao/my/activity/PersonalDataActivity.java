/*
 * Shows and edits the signed-in user's profile: the head photo, account, name and sex, read from a
 * cached user record in SPUtil as Gson JSON. A new head photo passes through a chain of activity
 * results: the storage permission check, then ChoicePhotoDf, then the gallery (18) or camera (19),
 * then a crop (12) that writes headPic.jpg on external storage. That file is then uploaded, and
 * the returned path is saved with a second request. Name edits go to ServiceInputActivity and
 * return as an EventBus event with tag 51, while sex comes from ChoiceSexDf. Both are sent by
 * setUserInfo, and each successful save rewrites the cached record so later reads see it.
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
import com.zentevex.zhizhao.service.PublishServiceOptionResultBean;
import com.zentevex.zhizhao.service.ServiceInputActivity;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;
import com.zentevex.zhizhao.view.ChoiceSexDf;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the listener for both choice dialogs, so their item clicks come back to
 * onChoicePhotoItemClick and onChoiceSexItemClick.
 */
public class PersonalDataActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener, ChoiceSexDf.OnChoiceSexItemClickListener {

    private ChoicePhotoDf mChoicePhotoDf;
    private ChoiceSexDf mChoiceSexDf;
    /**
     * Assigned only in initMyView, so later saves to the cache do not change it, and the name
     * prefilled in click is the value read when the screen opened.
     */
    private UserInfoBean.UserInfo mUserInfo;

    @BindView(R.id.iv_personal_data_head)
    public ImageView mIv_personal_data_head;
    @BindView(R.id.tv_personal_data_account)
    public TextView mTv_personal_data_account;
    @BindView(R.id.tv_personal_data_name)
    public TextView mTv_personal_data_name;
    @BindView(R.id.tv_personal_data_sex)
    public TextView mTv_personal_data_sex;

    @Override
    protected int initView() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("个人资料");
        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
        mChoiceSexDf = new ChoiceSexDf();
        mChoiceSexDf.setOnChoiceSexItemClickListener(this);
        // A cached user record must exist, because setData and click dereference mUserInfo without
        // a null check.
        String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
        mUserInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);

        // Runs after mUserInfo is parsed, since setData reads every label's value from it.
        setData();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.ll_personal_data_head, R.id.ll_personal_data_name,
            R.id.ll_personal_data_sex, R.id.ll_personal_data_institution_info})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.ll_personal_data_head:
                // The photo dialog opens only with storage permission, because the camera and crop
                // steps read and write headPic.jpg in external storage; otherwise the dialog opens
                // from onRequestPermissionsResult once access is granted.
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mChoicePhotoDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                break;
            case R.id.ll_personal_data_name:
                // These keys configure the shared input screen: a required field of at most 10
                // characters, prefilled with the current name.
                Bundle bundle = new Bundle();
                bundle.putString("title", "姓名");
                bundle.putInt("maxLength", 10);
                // The same flag returns in the tag 51 event and selects the name branch in
                // onEventMainThread.
                bundle.putString("fieldFlag", "personalDataName");
                bundle.putBoolean("isRequired", true);
                bundle.putString("inputValue", OtherUtil.ckeckStr(mUserInfo.getPersonName()));
                startActivity(ServiceInputActivity.class, bundle);
                break;
            case R.id.ll_personal_data_sex:
                mChoiceSexDf.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_personal_data_institution_info:
                startActivity(InstitutionInfoActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            // Tag 51 carries a PublishServiceOptionResultBean from the input screen, and its
            // fieldFlag selects which label and server field to update.
            case 51:
                PublishServiceOptionResultBean publishServiceOptionResultBean =
                        (PublishServiceOptionResultBean) eventBean.getObject();
                String fieldFlag = publishServiceOptionResultBean.getFieldFlag();
                String content = publishServiceOptionResultBean.getContent();
                if (fieldFlag.equals("personalDataAccount")) {
                    // The label changes before the request is sent, so it shows the new text even
                    // if setUserInfo later fails.
                    mTv_personal_data_account.setText(content);
                    setUserInfo("loginName", content);
                } else if (fieldFlag.equals("personalDataName")) {
                    mTv_personal_data_name.setText(content);
                    setUserInfo("personName", content);
                }
                break;
            default:
                break;
        }
    }

    //设置数据
    private void setData() {
        // headPhotoUrl is a relative path that is joined to BASE_PIC_PATH, or to an empty prefix
        // when none is stored.
        String headPhotoUrl = mUserInfo.getHeadPhotoUrl();
        String name = mUserInfo.getPersonName();
        String mobile = mUserInfo.getPhone();
        String sex = mUserInfo.getSex();

        if (headPhotoUrl != null) {
            GlideUtil.displayCirclrImage(mActivity,
                    SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + headPhotoUrl,
                    mIv_personal_data_head);
        }
        if (!OtherUtil.ckeckStr(sex).equals("")) {
            // Sex is stored as a code: "-1" shows 女 and "1" shows 男, and any other value leaves
            // the label as laid out.
            if (sex.equals("-1")) {
                mTv_personal_data_sex.setText("女");
            } else if (sex.equals("1")) {
                mTv_personal_data_sex.setText("男");
            }
        }

        // The account row shows the phone number from the cached record.
        mTv_personal_data_account.setText(OtherUtil.ckeckStr(mobile));

        mTv_personal_data_name.setText(OtherUtil.ckeckStr(name));
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The results array is empty when the permission request is interrupted, so there is
        // nothing to act on.
        if (grantResults.length == 0) return;
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            // After a denial, a false rationale flag means the system will no longer show the
            // prompt, so the user is sent to this app's settings page instead of being asked
            // again.
            boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!showRationale) {
                showToast("请开启智招网存储权限~~");
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch (itemType) {
            case 16:
                // Request 18 returns the chosen image as a content Uri in the result intent's
                // data.
                Intent pickIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickIntent, 18);
                break;
            case 17:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity,
                            "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "headPic.jpg")));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "headPic.jpg")));
                }

                // The camera writes the full photo into headPic.jpg, so the request 19 handling
                // reads that file rather than the result intent.
                startActivityForResult(cameraIntent, 19);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /* 判断是否点击了返回按钮 */
        if (resultCode == this.RESULT_OK) {
            if (requestCode == 19) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // This rebuilds the same Uri given to the camera in onChoicePhotoItemClick, so
                    // the crop opens the photo that was just taken.
                    startPhotoZoom(FileProvider.getUriForFile(mActivity,
                            "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "headPic.jpg")));
                } else {
                    startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/headPic.jpg")));
                }
            }
            if (requestCode == 18) {
                // Gallery results need the intent's data Uri, so a missing intent ends the
                // handling.
                if (data == null) return;
                // 得到图片的全路径
                Uri originalUri = data.getData();
                // The FileProvider and file Uri branches both need a filesystem path, so a Uri
                // whose path cannot be resolved is skipped; the path is looked up again for each
                // wrap below.
                if (originalUri != null && getRealPathFromURI(originalUri) != null) {
                    // 开始对图片进行裁切操作
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        startPhotoZoom(FileProvider.getUriForFile(mActivity,
                                "com.zentevex.zhizhao.fileProvider", new File(getRealPathFromURI(originalUri))));
                    } else {
                        startPhotoZoom(Uri.fromFile(new File(getRealPathFromURI(originalUri))));
                    }
                }
            }
            // Request 12 means the crop has written headPic.jpg, so the file is ready to upload.
            if (requestCode == 12) {
                try {
                    uploadPic();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public String getRealPathFromURI(Uri contentUri) {

        String res = null;

        String[] fileStr = {MediaStore.Images.Media.DATA};

        if ("content".equals(contentUri.getScheme())) {
            // managedQuery leaves closing the cursor to the activity's lifecycle, so it is not
            // closed here.
            Cursor cursor = this.managedQuery(contentUri, fileStr, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columindex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                res = cursor.getString(columindex);
            }
        } else {
            res = contentUri.getPath();
        }

        return res;
    }

    /*
     * 裁切图片方法实现
     */
    private void startPhotoZoom(Uri uri) {

        // 开始对图片进行裁切操作
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read and write grants let the crop app open a FileProvider Uri passed from the N and
        // later branches.
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        // A 1:1 crop box with a 200 by 200 output makes every uploaded head photo square at a
        // fixed size.
        intent.putExtra("aspectX", 1); // 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200); // 输出图片大小
        intent.putExtra("outputY", 200);
        // The crop writes to headPic.jpg, the path the camera used, so a camera photo is replaced
        // by its crop and uploadPic always reads this one path.
        Uri imageUriCrop = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/headPic.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriCrop);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // Request 12 brings the result back to onActivityResult, which starts the upload.
        startActivityForResult(intent, 12);
    }

    /**
     * First of two requests: it uploads the cropped file as multipart part "file" and passes the
     * server's result string to uploadHeadPic only when checkCode returns 200.
     */
    private void uploadPic() {
        boolean netConnected = HttpUtil.getInstance().isNetConnected(mActivity);
        if (!netConnected) {
            showToast("网络无连接，请检查~~");
        } else {
            // Every callback below hides this loading dialog first, so it closes on both failure
            // and success.
            mLoadingDialogUtil.showLoading("正在上传...");
            OkHttpUtils.post()
                    .addFile("file", System.currentTimeMillis() + ".png", new File(
                            Environment.getExternalStorageDirectory() + "/headPic.jpg"))
                    .url("http://www.backend.example:8087/app/upload/pic")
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
                            int code = checkCode(response);
                            if (code == 200) {
                                String result = response.getResult();
                                uploadHeadPic(result);
                            }
                        }
                    });
        }
    }

    /**
     * Second request: it links the uploaded path to the user with a JSON PUT of id and
     * headPhotoUrl. The parameter is final so that the callback can capture it.
     */
    private void uploadHeadPic(final String head) {
        boolean netConnected = HttpUtil.getInstance().isNetConnected(mActivity);
        if (!netConnected) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在提交...");
            Map<String, String> map = new HashMap<>();
            map.put("id", getUserId_2());
            map.put("headPhotoUrl", head);
            String s = new Gson().toJson(map);
            OkHttpUtils.put()
                    .url("http://www.backend.example:8087/app/user/headphoto")
                    .requestBody(RequestBody.create(MediaType.parse("application/json"), s))
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("头像上传，请求失败~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            if (code == 200) {
                                // The record is re-read from SPUtil, not taken from mUserInfo, so
                                // fields saved since the screen opened, such as a new name or sex,
                                // are kept when it is rewritten.
                                String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                                UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                                userInfo.setHeadPhotoUrl(head);
                                SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(userInfo));

                                // The head image is redrawn from the new path with the same
                                // BASE_PIC_PATH prefix that setData uses.
                                GlideUtil.displayCirclrImage(mActivity,
                                        SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + head,
                                        mIv_personal_data_head);

                                // Broadcasts tag 43 with the new relative path for any EventBus
                                // subscriber.
                                EventBus.getDefault().post(new BaseEventBean(43, head));
                            }
                        }
                    });
        }
    }

    @Override
    public void onChoiceSexItemClick(int itemType) {
        switch (itemType) {
            case 52:
                setUserInfo("sex", "1");
                break;
            case 53:
                setUserInfo("sex", "-1");
                break;
            default:
                break;
        }
    }

    /**
     * Sends one field as a JSON object, so setUserInfo("sex", "-1") sends {"sex":"-1"}. Parameters
     * are final because the callback reads them to update the label and the cache.
     */
    private void setUserInfo(final String name, final String value) {
        boolean netConnected = HttpUtil.getInstance().isNetConnected(mActivity);
        if (!netConnected) {
            showToast("网络无连接，请检查~~");
        } else {
            // The loading dialog is hidden in both callbacks, so it never stays open after a
            // response or an error.
            mLoadingDialogUtil.showLoading("正在提交...");
            Map<String, String> map = new HashMap<>();
            map.put(name, value);
            String s = new Gson().toJson(map);
            OkHttpUtils.put()
                    .url("http://www.backend.example:8087/app/user")
                    .requestBody(RequestBody.create(MediaType.parse("application/json"), s))
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("编辑个人资料，请求失败~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            int code = checkCode(response);
                            // Only a 200 result changes the cache, so a failed save leaves the
                            // cached record as it was.
                            if (code == 200) {
                                String userInfoStr = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_INFO, null);
                                UserInfoBean.UserInfo userInfo = new Gson().fromJson(userInfoStr, UserInfoBean.UserInfo.class);
                                // The sex label changes only here, after the server accepts the
                                // value, whereas name changes are shown before sending.
                                if (name.equals("sex")) {
                                    if (value.equals("-1")) {
                                        mTv_personal_data_sex.setText("女");
                                    } else if (value.equals("1")) {
                                        mTv_personal_data_sex.setText("男");
                                    }
                                    userInfo.setSex(value);
                                } else if (name.equals("personName")) {
                                    userInfo.setPersonName(value);
                                }
                                // Saving the whole record back keeps the other cached fields, such
                                // as headPhotoUrl, as they were read.
                                SPUtil.getSPUtils(mActivity).save(SPUtil.USER_INFO, new Gson().toJson(userInfo));
                            }
                        }
                    });
        }
    }
}
