/*
 * Checks the status of a password reset and, if the reset can still go on, starts the reset flow
 * through the interactor's AuthHandler. A status of CONFIRMED or EXPIRED throws a dedicated
 * exception out of apply. Any other status, including null, continues. The continuation fetches
 * the sign-in configuration and runs ResetPasswordFunction with the activity and reset id. It then
 * passes the success value to ResetPasswordLogger and wraps the outcome with the RESET_PWD origin.
 */
package app.auth.signup;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.ResetPasswordFunction;
import app.auth.onecustomer.ResetPasswordLogger;
import app.auth.onecustomer.api.GetPasswordResetStatusOutput;
import app.network.DefaultInstance;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.oneCustomer.PasswordResetConfirmedException;
import com.ixnovik.auth.repository.oneCustomer.PasswordResetExpiredException;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

public final class PasswordResetFunction<T, R> implements e0.b.a0.h<T, R> {
    public final AuthInteractor interactor;
    public final String resetId;
    public final AppCompatActivity activity;

    public PasswordResetFunction(AuthInteractor authInteractor, String resetId, AppCompatActivity appCompatActivity) {
        this.interactor = authInteractor;
        this.resetId = resetId;
        this.activity = appCompatActivity;
    }

    @Override
    public Object apply(Object input) throws Exception {
        GetPasswordResetStatusOutput getPasswordResetStatusOutput = (GetPasswordResetStatusOutput) input;
        Intrinsics.d(getPasswordResetStatusOutput, "it");
        String status = getPasswordResetStatusOutput.status;
        // A reset that was already confirmed or has expired cannot be continued
        if (status != null) {
            // The hash comparison only narrows the candidates; equals decides. A different string
            // with a colliding hash therefore still falls through to the reset flow.
            int hashCode = status.hashCode();
            if (hashCode != -591252731) {
                if (hashCode == 1982485311 && status.equals("CONFIRMED")) {
                    throw new PasswordResetConfirmedException();
                }
            } else if (status.equals("EXPIRED")) {
                throw new PasswordResetExpiredException();
            }
        }
        AuthHandler authHandler = this.interactor.authenticationRepository;
        String resetId = this.resetId;
        AppCompatActivity appCompatActivity = this.activity;
        if (authHandler == null) {
            throw null;
        }
        Intrinsics.d(resetId, "resetId");
        Intrinsics.d(appCompatActivity, "activity");
        // This only assembles a Single. The configuration fetch starts when the returned Single is
        // subscribed.
        Single configuration = authHandler.authLibraryConfig.getConfiguration().flatMap(new ResetPasswordFunction(authHandler, appCompatActivity, resetId));
        Intrinsics.a((Object) configuration, "authLibraryConfigContrac\u2026 it, activity, resetId) }");
        DefaultInstance logger = DefaultInstance.instance;
        Single loggedConfiguration = configuration.doOnSuccess(new ResetPasswordLogger(logger));
        Intrinsics.a((Object) loggedConfiguration, "this.doOnSuccess { logger(message(it)) }");
        // persistOrigin receives the logged Single together with the RESET_PWD origin value.
        Single<AuthenticationAction> actions = authHandler.persistOrigin(loggedConfiguration, AuthenticationAction.Origin.RESET_PWD);
        Intrinsics.a((Object) actions, "authLibraryConfigContrac\u2026nOnAuthSuccess(RESET_PWD)");
        // The subscription, and with it the configuration fetch, runs on the IO scheduler. apply
        // returns this Single of authentication actions as its Object result.
        return actions.subscribeOn(this.interactor.schedulersProvider.io());
    }
}
