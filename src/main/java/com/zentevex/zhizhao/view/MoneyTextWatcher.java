package com.zentevex.zhizhao.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 金额输入框：最多两位小数，不能以“.”开头（自动补成“0.”），整数部分不能以 0 开头
 * 传入 TextView 时显示当前输入的长度
 */
public class MoneyTextWatcher implements TextWatcher {

    private EditText mEditText;
    private TextView mTvCurrLength;//当前长度，可为 null

    public MoneyTextWatcher(EditText editText, TextView tvCurrLength) {
        mEditText = editText;
        mTvCurrLength = tvCurrLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 修改 s 会再次回调这里，由最后一次回调更新长度
     */
    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        //以“.”开头，前面补 0
        if (text.startsWith(".")) {
            s.insert(0, "0");
            return;
        }
        //以 0 开头，后面不是“.”，去掉开头的 0
        if (text.startsWith("0") && text.length() > 1 && text.charAt(1) != '.') {
            s.delete(0, 1);
            return;
        }
        //小数点后最多两位
        int dotIndex = text.indexOf(".");
        if (dotIndex >= 0 && text.length() - dotIndex - 1 > 2) {
            s.delete(dotIndex + 3, text.length());
            return;
        }
        if (mTvCurrLength != null) {
            mTvCurrLength.setText(String.valueOf(mEditText.getText().length()));
        }
    }
}
