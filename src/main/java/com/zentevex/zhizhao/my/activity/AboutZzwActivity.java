/*
 * Shows the about screen. It displays the installed version name, opens the about-us and
 * user-agreement pages in WebActivity, opens the contact page, and lets the user share two QR-code
 * images. Tapping a QR code stores that image in mUMImage and opens the ShareDf dialog. The dialog
 * calls back onShareItemClick with a key, which picks a platform, checks that its client is
 * installed and sends mUMImage through the single ShareAction built in initMyView. Share outcomes
 * come back through the UMShareListener methods as toasts, and onActivityResult passes activity
 * results on to UMShareAPI.
 */
package com.zentevex.zhizhao.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.activity.WebActivity;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.view.ShareDf;

/**
 * 名称：关于页面
 */
public class AboutZzwActivity extends BaseActivity implements ShareDf.OnShareItemClickLitener, UMShareListener {

    @BindView(R.id.tv_about_zzw_curr_version)
    public TextView mTv_about_zzw_curr_version;

    private ShareDf mShareDf;
    private ShareAction mShareAction;
    /**
     * Holds the image from the last QR-code tap. The dialog opens only after a tap, so
     * onShareItemClick sends whichever code the user picked.
     */
    private UMImage mUMImage;

    @Override
    protected int initView() {
        return R.layout.activity_about_zzw;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("关于示例平台");
        String currVersionName = OtherUtil.getAppVersionName(mActivity);
        mTv_about_zzw_curr_version.setText("当前版本号：" + currVersionName);

        mShareDf = new ShareDf();
        // One ShareAction is reused for every share, and each share sets its platform, media and
        // callback again, so the latest choice replaces the earlier one.
        mShareAction = new ShareAction(mActivity);

        // Registering this activity as the listener routes the dialog's item taps to
        // onShareItemClick below.
        mShareDf.setOnShareItemClickLitener(this);
    }

    @OnClick({R.id.ll_about_zzw_about_we, R.id.ll_anout_zzw_contact_us, R.id.ll_about_zzw_agree_clause,
                    R.id.iv_about_zzw_app_ewm, R.id.iv_about_zzw_zzw_ewm, R.id.iv_title_bar_back})
    public void click(View view){
        switch (view.getId()){
            case R.id.ll_about_zzw_about_we://关于我们
                // The page title and the page address are passed under the picName and picUrl
                // keys.
                Bundle webBundle = new Bundle();
                webBundle.putString("picName", "关于我们");
                webBundle.putString("picUrl", "http://www.sample-portal.example/aboutUs.html");
                startActivity(WebActivity.class, webBundle);
                break;
            case R.id.ll_anout_zzw_contact_us://联系我们
                startActivity(ContactUsActivity.class);
                break;
            case R.id.ll_about_zzw_agree_clause://用户协议
                Bundle webBundle_1 = new Bundle();
                webBundle_1.putString("picName", "用户协议");
                webBundle_1.putString("picUrl", "http://www.sample-portal.example/userAgreement.html");
                startActivity(WebActivity.class, webBundle_1);
                break;
            case R.id.iv_about_zzw_app_ewm://应用二维码
                // The image is set before the dialog opens, so the later share sends the code that
                // was tapped. The app code and the account code both use the same dialog.
                mUMImage = new UMImage(mActivity, R.drawable.icon_app_ewm);
                mShareDf.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_about_zzw_zzw_ewm://公众号二维码
                mUMImage = new UMImage(mActivity, R.drawable.icon_zzw_ewm);
                mShareDf.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_title_bar_back:
                finish();
                break;
        }
    }

    /**
     * 分享
     */
    @SuppressWarnings("all")
    @Override
    public void onShareItemClick(int shareKey) {
        // Keys 25, 37 and 38 map to the moments, chat and QQ targets named in the case comments,
        // and any other key is ignored. Each branch first checks that the matching client is
        // installed; if it is not, it shows a toast and returns without attempting a share.
        switch (shareKey) {
            case 25://朋友圈
                if(!OtherUtil.isWeixinAvilible(mActivity)){
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(mUMImage)
                        .setCallback(this)
                        .share();
                break;
            case 37://微信
                if(!OtherUtil.isWeixinAvilible(mActivity)){
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(mUMImage)
                        .setCallback(this)
                        .share();
                break;
            case 38://QQ
                if(!OtherUtil.isQQClientAvailable(mActivity)){
                    showToast("未检测到QQ应用程序~~");
                    return;
                }
                mShareAction.setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(mUMImage)
                        .setCallback(this)
                        .share();
                break;
        }
    }

    /**
     * 分享回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, which uses them to complete the share and
        // report back through the listener methods below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only this result callback reports success; onStart does nothing.
        showToast("分享成功~~");
    }

    @SuppressWarnings("all")
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        showToast("分享失败~~");
    }

    @SuppressWarnings("all")
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        showToast("分享取消~~");
    }
}
