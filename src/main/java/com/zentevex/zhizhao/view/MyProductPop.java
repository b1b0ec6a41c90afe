/*
 * Popup holding a tag flow of the user's products that works as a single-choice filter. Tapping a
 * tag checks only that tag and records its position, and the clear button unchecks it. The commit
 * button passes the chosen production code to the listener, or an empty string when nothing is
 * checked. Data is appended through setMyProduct, which also sets the flag read by
 * isLoadMyProduct. Touches outside the inner panel dismiss the popup, and the showAsDropDown
 * overloads can resize the window to fill the space below the anchor.
 */
package com.zentevex.zhizhao.view;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 我的产品
 */
public class MyProductPop extends PopupWindow implements TagFlowLayout.OnTagClickListener {

    @BindView(R.id.ll_my_product_pop)
    public LinearLayout mLl_my_product_pop;
    @BindView(R.id.tfl_my_product)
    public TagFlowLayout mTfl_my_product;

    /**
     * The adapter is given this list, so changes here appear after notifyDataChanged.
     */
    private List<MyProductResultBean.MyProductBean> myProductBeans = new ArrayList<>();
    private MyProductPopAdapter myProductPopAdapter;

    private boolean mIsLoadMyProduct;// 是否加载了我的产品

    /**
     * Index of the checked tag, or -1 when none is checked.
     */
    private int mCheckPosition = -1;

    private OnMyProductItemClickListener onMyProductItemClickListener;

    public MyProductPop(Activity activity) {
        super();
        View my_product_pop_view = View.inflate(activity, R.layout.my_product_pop_view, null);
        // Binding must come before the adapter is attached to mTfl_my_product and before the touch
        // listener reads mLl_my_product_pop.
        ButterKnife.bind(this, my_product_pop_view);

        // 设置弹出窗体的View
        setContentView(my_product_pop_view);
        // 设置弹出窗体的宽
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.transparent)));

        myProductPopAdapter = new MyProductPopAdapter(activity, myProductBeans);
        mTfl_my_product.setAdapter(myProductPopAdapter);
        mTfl_my_product.setOnTagClickListener(this);

        // 点击内容区域以外时关闭
        my_product_pop_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                float y = motionEvent.getY();
                float x = motionEvent.getX();
                int top = mLl_my_product_pop.getTop();
                int bottom = mLl_my_product_pop.getBottom();
                int left = mLl_my_product_pop.getLeft();
                int right = mLl_my_product_pop.getRight();
                // The root view fills the popup, so a touch anywhere outside the inner panel's
                // bounds closes it; every touch on the root is consumed.
                if (x < left || x > right || y < top || y > bottom) {
                    dismiss();
                }
                return true;
            }
        });
    }

    @OnClick({R.id.tv_my_product_up_down_clear_condition, R.id.tv_my_product_up_down_commit})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.tv_my_product_up_down_clear_condition:
                // The -1 guard avoids indexing the list when nothing is checked.
                if (mCheckPosition != -1) {
                    myProductBeans.get(mCheckPosition).setCheck(false);
                    myProductPopAdapter.notifyDataChanged();
                    mCheckPosition = -1;
                }
                break;
            case R.id.tv_my_product_up_down_commit:
                if (onMyProductItemClickListener != null) {
                    if (mCheckPosition == -1) {
                        // An empty code stands for no product chosen; commit does not dismiss the
                        // popup.
                        onMyProductItemClickListener.onMyProductItemClick("");
                    } else {
                        MyProductResultBean.MyProductBean myProductCheckBean = myProductBeans.get(mCheckPosition);
                        String productionCode = myProductCheckBean.getProductionCode();
                        onMyProductItemClickListener.onMyProductItemClick(productionCode);
                    }
                }
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // From API 24 on, the height becomes the distance from the anchor's visible bottom to the
        // screen bottom, e.g. 1920 - 400 = 1520 px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * 设置我的产品数据集合
     *
     * @param result 我的产品数据集合
     */
    public void setMyProduct(List<MyProductResultBean.MyProductBean> result) {
        mIsLoadMyProduct = true;
        // Results are appended rather than replacing the list, so a second call adds more tags;
        // mCheckPosition is left unchanged.
        myProductBeans.addAll(result);
        myProductPopAdapter.notifyDataChanged();
    }


    /**
     * 是否加载了我的产品
     */
    public boolean isLoadMyProduct() {
        return mIsLoadMyProduct;
    }

    /**
     * 修正pop的高度
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // This overload resizes only when the version is exactly API 24, unlike the
        // single-argument one.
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
        // Every item's flag is rewritten, so only the tapped position stays checked and any
        // earlier choice is cleared.
        mCheckPosition = position;
        for (int i = 0; i < myProductBeans.size(); i++) {
            MyProductResultBean.MyProductBean myProductBean = myProductBeans.get(i);
            myProductBean.setCheck(i == position);
        }
        myProductPopAdapter.notifyDataChanged();
        return true;
    }

    /**
     * 设置我的产品点击监听事件
     */
    public void setOnMyProductItemClickListener(OnMyProductItemClickListener onMyProductItemClickListener) {
        this.onMyProductItemClickListener = onMyProductItemClickListener;
    }

    /**
     * 我的产品点击监听事件
     */
    public interface OnMyProductItemClickListener {

        void onMyProductItemClick(String productionCode);
    }
}
