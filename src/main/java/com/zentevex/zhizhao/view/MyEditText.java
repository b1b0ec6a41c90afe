package com.zentevex.zhizhao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 发布服务等表单页面的输入框，用法与 EditText 相同
 */
public class MyEditText extends EditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
