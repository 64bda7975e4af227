/*
 * Checks an invitation's status and, if the invitation is still usable, starts the sign-up flow
 * through the interactor's AuthHandler. A status of CONFIRMED or EXPIRED throws a shared exception
 * instance out of apply. Any other status, including null, continues. The continuation fetches the
 * sign-in configuration and runs the onecustomer SignUpFunction with the activity, invitation id,
 * flow version and country code. It then passes the success value to SignUpLogger and wraps the
 * outcome with the SIGN_UP origin.
 */
package app.auth.signup;

import androidx.appcompat.app.AppCompatActivity;

import app.auth.onecustomer.AuthHandler;
import app.auth.onecustomer.SignUpLogger;
import app.auth.onecustomer.api.GetInvitationStatusOutput;
import app.network.DefaultInstance;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.domain.AuthenticationException;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

public final class SignUpFunction<T, R> implements e0.b.a0.h<T, R> {
    public final AuthInteractor interactor;
    public final String invitationId;
    public final String flowVersion;
    /**
     * flowVersion and countryCode are handed unchanged to the onecustomer SignUpFunction.
     */
    public final String countryCode;
    public final AppCompatActivity activity;

    public SignUpFunction(AuthInteractor authInteractor, String invitationId, String flowVersion, String countryCode, AppCompatActivity appCompatActivity) {
        this.interactor = authInteractor;
        this.invitationId = invitationId;
        this.flowVersion = flowVersion;
        this.countryCode = countryCode;
        this.activity = appCompatActivity;
    }

    @Override
    public Object apply(Object input) throws Exception {
        GetInvitationStatusOutput getInvitationStatusOutput = (GetInvitationStatusOutput) input;
        Intrinsics.d(getInvitationStatusOutput, "it");
        String status = getInvitationStatusOutput.status;
        // An invitation that was already confirmed or has expired cannot be used
        if (status != null) {
            int hashCode = status.hashCode();
            // The hash comparison only narrows the candidates; equals decides. For example, the
            // status PENDING fails both checks and proceeds to sign-up.
            if (hashCode != -591252731) {
                if (hashCode == 1982485311 && status.equals("CONFIRMED")) {
                    // This throws a shared INSTANCE, unlike the password reset path, which creates
                    // a new exception each time.
                    throw AuthenticationException.AccountAlreadyConfirmedException.INSTANCE;
                }
            } else if (status.equals("EXPIRED")) {
                throw AuthenticationException.AccountInvitationExpiredException.INSTANCE;
            }
        }
        AuthHandler authHandler = this.interactor.authenticationRepository;
        String invitationId = this.invitationId;
        String flowVersion = this.flowVersion;
        String countryCode = this.countryCode;
        AppCompatActivity appCompatActivity = this.activity;
        if (authHandler == null) {
            throw null;
        }
        Intrinsics.d(invitationId, "invitationId");
        Intrinsics.d(flowVersion, "flowVersion");
        Intrinsics.d(countryCode, "countryCode");
        Intrinsics.d(appCompatActivity, "activity");
        // This only assembles a Single. Nothing is fetched until the returned Single is
        // subscribed.
        Single configuration = authHandler.authLibraryConfig.getConfiguration().flatMap(new app.auth.onecustomer.SignUpFunction(authHandler, appCompatActivity, invitationId, flowVersion, countryCode));
        Intrinsics.a((Object) configuration, "authLibraryConfigContrac\u2026          )\n            }");
        DefaultInstance logger = DefaultInstance.instance;
        Single loggedConfiguration = configuration.doOnSuccess(new SignUpLogger(logger));
        Intrinsics.a((Object) loggedConfiguration, "this.doOnSuccess { logger(message(it)) }");
        // persistOrigin receives the logged Single together with the SIGN_UP origin value.
        Single<AuthenticationAction> actions = authHandler.persistOrigin(loggedConfiguration, AuthenticationAction.Origin.SIGN_UP);
        Intrinsics.a((Object) actions, "authLibraryConfigContrac\u2026ginOnAuthSuccess(SIGN_UP)");
        // The subscription, and with it the configuration fetch, runs on the IO scheduler. apply
        // returns this Single as its Object result.
        return actions.subscribeOn(this.interactor.schedulersProvider.io());
    }
}
