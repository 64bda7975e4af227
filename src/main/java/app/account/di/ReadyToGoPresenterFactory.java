/*
 * Builds a ReadyToGoPresenter on each get() from three providers: the navigator, the
 * ConsentStateProvider and the SchedulersProvider, read in that order. Any null is rejected by
 * ReadyToGoModule with throw null, and nothing is cached between calls.
 */
package app.account.di;

import app.account.ReadyToGoConsentNavigator;
import app.account.ReadyToGoPresenter;
import app.scheduling.SchedulersProvider;
import consent.api.ConsentStateProvider;

public final class ReadyToGoPresenterFactory implements d0.b.b {
    public final f0.a.a<ReadyToGoConsentNavigator> readyToGoNavigatorProvider;
    public final f0.a.a<ConsentStateProvider> consentStateProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public ReadyToGoPresenterFactory(f0.a.a<ReadyToGoConsentNavigator> aVar, f0.a.a<ConsentStateProvider> aVar2, f0.a.a<SchedulersProvider> aVar3) {
        this.readyToGoNavigatorProvider = aVar;
        this.consentStateProvider = aVar2;
        this.schedulersProvider = aVar3;
    }

    @Override
    public Object get() {
        ReadyToGoPresenter readyToGoPresenter = ReadyToGoModule.provideReadyToGoPresenter(this.readyToGoNavigatorProvider.get(), this.consentStateProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(readyToGoPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return readyToGoPresenter;
    }
}
