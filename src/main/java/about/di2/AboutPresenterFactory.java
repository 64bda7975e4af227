/*
 * Builds an AboutPresenter on each get() call. It reads one value from each of four providers and
 * passes them to AboutModule.provideAboutPresenter. The store provider is named
 * clinicStateModelProvider, but it supplies a PendingLinkingCodeStore.
 */
package about.di2;

import about.presentation.AboutNavigator;
import about.presentation.AboutPresenter;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import com.ixtatix.velnomex.about.presentation.VelnoMexAboutFragment;

public final class AboutPresenterFactory implements d0.b.b {
    public final f0.a.a<PendingLinkingCodeStore> clinicStateModelProvider;
    public final f0.a.a<AboutNavigator> navigatorProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;
    public final f0.a.a<VelnoMexAboutFragment> viewProvider;
  
    /**
     * The constructor takes the view provider first, while the fields are declared in a different
     * order, so callers must follow this parameter list.
     */
    public AboutPresenterFactory(f0.a.a<VelnoMexAboutFragment> viewProvider, f0.a.a<PendingLinkingCodeStore> clinicStateModelProvider, f0.a.a<AboutNavigator> navigatorProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.viewProvider = viewProvider;
        this.clinicStateModelProvider = clinicStateModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }
  
    @Override
    public Object get() {
        // Each provider is read on every call, in the order of AboutModule.provideAboutPresenter's
        // parameters: view, store, navigator, schedulers.
        AboutPresenter presenter = AboutModule.provideAboutPresenter(this.viewProvider.get(),
                this.clinicStateModelProvider.get(),
                this.navigatorProvider.get(),
                this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
