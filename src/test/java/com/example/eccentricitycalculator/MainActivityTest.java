/*
 * Starts the app under Robolectric and checks for the 透射 and 反射 tabs and that the first page shows
 * at start. It then checks that selecting the second tab shows that page and hides the first.
 */
package com.example.eccentricitycalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.eccentricitycalculator.databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithTheTwoTabsAndShowsThePageOfTheSelectedOne() {
        MainActivity activity = RunningApp.start();
        // Runs the tasks pending on the main looper, so the pager's first page fragment exists
        // before it is looked up by its tag f0.
        ShadowLooper.idleMainLooper();
        // bind needs the layout root, which is taken here as the tab layout's parent.
        ActivityMainBinding binding = ActivityMainBinding.bind(
                (View) activity.findViewById(R.id.tabLayout).getParent());

        assertEquals(2, binding.tabLayout.getTabCount());
        assertEquals("透射", binding.tabLayout.getTabAt(0).getText());
        assertEquals("反射", binding.tabLayout.getTabAt(1).getText());
        assertEquals(0, binding.viewPager.getCurrentItem());
        View transmission = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        assertTrue(transmission.findViewById(R.id.editTextR).isShown());

        View reflection = RunningApp.page(activity, 1);
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertTrue(reflection.findViewById(R.id.editTextF).isShown());
        assertFalse(transmission.isShown());
    }
}
