/*
 * Stateless Dagger factory that returns the ConsentProvides produced by
 * AuthenticationModule.provideEmailValidationModel, which takes no inputs.
 */
package app.auth.di;

import app.auth.signup.ConsentProvides;

import com.ixnovik.auth.presentation.di.AuthenticationModule;

import dagger.internal.Factory;

public final class AuthConfigFactory implements Factory {

    /**
     * One shared instance is enough because the factory has no fields.
     */
    public static final AuthConfigFactory instance = new AuthConfigFactory();

    @Override
    public Object get() {
        ConsentProvides result = AuthenticationModule.provideEmailValidationModel();
        c.h.a.b.e.m.m.a.a(result,
                "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
