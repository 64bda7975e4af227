/*
 * Stateless Dagger factory that supplies the MsalCallbackFactory built by
 * AuthenticationModule.provideMsalCallbackFactory, which AuthRepositoryFactory takes as one of its
 * inputs.
 */
package app.auth.di;

import com.ixnovik.auth.presentation.di.AuthenticationModule;
import com.ixnovik.auth.repository.MsalCallbackFactory;

import dagger.internal.Factory;

public final class MsalCallbackFactoryProvider implements Factory {

    /**
     * Single shared instance, since there is no state to keep per use.
     */
    public static final MsalCallbackFactoryProvider instance = new MsalCallbackFactoryProvider();

    @Override
    public Object get() {
        MsalCallbackFactory result = AuthenticationModule.provideMsalCallbackFactory();
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
