/*
 * Maps an AuthenticationConfiguration to a Single for sign-in through the provider chosen at
 * construction.
 */
package app.auth.onecustomer;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

import app.auth2.AuthenticationConfiguration;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ThirdPartySignInFunction<T, R> implements Function {
    public final AuthHandler handler;
    public final AppCompatActivity activity;
    public final String thirdPartyProvider;

    @Override
    public final Object apply(Object o) {
        AuthenticationConfiguration it = (AuthenticationConfiguration) o;
        // The client is looked up when apply runs and throws if AuthHandler has none yet. The cast
        // above throws ClassCastException for other inputs, and the flow starts only on
        // subscription.
        IMultipleAccountPublicClientApplication application = handler.getPublicClientApplication();
        return Single.create(new ThirdPartySignInEmitter<>(application, activity, it, thirdPartyProvider));
    }

    public ThirdPartySignInFunction(AuthHandler handler, AppCompatActivity activity, String thirdPartyProvider) {

        this.handler = handler;
        this.activity = activity;
        this.thirdPartyProvider = thirdPartyProvider;
    }
}
