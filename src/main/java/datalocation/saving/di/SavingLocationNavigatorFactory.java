/*
 * Builds a SavingLocationNavigator for the fragment read from the injected source, creating a new
 * navigator on each get call.
 */
package datalocation.saving.di;

import datalocation.saving.SavingLocationNavigator;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationFragment;

import g0.j.b.g;

public final class SavingLocationNavigatorFactory implements d0.b.b {
    public final f0.a.a<SavingLocationFragment> fragmentProvider;

    public SavingLocationNavigatorFactory(f0.a.a<SavingLocationFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override // d0.b.b
    public Object get() {
        // The fragment is read at call time, so the navigator is bound to whichever fragment the
        // source supplies at that moment.
        SavingLocationFragment savingLocationFragment = this.fragmentProvider.get();
        g.d(savingLocationFragment, "savingLocationFragment");
        SavingLocationNavigator savingLocationNavigator = new SavingLocationNavigator(savingLocationFragment);
        c.h.a.b.e.m.m.a.a(savingLocationNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return savingLocationNavigator;
    }
}
