/*
 * Maps an AuthenticationConfiguration to a Single that runs the reset-password flow with the
 * activity and request id given at construction.
 */
package app.auth.onecustomer;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

import app.auth2.AuthenticationConfiguration;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ResetPasswordFunction<T, R> implements Function {
    public final AuthHandler handler;
    public final AppCompatActivity activity;
    public final String requestId;

    @Override
    public final Object apply(Object o) {
        // Any other input type fails here with ClassCastException.
        AuthenticationConfiguration it = (AuthenticationConfiguration) o;
        // The client is read when apply runs, so AuthHandler's client must already be set; the
        // flow itself only starts once the returned Single is subscribed.
        IMultipleAccountPublicClientApplication application = handler.getPublicClientApplication();
        return Single.create(new ResetPasswordEmitter<>(application, activity, requestId, it));
    }

    public ResetPasswordFunction(AuthHandler handler, AppCompatActivity activity, String requestId) {

        this.handler = handler;
        this.activity = activity;
        this.requestId = requestId;
    }
}
