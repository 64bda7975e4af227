/*
 * Stateless function, shared through INSTANCE, that wraps a resolved volume Integer in a
 * DelayResult, which ActionCompletableMapper applies as one level on both sides.
 */
package app.ifttt.actions;

import app.notification.ifttt.NotificationResult;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

public final class VolumeToActionMapper<T, R> implements Function {
    public static final VolumeToActionMapper INSTANCE = new VolumeToActionMapper<>();

    @Override
    public Object apply(Object o) {
        Integer it = (Integer) o;
        Intrinsics.d(it, "it");
        return new NotificationResult.DelayResult(it.intValue());
    }
}
