package com.zentevex.zhizhao.login.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.base.BaseActivity_ViewBinding;

public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity target;

  private View view7f0903cb;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mVp_guide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'mVp_guide'", ViewPager.class);
    target.mLl_guide_dots = Utils.findRequiredViewAsType(source, R.id.ll_guide_dots, "field 'mLl_guide_dots'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_guide_experience, "field 'mTv_guide_experience' and method 'click'");
    target.mTv_guide_experience = Utils.castView(view, R.id.tv_guide_experience, "field 'mTv_guide_experience'", TextView.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp_guide = null;
    target.mLl_guide_dots = null;
    target.mTv_guide_experience = null;

    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;

    super.unbind();
  }
}
