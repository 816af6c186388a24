/*
 * The app's start in its host, Robolectric (README: mvn -q test -Dtest=StartApp). It starts
 * MainActivity as a launcher would and prints, for each tab, its title and the texts that its page
 * shows at start. Its name keeps it out of the plain test run.
 */
package com.example.eccentricitycalculator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MainActivity activity = RunningApp.start();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ViewGroup page = (ViewGroup) RunningApp.page(activity, i);
            System.out.println(tabs.getTabAt(i).getText());
            for (int j = 0; j < page.getChildCount(); j++) {
                View view = page.getChildAt(j);
                if (view instanceof TextView) {
                    String label = view instanceof EditText ? ((EditText) view).getHint().toString()
                            : view.getResources().getResourceEntryName(view.getId()).replace("textView", "");
                    System.out.println("  " + label + ": " + ((TextView) view).getText());
                }
            }
        }
    }
}
