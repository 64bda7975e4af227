/*
 * Callable that always yields the Auth destination, shared through one INSTANCE so that
 * Single.fromCallable can use it.
 */
package app.consent3;

import com.ixtatix.entrycondition.Auth;

import java.util.concurrent.Callable;

public final class AuthCallable<V> implements Callable {
    @Override
    public final Object call() {
        return Auth.AUTH;
    }

    AuthCallable() {
        super();
    }

    public static final AuthCallable INSTANCE = new AuthCallable<>();
}
