/*
 * Attaches subscribeOn to Rx streams with a scheduler from the SchedulersProvider, or turns a
 * Single into a Completable, and checks each result with Intrinsics against the caller's label.
 */
package app.util;

import app.scheduling.SchedulersProvider;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

/**
 * Scheduler outlines: the stream subscribed on a scheduler of the provider. The String is the
 * label of the null check.
 */
public final class StreamHelpers {

    private StreamHelpers() {
    }

    public static <T> Single<T> onIoScheduler(SchedulersProvider schedulersProvider, Single<T> single, String label) {
        Single<T> scheduled = single.subscribeOn(schedulersProvider.io());
        // label is the text of the NullPointerException thrown if scheduled were null.
        Intrinsics.checkNotNullExpressionValue(scheduled, label);
        return scheduled;
    }

    public static <T> Flowable<T> onBackgroundScheduler(SchedulersProvider schedulersProvider, Flowable<T> flowable, String label) {
        Flowable<T> scheduled = flowable.subscribeOn(schedulersProvider.background());
        Intrinsics.checkNotNullExpressionValue(scheduled, label);
        return scheduled;
    }

    public static Completable toCompletable(Single<?> single, String label) {
        // The success value is dropped, but an error of single still reaches the Completable.
        Completable completable = single.ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, label);
        return completable;
    }
}
