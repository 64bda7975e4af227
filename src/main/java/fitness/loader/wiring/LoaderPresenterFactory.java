/*
 * Dagger factory for FitnessLoaderPresenter. It holds one Provider per dependency, resolves all
 * eight on each get(), and forwards them to FitnessLoaderModule.provideLoaderPresenter, which
 * builds a new presenter on every call.
 */
package fitness.loader.wiring;

import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import alviro.usecase.AlviRoSupport;
import app.fitness.loader.FitnessLoaderPresenter;
import app.fitness.loader.LoaderNavigator;
import app.mode.AppModeProvider;
import app.scheduling.SchedulersProvider;
import c.a.fitness.FitnessState;
import app.util.helpers.CommonHelpers;

import com.ixtatix.alviro.presentation.loader.FitnessLoaderFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderPresenterFactory implements Factory {
    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * assignments below tie each parameter to its field.
     */
    public final Provider<AppModeProvider> applicationModeProvider;
    public final Provider<EntryConditionResolver> entryResolverProvider;
    public final Provider<FitnessLoaderFragment> fragmentProvider;
    public final Provider<AlviRoSupport> fitnessModelProvider;
    public final Provider<LoaderNavigator> loaderNavigatorProvider;
    public final Provider<DestinationNavigator> reentryResolverProvider;
    public final Provider<FitnessState> settingsStateProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    /**
     * The parameter order must match what the generated component passes in. Swapping two
     * providers of different types would not compile, but the order still has to line up with the
     * caller.
     */
    public LoaderPresenterFactory(Provider<FitnessLoaderFragment> fragmentProvider, Provider<EntryConditionResolver> entryResolverProvider, Provider<DestinationNavigator> reentryResolverProvider, Provider<AlviRoSupport> fitnessModelProvider, Provider<AppModeProvider> applicationModeProvider, Provider<FitnessState> settingsStateProvider, Provider<LoaderNavigator> loaderNavigatorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.entryResolverProvider = entryResolverProvider;
        this.reentryResolverProvider = reentryResolverProvider;
        this.fitnessModelProvider = fitnessModelProvider;
        this.applicationModeProvider = applicationModeProvider;
        this.settingsStateProvider = settingsStateProvider;
        this.loaderNavigatorProvider = loaderNavigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in the order of provideLoaderPresenter's signature, not the field
        // order. Each Provider.get() runs here, once per presenter created.
        FitnessLoaderPresenter provideLoaderPresenter = FitnessLoaderModule.provideLoaderPresenter(this.fragmentProvider.get(), this.entryResolverProvider.get(), this.reentryResolverProvider.get(), this.fitnessModelProvider.get(), this.applicationModeProvider.get(), this.settingsStateProvider.get(), this.loaderNavigatorProvider.get(), this.schedulersProvider.get());
        // Fails with this message if the module returns null.
        CommonHelpers.requireNonNullWithMessage(provideLoaderPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideLoaderPresenter;
    }
}
