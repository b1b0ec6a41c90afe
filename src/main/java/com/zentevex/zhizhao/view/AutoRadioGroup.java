/*
 * A RadioGroup that places its children in rows that wrap, instead of one line. onMeasure walks
 * the visible children in order and packs each into the current row until its width plus margins
 * would pass the padded width. It then sums the row heights to get the group's size. onLayout
 * repeats the same wrap test on the measured sizes to position the children, so both methods must
 * keep the same rule or children will land outside the measured area. Each child's layout params
 * are cast to LayoutParams to read margins.
 */
package com.zentevex.zhizhao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * 自动换行的RadioGroup：RadioButton 从左到右排列，一行放不下时换到下一行
 * RadioButton 仍是直接子控件，单选、check()、OnCheckedChangeListener 与 RadioGroup 相同；GONE 的子控件不占位置
 */
public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context) {
        super(context);
    }

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //一行可用的宽度
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;//当前行的宽度
        int lineHeight = 0;//当前行的高度
        int width = 0;//最宽一行的宽度
        int height = 0;//已排完的行的总高度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Used width and height are passed as 0, so each child is measured against the whole
            // group rather than the space left in its row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 guard always accepts the first child of a row, even one wider than
            // the row, so no row is empty. Example: maxLineWidth 300 and three children 120 wide:
            // the third gives 360 > 300, so row one closes at 240 and row two starts at 120.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {//换行
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is never closed in the loop, so it is added here; with no visible children
        // the size is just the padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size under AT_MOST up to the limit and uses the given size
        // under EXACTLY.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the bounds actually assigned, which may differ from the measured width if the
        // parent chose another size.
        int maxLineWidth = r - l - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same test as in onMeasure, with left measured from the padding edge instead of from
            // 0.
            if (left > getPaddingLeft() && left - getPaddingLeft() + childWidth > maxLineWidth) {//换行
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int childLeft = left + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            // Advances by the width including margins, so the next child's left margin starts
            // after this one's right margin.
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
