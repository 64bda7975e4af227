/*
 * Holds the stored user email stream with subscription moved to the io scheduler.
 */
package app.hearingaid.control;

import app.auth.onecustomer.UserEmailStore;
import app.scheduling.SchedulersProvider;

import kotlin.jvm.internal.Intrinsics;

public final class UserEmailSource {
    public final io.reactivex.Observable<String> emailObservable;

    public UserEmailSource(UserEmailStore userEmailStore, SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(userEmailStore, "userEmailRepository");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // The chain is built once, in the constructor; each subscriber to emailObservable then
        // subscribes to userEmail on io, and no value is cached here.
        io.reactivex.Observable<String> email = userEmailStore.userEmail.subscribeOn(schedulersProvider.io());
        Intrinsics.checkNotNullExpressionValue(email, "userEmailRepository.user…(schedulersProvider.io())");
        this.emailObservable = email;
    }
}
