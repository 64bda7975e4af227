// Stand-in for com.google.firebase:firebase-analytics, of which no version is served: keeps the collection switch
// and the current screen the app sets (one instance per process, as the real getInstance); nothing is sent.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private volatile boolean collectionEnabled = true;
    private volatile String currentScreen;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Screens are recorded only while collection is enabled, as Firebase drops them otherwise. */
    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        if (collectionEnabled) {
            currentScreen = screenName;
        }
    }

    public boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public String getCurrentScreen() {
        return currentScreen;
    }
}
