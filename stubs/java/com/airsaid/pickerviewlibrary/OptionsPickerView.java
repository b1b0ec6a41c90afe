/*
 * Shows the options as a single-choice ListView in a bottom dialog, below a cancel/title/submit
 * head, rather than as wheels. The chosen row is kept in mSelected, which row taps, setPicker
 * (reset to 0) and setSelectOptions set, and show scrolls to. Only one column exists, so submit
 * always reports 0 for the second and third indexes.
 */
package com.airsaid.pickerviewlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.airsaid.pickerviewlibrary.model.IPickerViewData;

import java.util.ArrayList;

/**
 * Stand-in for PickerView's OptionsPickerView (com.airsaid.pickerviewlibrary): a bottom dialog with
 * a head (cancel, title, submit) and one "wheel", a single-choice list of the options' texts
 * (IPickerViewData.getPickerViewText(), else toString()). Tapping a row selects it; submit calls
 * OnOptionsSelectListener.onOptionsSelect(selected index, 0, 0) and closes; cancel just closes.
 * The views carry the tags TAG_CANCEL, TAG_SUBMIT and TAG_WHEEL.
 */
public class OptionsPickerView<T> {
    public static final String TAG_CANCEL = "pickerview_cancel";
    public static final String TAG_SUBMIT = "pickerview_submit";
    public static final String TAG_WHEEL = "pickerview_wheel";

    private final Context mContext;
    private final Dialog mDialog;
    private final LinearLayout mHead;
    private final TextView mTvCancel;
    private final TextView mTvTitle;
    private final TextView mTvSubmit;
    private final ListView mWheel;
    private final ArrayList<String> mTexts = new ArrayList<>();
    private final ArrayAdapter<String> mWheelAdapter;
    private float mTextSize = 18;
    private int mSelected;
    private OnOptionsSelectListener mOnOptionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        mContext = context;
        int pad = dp(12);
        mTvCancel = headText("取消", TAG_CANCEL);
        mTvTitle = headText("", null);
        mTvTitle.setGravity(Gravity.CENTER);
        mTvSubmit = headText("确定", TAG_SUBMIT);
        mHead = new LinearLayout(context);
        mHead.setPadding(pad, pad, pad, pad);
        mHead.addView(mTvCancel);
        mHead.addView(mTvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mHead.addView(mTvSubmit);

        mWheelAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, mTexts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSize);
                return view;
            }
        };
        mWheel = new ListView(context);
        mWheel.setTag(TAG_WHEEL);
        mWheel.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mWheel.setAdapter(mWheelAdapter);
        mWheel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectOptions(position);
            }
        });

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(mHead);
        root.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOptionsSelectListener != null) {
                    mOnOptionsSelectListener.onOptionsSelect(mSelected, 0, 0);
                }
                dismiss();
            }
        });

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setPicker(ArrayList<T> optionsItems) {
        mTexts.clear();
        for (T item : optionsItems) {
            mTexts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        mWheelAdapter.notifyDataSetChanged();
        setSelectOptions(0);
    }

    public void setSelectOptions(int option1) {
        mSelected = option1;
        if (option1 < mTexts.size()) {
            mWheel.setItemChecked(option1, true);
        }
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {
        mOnOptionsSelectListener = onOptionsSelectListener;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setTextSize(int textSize) {
        mTextSize = textSize;
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mWheelAdapter.notifyDataSetChanged();
    }

    public void setCancelText(String text) {
        mTvCancel.setText(text);
    }

    public void setCancelTextColor(int color) {
        mTvCancel.setTextColor(color);
    }

    public void setCancelTextSize(int textSize) {
        mTvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setSubmitText(String text) {
        mTvSubmit.setText(text);
    }

    public void setSubmitTextColor(int color) {
        mTvSubmit.setTextColor(color);
    }

    public void setSubmitTextSize(int textSize) {
        mTvSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setHeadBackgroundColor(int color) {
        mHead.setBackgroundColor(color);
    }

    public void show() {
        mWheel.setSelection(mSelected);
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    private TextView headText(String text, String tag) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTag(tag);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textView;
    }

    private int dp(int value) {
        return (int) (value * mContext.getResources().getDisplayMetrics().density);
    }
}
