/*
 * Dagger factory for the hearing aid navigator. Each get() reads the fragment provider, builds a
 * HearingAidDetailsNavigator through HearingAidModule, passes it with the null-return message to
 * a.a, and returns it.
 */
package app.hearingaid.injection;

import app.hearingaid.details.HearingAidDetailsNavigator;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HearingAidNavigatorFactory implements Factory {
    public final Provider<HearingAidFragment> fragmentProvider;

    public HearingAidNavigatorFactory(Provider<HearingAidFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        // The fragment provider is read on each call, so every get() yields a new navigator.
        HearingAidDetailsNavigator navigator = HearingAidModule.provideHearingAidNavigator(fragmentProvider.get());
        c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
