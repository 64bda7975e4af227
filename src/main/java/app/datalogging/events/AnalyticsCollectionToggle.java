/*
 * Consumer that turns Firebase analytics collection on or off for each Boolean it receives, using
 * the FirebaseAnalytics instance that the given AnalyticsSetup holds.
 */
package app.datalogging.events;

import com.google.firebase.analytics.FirebaseAnalytics;

import g0.j.b.g;

public final class AnalyticsCollectionToggle<T> implements e0.b.a0.e {
    public final AnalyticsSetup analyticsSetup;

    public AnalyticsCollectionToggle(AnalyticsSetup analyticsSetup) {
        this.analyticsSetup = analyticsSetup;
    }

    @Override // e0.b.a0.e
    public void accept(Object o) {
        // The cast assumes the stream emits only Boolean values; any other type throws
        // ClassCastException here.
        Boolean bool = (Boolean) o;
        FirebaseAnalytics firebaseAnalytics = this.analyticsSetup.firebaseAnalytics;
        g.a(bool, "isEnabled");
        firebaseAnalytics.setAnalyticsCollectionEnabled(bool.booleanValue());
    }
}
