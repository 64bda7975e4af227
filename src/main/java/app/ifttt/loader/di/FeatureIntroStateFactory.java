/*
 * Dagger factory that builds an IntroCompletionSaver on each get() call. It takes an
 * IftttIntroStore from its provider, passes it to IftttIntroModule.provideFeatureIntroState and
 * throws if the module returns null.
 */
package app.ifttt.loader.di;

import app.consent3.IntroCompletionSaver;
import app.ifttt3.IftttIntroStore;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureIntroStateFactory implements Factory<IntroCompletionSaver> {
    /**
     * get() on this provider is called every time this factory's get() runs, so whether the store
     * is shared between savers depends on the provider passed in.
     */
    public final Provider<IftttIntroStore> repositoryProvider;

    public FeatureIntroStateFactory(Provider<IftttIntroStore> iftttIntroStoreProvider) {
        this.repositoryProvider = iftttIntroStoreProvider;
    }

    @Override
    public IntroCompletionSaver get() {
        IntroCompletionSaver introCompletionSaver =
                IftttIntroModule.provideFeatureIntroState(this.repositoryProvider.get());
        CommonHelpers.checkNotNull(introCompletionSaver, "Cannot return null from a non-@Nullable @Provides method");
        return introCompletionSaver;
    }
}
