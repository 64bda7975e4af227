/*
 * Dagger factory for the IFTTT loader presenter. On each get() it resolves the fragment, entry
 * resolver, destination navigator, schedulers and loader navigator from their providers. It passes
 * them to IftttLoaderModule.provideLoaderPresenter, which reuses the fragment as both the view and
 * the arguments source, and throws on a null result.
 */
package app.ifttt.loader.di;

import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import app.ifttt2.IftttLoaderNavigator;
import app.ifttt2.IftttLoaderPresenter;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderPresenterFactory implements Factory<IftttLoaderPresenter> {
    public final Provider<IftttLoaderFragment> fragmentProvider;
    public final Provider<EntryConditionResolver> entryResolverProvider;
    public final Provider<DestinationNavigator> destinationNavigatorProvider;
    public final Provider<IftttLoaderNavigator> navigatorProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Schedulers come before the loader navigator here, matching provideLoaderPresenter rather
     * than the field declaration order, so code that constructs this by position must follow this
     * order.
     */
    public LoaderPresenterFactory(
            Provider<IftttLoaderFragment> fragmentProvider,
            Provider<EntryConditionResolver> entryResolverProvider,
            Provider<DestinationNavigator> destinationNavigatorProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<IftttLoaderNavigator> iftttLoaderNavigatorProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.entryResolverProvider = entryResolverProvider;
        this.destinationNavigatorProvider = destinationNavigatorProvider;
        this.schedulersProvider = schedulersProvider;
        this.navigatorProvider = iftttLoaderNavigatorProvider;
    }

    @Override
    public IftttLoaderPresenter get() {
        // Providers are resolved in the order listed, so a failing provider stops creation before
        // the later ones run.
        IftttLoaderPresenter presenter = IftttLoaderModule.provideLoaderPresenter(
                this.fragmentProvider.get(),
                this.entryResolverProvider.get(),
                this.destinationNavigatorProvider.get(),
                this.schedulersProvider.get(),
                this.navigatorProvider.get()
        );
        CommonHelpers.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
