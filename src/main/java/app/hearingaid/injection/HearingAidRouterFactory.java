/*
 * Dagger factory for the hearing aid router. Each get() reads the fragment provider, builds a
 * HearingAidFragmentHolder through HearingAidModule, passes it with the null-return message to
 * a.a, and returns it.
 */
package app.hearingaid.injection;

import app.hearingaid.details.HearingAidFragmentHolder;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HearingAidRouterFactory implements Factory {
    public final Provider<HearingAidFragment> fragmentProvider;

    public HearingAidRouterFactory(Provider<HearingAidFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        // A new holder is built on every call, and no instance is cached in this class.
        HearingAidFragmentHolder router = HearingAidModule.provideHearingAidRouter(fragmentProvider.get());
        c.h.a.b.e.m.m.a.a(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}
