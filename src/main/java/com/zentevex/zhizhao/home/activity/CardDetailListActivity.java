/*
 * Shows one card in a VrDetailCardDetailFragment and lets the user share it as a web link through
 * the Umeng share library. The intent supplies an id, handed to the fragment, and a title used
 * both in the title bar and in the shared link. The share button needs a card id from the fragment
 * and write storage permission before the ShareDf dialog opens; the dialog's item click then picks
 * the target and starts ShareAction with this activity as callback. A loading dialog covers the
 * share until one of the four share callbacks hides it.
 */
package com.zentevex.zhizhao.home.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.OnClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.home.fragment.VrDetailCardDetailFragment;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.view.ShareDf;

public class CardDetailListActivity extends BaseActivity implements ShareDf.OnShareItemClickLitener, UMShareListener {

    /**
     * Created in initMyView and placed in fl_card_detail_list; the share button and
     * initShareContent ask it for the card id.
     */
    private VrDetailCardDetailFragment mVrDetailCardDetailFragment;
    private ShareDf mShareDf;
    /**
     * Built once for this activity and reused for each share, with platform, media and callback
     * set again every time.
     */
    private ShareAction mShareAction;
    /**
     * Title from the intent; it may be absent, so each use passes through OtherUtil.ckeckStr.
     */
    private String mShareTitle;

    @Override
    protected int initView() {
        return R.layout.activity_card_detail_list;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarRightSecondMenu(R.drawable.icon_share);
        //获取数据
        Intent cardDetailListIntent = getIntent();
        String id = cardDetailListIntent.getStringExtra("id");
        mShareTitle = cardDetailListIntent.getStringExtra("title");
        initTitleBarName(OtherUtil.ckeckStr(mShareTitle));
        mShareDf = new ShareDf();
        // Turns off the report, collection and add-to-desktop items; clicks on the remaining items
        // come back to onShareItemClick.
        mShareDf.setmIsShowReport(false);
        mShareDf.setmIsShowCollection(false);
        mShareDf.setmIsShowAddDesktop(false);
        mShareDf.setOnShareItemClickLitener(this);
        mShareAction = new ShareAction(mActivity);

        mVrDetailCardDetailFragment = new VrDetailCardDetailFragment();
        // Set before the transaction attaches the fragment, so the id is in place when the
        // fragment starts.
        mVrDetailCardDetailFragment.setContentListItemId(id);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, so only this one is shown there.
        transaction.replace(R.id.fl_card_detail_list, mVrDetailCardDetailFragment);
        transaction.commit();
    }

    @OnClick({R.id.iv_title_bar_back, R.id.iv_title_bar_right_second_menu})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.iv_title_bar_right_second_menu:
                // A card id that ckeckStr turns into the empty string stops the share with a
                // toast, before any permission prompt.
                String shareCardListId = mVrDetailCardDetailFragment.getShareCardListId();
                if(OtherUtil.ckeckStr(shareCardListId).equals("")){
                    showToast("数据错误，暂不支持分享");
                    return;
                }
                // Storage permission is needed before the dialog opens; without it a request goes
                // out and onRequestPermissionsResult opens the dialog once it is granted.
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mShareDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);//请求存储权限
                }
                break;
        }
    }

    @Override
    public void onShareItemClick(int id) {
        // Maps the dialog's item id to a target: 25 to WEIXIN_CIRCLE, 37 to WEIXIN and 38 to QQ,
        // each only if the matching client is installed; a missing client returns early with a
        // toast and no loading dialog.
        UMWeb umWeb = null;
        switch (id) {
            case 25:
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                umWeb = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb)
                        .setCallback(CardDetailListActivity.this).share();
                break;
            case 37:
                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }
                umWeb = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb)
                        .setCallback(CardDetailListActivity.this).share();
                break;
            case 38:
                if (!OtherUtil.isQQClientAvailable(mActivity)) {
                    showToast("未检测到QQ应用程序~~");
                    return;
                }
                umWeb = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb)
                        .setCallback(CardDetailListActivity.this).share();
                break;
        }
        // Shown after share() starts; onStart, onResult, onError and onCancel each hide it again.
        mLoadingDialogUtil.showLoading("正在分享...");
    }

    /**
     * The link is a fixed address with the fragment's card id appended directly, so an id of 12
     * ends the URL in card12; the thumbnail is the app logo and the description is fixed text.
     */
    private UMWeb initShareContent() {
        UMWeb web = new UMWeb("http://data.portal.example/vrPreview/detailInfo/card" + mVrDetailCardDetailFragment.getShareCardListId());
        web.setTitle(OtherUtil.ckeckStr(mShareTitle));
        UMImage image = new UMImage(mActivity, R.drawable.icon_logo);
        web.setThumb(image);
        web.setDescription("示例平台：首家为政府、企业、人才提供智慧对接的大数据VR云平台。协助政府精准招商引资、企业科学投资融资、人才高效创新创业。");
        return web;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is checked, which matches the single permission requested in click.
        if (permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //存储权限回调
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //请求授权成功
                mShareDf.show(getSupportFragmentManager(), "");
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //用户拒绝且不再询问，跳转到应用设置页
                showToast("请开启示例平台存储权限~~");
                // Reached when the user denied and chose not to be asked again, so the system
                // prompt can no longer appear; the app's settings page opens instead, in a new
                // task.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            } else {
                // Denied but still askable: the request is repeated and its result comes back to
                // this method.
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);//再次申请SD卡存储权限
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI after the default handling, so the share
        // library receives what the target client returns.
        UMShareAPI.get(CardDetailListActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each share callback only hides the loading dialog; success, error and cancel show no
     * message.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        mLoadingDialogUtil.hideHintDialog();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        mLoadingDialogUtil.hideHintDialog();
    }
}
