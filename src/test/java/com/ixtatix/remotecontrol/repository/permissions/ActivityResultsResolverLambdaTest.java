/*
 * Wires a LocationPermissionManager to an ActivityResultDispatcher through
 * ActivityResultsResolverLambda and feeds results straight into the dispatcher. Results with
 * request code 121 reach permissionResults as true for RESULT_OK and false for RESULT_CANCELED.
 * The result with code 7 is not emitted, and the shown count in the preferences ends at 2 after
 * three code-121 results.
 */
package com.ixtatix.remotecontrol.repository.permissions;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.lorranor.permissions.LocationPermissionManager;
import app.lorranor.permissions.PermissionRequester;
import app.preferences.IftttPreferences;
import app.ui.ActivityResultDispatcher;

import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The answer to the location permission request reaches the permission stream; the prompts are counted up to 2. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultsResolverLambdaTest {

    @Test
    public void locationAnswersAreEmittedAndCountedUpToTwoOtherRequestsIgnored() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        IftttPreferences preferences = new IftttPreferences(ApplicationProvider.getApplicationContext()
                .getSharedPreferences("permission_prefs", Context.MODE_PRIVATE));
        ActivityResultDispatcher dispatcher = new ActivityResultDispatcher();
        LocationPermissionManager manager = new LocationPermissionManager(activity, dispatcher, preferences, new PermissionRequester(null));
        dispatcher.resultCallback = new ActivityResultsResolverLambda(manager);
        // The TestSubscriber is attached before any result is sent, so every emission is recorded.
        TestSubscriber<Boolean> answers = manager.permissionResults.test();

        dispatcher.onActivityResult(121, Activity.RESULT_OK);
        dispatcher.onActivityResult(7, Activity.RESULT_OK);
        dispatcher.onActivityResult(121, Activity.RESULT_CANCELED);
        dispatcher.onActivityResult(121, Activity.RESULT_CANCELED);

        answers.assertValues(true, false, false);
        // Three code-121 results were delivered, yet the stored count stops at 2.
        assertEquals(2, preferences.getLocationPermissionShownCount());
    }
}
