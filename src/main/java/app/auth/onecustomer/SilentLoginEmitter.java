/*
 * Tries to obtain a token without user interaction when subscribed, using the stored client,
 * configuration and origin. Outcomes from MSAL reach the emitter through a callback tagged with
 * the UNSPECIFIED origin, while the chosen origin is passed separately to the token request.
 */
package app.auth.onecustomer;

import com.ixnovik.auth.domain.AuthenticationAction;
import com.ixnovik.auth.repository.MsalCallbackFactory;
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

import app.auth2.ApiErrorParser;
import app.auth2.AuthenticationConfiguration;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class SilentLoginEmitter<T> implements SingleOnSubscribe<AuthenticationAction> {
    public final IMultipleAccountPublicClientApplication client;
    public final AuthenticationConfiguration config;
    public final AuthenticationAction.Origin origin;

    @Override
    public final void subscribe(SingleEmitter<AuthenticationAction> emitter) {
        try {
            // Only exceptions thrown synchronously by this call are caught below and turned into a
            // Finish success rather than an error; failures delivered later through the callback
            // do not pass through that catch.
            ApiErrorParser.acquireTokenSilently(this.client,
                    this.config,
                    this.origin,
                    new MsalCallbackFactory.MsalAuthenticationCallback(emitter,
                            AuthenticationAction.Origin.UNSPECIFIED));
        } catch (Exception e) {
            // Silent login is not possible; an interactive login is required
            emitter.onSuccess(AuthenticationAction.Finish.INSTANCE);
        }

    }

    public SilentLoginEmitter(IMultipleAccountPublicClientApplication client,
                              AuthenticationConfiguration config,
                              AuthenticationAction.Origin origin) {

        this.client = client;
        this.config = config;
        this.origin = origin;
    }
}
