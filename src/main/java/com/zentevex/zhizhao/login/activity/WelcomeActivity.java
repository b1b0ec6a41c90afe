/*
 * Shows a full-screen splash for two seconds, then picks the next screen from stored preferences.
 * Without a saved user token it opens the main or guide screen, depending on IS_GUIDE. With a
 * token it first connects to RongIM. It then opens the guide screen, the main screen, or fetches
 * the user's own VR and opens its detail view, depending on IS_GUIDE and SHOW_MAIN. Every branch
 * that opens a screen also finishes this activity, so back does not return to the splash.
 */
package com.zentevex.zhizhao.login.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.WindowManager;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zentevex.zhizhao.MainActivity;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity;
import com.zentevex.zhizhao.callback.HttpCallBack;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.my.bean.MyVrBean;
import com.zentevex.zhizhao.utils.HttpUtil;
import com.zentevex.zhizhao.utils.SPUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import okhttp3.Call;

/**
 *
 * 欢迎界面
 */

public class WelcomeActivity extends BaseActivity {

    /**
     * A 2000 ms total with 1000 ms ticks means onTick runs about once and does nothing; only
     * onFinish matters.
     */
    private CountDownTimer myCountDownTimer = new CountDownTimer(2*1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {  //2秒后进行通知操作

            // A missing token reads as null and skips the connection. An empty stored string is
            // still non-null, so it is passed to connect.
            String token = SPUtil.getSPUtils(mActivity).getString(SPUtil.USER_TOKEN,null);
            if(token!=null) {
                connect(token);
            }else{
                openMainOrGuide();
            }
        }
    };

    /**
     * IS_GUIDE set to true opens MainActivity. False or missing opens GuideActivity.
     */
    private void openMainOrGuide() {
        Boolean isGuide = SPUtil.getSPUtils(mActivity).getBoolean(SPUtil.IS_GUIDE, false);
        if (isGuide) {
            startActivity(MainActivity.class);
        }else {
            startActivity(GuideActivity.class);
        }
        // Finishing here removes the splash from the back stack.
        finish();
    }

    @Override
    protected int initView() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initMyView(Bundle savedInstanceState) {
        super.initMyView(savedInstanceState);
        //隐藏状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //禁掉手势滑动
        getSwipeBackLayout().setEnableGesture(false);
        // The timer starts last, so the two seconds count from after the window is made full
        // screen and the swipe-back gesture is turned off. This means the user cannot swipe the
        // splash away while it waits.
        myCountDownTimer.start();
    }

    //融云连接
    private void connect(String token) {
        // onTokenIncorrect and onSuccess take the same navigation path. onError logs and opens the
        // same screen as the no-token path.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                Log.e("devuser","--onTokenIncorrect");
                    setUserInfoProvider();
                    Boolean isGuide = SPUtil.getSPUtils(mActivity).getBoolean(SPUtil.IS_GUIDE, false);
                    if (isGuide) {
                        // SHOW_MAIN true goes straight to the main screen; false or missing loads
                        // the user's VR first. Example: IS_GUIDE true and SHOW_MAIN false lead to
                        // getMyVr.
                        boolean showMain = SPUtil.getSPUtils(mActivity).getBoolean(SPUtil.SHOW_MAIN, false);
                        if (showMain){
                            startActivity(MainActivity.class);
                            finish();
                        }else {
                            // runOnUiThread makes getMyVr, which shows a dialog and toasts, run on
                            // the UI thread whichever thread delivers this callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getMyVr();
                                }
                            });
                        }
                    } else {
                        startActivity(GuideActivity.class);
                        finish();
                    }

            }

            @Override
            public void onSuccess(String userid) {
                Log.e("devuser","--onSuccess"+userid);
                setUserInfoProvider();
                Boolean isGuide = SPUtil.getSPUtils(mActivity).getBoolean(SPUtil.IS_GUIDE, false);
                if (isGuide) {
                    boolean showMain = SPUtil.getSPUtils(mActivity).getBoolean(SPUtil.SHOW_MAIN, false);
                    if (showMain){
                        startActivity(MainActivity.class);
                        finish();
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getMyVr();
                            }
                        });
                    }
                } else {
                    startActivity(GuideActivity.class);
                    finish();
                }
            }


            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Any connection error falls back to the same choice used when no token is stored.
                Log.e("devuser","--ErrorCode"+errorCode.getMessage());
                openMainOrGuide();
            }
        });
    }

    public  void getMyVr(){
        // Without a network the request is skipped and only a toast is shown.
        if (!HttpUtil.getInstance().isNetConnected(mActivity)) {
            showToast("网络无连接，请检查");
        }else{
            mLoadingDialogUtil.showLoading("正在加载...");
            // The id from getUserId_2 is appended as the userId query parameter. The same id is
            // put in the bundle below.
            OkHttpUtils.get()
                    .url("http://www.vrapp.example:8087/app/pano/userid?userId=" + getUserId_2())
                    .build()
                    .execute(new HttpCallBack<MyVrBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            showToast("获取我的VR，请求失败~~");
                        }

                        @Override
                        public void onResponse(MyVrBean response, int id) {
                            mLoadingDialogUtil.hideHintDialog();
                            // The dialog is hidden before this check. Only a code of 200 from
                            // checkCode goes on to the detail screen.
                            if (checkCode(response) == 200) {
                                MyVrBean.MyVrDetail result = response.getResult();
                                // Clearing SHOW_MAIN makes later launches that have a token open
                                // this VR again, until the user leaves it for the main screen.
                                SPUtil.getSPUtils(mActivity).save(SPUtil.SHOW_MAIN,false);

                                Bundle bundle = new Bundle();
                                if (result != null) {
                                    bundle.putInt("type", result.getType());
                                    bundle.putString("unitId", result.getUnitId());
                                }
                                // A null result still opens the detail screen. In that case panoId
                                // and vrPic are null, panoName falls back to "我的VR", and type and
                                // unitId are left out of the bundle.
                                bundle.putString("panoId",result == null?null:result.getId());
                                bundle.putString("panoName",result == null?"我的VR":result.getPanoName());
                                bundle.putString("vrPic",result != null?result.getCoverUrl():null);
                                bundle.putString("userId", getUserId_2());
                                // This path always sets showMyVrDetail to true.
                                bundle.putBoolean("showMyVrDetail",true);
                                startActivity(VrDetailActivity2.class, bundle);
                                finish();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from opening a screen after the activity is gone.
        // Because the field is then cleared, the null check makes a repeat call harmless.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
