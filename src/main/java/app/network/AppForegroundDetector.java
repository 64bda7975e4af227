/*
 * Tracks whether the app is in the foreground by counting started activities through Application
 * lifecycle callbacks. It publishes true on going to the background and false on coming back,
 * delivered on the io scheduler with each value passed to BackgroundLogger. startedCount rises in
 * onActivityStarted and falls in onActivityStopped. A stop caused by a configuration change emits
 * nothing, so rotation does not produce a false background/foreground pair. The detector also
 * remembers the class of the last stopped activity and clears it when any activity is destroyed.
 * It only works once it is registered as lifecycle callbacks.
 */
package app.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import g0.j.b.Intrinsics;

import io.reactivex.processors.PublishProcessor;

public final class AppForegroundDetector implements ForegroundDetector, Application.ActivityLifecycleCallbacks {
    public final PublishProcessor<Boolean> backgroundProcessor;
    public final Flowable<Boolean> backgroundObservable;
    public Class<Activity> activityClass;
    public int startedCount;
    /**
     * Holds the flag from the most recently stopped activity and stays set until the next stop.
     */
    public boolean changingConfigurations;

    @Override
    public final Flowable<Boolean> observeBackground() {
        return this.backgroundObservable;
    }

    @Override
    public final boolean isInBackground() {
        // The app counts as in the background only when no activity is started and the last stop
        // was not a configuration change.
        return this.startedCount == 0 && !this.changingConfigurations;
    }

    @Override
    public final Class<Activity> getActivityClass() {
        return this.activityClass;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.d(activity, "activity");
        // Any destroyed activity clears the class, even one that was not the last one stopped.
        this.activityClass = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.d(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.d(activity, "activity");
        ++this.startedCount;
        // Example rotation: a stop with changing = true takes the count to 0 with no emission. The
        // recreated activity's start takes it back to 1, but the flag is still true, so again
        // nothing is emitted.
        if (this.startedCount == 1 &&!this.changingConfigurations) {
            this.backgroundProcessor.onNext(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.d(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.d(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.d(activity, "activity");
        // The flag is read before decrementing so that the check below uses this stop's own flag.
        this.changingConfigurations = activity.isChangingConfigurations();
        --this.startedCount;
        if (this.startedCount == 0 && !this.changingConfigurations) {
            this.backgroundProcessor.onNext(true);
        }
        this.activityClass = (Class)(activity.getClass());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.d(activity, "activity");
        Intrinsics.d(outState, "outState");
    }

    public  AppForegroundDetector() {
        PublishProcessor<Boolean> processor = PublishProcessor.create();
        Intrinsics.a(processor, "PublishProcessor.create()");
        this.backgroundProcessor = processor;
        // A PublishProcessor does not replay, so subscribers see only the changes made after they
        // subscribe, and they receive them on io threads.
        Flowable<Boolean> observable = this.backgroundProcessor.observeOn(Schedulers.io()).doOnNext(BackgroundLogger.instance);
        Intrinsics.a(observable, "backgroundDetectorProces\u2026.v(\"onBackground: $it\") }");
        this.backgroundObservable = observable;
    }
}
