/*
 * Hosts a VR panorama detail screen: it reads the panorama, creator, unit and user-type extras
 * from the launching intent, colours the bars by user type, then fetches the creator's first-level
 * columns and picks which fragment fills the content container. Column taps go through
 * firstColumnClick, which may make a second request for column content before showFragmentByType
 * swaps the fragment. mCurrentFragment is the shared slot that every path writes before calling
 * showFragmentByType. The share dialog offers WeChat, Moments and QQ sharing through Umeng, adding
 * a favourite, and a launcher shortcut that loads the thumbnail with Glide before calling
 * addShortcut.
 */
package com.zentevex.zhizhao.home.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.base.BaseFragment;
import com.zentevex.zhizhao.base.BaseResultBean;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.adapter.VrDetailFirstColumnAdapter2;
import com.zentevex.zhizhao.home.bean.VrDetailColumnResultBean;
import com.zentevex.zhizhao.home.bean.VrDetailContentListResultBean;
import com.zentevex.zhizhao.home.fragment.VrDetailCardDetailFragment;
import com.zentevex.zhizhao.home.fragment.VrDetailContentListFragment;
import com.zentevex.zhizhao.home.fragment.VrDetailNewsDetailFragment;
import com.zentevex.zhizhao.home.fragment.VrDetailNoDataFragment;
import com.zentevex.zhizhao.home.fragment.VrDetailVrFragment;
import com.zentevex.zhizhao.home.fragment.VrDetailWithSecondColumnFragment;
import com.zentevex.zhizhao.login.activity.LoginActivity;
import com.zentevex.zhizhao.utils.CommitHintDialogUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.OtherUtil;
import com.zentevex.zhizhao.utils.PermissionUtil;
import com.zentevex.zhizhao.utils.SPUtil;
import com.zentevex.zhizhao.view.GlideRoundTransform;
import com.zentevex.zhizhao.view.ShareDf;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Listens to its own share dialog items, to Umeng share progress and to the hint dialog, so all
 * three callback sets land on this activity.
 */
public class VrDetailActivity2 extends BaseActivity implements ShareDf.OnShareItemClickLitener, UMShareListener, CommitHintDialogUtil.OnHintDialogCommitClickListener {

    @BindView(R.id.v_vr_detail_status_bar)
    public View mV_vr_detail_status_bar; //状态栏
    @BindView(R.id.tv_vr_drtail_title_bar_name)
    public TextView mTv_vr_drtail_title_bar_name;  //企业名称
    @BindView(R.id.iv_vr_drtail_title_bar_right_second_menu)
    public ImageView mIv_vr_drtail_title_bar_right_second_menu; //第二个菜单

    /**
     * Set from the "panoName" extra; used as the title text, share title, encoded share parameter
     * and shortcut label.
     */
    private String mPanoName;
    /**
     * Set from the "panoId" extra; when not empty it sends the screen straight to the VR fragment,
     * and it is required for favouriting and shortcuts.
     */
    private String mPanoId;
    private String mCreatorId;
    private String mThumbPath; //图片路径
    /**
     * Stays null until a Glide load succeeds; addShortcut uses the app logo while it is null.
     */
    private Bitmap mThumbPathBitmap; //图片路径转会来的bitmap
    private String mUnitId;
    private ShareDf mShareDf;  //分享弹出框
    private CommitHintDialogUtil mCommitHintDialogUtil; //提示dialog
    /**
     * -1 when the launching intent has no "type" extra; picks the bar colour and is passed on in
     * the share link and shortcut intent.
     */
    private int mUserType; //用户类型
    private ShareAction mShareAction; //分享

    @BindView(R.id.rv_vr_detail_column)
    public RecyclerView mRv_vr_detail_column;  //第一栏目
    private VrDetailFirstColumnAdapter2 mVrDetailFirstColumnAdapter;//栏目adapter
    /**
     * The same list instance is handed to the column adapter, so addAll plus notifyDataSetChanged
     * is what updates the displayed columns; each bean's check flag marks the selected column.
     */
    private List<VrDetailColumnResultBean.VrDetailColumnBean> mVrDetailColumnBeans = new ArrayList<>();//栏目数据
    private VrDetailColumnResultBean.VrDetailColumnBean mClickVrDetailFirstColumnBean;  //点击的第一栏目
    /**
     * Whatever fragment was last placed in the container; stays null until the first fragment is
     * shown, and it receives CALL_PHONE permission results.
     */
    private BaseFragment mCurrentFragment;
    /**
     * Written by firstColumnClick or setCheckColumnId and read when requesting column content.
     */
    private String mCheckColumnId; //点击的栏目id

    private FragmentManager mFragmentManager; //fragment管理

    @BindView(R.id.iv_vr_detail)
    public ImageView mIv_vr_detail; //创建桌面快捷方式时加载图片用

    /**
     * True makes the back button go to the main screen instead of just closing this one.
     */
    private boolean mShowMyVrDetail; //是否显示我的VR详情

    @BindView(R.id.ll_vr_detail_title_bar)
    public LinearLayout mLl_vr_detail_title_bar;  //标题栏的根布局
    @BindView(R.id.iv_vr_detail_cancel_vr)
    public ImageView mIv_vr_detail_cancel_vr; //取消VR

    @BindView(R.id.iv_vr_detail_title_bar_back)
    public ImageView mIv_vr_detail_title_bar_back; //返回键

    @Override
    protected int initView() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_vr_detail2;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);

        //禁止侧滑返回
        setSwipeBackEnable(false);

        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        //初始化状态栏
        initStatusBar();

        // String extras that are absent come back as null; later string concatenation turns such a
        // null into the text "null".
        Intent vrdetailIntent = getIntent();

        //全景名称
        mPanoName = vrdetailIntent.getStringExtra("panoName");

        //全景id
        mPanoId = vrdetailIntent.getStringExtra("panoId");

        //创建者id
        mCreatorId = vrdetailIntent.getStringExtra("userId");

        //图片路径
        mThumbPath = vrdetailIntent.getStringExtra("vrPic");

        //单位id
        mUnitId = vrdetailIntent.getStringExtra("unitId");

        //用户类型
        mUserType = vrdetailIntent.getIntExtra("type", -1);

        //是否显示我的VR详情界面
        mShowMyVrDetail = vrdetailIntent.getBooleanExtra("showMyVrDetail", false);

        // Type 1 and type 2 get their own colour; any other value, including the -1 default, falls
        // to the last colour, applied to the status bar, column bar and title bar together.
        if (mUserType == 1) {
            mV_vr_detail_status_bar.setBackgroundColor(Color.parseColor("#8B218C"));
            mRv_vr_detail_column.setBackgroundColor(Color.parseColor("#8B218C"));
            mLl_vr_detail_title_bar.setBackgroundColor(Color.parseColor("#8B218C"));
        } else if (mUserType == 2) {
            mV_vr_detail_status_bar.setBackgroundColor(Color.parseColor("#4784f0"));
            mRv_vr_detail_column.setBackgroundColor(Color.parseColor("#4784f0"));
            mLl_vr_detail_title_bar.setBackgroundColor(Color.parseColor("#4784f0"));
        } else {
            mV_vr_detail_status_bar.setBackgroundColor(Color.parseColor("#dc4038"));
            mRv_vr_detail_column.setBackgroundColor(Color.parseColor("#dc4038"));
            mLl_vr_detail_title_bar.setBackgroundColor(Color.parseColor("#dc4038"));
        }

        //赋值企业名称
        mTv_vr_drtail_title_bar_name.setText(mPanoName);
        // The second right-hand menu icon opens the share dialog in click.
        mIv_vr_drtail_title_bar_right_second_menu.setVisibility(View.VISIBLE);

        //设置返回键
        if (mShowMyVrDetail) {
            // Swaps the back icon so its look matches the go-to-main behaviour in click.
            mIv_vr_detail_title_bar_back.setBackgroundResource(R.drawable.icon_show_main);
        }

        // Created now but only attached to the RecyclerView once the column request returns a
        // non-empty list.
        mVrDetailFirstColumnAdapter = new VrDetailFirstColumnAdapter2(mActivity, mVrDetailColumnBeans);

        //fragment管理
        mFragmentManager = getSupportFragmentManager();

        mShareAction = new ShareAction(mActivity);

        // Enables the add-to-desktop and favourite entries, whose item codes onShareItemClick
        // handles.
        mShareDf = new ShareDf();

        //设置显示创建桌面入口
        mShareDf.setmIsShowAddDesktop(true);
        //设置显示收藏入口
        mShareDf.setmIsShowCollection(true);

        //分享弹出框监听
        mShareDf.setOnShareItemClickLitener(this);

        mCommitHintDialogUtil = new CommitHintDialogUtil(mActivity);
        mCommitHintDialogUtil.setOnHintDialogCommitClickListener(this);

        //获取第一栏目
        getVrColumn();
    }

    //沉浸式状态栏
    private void initStatusBar() {

        // Binds the immersion bar to the status bar placeholder view; keyboardEnable lets the
        // window adjust for the soft keyboard.
        mImmersionBar.statusBarView(R.id.v_vr_detail_status_bar)
                .keyboardEnable(true)
                .statusBarDarkFont(true, 0.2f)
                .init();

    }

    @OnClick({R.id.iv_vr_detail_title_bar_back, R.id.iv_vr_drtail_title_bar_right_second_menu, R.id.iv_vr_detail_cancel_vr})
    public void click(View v) {//点击方法

        switch (v.getId()) {
            case R.id.iv_vr_detail_title_bar_back:
                // Saves the SHOW_MAIN flag before starting the main screen.
                if (mShowMyVrDetail) {//传入的mShowMyVrDetail为true，那么点击后直接进主页
                    SPUtil.getSPUtils(mActivity).save(SPUtil.SHOW_MAIN, true);
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    finish();
                }
                break;

            case R.id.iv_vr_drtail_title_bar_right_second_menu:  //分享

                // The share dialog opens only with storage permission; otherwise
                // onRequestPermissionsResult opens it once the user grants.
                if (PermissionUtil.checkPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    mShareDf.show(getSupportFragmentManager(), "");
                } else {
                    PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                break;

            case R.id.iv_vr_detail_cancel_vr:  //点击的取消VR按钮

                // Going back to VR through showFragmentByType also hides this button and clears
                // every column's check mark.
                mCurrentFragment = new VrDetailVrFragment();

                showFragmentByType();
                break;
        }
    }

    @OnLongClick(R.id.tv_vr_drtail_title_bar_name)
    public boolean longClick(View v) {  //长按企业名称，复制名称

        switch (v.getId()) {
            case R.id.tv_vr_drtail_title_bar_name:
                // Copies the title text; returning true consumes the long press so no normal click
                // follows.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mTv_vr_drtail_title_bar_name.getText().toString());
                showToast("企业名称已复制");
                break;
        }

        return true;
    }

    //获取vr栏目
    private void getVrColumn() {

        // When offline it returns before showing the loader, so no fragment is placed and the
        // container stays empty.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网路无连接，请检查");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");

        OkHttpUtils.get()
                .url("http://www.vrportal.example:8087/app/index/pano/rama/menu?creator=" + mCreatorId)
                .build()
                .execute(new HttpCallBack<VrDetailColumnResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // If the column request fails but a panorama id was passed, the VR
                        // fragment is still shown; without one, only the failure toast appears.
                        if (!OtherUtil.ckeckStr(mPanoId).equals("")) {//如果有vr全景id就直接跳进vr全景页
                            mCurrentFragment = new VrDetailVrFragment();
                            showFragmentByType();
                        }
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("vr栏目，请求失败");

                    }

                    @Override
                    public void onResponse(VrDetailColumnResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a checkCode result of 200 places any fragment; for other codes the
                        // loader closes and nothing else changes.
                        if (checkCode(response) == 200) {  //请求成功

                            VrDetailColumnResultBean.VrDetailColumnResult result = response.getResult();
                            List<VrDetailColumnResultBean.VrDetailColumnBean> data = result.getData();

                            // Appends rather than replaces, which works because this request is
                            // only issued once, from initMyView.
                            mVrDetailColumnBeans.addAll(data);

                            if (mVrDetailColumnBeans.size() != 0) { //集合有数据就显示
                                mRv_vr_detail_column.setVisibility(View.VISIBLE);

                                //超过4个采用横向滑动，否则平分
                                if (mVrDetailColumnBeans.size() > 4) {
                                    //初始化第一栏目
                                    mRv_vr_detail_column.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
                                } else {
                                    mRv_vr_detail_column.setLayoutManager(new GridLayoutManager(mActivity, mVrDetailColumnBeans.size()));
                                }
                                mRv_vr_detail_column.setAdapter(mVrDetailFirstColumnAdapter);
                            } else {
                                mRv_vr_detail_column.setVisibility(View.GONE);
                            }

                            // Priority is: a given panorama id shows VR, otherwise the first
                            // column is selected, otherwise VR is shown with no columns.
                            if (!OtherUtil.ckeckStr(mPanoId).equals("")) {   //如果有vr全景id就直接跳进vr全景页

                                //跳转全景页面
                                mCurrentFragment = new VrDetailVrFragment();
                                showFragmentByType();

                            } else if (mVrDetailColumnBeans.size() > 0) {    //有栏目的话显示第一个栏目

                                VrDetailColumnResultBean.VrDetailColumnBean bean = mVrDetailColumnBeans.get(0);
                                firstColumnClick(0);
                            } else {   //没有栏目数据的话就显示vr页
                                mCurrentFragment = new VrDetailVrFragment();
                                showFragmentByType();
                            }
                        }
                    }
                });
    }

    /**
     * description ：第一栏目的点击
     * @param position:位置
     */
    public void firstColumnClick(int position) {
        // Marks only the tapped column as checked; with 3 columns and position 1 the flags become
        // false, true, false.
        for (int i = 0; i < mVrDetailColumnBeans.size(); i++) {
            VrDetailColumnResultBean.VrDetailColumnBean vrDetailColumnBean = mVrDetailColumnBeans.get(i);
            vrDetailColumnBean.setCheck(i == position ? true : false);
        }
        mVrDetailFirstColumnAdapter.notifyDataSetChanged();

        // position must be a valid index into the column list or get throws
        // IndexOutOfBoundsException.
        mClickVrDetailFirstColumnBean = mVrDetailColumnBeans.get(position);

        mCheckColumnId = mClickVrDetailFirstColumnBean.getId();   //栏目id

        String type = mClickVrDetailFirstColumnBean.getType();  //栏目类型
        List<VrDetailColumnResultBean.VrDetailColumnChildren> children = mClickVrDetailFirstColumnBean.getChildren();

        // A type that is empty after ckeckStr, or the literal text "null", counts as no type, and
        // the choice then depends on the children.
        if (!(OtherUtil.ckeckStr(type)).equals("") && !(OtherUtil.ckeckStr(type)).equals("null")) {  //判断栏目类型

            if (type.equals("vr")) {  //类型为vr
                mCurrentFragment = new VrDetailVrFragment();
                showFragmentByType();
            } else if (type.equals("func-1")) {//类型为功能性栏目
                // The functional column type only shows a toast; the current fragment and the
                // cancel-VR button stay as they were.
                showToast("功能类型等待开发中");
            } else {  //其他类型
                // Any other non-empty type, such as news-1 or card-1, needs a content request
                // before a fragment can be chosen.
                getVrDetailColumnDetail(type);
            }
        } else {  //如果为空，判断是不是具有子栏目。

            // Columns without a type show the second-column fragment when they have children and
            // the no-data fragment when they have none.
            if (children.size() > 0) {
                mCurrentFragment = new VrDetailWithSecondColumnFragment();
            } else {
                mCurrentFragment = new VrDetailNoDataFragment();
            }
            showFragmentByType();
        }
    }

    /**
     * 根据类型刷新fragment
     */
    private void showFragmentByType() {

        // The VR fragment gets no column highlighted and no cancel-VR button; every other fragment
        // shows the button so the user can return to VR.
        if (mCurrentFragment instanceof VrDetailVrFragment) { //如果fragment刷新到vr界面
            mIv_vr_detail_cancel_vr.setVisibility(View.GONE); //取消vr按钮隐藏

            //刷新一级栏目
            for (int i = 0; i < mVrDetailColumnBeans.size(); i++) {
                VrDetailColumnResultBean.VrDetailColumnBean vrDetailColumnBean = mVrDetailColumnBeans.get(i);
                vrDetailColumnBean.setCheck(false);
            }
            mVrDetailFirstColumnAdapter.notifyDataSetChanged();

        } else {
            mIv_vr_detail_cancel_vr.setVisibility(View.VISIBLE);
        }

        // replace drops whatever fragment was in the container, so each call fully swaps the
        // content for mCurrentFragment.
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fl_vr_detail, mCurrentFragment);
        fragmentTransaction.commit();
    }

    /**
     * description：根据栏目类型获取具体的栏目内容 news-1 --新闻, card-1 --名片
     */
    private void getVrDetailColumnDetail(String type) {

        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
            return;
        }

        mLoadingDialogUtil.showLoading("正在加载...");

        // Asks for page 1 with 10 items, which is enough to tell none, one or several items apart.
        OkHttpUtils.get()
                .url("http://www.vrportal.example:8087/app/index/pano/rama/content/bycolumnid?columnId=" + mCheckColumnId + "&pageNo=" + 1 + "&pageSize=" + 10)
                .build()
                .execute(new HttpCallBack<VrDetailContentListResultBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取vr栏目详情，请求失败");
                    }

                    @Override
                    public void onResponse(VrDetailContentListResultBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();

                        if (checkCode(response) == 200) {  //请求成功

                            VrDetailContentListResultBean.VrDetailContentListResult result = response.getResult();

                            List<VrDetailContentListResultBean.VrDetailContentListItemBean> data = result.getData();

                            // None gives the no-data page; several give the list keyed by column
                            // id; exactly one opens card or news detail by item id. Example:
                            // news-1 with a single item opens news detail for that item.
                            if (data.size() > 0) {
                                if (data.size() != 1) {
                                    mCurrentFragment = new VrDetailContentListFragment();
                                    ((VrDetailContentListFragment) mCurrentFragment).setContentListItemId(mCheckColumnId);
                                } else {
                                    String contentListItemId = data.get(0).getId();
                                    if (type.equals("card-1")) { //名片
                                        mCurrentFragment = new VrDetailCardDetailFragment();
                                        ((VrDetailCardDetailFragment) mCurrentFragment).setContentListItemId(contentListItemId);
                                    } else if (type.equals("news-1")) { //新闻
                                        mCurrentFragment = new VrDetailNewsDetailFragment();
                                        ((VrDetailNewsDetailFragment) mCurrentFragment).setContentListItemId(contentListItemId);
                                    } else {
                                        // A single item of any other type still uses the list
                                        // fragment keyed by column id.
                                        mCurrentFragment = new VrDetailContentListFragment();
                                        ((VrDetailContentListFragment) mCurrentFragment).setContentListItemId(mCheckColumnId);
                                    }
                                }
                            } else {
                                mCurrentFragment = new VrDetailNoDataFragment();
                            }
                            showFragmentByType();
                        }
                    }
                });
    }

    /**
     * Passes the panorama id from the launching intent through unchanged; null if the extra was
     * absent.
     */
    public String getmPanoId() {
        return mPanoId;
    }


    public String getmCreatorId() {
        return mCreatorId;
    }


    public String getmUnitId() {
        return mUnitId;
    }


    /**
     * Returns -1 when the launching intent carried no type.
     */
    public int getmUserType() {
        return mUserType;
    }


    /**
     * description：是否显示VR详情
     */
    public boolean isShowMyVrDetail() {
        return mShowMyVrDetail;
    }

    /**
     * Overwrites the shared column id; the next firstColumnClick writes it again.
     */
    public void setCheckColumnId(String checkColumnId) {
        mCheckColumnId = checkColumnId;
    }

    /**
     * Null until a column has been selected through firstColumnClick.
     */
    public VrDetailColumnResultBean.VrDetailColumnBean getClickVrDetailFirstColumnBean() {
        return mClickVrDetailFirstColumnBean;
    }

    /**
     * @param requestCode  The request code passed in
     *            {@link #requestPermissions(String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and first grant result are inspected; empty arrays, as from a
        // cancelled request, are ignored.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }

        // Granted means the thumbnail load runs and then the shortcut is added; denied with no
        // rationale left sends the user to this app's settings page; otherwise the request is made
        // again.
        if (permissions[0].equals("com.android.launcher.permission.INSTALL_SHORTCUT")) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {  //同意安装权限的话
                loadThumbPathBitmap();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, "com.android.launcher.permission.INSTALL_SHORTCUT")) {  //拒绝创建桌面快捷方式
                showToast("请开启星图VR创建桌面快捷方式权限~~");
                Intent settingIntent = new Intent();
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(settingIntent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, "com.android.launcher.permission.INSTALL_SHORTCUT");
            }
        } else if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mShareDf.show(getSupportFragmentManager(), "");
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showToast("请开启星图VR存储权限~~");
                Intent settingIntent = new Intent();
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingIntent.setData(Uri.fromParts("package", mActivity.getPackageName(), null));
                startActivity(settingIntent);
            } else {
                PermissionUtil.requestPermissionByActivity(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (permissions[0].equals(Manifest.permission.CALL_PHONE)) { //拨打电话权限交给当前fragment处理
            // Phone-call permission results are handed to the fragment currently on screen, which
            // mCurrentFragment must hold by then.
            mCurrentFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    //分享弹出框的点击监听
    @Override
    public void onShareItemClick(int type) {

        // The item codes come from ShareDf; each share branch checks that the target app is
        // installed before showing the loader, so no loader is left open for a missing app.
        switch (type) {
            case 25:  //朋友圈

                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }

                mLoadingDialogUtil.showLoading("正在分享...");

                // A fresh web share object is built for each share, so the link always reflects
                // the current fields.
                UMWeb umWeb = initShareContent();

                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(umWeb)
                        .setCallback(this)
                        .share();
                break;

            case 37:  //微信

                if (!OtherUtil.isWeixinAvilible(mActivity)) {
                    showToast("未检测到微信应用程序~~");
                    return;
                }

                mLoadingDialogUtil.showLoading("正在分享...");

                UMWeb umWeb2 = initShareContent();

                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb2)
                        .setCallback(this)
                        .share();
                break;

            case 38: //qq

                if (!OtherUtil.isQQClientAvailable(mActivity)) {
                    showToast("未检测到QQ应用程序~~");
                    return;
                }

                mLoadingDialogUtil.showLoading("正在分享...");
                UMWeb umWeb3 = initShareContent();
                mShareAction.setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umWeb3)
                        .setCallback(this)
                        .share();
                break;

            case 39: //添加收藏

                // Favouriting and shortcuts both need a panorama id, so an empty one stops here
                // with a toast.
                if (OtherUtil.ckeckStr(mPanoId).equals("")) {
                    showToast("VR不存在");
                    return;
                }
                addCollection();

                break;

            case 42: //创建桌面快捷方式

                if (OtherUtil.ckeckStr(mPanoId).equals("")) {
                    showToast("VR不存在");
                    return;
                }

                loadThumbPathBitmap();
                break;
        }
    }

    /**
     * Builds the shared web link by appending query parameters to a fixed address, then sets
     * title, thumbnail and description.
     */
    private UMWeb initShareContent() {

        String targetUrl;

        if ("http://www.vrportal.example:8087/app/".contains("test")) {
            targetUrl = "http://test.vrportal.example:8089/vrShow";
        } else {
            targetUrl = "http://data.vrportal.example/vrShow";
        }

        UMWeb web = null;
        try {
            // Only the panorama name is URL-encoded as UTF-8; the id, creator, unit and type
            // values are appended as they are.
            targetUrl =  targetUrl + "?panoId=" + mPanoId + "&security=" + mCreatorId + "&unitId=" + mUnitId + "&type=" + mUserType + "&unitName=" + URLEncoder.encode(mPanoName, "utf-8");
            web = new UMWeb(targetUrl);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        //标题
        web.setTitle(mPanoName);
        // No thumbnail path means the app logo is used; otherwise the stored base picture path is
        // prefixed to the relative path.
        if (mThumbPath == null) {
            web.setThumb(new UMImage(mActivity, R.drawable.icon_logo));
        } else {
            web.setThumb(new UMImage(mActivity, SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mThumbPath));
        }

        //描述
        web.setDescription("星图VR：首家为政府、企业、人才提供智慧对接的大数据VR云平台。协助政府精准招商引资、企业科学投资融资、人才高效创新创业。");

        return web;
    }

    public void loadThumbPathBitmap() { //加载图片

        // Loads base path plus thumbnail path into the hidden image view as a bitmap,
        // center-cropped, with the rounded transform given radius 0.
        Glide.with(mActivity)
                .load(SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "") + mThumbPath)
                .asBitmap()
                .transform(new CenterCrop(mActivity), new GlideRoundTransform(mActivity,0))
                .into(new BitmapImageViewTarget(mIv_vr_detail) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);
                        // The loaded image is scaled to 256 by 256 pixels before becoming the
                        // shortcut icon.
                        mThumbPathBitmap = Bitmap.createScaledBitmap(resource, 256, 256, true);
                        addShortcut();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                        // On a failed load the shortcut is still added; mThumbPathBitmap then
                        // holds whatever an earlier load left, or null, which means the logo.
                        addShortcut();
                    }
                });

    }

    /**
     * Builds a launcher intent that reopens this activity with the same panorama extras;
     * showMyVrDetail is not included, so a shortcut launch reads it as false.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    private void addShortcut() {

        Intent intent = new Intent();
        intent.putExtra("panoName", mPanoName);
        intent.putExtra("panoId", mPanoId);
        intent.putExtra("userId", mCreatorId);
        intent.putExtra("vrPic", mThumbPath);
        intent.putExtra("unitId", mUnitId);
        intent.putExtra("type", mUserType);

        intent.setClassName(getPackageName(), getClass().getName());
        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of this screen
        // instead of stacking another one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Before Android 8.0 the shortcut is requested by broadcasting the legacy install action,
        // with duplicate set to false.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { //26的是安卓8.0，android o
            Intent shortCutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            if(mThumbPathBitmap == null) {
                Parcelable shortIcon = Intent.ShortcutIconResource.fromContext(this, R.drawable.icon_logo);
                shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, shortIcon);
            } else {
                shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, mThumbPathBitmap);
            }
            shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, mPanoName);
            shortCutIntent.putExtra("duplicate", false);
            shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            sendBroadcast(shortCutIntent);
        } else {

            // From Android 8.0 the panorama id is the shortcut id, so the same panorama always
            // maps to the same pinned shortcut id.
            ShortcutInfo.Builder mShortcutInfoBuilder = new ShortcutInfo.Builder(mActivity, mPanoId);
            ShortcutInfo mShortcutInfo;

            if(mThumbPathBitmap != null) {
                mShortcutInfo = mShortcutInfoBuilder.setShortLabel(mPanoName)
                        .setLongLabel(mPanoName)
                        .setIcon(Icon.createWithBitmap(mThumbPathBitmap))
                        .setIntent(intent).build();
            } else {
                mShortcutInfo = mShortcutInfoBuilder.setShortLabel(mPanoName)
                        .setLongLabel(mPanoName)
                        .setIcon(Icon.createWithResource(mActivity, R.drawable.icon_logo))
                        .setIntent(intent).build();
            }

            ShortcutManager mShortcutManager = getSystemService(ShortcutManager.class);
            // requestPinShortcut only asks the launcher; the user or launcher decides whether the
            // pin happens.
            mShortcutManager.requestPinShortcut(mShortcutInfo, null);
        }

        // This hint appears on both paths right after the request, whatever the launcher later
        // does.
        mCommitHintDialogUtil.showCommitHintDialog("提示", "已添加至桌面，如在桌面未找到，请在设置中打开星图VR创建桌面快捷方式权限", true, "确定", null);

    }

    /**
     * @param requestCode 请求码
     * @param resultCode  请求后的结果码
     * @param data        请求后返回的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to Umeng so the share callbacks below are delivered after
        // returning from the share target.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        // All four share callbacks just close the loader; onStart closes it as soon as sharing
        // begins.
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

    private void addCollection() {

        // A user with no id is sent to login; the favourite is not retried when they come back.
        if (getUserId_2() == null) {
            startActivity(LoginActivity.class);
        } else {

            if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
                showToast("网络无连接，请检查~~");
                return;
            }
            mLoadingDialogUtil.showLoading("正在加载...");

            // Sends a JSON body holding the panorama id as targetId and type "1".
            Map<String, String> map = new HashMap<>();
            map.put("targetId", mPanoId);
            map.put("type", "1");

            String s = new Gson().toJson(map);

            OkHttpUtils.postString()
                    .url("http://www.vrportal.example:8087/app/collection")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(s)
                    .build()
                    .execute(new HttpCallBack<BaseResultBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("收藏失败，请重试~~");
                        }

                        @Override
                        public void onResponse(BaseResultBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();

                            // Success is only reported when checkCode returns 200; other codes
                            // show no toast here.
                            if (checkCode(response) == 200) {
                                showToast("收藏成功~~");
                            }
                        }
                    });
        }

    }

    @Override
    public void onHintDialogCommitClick() {
        // Confirming the shortcut hint only closes the dialog.
        mCommitHintDialogUtil.hideHintDialog();
    }

    @Override
    public void onHintDialogCancelClick() {

    }

    /**
     * @param hasCapture True if the window has pointer capture.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * description ：vr全屏
     * @param vrState 点击到全屏时为true，点击退出全屏时为false
     */
    public void vrFullScreen(final boolean vrState) {
        // Posted with runOnUiThread so callers on any thread can toggle it; true hides the title
        // bar and column bar, false shows both.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLl_vr_detail_title_bar.setVisibility(vrState ? View.GONE : View.VISIBLE);
                mRv_vr_detail_column.setVisibility(vrState ? View.GONE : View.VISIBLE);
            }
        });
    }
}
