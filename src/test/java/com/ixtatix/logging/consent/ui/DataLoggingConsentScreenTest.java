package com.ixtatix.logging.consent.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.consent.DataLoggingConsentModel;
import app.di.component.GraphTestApp;
import app.logging.consent.ui.di.DataLoggingConsentGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * The data-logging consent screen (Allow / Not now) in its own activity: showing it marks the
 * question as asked; the answer is stored and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = GraphTestApp.class)
public class DataLoggingConsentScreenTest {

    @Test
    public void allowingStoresTheConsentAndCloses() {
        GraphTestApp app = ApplicationProvider.getApplicationContext();
        DataLoggingConsentModel consent = new DataLoggingConsentGraph(app.graph()).consent();
        assertFalse(consent.wasConsentShown());

        DataLoggingConsentActivity activity = Robolectric.buildActivity(DataLoggingConsentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consent.wasConsentShown());
        assertFalse(consent.hasConsent());

        // the buttons take a click only 600 ms after the last one (device clocks count from boot)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.allowButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(consent.hasConsent());
        assertTrue(activity.isFinishing());
    }
}
