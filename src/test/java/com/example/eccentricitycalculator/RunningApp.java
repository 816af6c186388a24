/*
 * For the tests and StartApp: starts MainActivity as the launcher does, and selects a tab to reach
 * the view of the fragment that the pager shows for it.
 */
package com.example.eccentricitycalculator;

import android.view.View;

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
}
