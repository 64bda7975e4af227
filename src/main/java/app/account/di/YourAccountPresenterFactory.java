/*
 * Builds a YourAccountPresenter on each get() from five providers: navigator, fragment,
 * FileDownloadUseCase, NetworkStatusGate and SchedulersProvider. PrivacyPolicyGate and
 * YourAccountLoadingHandler read the presenter's public fields. When they are built with this
 * presenter, the use case and fragment supplied here are the ones they act on.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;

import app.account.YourAccountNavigator;
import app.account.YourAccountPresenter;
import app.consent.model.FileDownloadUseCase;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;

public final class YourAccountPresenterFactory implements d0.b.b {
    public final f0.a.a<YourAccountNavigator> yourAccountNavigatorProvider;
    public final f0.a.a<YourAccountFragment> viewProvider;
    public final f0.a.a<FileDownloadUseCase> privacyPolicyModelProvider;
    public final f0.a.a<NetworkStatusGate> networkChangeModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public YourAccountPresenterFactory(f0.a.a<YourAccountNavigator> aVar, f0.a.a<YourAccountFragment> aVar2, f0.a.a<FileDownloadUseCase> aVar3, f0.a.a<NetworkStatusGate> aVar4, f0.a.a<SchedulersProvider> aVar5) {
        this.yourAccountNavigatorProvider = aVar;
        this.viewProvider = aVar2;
        this.privacyPolicyModelProvider = aVar3;
        this.networkChangeModelProvider = aVar4;
        this.schedulersProvider = aVar5;
    }

    @Override
    public Object get() {
        // Providers are read in argument order, so the navigator provider runs before the view
        // provider; a null from any of them ends in throw null inside YourAccountModule.
        YourAccountPresenter yourAccountPresenter = YourAccountModule.provideYourAccountPresenter(this.yourAccountNavigatorProvider.get(), this.viewProvider.get(), this.privacyPolicyModelProvider.get(), this.networkChangeModelProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(yourAccountPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return yourAccountPresenter;
    }
}
