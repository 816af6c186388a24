/*
 * For the tests and StartApp: starts MainActivity as the launcher does, and selects a tab to reach
 * the view of the fragment that the pager shows for it; reads what a page shows.
 */
package com.example.eccentricitycalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

final class RunningApp {

    private RunningApp() {
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static View page(MainActivity activity, int position) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(position).select();
        // The tab scrolls the pager smoothly to the page; a second lets that finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // FragmentStateAdapter tags each page's fragment "f" and its position.
        return activity.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    static List<String> texts(TextView... views) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views) {
            texts.add(view.getText().toString());
        }
        return texts;
    }

    /** The resource that the picture was loaded from. */
    static int picture(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** Touching one input, then focusing another, selects all of its text 50 ms later. */
    static void assertSelectsAllOnTouchAndFocus(EditText touched, EditText focused) {
        touched.requestFocus();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        touched.setSelection(0);
        long now = SystemClock.uptimeMillis();
        touched.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(touched.getSelectionEnd() < touched.length());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(0, touched.getSelectionStart());
        assertEquals(touched.length(), touched.getSelectionEnd());

        focused.setSelection(0);
        focused.requestFocus();
        assertTrue(focused.getSelectionEnd() < focused.length());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(0, focused.getSelectionStart());
        assertEquals(focused.length(), focused.getSelectionEnd());
    }
}
