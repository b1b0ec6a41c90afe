/*
 * Robolectric tests of where a cold start leads and of the five tabs of MainActivity. launch()
 * resolves the launcher activity from the package manager, builds it, then advances the main
 * looper so its delayed routing runs. Routing depends on preferences stored through SPUtil, so
 * each test seeds or changes those flags before calling launch(). The same flags decide the target
 * again on every later launch() in a test.
 */
package com.zentevex.zhizhao;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.zentevex.zhizhao.home.activity.VrDetailActivity2;
import com.zentevex.zhizhao.login.activity.GuideActivity;
import com.zentevex.zhizhao.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Launch and routing, the first-run guide, and the five tabs of MainActivity. */
public class StartTest extends AppTestCase {

    /** Starts the activity the manifest names as launcher and lets its two-second welcome run out. */
    private void launch() {
        // Resolving the launcher through the package manager makes the test follow whatever
        // activity the manifest names, rather than a class fixed here.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        try {
            // A missing class becomes an AssertionError, so the test fails instead of declaring a
            // checked exception.
            Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
            Robolectric.buildActivity(cls, launcher).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // The delayed routing runs only once the looper clock passes its delay; idle() then lets
        // the activity it started finish setting up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        idle();
    }

    private SPUtil prefs() {
        return SPUtil.getSPUtils(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstStartShowsTheGuideThenTheTabsWithTheirData() {
        launch();
        GuideActivity guide = next(GuideActivity.class);
        click(guide, R.id.tv_guide_experience);
        // Tapping the guide's button must persist IS_GUIDE, the same flag
        // laterStartsGoStraightToTheTabs sets by hand.
        assertTrue(prefs().getBoolean(SPUtil.IS_GUIDE, false));
        assertTrue(guide.isFinishing());
        MainActivity main = next(MainActivity.class);

        RecyclerView homeContent = main.findViewById(R.id.rv_home_content);
        // Home data arrives asynchronously, so the test polls until the adapter holds rows instead
        // of relying on a single idle.
        waitUntil(() -> homeContent.getAdapter() != null && homeContent.getAdapter().getItemCount() > 0);

        click(main, R.id.rb_main_information);
        XTabLayout columns = main.findViewById(R.id.xtl_information);
        assertEquals(32, columns.getTabCount());

        click(main, R.id.rb_main_service);
        ViewPager services = main.findViewById(R.id.vp_service);
        assertTrue(services.getAdapter().getCount() > 0);

        click(main, R.id.rb_main_message);
        click(main, R.id.rb_main_my);
        TextView name = main.findViewById(R.id.tv_personal_login_name);
        assertTrue(name.isShown());
    }

    @Test
    public void aRecreatedMainShowsOneTabAndTheServiceTabStillLoads() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        click(controller.get(), R.id.rb_main_service);
        click(controller.get(), R.id.rb_main_home);
        controller.recreate();
        idle();
        MainActivity main = controller.get();
        int shown = 0;
        // Every fragment placed in fl_main that is not hidden counts, so the assertion fails if
        // recreation leaves more than one tab visible, here service and home.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getId() == R.id.fl_main && !tab.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);

        // The service tab was opened before recreation, so its pager is checked again on the
        // recreated activity.
        click(main, R.id.rb_main_service);
        ViewPager services = main.findViewById(R.id.vp_service);
        assertTrue(services.getAdapter().getCount() > 0);
    }

    @Test
    public void laterStartsGoStraightToTheTabs() {
        prefs().save(SPUtil.IS_GUIDE, true);
        launch();
        next(MainActivity.class);
    }

    @Test
    public void aStoredTokenConnectsAndOpensTheOwnShowroomOrTheTabsAsTheFlagsSay() {
        loginAs("13700000003");
        prefs().save(SPUtil.IS_GUIDE, true);
        // With a stored login and SHOW_MAIN false, launch should open the showroom instead of the
        // tabs.
        prefs().save(SPUtil.SHOW_MAIN, false);
        io.rong.imlib.RongIMClient.getInstance().disconnect();// a cold start has no chat session
        launch();
        VrDetailActivity2 showroom = next(VrDetailActivity2.class);
        // The chat client reports user 10003 only if launch reconnected with the stored login.
        assertEquals("10003", io.rong.imlib.RongIMClient.getInstance().getCurrentUserId());

        prefs().save(SPUtil.SHOW_MAIN, true);
        launch();
        next(MainActivity.class);

        // Clearing IS_GUIDE sends launch back to the guide even though the login is still stored.
        prefs().save(SPUtil.IS_GUIDE, false);
        launch();
        next(GuideActivity.class);
    }
}
