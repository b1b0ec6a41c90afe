package com.zentevex.zhizhao.home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentevex.zhizhao.AppTestCase;

import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/** Finds what the screens, dialogs and pop-ups show by its text, and taps it as a user does. */
public abstract class ShowroomTestCase extends AppTestCase {
    private final List<Activity> mScreens = new ArrayList<>();

    @Override
    protected <T extends Activity> T start(Class<T> cls, Bundle extras) {
        return screen(super.start(cls, extras));
    }

    @Override
    protected <T extends Activity> T next(Class<T> expected) {
        return screen(super.next(expected));
    }

    private <T extends Activity> T screen(T activity) {
        mScreens.add(activity);
        return activity;
    }

    /** Taps the row or button that shows the text, in the window on top that shows it. */
    protected void tap(String text) {
        View v = shown(text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Taps the view with this id in the window on top that has it (a dialog, a pop-up or the screen). */
    protected void tapId(int id) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = roots.get(i).findViewById(id);
            if (v != null && v.isShown()) {
                click(v);
                return;
            }
        }
        throw new AssertionError("no view shown with id " + id);
    }

    /** The windows of the screen on top (the latest one not finishing) and its dialogs and pop-ups, the top one last. */
    private List<View> roots() {
        List<View> all = ReflectionHelpers.getField(
                ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance"), "mViews");
        List<View> roots = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            Activity screen = screenOf(all.get(i));
            if (screen == null || !screen.isFinishing()) {
                roots.add(0, all.get(i));
            }
            if (screen != null && !screen.isFinishing()) {
                break;
            }
        }
        return roots;
    }

    private Activity screenOf(View root) {
        for (Activity a : mScreens) {
            if (a.getWindow().peekDecorView() == root) {
                return a;
            }
        }
        return null;
    }

    /** The view that shows the text, in the window on top that shows it; null if none does. */
    protected View shown(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
