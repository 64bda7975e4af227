/*
 * Runs the interactive sign-in flow for an external identity provider on each subscription, using
 * the configuration's sign-in policy, the stored activity and a callback tagged SIGN_IN. It
 * differs from SignInEmitter only in the extra key and value handed to the request.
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

public final class ThirdPartySignInEmitter<T> implements SingleOnSubscribe<AuthenticationAction> {
    public final IMultipleAccountPublicClientApplication client;
    public final AppCompatActivity activity;
    public final AuthenticationConfiguration config;
    public final String provider;

    @Override
    public final void subscribe(SingleEmitter<AuthenticationAction> emitter) {
        MsalCallbackFactory.MsalAuthenticationCallback callback =
                new MsalCallbackFactory.MsalAuthenticationCallback(emitter, AuthenticationAction.Origin.SIGN_IN);

        // The key "domain_hint" with the provider string is passed as the last two arguments; the
        // provider value is used as given, with no check here.
        ApiErrorParser.acquireTokenInteractively(this.client, this.config.signInPolicy, this.config, this.activity, callback, "domain_hint", this.provider);

    }

    public ThirdPartySignInEmitter(IMultipleAccountPublicClientApplication client,
                                   AppCompatActivity activity,
                                   AuthenticationConfiguration config,
                                   String provider) {

        this.client = client;
        this.activity = activity;
        this.config = config;
        this.provider = provider;
    }
}
