/*
 * Creates a PrimaryNavigationBar on an activity that is built but not set up. It runs setup with a
 * block that sets the title and marks the title selected, then reads the toolbar title view to see
 * both effects.
 */
package com.ixtatix.ui.components.navigationBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dashboard.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** Shared views: a screen sets up its bar with setup { ... } and the steps are applied in order. */
@RunWith(RobolectricTestRunner.class)
public class PrimaryNavigationBarTest {

    @Test
    public void setupAppliesTitleAndMarquee() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The NoActionBar AppCompat theme is set before the bar is constructed, so the bar's views
        // are created under that theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        PrimaryNavigationBar bar = new PrimaryNavigationBar(activity);

        bar.setup(controller -> {
            controller.setTitle("Settings");
            controller.makeSelected();
            return Unit.INSTANCE;
        });

        TextView title = bar.findViewById(ViewIds.toolbarTitle);
        assertEquals("Settings", title.getText().toString());
        assertTrue(title.isSelected());
    }
}
