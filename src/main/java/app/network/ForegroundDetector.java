package app.network;

import android.app.Activity;

import io.reactivex.Flowable;

/**
 * Contract for app foreground tracking: a check of the current background state, the last recorded
 * activity class, and a stream of background changes.
 */
public interface ForegroundDetector {
    boolean isInBackground();
    Class<Activity> getActivityClass();
    Flowable<Boolean> observeBackground();
}
