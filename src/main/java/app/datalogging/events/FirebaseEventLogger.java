/*
 * Wraps the FirebaseAnalytics instance. GodzillaEventLogger reaches through its firebaseAnalytics
 * field to set the current screen.
 */
package app.datalogging.events;

import com.google.firebase.analytics.FirebaseAnalytics;

import g0.j.b.g;

public final class FirebaseEventLogger {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseEventLogger(FirebaseAnalytics firebaseAnalytics) {
        g.d(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
