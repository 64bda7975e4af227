/*
 * Stateless predicate, shared through INSTANCE, that passes every NotificationResult except
 * EmptyResult, so filter drops actions the notification parser could not map.
 */
package app.ifttt.actions;

import app.notification.ifttt.NotificationResult;

import io.reactivex.functions.Predicate;

import g0.j.b.Intrinsics;

public final class NotUnknownActionPredicate<T> implements Predicate {
    public static final NotUnknownActionPredicate INSTANCE = new NotUnknownActionPredicate<>();

    @Override
    public boolean test(Object o) {
        NotificationResult action = (NotificationResult) o;
        Intrinsics.d(action, "it");
        return !(action instanceof NotificationResult.EmptyResult);
    }
}
