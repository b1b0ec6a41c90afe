/*
 * Robolectric tests of BaseActivity, run through two small screens that inherit from each other.
 * Each test builds a screen with setup() and then works it through the base class: events posted
 * on the default EventBus, the title bar, checkCode and getUserId_2. Each test also destroys its
 * controller, because the first test shows that a destroyed screen no longer counts events posted
 * later.
 */
package com.zentevex.zhizhao.base;

import android.os.Bundle;

import com.zentevex.zhizhao.MyApplication;
import com.zentevex.zhizhao.R;
import com.zentevex.zhizhao.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The base every screen stands on: events, the title bar, the result check and the logged-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BaseActivityTest {

    /** Overrides the event hook as protected, as most screens do. */
    public static class ProtectedScreen extends BaseActivity {
        /**
         * One counter serves both screens, because PublicScreen inherits it. Any duplicate
         * delivery shows up here as a count above 1.
         */
        int events;

        @Override
        protected int initView() {
            // The title bar layout supplies mTv_title_bar_name and mIv_title_bar_back, which the
            // second test reads and clicks.
            return R.layout.layout_title_bar;
        }

        @Override
        protected void initMyView(Bundle savedInstanceState) {
            super.initMyView(savedInstanceState);
            // This runs after the base initMyView, and the test expects this exact text in
            // mTv_title_bar_name.
            initTitleBarName("标题");
        }

        @Override
        protected void onEventMainThread(BaseEventBean eventBean) {
            // The base handler runs before the count is taken, so base handling is kept.
            super.onEventMainThread(eventBean);
            events++;
        }
    }

    /** Overrides it as public, which EventBus finds by itself. */
    public static class PublicScreen extends ProtectedScreen {
        @Override
        public void onEventMainThread(BaseEventBean eventBean) {
            // This only widens visibility and delegates, so the count still rises once, in
            // ProtectedScreen's handler. A second registration of the public method would make the
            // asserted 1 become 2.
            super.onEventMainThread(eventBean);
        }
    }

    @Test
    public void eachEventReachesTheScreenOnceWhateverTheOverrideVisibility() {
        ActivityController<ProtectedScreen> protectedController = Robolectric.buildActivity(ProtectedScreen.class).setup();
        ActivityController<PublicScreen> publicController = Robolectric.buildActivity(PublicScreen.class).setup();

        // A single post with code 36 must reach each live screen exactly once.
        EventBus.getDefault().post(new BaseEventBean(36, null));
        assertEquals(1, protectedController.get().events);
        assertEquals(1, publicController.get().events);

        protectedController.destroy();
        // The protected screen is destroyed by now, so this post raises only the public screen's
        // count, from 1 to 2.
        EventBus.getDefault().post(new BaseEventBean(36, null));
        assertEquals(1, protectedController.get().events);
        assertEquals(2, publicController.get().events);
        publicController.destroy();
    }

    @Test
    public void titleBarBackClosesTheScreenAndCheckCodeShowsTheServerMessage() {
        ActivityController<ProtectedScreen> controller = Robolectric.buildActivity(ProtectedScreen.class).setup();
        ProtectedScreen screen = controller.get();
        assertEquals("标题", screen.mTv_title_bar_name.getText().toString());

        // Gson builds a failed result with code 50010 and a msg. checkCode is expected to return
        // that code and to show the msg as a toast.
        BaseResultBean failed = new com.google.gson.Gson().fromJson("{\"code\":50010,\"msg\":\"不是好友\"}", BaseResultBean.class);
        assertEquals(50010, screen.checkCode(failed));
        assertEquals("不是好友", ShadowToast.getTextOfLatestToast());

        // Clicking the back arrow is expected to finish the screen.
        screen.mIv_title_bar_back.performClick();
        assertTrue(screen.isFinishing());
        controller.destroy();
    }

    @Test
    public void userIdComesFromTheCachedUserInfo() {
        ActivityController<ProtectedScreen> controller = Robolectric.buildActivity(ProtectedScreen.class).setup();
        ProtectedScreen screen = controller.get();
        // The entry is removed first, so the null result does not depend on preferences left by
        // earlier tests.
        SPUtil.getSPUtils(screen).remove(SPUtil.USER_INFO);
        assertNull(screen.getUserId_2());

        // The cached user info is stored as JSON, and getUserId_2 is expected to return its id
        // field, here u42.
        SPUtil.getSPUtils(screen).save(SPUtil.USER_INFO, "{\"id\":\"u42\",\"loginName\":\"13800000000\",\"type\":2}");
        assertEquals("u42", screen.getUserId_2());
        controller.destroy();
    }
}
