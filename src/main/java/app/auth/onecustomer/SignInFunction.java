/*
 * Turns each AuthenticationConfiguration it receives into a lazy Single for interactive sign-in.
 */
package app.auth.onecustomer;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication;

import app.auth2.AuthenticationConfiguration;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SignInFunction<T, R> implements Function {
    public final AuthHandler handler;
    public final AppCompatActivity activity;

    @Override
    public final Object apply(Object o) {
        AuthenticationConfiguration it = (AuthenticationConfiguration) o;
        // Fetching the client here makes apply throw UninitializedPropertyAccessException when
        // AuthHandler's client is unset; an input that is not a configuration fails earlier at the
        // cast.
        IMultipleAccountPublicClientApplication application = handler.getPublicClientApplication();
        return Single.create(new SignInEmitter<>(application, activity, it));
    }

    public SignInFunction(AuthHandler handler, AppCompatActivity activity) {

        this.handler = handler;
        this.activity = activity;
    }
}
