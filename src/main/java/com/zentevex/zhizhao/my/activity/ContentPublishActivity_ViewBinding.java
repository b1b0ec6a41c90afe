/*
 * Attaches a ContentPublishActivity to its layout. Four views are stored in activity fields: a top
 * view, two AutoRadioGroup instances and a column RecyclerView. Seven views forward clicks to the
 * activity's click method: the back icon, the news, website and card rb views, the right-menu
 * text, and the top-column and bottom-column rb views. unbind clears the four fields, then removes
 * the seven listeners in the order they were added, and finally calls the base unbind.
 */
package com.zentevex.zhizhao.my.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;
import com.zentevex.zhizhao.view.AutoRadioGroup;

public class ContentPublishActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContentPublishActivity target;

  private View view7f0900bc;

  private View view7f0902c2;

  private View view7f0902c4;

  private View view7f0902c1;

  private View view7f090396;

  private View view7f0902c3;

  private View view7f0902c0;

  @UiThread
  public ContentPublishActivity_ViewBinding(ContentPublishActivity target) {
    // Uses the window's decor view as root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentPublishActivity_ViewBinding(final ContentPublishActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mContent_publish_top_view = Utils.findRequiredView(source, R.id.content_publish_top_view, "field 'mContent_publish_top_view'");
    // Both groups have the type AutoRadioGroup, so the type check cannot catch their two ids being
    // swapped in the layout. Only the id decides which field gets which group.
    target.mArg_content_publish = Utils.findRequiredViewAsType(source, R.id.arg_content_publish, "field 'mArg_content_publish'", AutoRadioGroup.class);
    target.mArg_content_publish_column_type = Utils.findRequiredViewAsType(source, R.id.arg_content_publish_column_type, "field 'mArg_content_publish_column_type'", AutoRadioGroup.class);
    target.mRv_content_publish_column = Utils.findRequiredViewAsType(source, R.id.rv_content_publish_column, "field 'mRv_content_publish_column'", RecyclerView.class);
    // This screen uses its own back-icon id, iv_content_publish_title_bar_back, not the
    // iv_title_bar_back id.
    view = Utils.findRequiredView(source, R.id.iv_content_publish_title_bar_back, "method 'click'");
    view7f0900bc = view;
    // The anonymous listener captures the final target parameter, which is why unbind has to
    // detach it to release the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The rb views are not stored on the activity. The click method receives whichever view was
    // tapped.
    view = Utils.findRequiredView(source, R.id.rb_content_publish_news, "method 'click'");
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_content_publish_website, "method 'click'");
    view7f0902c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_content_publish_card, "method 'click'");
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_publish_title_bar_right_menu, "method 'click'");
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_content_publish_top_column, "method 'click'");
    view7f0902c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_content_publish_bottom_column, "method 'click'");
    view7f0902c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContentPublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the binding counts as spent, and a repeated unbind throws at the check above.
    this.target = null;

    target.mContent_publish_top_view = null;
    target.mArg_content_publish = null;
    target.mArg_content_publish_column_type = null;
    target.mRv_content_publish_column = null;

    // Listeners come off before the fields are nulled, since the fields are the only references
    // this class keeps to those views.
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f0902c3.setOnClickListener(null);
    view7f0902c3 = null;
    view7f0902c0.setOnClickListener(null);
    view7f0902c0 = null;

    super.unbind();
  }
}
