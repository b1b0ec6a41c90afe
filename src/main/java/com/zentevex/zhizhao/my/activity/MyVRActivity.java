/*
 * Shows the signed-in user's VR entry. Each time the screen resumes it fetches the user's record
 * over HTTP, then either fills a cover image, a name and an introduction or swaps in an
 * empty-state panel when no record comes back. The loaded record is kept in myVrDetail. The click
 * handler reads it to pass ids, names, descriptions and other fields to the rename, introduction
 * and detail screens. Until a load has succeeded each of those taps is refused with a toast, since
 * the field starts out null.
 */
package com.zentevex.zhizhao.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.my.bean.MyVrBean;
import com.zentevex.zhizhao.utils.GlideUtil;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import okhttp3.Call;

/**
 * 功能描述：我的VR
 */

public class MyVRActivity extends BaseActivity {

    /**
     * Empty-state panel, shown instead of the detail panel when the response carries no result.
     * The bound fields are public because the generated binding class assigns them directly.
     */
    @BindView(R.id.ll_my_vr_no_data)
    public LinearLayout mLl_my_vr_no_data;
    @BindView(R.id.tv_my_vr_vr_name)
    public TextView mTv_my_vr_vr_name;
    @BindView(R.id.tv_my_vr_introduce)
    public TextView mTv_my_vr_introduce;
    @BindView(R.id.ll_my_vr_detail)
    public LinearLayout mLl_my_vr_detail;
    @BindView(R.id.iv_my_vr)
    public ImageView mIv_my_vr;

    /**
     * Last record received from the server; null until the first successful load that returns a
     * result.
     */
    private MyVrBean.MyVrDetail myVrDetail;

    @Override
    protected int initView() {
        return R.layout.activity_my_vr;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        initStatusBar(R.color.white);
        initTitleBarName("我的VR");
    }

    /**
     * One handler serves the title bar buttons and the three rows, branching on the clicked view's
     * id.
     */
    @OnClick({R.id.iv_title_bar_back, R.id.ll_my_vr, R.id.tv_title_bar_right_menu, R.id.ll_my_vr_vr_name, R.id.ll_my_vr_introduce})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back:
                finish();
                break;
            case R.id.tv_title_bar_right_menu:
                startActivity(PublishVrActivity.class);
                break;
            case R.id.ll_my_vr_vr_name://VR名称
                // Guards each row case: before a record has loaded there is nothing to pass on, so
                // a toast is shown and no screen opens.
                if (myVrDetail == null) {
                    showToast("数据错误");
                    break;
                }
                // The rename and introduction screens get the same three extras; only the target
                // class differs.
                Bundle name = new Bundle();
                name.putString("id", myVrDetail.getId());
                name.putString("panoName", myVrDetail.getPanoName());
                name.putString("description", myVrDetail.getDescription());
                startActivity(UpdateVrNameActivity.class, name);
                break;
            case R.id.ll_my_vr_introduce://简介
                if (myVrDetail == null) {
                    showToast("数据错误");
                    break;
                }
                Bundle introduce = new Bundle();
                introduce.putString("id", myVrDetail.getId());
                introduce.putString("panoName", myVrDetail.getPanoName());
                introduce.putString("description", myVrDetail.getDescription());
                startActivity(SetIntroduceActivity.class, introduce);
                break;
            case R.id.ll_my_vr:
                if (myVrDetail == null) {
                    showToast("数据错误");
                    break;
                }
                Bundle bundle = new Bundle();
                // The detail screen expects the record id under panoId rather than id, together
                // with the current user id, cover path, type and unit id.
                bundle.putString("panoId", myVrDetail.getId());
                bundle.putString("panoName", myVrDetail.getPanoName());
                bundle.putString("userId", getUserId_2());
                bundle.putString("vrPic", myVrDetail.getCoverUrl());
                bundle.putInt("type", myVrDetail.getType());
                bundle.putString("unitId", myVrDetail.getUnitId());
                startActivity(VrDetailActivity2.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only on creation, so the panel reflects the server after
        // coming back from any screen opened here.
        getMyVR();
    }

    /**
     * 描述：获取我的VR
     */
    private void getMyVR() {
        // With no network the request is skipped entirely, so the loading dialog is never shown
        // and the views keep what they held.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查~~");
            return;
        }
        mLoadingDialogUtil.showLoading("正在加载...");
        OkHttpUtils
                .get()
                .url("http://vrhost.example:8087/app/pano/userid?userId=" + getUserId_2())
                .build()
                .execute(new HttpCallBack<MyVrBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The dialog is hidden on both callback paths so a failed request does not
                        // leave it on screen.
                        mLoadingDialogUtil.hideHintDialog();
                        showToast("获取我的VR，请求失败~~");
                    }

                    @Override
                    public void onResponse(MyVrBean response, int id) {
                        mLoadingDialogUtil.hideHintDialog();
                        // Only a 200 code updates the views; any other code leaves the screen as
                        // it was.
                        int code = checkCode(response);
                        if (code == 200) {
                            MyVrBean.MyVrDetail result = response.getResult();
                            if (result == null) {
                                mLl_my_vr_detail.setVisibility(View.GONE);
                                mLl_my_vr_no_data.setVisibility(View.VISIBLE);
                                return;
                            }
                            myVrDetail = result;
                            mLl_my_vr_detail.setVisibility(View.VISIBLE);
                            mLl_my_vr_no_data.setVisibility(View.GONE);
                            String coverUrl = result.getCoverUrl();
                            String panoName = result.getPanoName();
                            String description = result.getDescription();
                            // The cover URL from the server is prefixed with a base picture path
                            // stored in shared preferences, e.g. a base of ".../pics/" and a cover
                            // of "a.jpg" give ".../pics/a.jpg".
                            String prefix = SPUtil.getSPUtils(mActivity).getString(SPUtil.BASE_PIC_PATH, "");
                            GlideUtil.displayRoundImage(mActivity, prefix + coverUrl, 0, mIv_my_vr);
                            mTv_my_vr_vr_name.setText(panoName);
                            mTv_my_vr_introduce.setText(description);
                        }
                    }
                });
    }
}
