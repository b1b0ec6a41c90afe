/*
 * Offers a top or bottom choice in a transparent, wrap-content popup and reports the choice
 * through a listener. The constructor inflates and binds the layout, then makes touches outside
 * the bound layout dismiss the window. The bound click handler maps the two text views to position
 * codes and forwards the code to the listener if one is set. It then always closes the popup.
 */
package com.zentevex.zhizhao.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;

/*
* VR的顶部或底部标识的弹窗。
* */
public class VrPositionPop extends PopupWindow {

    @BindView(R.id.ll_vr_position_pop)
    public LinearLayout mLl_vr_position_pop;

    public VrPositionPop(Activity activity) {

        View vr_position_pop_view = View.inflate(activity, R.layout.vr_position_pop_view, null);

        // Binding fills mLl_vr_position_pop and wires click() to both text views; the touch
        // listener needs the layout's bounds and taps need that handler.
        ButterKnife.bind(this, vr_position_pop_view);

        setContentView(vr_position_pop_view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);// 设置弹出窗体可点击
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(
                R.color.transparent)));
        vr_position_pop_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A touch outside the layout dismisses the popup, and every touch is consumed.
                float x = event.getX();
                float y = event.getY();
                int top = mLl_vr_position_pop.getTop();
                int bottom = mLl_vr_position_pop.getBottom();
                int left = mLl_vr_position_pop.getLeft();
                int right = mLl_vr_position_pop.getRight();
                // getTop, getBottom, getLeft and getRight give the layout's edges within its
                // parent, so a point exactly on an edge still counts as inside.
                if (x < left || x > right || y < top || y > bottom) {
                    dismiss();
                }
                return true;
            }
        });
    }

    @OnClick({R.id.tv_vr_position_pop_top,R.id.tv_vr_position_pop_bottom})
    public void click(View view) {
        // Top sends "1" and bottom sends "2"; the dismiss after the switch runs whether or not a
        // listener is set.
        switch (view.getId()) {
            case R.id.tv_vr_position_pop_top:
                //顶部
                if (onVrPositionPopItemClickListener != null) {
                    onVrPositionPopItemClickListener.onVrPositionPopItemClick("1");
                }
                break;
            case R.id.tv_vr_position_pop_bottom:
                //底部
                if (onVrPositionPopItemClickListener != null) {
                    onVrPositionPopItemClickListener.onVrPositionPopItemClick("2");
                }
                break;
        }
        dismiss();
    }


    /**
     * May stay null, and click() checks before each call, so without a listener a choice only
     * closes the popup.
     */
    private OnVrPositionPopItemClickListener onVrPositionPopItemClickListener;

    public interface OnVrPositionPopItemClickListener {
        void onVrPositionPopItemClick(String position);
    }

    public void setOnVrPositionPopItemClickListener(OnVrPositionPopItemClickListener onVrPositionPopItemClickListener) {
        this.onVrPositionPopItemClickListener = onVrPositionPopItemClickListener;
    }

}
