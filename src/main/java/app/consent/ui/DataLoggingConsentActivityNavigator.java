/*
 * Implements the consent navigator by wrapping the consent activity's finish() in a Completable.
 */
package app.consent.ui;

import com.ixtatix.logging.consent.ui.DataLoggingConsentActivity;

import g0.j.b.g;

/**
 * Performs navigation inside the activity which asks for the users consent
 * regarding data logging.
 */
public final class DataLoggingConsentActivityNavigator implements DataLoggingConsentNavigator {

    public final DataLoggingConsentActivity activity;

    public DataLoggingConsentActivityNavigator(DataLoggingConsentActivity activity) {
        g.d(activity,"activity");
        this.activity = activity;
    }

    @Override
    public io.reactivex.Completable finishActivity() {
        // fromAction defers the call, so nothing happens until the Completable is subscribed. Each
        // subscription then calls finish() once, and the presenter subscribes right after saving
        // the choice.
        io.reactivex.Completable completable = io.reactivex.Completable.fromAction(new e0.b.a0.a() {
            @Override
            public final void run() {
                activity.finish();
            }
        });
        g.a((Object)completable,"Completable.fromAction { activity.finish() }");
        return completable;
    }
}
