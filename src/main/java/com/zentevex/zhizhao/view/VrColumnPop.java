/*
 * Shows a list of second-level columns in a transparent, wrap-content popup window, backed by a
 * RecyclerView whose adapter is built on the single list held in mVrColumns. The constructor
 * inflates and binds the layout, then sets up the window and the list. It also installs a touch
 * listener that dismisses the window on taps outside the list and consumes every touch.
 * setVrColumn later refills that same list in place and resizes the list view to suit the item
 * count.
 */
package com.zentevex.zhizhao.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.my.adapter.VrColumnPopAdapter;
import com.zentevex.zhizhao.my.bean.ContentListVrColumnBean;

import java.util.ArrayList;
import java.util.List;

public class VrColumnPop extends PopupWindow {
    @BindView(R.id.rv_vr_column_pop)
    public RecyclerView mRv_vr_column_pop;

    private VrColumnPopAdapter mVrColumnPopAdapter;
    /**
     * Created once and never reassigned, so the adapter built in the constructor and every later
     * refill refer to the same list object.
     */
    private List<ContentListVrColumnBean.SecondColumn> mVrColumns;

    public VrColumnPop(Activity activity) {
        mVrColumns = new ArrayList<>();
        View vr_column_pop_view = View.inflate(activity, R.layout.vr_column_pop_view, null);
        // Binding must come before the list view is configured below, since this call is what
        // fills mRv_vr_column_pop.
        ButterKnife.bind(this, vr_column_pop_view);
        setContentView(vr_column_pop_view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);// 设置弹出窗体可点击
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(
                R.color.transparent)));
        mVrColumnPopAdapter = new VrColumnPopAdapter(activity, mVrColumns);
        mRv_vr_column_pop.setLayoutManager(new LinearLayoutManager(
                activity, LinearLayout.VERTICAL, false));
        mRv_vr_column_pop.setAdapter(mVrColumnPopAdapter);
        vr_column_pop_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float x = event.getX();
                float y = event.getY();
                int top = mRv_vr_column_pop.getTop();
                int bottom = mRv_vr_column_pop.getBottom();
                int left = mRv_vr_column_pop.getLeft();
                int right = mRv_vr_column_pop.getRight();
                if (x < left || x > right || y < top || y > bottom) {
                    dismiss();
                }
                return true;
            }
        });
    }

    public void setVrColumn(List<ContentListVrColumnBean.SecondColumn> vrColumns) {
        // Copying first keeps the items when the caller passes this popup's own list from
        // getmVrColumns, which clear would otherwise empty before addAll runs.
        List<ContentListVrColumnBean.SecondColumn> newColumns = new ArrayList<>(vrColumns);
        mVrColumns.clear();
        mVrColumns.addAll(newColumns);
        mVrColumnPopAdapter.notifyDataSetChanged();
        LinearLayout.LayoutParams layoutParams;
        // Eight or more items cap the list at 900 pixels tall, so the rest must be scrolled to,
        // while seven or fewer let it wrap its content.
        if (mVrColumns.size() > 7) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 900);
        } else {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        mRv_vr_column_pop.setLayoutParams(layoutParams);
    }

    /**
     * Returns the same list object the popup displays, not a copy.
     */
    public List<ContentListVrColumnBean.SecondColumn> getmVrColumns() {
        return mVrColumns;
    }
}
