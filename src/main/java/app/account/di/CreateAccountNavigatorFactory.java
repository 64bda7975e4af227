/*
 * Reads the fragment from viewProvider on each get() and returns a new CreateAccountNavigator from
 * CreateAccountModule after passing it through c.h.a.b.e.m.m.a.a; a null fragment fails inside the
 * module.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;

import app.account.CreateAccountNavigator;

public final class CreateAccountNavigatorFactory implements d0.b.b {
    public final f0.a.a<CreateAccountFragment> viewProvider;

    public CreateAccountNavigatorFactory(f0.a.a<CreateAccountFragment> aVar) {
        this.viewProvider = aVar;
    }

    @Override
    public Object get() {
        CreateAccountNavigator createAccountNavigator = CreateAccountModule.provideCreateAccountNavigator(this.viewProvider.get());
        c.h.a.b.e.m.m.a.a(createAccountNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return createAccountNavigator;
    }
}
