/*
 * Tests BaseFragment pages inside a real ViewPager. PagerScreen builds three Page fragments and
 * gives them to PublicVpAdapter, and each Page counts its loads and the events it receives. A Page
 * loads only when onActivityCreated has run and mIsVisibleToUser, which the base class sets, is
 * true. mInitData stops any repeat load. The test idles the main looper after each pager change,
 * so pending fragment work has run before the counts are read.
 */
package com.zentevex.zhizhao.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import com.zentevex.zhizhao.MyApplication;
import com.zentevex.zhizhao.PublicVpAdapter;
import com.zentevex.zhizhao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;

/** Tab pages load once, when first both created and visible, and get events like screens do. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BaseFragmentTest {

    /** Guards initData as the app's pager pages do. */
    public static class Page extends BaseFragment {
        int loads;
        int events;
        /**
         * This is set in onActivityCreated. Until then a visible page still cannot load.
         */
        private boolean mActivityCreated;
        /**
         * This latches after the first load, so returning to a page leaves loads unchanged.
         */
        private boolean mInitData;

        @Override
        public View initView() {
            return new FrameLayout(mActivity);
        }

        @Override
        public void onActivityCreated(@Nullable Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            mActivityCreated = true;
            // The load check runs here and again whenever initData is called later. The second
            // page is created while hidden and later loads once it is shown, so the check must
            // also run when visibility changes.
            initData();
        }

        @Override
        public void initData() {
            super.initData();
            // At start the first page is created and visible, so loads goes from 0 to 1. The
            // second page is created as the neighbouring page but is not visible, so it stays at 0
            // until it is selected. Going back to page 0 finds mInitData true, so its loads stays
            // at 1.
            if (mIsVisibleToUser && mActivityCreated && !mInitData) {
                mInitData = true;
                loads++;
            }
        }

        @Override
        protected void onEventMainThread(BaseEventBean eventBean) {
            // This counts without calling super, unlike ProtectedScreen in the base activity test.
            events++;
        }
    }

    public static class PagerScreen extends BaseActivity {
        ViewPager mViewPager;
        List<BaseFragment> mPages = new ArrayList<>();

        @Override
        protected int initView() {
            return R.layout.layout_title_bar;
        }

        @Override
        protected void initMyView(Bundle savedInstanceState) {
            super.initMyView(savedInstanceState);
            mViewPager = new ViewPager(this);
            // The fragment manager needs a real container id to attach pages to the pager, so
            // generateViewId gives it a unique one.
            mViewPager.setId(View.generateViewId());
            addContentView(mViewPager, new FrameLayout.LayoutParams(-1, -1));
            for (String title : new String[]{"全部", "技术服务", "融资服务"}) {
                Page page = new Page();
                // These titles become the adapter's page titles; index 1 is read back as 技术服务
                // below.
                page.setmFragmentTitle(title);
                mPages.add(page);
            }
            mViewPager.setAdapter(new PublicVpAdapter(getSupportFragmentManager(), mPages));
        }
    }

    @Test
    public void pagesLoadWhenShownAndReceiveEvents() {
        ActivityController<PagerScreen> controller = Robolectric.buildActivity(PagerScreen.class).setup();
        PagerScreen screen = controller.get();
        // Idling runs the pager's pending fragment work before the first counts are checked.
        ShadowLooper.idleMainLooper();
        Page first = (Page) screen.mPages.get(0);
        Page second = (Page) screen.mPages.get(1);
        assertEquals("技术服务", screen.mViewPager.getAdapter().getPageTitle(1));
        assertEquals(1, first.loads);
        assertEquals(0, second.loads);

        screen.mViewPager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        screen.mViewPager.setCurrentItem(0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, first.loads);
        assertEquals(1, second.loads);

        // The code 26 event must reach both attached pages exactly once.
        EventBus.getDefault().post(new BaseEventBean(26, null));
        assertEquals(1, first.events);
        assertEquals(1, second.events);
        controller.destroy();
    }
}
