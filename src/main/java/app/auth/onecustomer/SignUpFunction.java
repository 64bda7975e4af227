/*
 * Maps an AuthenticationConfiguration to a Single built from SignUpAuthObservable, handing it the
 * client, activity, installation id, flow version and country code captured at construction.
 */
package app.auth.onecustomer;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

import app.auth2.AuthenticationConfiguration;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SignUpFunction<T, R> implements Function {
    public final AuthHandler handler;
    public final AppCompatActivity activity;
    public final String installationId;
    public final String flowVersion;
    public final String countryCode;

    @Override
    public final Object apply(Object o) {
        // The cast fails with ClassCastException for any other input, and the client lookup below
        // throws when AuthHandler's client is unset; both happen in apply, before anything
        // subscribes.
        AuthenticationConfiguration it = (AuthenticationConfiguration) o;
        IMultipleAccountPublicClientApplication application = handler.getPublicClientApplication();
        return Single.create(new SignUpAuthObservable<>(application, activity, installationId, it, flowVersion, countryCode));
    }

    public SignUpFunction(AuthHandler handler, AppCompatActivity activity, String installationId, String flowVersion, String countryCode) {

        this.handler = handler;
        this.activity = activity;
        this.installationId = installationId;
        this.flowVersion = flowVersion;
        this.countryCode = countryCode;
    }
}
