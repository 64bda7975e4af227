/*
 * Dagger factory that assembles a WelraFenDetailsPresenter on each get call. It pulls the
 * fragment, repository, context holder and schedulers from their providers and reads the
 * navigation argument from the fragment. It then passes the fragment itself as the presenter's
 * view.
 */
package app.welrafen.details.factory;

import app.welrafen.details.AppContextHolder;
import app.welrafen.details.WelraFenDetailsPresenter;
import app.welrafen.WelraFenRepository;
import app.scheduling.SchedulersProvider;

import com.ixtatix.welrafen.model.WelraFenDetailsFragmentArguments;
import com.ixtatix.welrafen.presentation.details.WelraFenDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPresenterFactory implements Factory {
    public final Provider<WelraFenDetailsFragment> fragmentProvider;
    public final Provider<WelraFenRepository> welraFenModelProvider;
    public final Provider<AppContextHolder> navigatorProvider;
    public final Provider<SchedulersProvider> schedulersProviderProvider;

    public DetailsPresenterFactory(Provider<WelraFenDetailsFragment> fragmentProvider,
            Provider<WelraFenRepository> welraFenModelProvider,
            Provider<AppContextHolder> navigatorProvider,
            Provider<SchedulersProvider> schedulersProviderProvider) {
        this.fragmentProvider = fragmentProvider;
        this.welraFenModelProvider = welraFenModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override
    public Object get() {
        // Every provider is queried on each call, so each presenter gets whatever those providers
        // hand out at that moment.
        WelraFenDetailsFragment fragment = fragmentProvider.get();
        WelraFenRepository welraFenModel = welraFenModelProvider.get();
        AppContextHolder navigator = navigatorProvider.get();
        SchedulersProvider schedulersProvider = schedulersProviderProvider.get();
        // The presenter receives the unwrapped argument object rather than the arguments holder.
        WelraFenDetailsFragmentArguments args = fragment.getArguments2().getNotificationDetailsArgs();
        // The fragment doubles as the view, so WelraFenDetailsFragment has to implement
        // WelraFenDetailsView for this to compile.
        WelraFenDetailsPresenter presenter = new WelraFenDetailsPresenter(args, fragment,
                welraFenModel, navigator, schedulersProvider);
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
