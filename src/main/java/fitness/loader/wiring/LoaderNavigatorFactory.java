/*
 * Dagger factory for LoaderNavigator that takes the loader fragment and a ConsentComponent from
 * its providers and passes them to LoaderNavigatorModule.provideLoaderNavigator.
 */
package fitness.loader.wiring;

import app.consent2.ConsentComponent;
import app.fitness.loader.LoaderNavigator;
import app.util.helpers.CommonHelpers;

import com.ixtatix.alviro.presentation.loader.FitnessLoaderFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderNavigatorFactory implements Factory {
    public final Provider<FitnessLoaderFragment> fragmentProvider;
    public final Provider<ConsentComponent> navigatorProvider;

    public LoaderNavigatorFactory(Provider<FitnessLoaderFragment> fragmentProvider, Provider<ConsentComponent> navigatorProvider) {
        this.fragmentProvider = fragmentProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every get(), so a fresh navigator is built each time, from
        // whatever fragment and component those providers return.
        LoaderNavigator provideLoaderNavigator = LoaderNavigatorModule.provideLoaderNavigator(this.fragmentProvider.get(), this.navigatorProvider.get());
        // Fails with this message if the module returns null.
        CommonHelpers.requireNonNullWithMessage(provideLoaderNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideLoaderNavigator;
    }
}
