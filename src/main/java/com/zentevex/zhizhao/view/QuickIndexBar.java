/*
 * Draws a vertical strip of index strings, each centred in an equal-height cell, and reports which
 * entry the finger is over. onMeasure divides the measured height by the list size to get cellH,
 * and both font sizes are derived from that. onDraw paints every entry, enlarging the one at
 * touchIndex and drawing it in red. onTouchEvent maps the touch Y to a cell, clamps it into the
 * list, redraws and passes that entry to the listener. Lifting the finger resets touchIndex to -1,
 * which removes the highlight.
 */
package com.zentevex.zhizhao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zentevex.zhizhao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 索引字母的控件
 */

public class QuickIndexBar extends View {

    private List<String> indexArr = new ArrayList<>();
    /**
     * Highlighted entry, or -1 when no finger is down; while touching it is kept between 0 and
     * size-1.
     */
    private int touchIndex = -1;
    private Paint paint;
    private Context mContext;
    private int cellW;
    private float cellH;
    private int wordSize;
    private int wordTouchSize;

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(16);
        paint.setColor(mContext.getResources().getColor(R.color.black_6));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int w = getMeasuredWidth();
        int h = getMeasuredHeight();

        cellW = w;
        // Cell height comes from the list size at measure time; setIndexArr asks for a new measure.
        // E.g. h=1040 with 26 letters gives cellH=40, wordSize=15, wordTouchSize=45. With an empty
        // list the float division gives Infinity rather than throwing.
        cellH = (float) h / indexArr.size();
        wordSize = (int) (cellH - 25);
        wordTouchSize = (int) (cellH + 5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < indexArr.size(); i++) {
            // Both colours are looked up again for every entry on every draw.
            paint.setColor(i == touchIndex ? mContext.getResources().getColor(R.color.red) : mContext.getResources().getColor(R.color.black_6));
            paint.setTextSize(i == touchIndex ? wordTouchSize : wordSize);
            Rect rect = new Rect();
            // Only the first character's bounds are measured, so a longer entry is centred as if
            // it were one character wide.
            paint.getTextBounds(indexArr.get(i), 0, 1, rect);
            int w = rect.width();
            int h = rect.height();
            // The subtraction is integer division done before the float conversion; e.g. cellW=41
            // and w=10 give 20-5=15.
            float cellX = cellW / 2 - w / 2;
            // Puts the baseline half the glyph height below the cell's centre; e.g. i=2, cellH=40,
            // h=12 gives 80+20+6=106.
            float cellY = i * cellH + cellH / 2 + h / 2;
            canvas.drawText(indexArr.get(i), cellX, cellY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // E.g. y=130 with cellH=40 gives index 3; a Y above the bar or past the last cell
                // gives an out-of-range index, which is clamped below.
                int index = (int) (y / cellH);
                // Redraw and notify only when the cell changes, so moving inside one cell of the
                // list fires the listener once.
                if (index != touchIndex && !indexArr.isEmpty()) {
                    touchIndex = index;

                    if (touchIndex >= indexArr.size()) {
                        touchIndex = indexArr.size() - 1;
                    }
                    if (touchIndex <= 0) {
                        touchIndex = 0;
                    }
                    invalidate();
                    if (onTouchIndexChangeListener != null) {
                        onTouchIndexChangeListener.onChage(indexArr.get(touchIndex));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Release only clears the highlight; the listener is not called.
                touchIndex = -1;
                invalidate();
                break;

            default:
                break;
        }
        // Consuming every event keeps the rest of the gesture (MOVE and UP) coming to this view.
        return true;
    }

    private OnTouchIndexChangeListener onTouchIndexChangeListener;

    public void setOnTouchIndexChangeListener(OnTouchIndexChangeListener onTouchIndexChangeListener) {
        this.onTouchIndexChangeListener = onTouchIndexChangeListener;
    }

    /**
     * requestLayout is required because cellH and the font sizes are only recomputed in onMeasure.
     */
    public void setIndexArr(List<String> indexArr) {
        this.indexArr = indexArr;
        this.requestLayout();
        this.invalidate();
    }

    public interface OnTouchIndexChangeListener {
        void onChage(String s);
    }
}
