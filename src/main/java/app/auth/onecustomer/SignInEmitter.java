/*
 * Starts an interactive sign-in on each subscription, using the configuration's sign-in policy and
 * the stored activity. Results come back through an MSAL callback that wraps the emitter and tags
 * them with the SIGN_IN origin.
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

public final class SignInEmitter<T> implements SingleOnSubscribe<AuthenticationAction> {
    public final IMultipleAccountPublicClientApplication client;
    public final AppCompatActivity activity;
    public final AuthenticationConfiguration config;

    @Override
    public final void subscribe(SingleEmitter<AuthenticationAction> emitter) {
        MsalCallbackFactory.MsalAuthenticationCallback callback =
                new MsalCallbackFactory.MsalAuthenticationCallback(emitter, AuthenticationAction.Origin.SIGN_IN);

        // Passing null for the last two arguments sends no extra key and value, unlike the
        // reset-password and third-party emitters.
        ApiErrorParser.acquireTokenInteractively(this.client, this.config.signInPolicy, this.config, this.activity, callback, null, null);

    }

    public SignInEmitter(IMultipleAccountPublicClientApplication client,
                         AppCompatActivity activity,
                         AuthenticationConfiguration config) {

        this.client = client;
        this.activity = activity;
        this.config = config;
    }
}
