/*
 * Builds a report against a service: the user types a reason, attaches up to three pictures and
 * submits it all as JSON to the report endpoint. Pictures come from the gallery or the camera
 * through ChoicePhotoDf. Each is decoded at reduced size, written to the shared file reportPic.jpg
 * on external storage and uploaded. The server path that comes back is inserted at the front of
 * mReportImgUrls. That list starts with one empty string, which ReportImgAdapter shows as the add
 * tile; inserting in front keeps it last, so image counts are size minus one. Removals arrive as
 * an EventBus event with tag 57. Write-storage permission is checked before the picker opens.
 */
package com.zentevex.zhizhao.service;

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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.zentevex.zhizhao.utils.BitmapUtils;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.view.ChoicePhotoDf;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

public class ReportActivity extends BaseActivity implements ChoicePhotoDf.OnChoicePhotoItemClickListener, TextWatcher {

    @BindView(R.id.rv_report_img)
    public RecyclerView mRv_report_img;
    @BindView(R.id.tv_report_img_count)
    public TextView mTv_report_img_count;
    @BindView(R.id.tv_report_text_count)
    public TextView mTv_report_text_count;
    @BindView(R.id.et_report_text)
    public EditText mEt_report_text;
    @BindView(R.id.tv_report_title)
    public TextView mTv_report_title;
    private ReportImgAdapter mReportImgAdapter;
    /**
     * Uploaded image paths followed by the empty placeholder. The adapter holds this same list
     * object, so every change here needs notifyDataSetChanged.
     */
    private ArrayList<String> mReportImgUrls = new ArrayList<>();
    private ChoicePhotoDf mChoicePhotoDf;
    /**
     * Title and id of the reported service, taken from the intent and sent as title and targetId.
     */
    private String mServiceTitle;
    private String mServiceId;

    @Override
    protected int initView() {
        return R.layout.activity_report;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("举报");
        mEt_report_text.addTextChangedListener(this);
        // Placeholder entry rendered as the add-picture tile.
        mReportImgUrls.add("");
        mReportImgAdapter = new ReportImgAdapter(mActivity, mReportImgUrls);
        mRv_report_img.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRv_report_img.setAdapter(mReportImgAdapter);
        mChoicePhotoDf = new ChoicePhotoDf();
        mChoicePhotoDf.setOnChoicePhotoItemClickListener(this);
        Intent reportIntent = getIntent();
        mServiceTitle = reportIntent.getStringExtra("serviceTitle");
        mServiceId = reportIntent.getStringExtra("serviceId");
        mTv_report_title.setText("举报信息：" + mServiceTitle);
    }

    @OnClick({R.id.iv_title_bar_back, R.id.btn_report_commit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.btn_report_commit:
                commit();
                break;
        }
    }

    @Override
    protected void onEventMainThread(BaseEventBean eventBean) {
        super.onEventMainThread(eventBean);
        int tag = eventBean.getTag();
        switch (tag) {
            case 57:
                // The event object is the index of the image to drop. E.g. with two images plus
                // the placeholder (size 3), removing index 0 leaves size 2 and the label reads
                // 1/3张.
                int position = (int) eventBean.getObject();
                mReportImgUrls.remove(position);
                mTv_report_img_count.setText(mReportImgUrls.size() - 1 + "/3张");
                mReportImgAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onChoicePhotoItemClick(int itemType) {
        switch (itemType) {
            // 16 opens the gallery with request code 18, and 17 opens the camera with request code
            // 19; onActivityResult matches on these codes.
            case 16:
                Intent photoIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(photoIntent, 18);
                break;
            case 17:
                Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            FileProvider.getUriForFile(mActivity, "com.zentevex.zhizhao.fileProvider", new File(Environment.getExternalStorageDirectory(), "reportPic.jpg")));
                } else {
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "reportPic.jpg")));
                }
                startActivityForResult(cameraIntent, 19);
                break;
        }
    }

    /**
     * Called by ReportImgAdapter when the add tile is tapped. Without permission it requests it,
     * and onRequestPermissionsResult shows the picker once permission is granted.
     */
    public void addPic() {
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
        // An empty result means the request was interrupted, so nothing is shown.
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mChoicePhotoDf.show(getSupportFragmentManager(), "");
        } else {
            // After a denial, a false rationale flag means the user chose not to be asked again,
            // so the app's settings page is opened instead of asking again.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap;
        // Both branches decode at most about 1000x1000 pixels and re-save through saveLicensePic,
        // which starts the upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 19) { //拍照
                // The camera wrote straight to reportPic.jpg through EXTRA_OUTPUT, so the picture
                // is read back from that file.
                bitmap = BitmapUtils.decodeSampledBitmapFromFd(Environment.getExternalStorageDirectory() + "/" + "reportPic.jpg", 1000, 1000);
                try {
                    saveLicensePic(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (requestCode == 18) {  //相册选择
                if (data != null) {
                    Uri originalUri = data.getData();
                    if (originalUri != null) {
                        String path = getRealPathFromURI(originalUri);
                        // A picked image with no resolvable file path is ignored.
                        if (path == null) return;
                        bitmap = BitmapUtils.decodeSampledBitmapFromFd(path, 1000, 1000);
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
     * Resolves a content URI to a file path through the DATA column; any other scheme returns the
     * URI's path as is. The result is null when the cursor is null or empty.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String picPath = null;
        getContentResolver();
        String[] projection = {MediaStore.Images.Media.DATA};
        if ("content".equals(contentUri.getScheme())) {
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
     * Overwrites reportPic.jpg with the bitmap in PNG format. The quality value 100 has no effect
     * on lossless PNG. The same file serves both camera and gallery pictures, so each new picture
     * replaces the last one before it is uploaded.
     */
    private void saveLicensePic(Bitmap licensePic) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory() + "/reportPic.jpg");
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // The stream is closed in finally, so a failed compress does not leave it open. Exceptions
        // reach onActivityResult, which prints them.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            licensePic.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
        // The upload starts only after the file is fully written and closed.
        uploadPhoto();
    }

    /**
     * Sends reportPic.jpg as the multipart field file, named by the current time with a .png
     * suffix. Without a network connection it only shows a toast.
     */
    private void uploadPhoto() {
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
        } else {
            mLoadingDialogUtil.showLoading("正在上传...");
            OkHttpUtils.post()
                    .addFile("file", System.currentTimeMillis() + ".png", new File(Environment
                            .getExternalStorageDirectory() + "/reportPic.jpg"))
                    .url("http://www.service.example:8087/app/upload/pic").build().execute(new HttpCallBack<UploadPhotoBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    showToast("图片上传，请求失败~~");
                }

                @Override
                public void onResponse(UploadPhotoBean response, int id) {
                    mLoadingDialogUtil.hideHintDialog();
                    // Only a checkCode of 200 adds the image. Inserting at index 0 keeps the
                    // placeholder last, e.g. the first upload gives size 2 and the label 1/3张.
                    if (checkCode(response) == 200) {
                        String result = response.getResult();
                        mReportImgUrls.add(0, result);
                        mReportImgAdapter.notifyDataSetChanged();
                        mTv_report_img_count.setText(mReportImgUrls.size() - 1 + "/3张");
                    }
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Shows the current length out of 200, e.g. 57 characters gives 57/200.
        mTv_report_text_count.setText(charSequence.length() + "/200");
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Requires a non-empty trimmed reason and a network connection before sending. Images are
     * optional.
     */
    private void commit() {
        String report_text = mEt_report_text.getText().toString().trim();
        if (TextUtils.isEmpty(report_text)) {
            showToast("请输入举报原因");
        } else {
            if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                showToast("网络无连接，请检查");
            } else {
                // Joins every entry with commas, the trailing placeholder included. E.g. [a.png,
                // b.png, ""] becomes "a.png,b.png,", and with no images the result is the empty
                // string.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < mReportImgUrls.size(); i++) {
                    String s = mReportImgUrls.get(i);
                    if(i==mReportImgUrls.size()-1){
                        sb.append(s);
                    }else{
                        sb.append(s+",");
                    }
                }
                mLoadingDialogUtil.showLoading("正在提交...");
                Map<String, String> map = new HashMap<>();
                map.put("type", "1");
                map.put("targetId", mServiceId);
                map.put("title", mServiceTitle);
                map.put("content", report_text);
                map.put("reportImgUrl", sb.toString());
                // Gson turns the string map into a flat JSON object, which is posted as the
                // application/json body.
                String s = new Gson().toJson(map);
                OkHttpUtils
                        .postString()
                        .url("http://www.service.example:8087/app/report")
                        .mediaType(MediaType.parse("application/json"))
                        .content(s)
                        .build()
                        .execute(new HttpCallBack<BaseResultBean>() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                mLoadingDialogUtil.hideHintDialog();
                                showToast("服务举报，请求失败");
                            }

                            @Override
                            public void onResponse(BaseResultBean response, int id) {
                                mLoadingDialogUtil.hideHintDialog();
                                // Only a checkCode of 200 confirms the report and closes the
                                // screen; otherwise the screen stays open with the text kept.
                                if (checkCode(response) == 200) {
                                    showToast("您的举报已提交");
                                    finish();
                                }
                            }
                        });
            }
        }
    }

}
