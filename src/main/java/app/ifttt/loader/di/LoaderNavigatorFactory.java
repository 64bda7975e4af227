/*
 * Dagger factory that builds the loader navigator on each get() call from the loader fragment and
 * the ConsentComponent. IftttLoaderModule uses that component to derive a consent presenter and a
 * dismissible helper bound to the fragment.
 */
package app.ifttt.loader.di;

import app.consent2.ConsentComponent;
import app.ifttt2.IftttLoaderNavigator;
import app.util.helpers.CommonHelpers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderNavigatorFactory implements Factory<IftttLoaderNavigator> {
    public final Provider<IftttLoaderFragment> fragmentProvider;
    public final Provider<ConsentComponent> consentComponentProvider;

    public LoaderNavigatorFactory(
            Provider<IftttLoaderFragment> fragmentProvider,
            Provider<ConsentComponent> consentComponentProvider
    ) {
        this.fragmentProvider = fragmentProvider;
        this.consentComponentProvider = consentComponentProvider;
    }

    @Override
    public IftttLoaderNavigator get() {
        // The fragment is fetched once and used for all three navigator inputs, so the consent
        // presenter and the dismissible helper are tied to the same fragment instance as the
        // navigator.
        IftttLoaderNavigator navigator = IftttLoaderModule.provideLoaderNavigator(
                this.fragmentProvider.get(),
                this.consentComponentProvider.get()
        );
        CommonHelpers.checkNotNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
