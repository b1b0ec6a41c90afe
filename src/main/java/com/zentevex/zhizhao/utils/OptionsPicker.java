/*
 * Sets up an options picker of ServiceOptionPickerBean items with the given title. It uses size-14
 * text, cancel and confirm labels with their own colors, and a header background, and it can be
 * dismissed.
 */
package com.zentevex.zhizhao.utils;

import android.content.Context;

import com.airsaid.pickerviewlibrary.OptionsPickerView;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.service.ServiceOptionPickerBean;

public class OptionsPicker extends OptionsPickerView<ServiceOptionPickerBean>{
    public OptionsPicker(Context context, String title) {
        super(context);
        setCancelable(true);
        setTextSize(14);
        setTitle(title);
        setCancelText("取消");
        // The colors are read from the app's resources when the picker is constructed.
        setCancelTextColor(context.getResources().getColor(R.color.black_6));
        setCancelTextSize(14);
        setSubmitText("确定");
        setSubmitTextColor(context.getResources().getColor(R.color.red));
        setSubmitTextSize(14);
        setHeadBackgroundColor(context.getResources().getColor(R.color.gray_8));
    }
}
