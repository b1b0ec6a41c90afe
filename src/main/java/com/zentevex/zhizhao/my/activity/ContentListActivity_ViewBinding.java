/*
 * Binds a ContentListActivity. Eight views go into activity fields: a top view, two text-and-arrow
 * pairs, a MyRefreshLayout, a RecyclerViewForEmpty list and an empty view. Five views each get a
 * debouncing listener that calls the activity's click method: the back icon, the add icon, the
 * first-column row, the second-column row and the all-content row. unbind nulls the eight fields,
 * detaches the five listeners and calls the base unbind. After that the activity's view fields are
 * null, so code that runs later must not use them.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.MyRefreshLayout;
import com.zentevex.zhizhao.view.RecyclerViewForEmpty;

public class ContentListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContentListActivity target;

  private View view7f0900bb;

  private View view7f0900b6;

  private View view7f090152;

  private View view7f090154;

  private View view7f090151;

  @UiThread
  public ContentListActivity_ViewBinding(ContentListActivity target) {
    // Searches the decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentListActivity_ViewBinding(final ContentListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Only the view's presence is checked, not its type, because the result is assigned without a
    // cast. mEmpty_view below is bound the same way.
    target.mContent_list_top_view = Utils.findRequiredView(source, R.id.content_list_top_view, "field 'mContent_list_top_view'");
    target.mTv_content_list_column_position = Utils.findRequiredViewAsType(source, R.id.tv_content_list_column_position, "field 'mTv_content_list_column_position'", TextView.class);
    target.mIv_content_list_column_position_arrow = Utils.findRequiredViewAsType(source, R.id.iv_content_list_column_position_arrow, "field 'mIv_content_list_column_position_arrow'", ImageView.class);
    target.mTv_content_list_second_column = Utils.findRequiredViewAsType(source, R.id.tv_content_list_second_column, "field 'mTv_content_list_second_column'", TextView.class);
    target.mIv_content_list_column_arrow = Utils.findRequiredViewAsType(source, R.id.iv_content_list_column_arrow, "field 'mIv_content_list_column_arrow'", ImageView.class);
    // MyRefreshLayout and RecyclerViewForEmpty are views from the app's view package. Binding
    // throws if the layout puts any other type under these ids.
    target.mrl_content_list = Utils.findRequiredViewAsType(source, R.id.mrl_content_list, "field 'mrl_content_list'", MyRefreshLayout.class);
    target.mRv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mRv_content_list'", RecyclerViewForEmpty.class);
    target.mEmpty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmpty_view'");
    // This screen's back icon uses its own id, iv_content_list_title_bar_back, not the
    // iv_title_bar_back id used elsewhere, so the two ids must be kept separately in the layout.
    view = Utils.findRequiredView(source, R.id.iv_content_list_title_bar_back, "method 'click'");
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_content_list_add, "method 'click'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Clicks are taken on the ll_ row views. The text and arrow views bound above as fields get no
    // listener from this class.
    view = Utils.findRequiredView(source, R.id.ll_content_list_first_column, "method 'click'");
    view7f090152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_list_second_column, "method 'click'");
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_content_list_all_content, "method 'click'");
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the check instead of dereferencing
    // nulled fields.
    this.target = null;

    target.mContent_list_top_view = null;
    target.mTv_content_list_column_position = null;
    target.mIv_content_list_column_position_arrow = null;
    target.mTv_content_list_second_column = null;
    target.mIv_content_list_column_arrow = null;
    target.mrl_content_list = null;
    target.mRv_content_list = null;
    target.mEmpty_view = null;

    // Each listener holds the captured activity, so it is removed before the reference to its view
    // is dropped.
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f090152.setOnClickListener(null);
    view7f090152 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090151.setOnClickListener(null);
    view7f090151 = null;

    super.unbind();
  }
}
