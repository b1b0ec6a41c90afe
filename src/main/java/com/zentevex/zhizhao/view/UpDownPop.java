/*
 * Drop-down popup offering two fixed choices, codes "up" and "down", as single-select tags, and
 * reporting the chosen code when the user commits. Tapping a tag checks only that entry and stores
 * its position in mCheckPosition. Clear unchecks it and resets the position to -1. Commit sends
 * the checked entry's code, or an empty string if nothing is checked, to the listener. Touches on
 * the root outside the inner panel close the popup, and on Android N the height is stretched to
 * the screen bottom before showing.
 */
package com.zentevex.zhizhao.view;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.membershipExclusive.adapter.MyProductPopAdapter;
import com.zentevex.zhizhao.membershipExclusive.bean.MyProductResultBean;

import java.util.ArrayList;
import java.util.List;

public class UpDownPop extends PopupWindow implements TagFlowLayout.OnTagClickListener {

    /**
     * Fixed two-entry list built in the constructor; tag positions from the flow layout index
     * directly into it.
     */
    private List<MyProductResultBean.MyProductBean> myProductBeans = new ArrayList<>();
    /**
     * -1 means nothing is checked; otherwise it is a valid index into myProductBeans.
     */
    private int mCheckPosition = -1;
    private MyProductPopAdapter myProductPopAdapter;
    @BindView(R.id.ll_my_product_pop)
    public LinearLayout mLl_my_product_pop;
    @BindView(R.id.tfl_my_product)
    public TagFlowLayout mTfl_my_product;
    private OnUpDownItemClickListener onUpDownItemClickListener;

    public UpDownPop(Activity activity) {
        View my_product_pop_view = View.inflate(activity, R.layout.my_product_pop_view, null);
        // Binding must happen before mTfl_my_product and mLl_my_product_pop are used below, and it
        // also wires the @OnClick handler.
        ButterKnife.bind(this, my_product_pop_view);
        setContentView(my_product_pop_view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));
        MyProductResultBean myProductResultBean = new MyProductResultBean();
        // The entries are inner-class instances, so they need an enclosing MyProductResultBean,
        // which is created just for this.
        myProductBeans.add(myProductResultBean.new MyProductBean("up", "上游", false));
        myProductBeans.add(myProductResultBean.new MyProductBean("down", "下游", false));
        myProductPopAdapter = new MyProductPopAdapter(activity,myProductBeans);
        mTfl_my_product.setAdapter(myProductPopAdapter);
        mTfl_my_product.setOnTagClickListener(this);
      // Touches that no child consumes reach this listener; returning true swallows them whether
      // or not the popup closes.
      my_product_pop_view.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View view, MotionEvent motionEvent) {
              float y = motionEvent.getY();
              float x = motionEvent.getX();
              int top = mLl_my_product_pop.getTop();
              int bottom = mLl_my_product_pop.getBottom();
              int left = mLl_my_product_pop.getLeft();
              int right = mLl_my_product_pop.getRight();
              // Panel bounds are in the root's coordinates, the same as the event's; e.g. with the
              // panel spanning y 0 to 300, a tap at y=450 dismisses.
              if (x < left || x > right || y < top
                      || y > bottom) {
                  dismiss();
              }
              return true;
          }
      });
    }

    @OnClick({R.id.tv_my_product_up_down_clear_condition, R.id.tv_my_product_up_down_commit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_my_product_up_down_clear_condition:
                // The guard avoids get(-1) when nothing is checked.
                if (mCheckPosition != -1){
                    myProductBeans.get(mCheckPosition).setCheck(false);
                    myProductPopAdapter.notifyDataChanged();
                    mCheckPosition = -1;
                }
                break;
            case R.id.tv_my_product_up_down_commit:
                if (onUpDownItemClickListener!=null){
                    if (mCheckPosition==-1){
                        // An empty string means no choice; nothing in this handler dismisses the
                        // popup after committing.
                        onUpDownItemClickListener.onUpDownItemClick("");
                    } else{
                        MyProductResultBean.MyProductBean myProductCheckBean = myProductBeans.get(mCheckPosition);
                        String productionCode = myProductCheckBean.getProductionCode();
                        onUpDownItemClickListener.onUpDownItemClick(productionCode);
                    }
                }
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only on Android N is the height replaced by the space from the anchor's visible bottom
        // to the screen bottom, e.g. 1920-400=1520; other versions keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        mCheckPosition = position;
        // Tapping the already checked tag leaves it checked; the loop unchecks every other entry.
        for (int i = 0; i < myProductBeans.size(); i++) {
            MyProductResultBean.MyProductBean myProductBean = myProductBeans.get(i);
            myProductBean.setCheck(i == position ? true : false);
        }
        myProductPopAdapter.notifyDataChanged();
        // Returning true marks the tap as handled by this listener.
        return true;
    }

    public void setOnUpDownItemClickListener(OnUpDownItemClickListener onUpDownItemClickListener) {
        this.onUpDownItemClickListener = onUpDownItemClickListener;
    }

    public interface OnUpDownItemClickListener{
        void onUpDownItemClick(String productionCode);
    }
}
