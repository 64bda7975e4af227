/*
 * Starts an interactive reset-password flow each time the Single is subscribed, using the
 * configuration's reset-password policy and the stored activity. The MSAL callback wraps the
 * emitter and tags outcomes with the RESET_PWD origin, so the Single ends when that callback
 * reports.
 */
package app.auth.onecustomer;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

import app.auth2.ApiErrorParser;
import app.auth2.AuthenticationConfiguration;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ResetPasswordEmitter<T> implements SingleOnSubscribe<AuthenticationAction> {
    public final IMultipleAccountPublicClientApplication client;
    public final AppCompatActivity activity;
    public final String requestId;
    public final AuthenticationConfiguration config;

    @Override
    public final void subscribe(SingleEmitter<AuthenticationAction> emitter) {
        MsalCallbackFactory.MsalAuthenticationCallback callback =
                new MsalCallbackFactory.MsalAuthenticationCallback(emitter, AuthenticationAction.Origin.RESET_PWD);

        // The last two arguments pass the key "rid" with the request id, whereas the sign-in
        // emitter passes null for both.
        ApiErrorParser.acquireTokenInteractively(this.client, this.config.resetPasswordPolicy, this.config, this.activity, callback, "rid", this.requestId);

    }

    public ResetPasswordEmitter(IMultipleAccountPublicClientApplication client,
                                AppCompatActivity activity,
                                String requestId,
                                AuthenticationConfiguration config) {

        this.client = client;
        this.activity = activity;
        this.requestId = requestId;
        this.config = config;
    }
}
