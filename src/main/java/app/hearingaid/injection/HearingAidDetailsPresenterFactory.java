/*
 * Dagger factory for HearingAidDetailsController. It keeps three providers and has no other state.
 * Each get() reads each provider once, in the module method's parameter order, builds the
 * controller through HearingAidDetailsModule, passes it with the null-return message to a.a, and
 * returns it.
 */
package app.hearingaid.injection;

import app.norvero.pair.HearingAidPairStreams;
import app.hearingaid.details.HearingAidDetailsController;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HearingAidDetailsPresenterFactory implements Factory {
    /**
     * The providers are read on every get() and never cached here, so whether the fragment,
     * streams or schedulers are shared between presenters depends on the providers passed in.
     */
    public final Provider<HearingAidDetailsFragment> fragmentProvider;
    public final Provider<HearingAidPairStreams> detailsModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public HearingAidDetailsPresenterFactory(Provider<HearingAidDetailsFragment> fragmentProvider,
                                             Provider<HearingAidPairStreams> detailsModelProvider,
                                             Provider<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.detailsModelProvider = detailsModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Argument order must match provideHearingAidDetailsPresenter: fragment, then details
        // model, then schedulers.
        HearingAidDetailsController presenter = HearingAidDetailsModule.provideHearingAidDetailsPresenter(fragmentProvider.get(),
                detailsModelProvider.get(),
                schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
