/*
 * Share dialog whose three optional rows (add to desktop, collect, report) can be revealed by
 * flags, and whose clicks are turned into integer codes for a listener. The flag setters must run
 * before initMyView, which reads each flag once. A true flag switches its row to VISIBLE, while a
 * false flag leaves the row as it was inflated. Each click, whether or not a listener is set, then
 * dismisses the dialog.
 */
package com.zentevex.zhizhao.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseDialogFragment;

/**
 * 分享
 */
public class ShareDf extends BaseDialogFragment {

    /**
     * All three flags default to false, so by default no row is made visible.
     */
    private boolean mIsShowAddDesktop;
    private boolean mIsShowCollection;
    private boolean mIsShowReport;
    @BindView(R.id.ll_share_to_collection)
    public LinearLayout mLl_share_to_collection;
    @BindView(R.id.ll_share_to_report)
    public LinearLayout mLl_share_to_report;
    @BindView(R.id.ll_share_to_desktop)
    public LinearLayout mLl_share_to_desktop;

    private OnShareItemClickLitener onShareItemClickLitener;

    @Override
    protected View initView() {
        View share_view = View.inflate(mActivity, R.layout.share_view, null);
        return share_view;
    }

    @Override
    protected void initMyView() {
        super.initMyView();
        // These checks can only show a row, never hide one, so the rows' hidden state has to come
        // from the layout.
        if (mIsShowAddDesktop) {
            mLl_share_to_desktop.setVisibility(View.VISIBLE);
        }
        if (mIsShowCollection) {
            mLl_share_to_collection.setVisibility(View.VISIBLE);
        }
        if (mIsShowReport) {
            mLl_share_to_report.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Must be called before the dialog's view is built; calling it afterwards does not change the
     * rows.
     */
    public void setmIsShowAddDesktop(boolean mIsShowAddDesktop) {
        this.mIsShowAddDesktop = mIsShowAddDesktop;
    }

    public void setmIsShowCollection(boolean mIsShowCollection) {
        this.mIsShowCollection = mIsShowCollection;
    }

    public void setmIsShowReport(boolean mIsShowReport) {
        this.mIsShowReport = mIsShowReport;
    }


    @OnClick({R.id.ll_share_to_wx_friend, R.id.ll_share_to_wx_circle, R.id.ll_share_to_qq,
            R.id.ll_share_to_collection, R.id.ll_share_to_desktop, R.id.ll_share_to_report})
    public void click(View view) {
        // Codes sent: wx_friend 37, wx_circle 25, qq 38, collection 39, desktop 42, report 30; the
        // receiver distinguishes the targets only by these numbers.
        switch (view.getId()) {
            case R.id.ll_share_to_wx_friend:
                if (onShareItemClickLitener != null) {
                    onShareItemClickLitener.onShareItemClick(37);
                }
                break;
            case R.id.ll_share_to_wx_circle:
                if (onShareItemClickLitener != null) {
                    onShareItemClickLitener.onShareItemClick(25);
                }
                break;
            case R.id.ll_share_to_qq:
                if (onShareItemClickLitener != null) {
                    onShareItemClickLitener.onShareItemClick(38);
                }
                break;
            case R.id.ll_share_to_collection:
                if (onShareItemClickLitener != null) {
                    onShareItemClickLitener.onShareItemClick(39);
                }
                break;
            case R.id.ll_share_to_desktop:
                if (onShareItemClickLitener != null) {
                    onShareItemClickLitener.onShareItemClick(42);
                }
                break;
            case R.id.ll_share_to_report:
                if (onShareItemClickLitener != null) {
                    onShareItemClickLitener.onShareItemClick(30);
                }
                break;
        }
        // Dismissal happens after every click, so the listener runs while the dialog is still
        // showing.
        dismiss();
    }


    public void setOnShareItemClickLitener(OnShareItemClickLitener onShareItemClickLitener) {
        this.onShareItemClickLitener = onShareItemClickLitener;
    }

    public interface OnShareItemClickLitener {
        void onShareItemClick(int type);
    }
}
