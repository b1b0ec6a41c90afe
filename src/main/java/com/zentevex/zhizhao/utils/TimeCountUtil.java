/*
 * Drives the countdown on a verification-code button. While the timer runs, each tick disables the
 * button, greys it and shows the whole seconds left. When it finishes, the text is restored and
 * the button is re-enabled only if the account field is absent or holds non-blank text. The caller
 * must call start(). The activity and views passed in are held for the timer's whole life.
 */
package com.zentevex.zhizhao.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.zentevex.zhizhao.R;

/**
 * 时间倒计时
 */
public class TimeCountUtil extends CountDownTimer {

    /**
     * Used only to resolve the grey and red colours for the button text.
     */
    private Activity mActivity;

    private TextView mTv_get_check_code;// 获取验证码

    private EditText mEt_account;// 手机号

    public TimeCountUtil(Activity activity, TextView tv_get_check_code, EditText et_account,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mActivity = activity;
        mTv_get_check_code = tv_get_check_code;
        mEt_account = et_account;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTv_get_check_code.setEnabled(false);
        // Integer division drops the fraction, so 4999 ms left shows as 4S.
        mTv_get_check_code.setText(millisUntilFinished / 1000 + "S");
        mTv_get_check_code.setTextColor(mActivity.getResources().getColor(R.color.gray_9));
        mTv_get_check_code.setBackgroundResource(R.drawable.gray_9_stroke_fillet);
    }

    @Override
    public void onFinish() {
        mTv_get_check_code.setText("获取验证码");
        // With no account field there is nothing to check, so the button is always re-enabled.
        if (mEt_account != null){
            String account =  mEt_account.getText().toString().trim();
            // trim() makes a field holding only spaces count as empty, which keeps the button
            // disabled and grey.
            if (TextUtils.isEmpty(account)){
                mTv_get_check_code.setEnabled(false);
                mTv_get_check_code.setTextColor(mActivity.getResources().getColor(R.color.gray_9));
                mTv_get_check_code.setBackgroundResource(R.drawable.gray_9_stroke_fillet);
            }else {
                mTv_get_check_code.setEnabled(true);
                mTv_get_check_code.setTextColor(mActivity.getResources().getColor(R.color.red));
                mTv_get_check_code.setBackgroundResource(R.drawable.red_stroke_fillet);
            }
        }else {
            mTv_get_check_code.setEnabled(true);
            mTv_get_check_code.setTextColor(mActivity.getResources().getColor(R.color.red));
            mTv_get_check_code.setBackgroundResource(R.drawable.red_stroke_fillet);
        }
    }
}
