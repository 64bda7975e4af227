/*
 * Dagger factory that creates the preferences-backed intro completion repository through
 * IftttLoaderModule.providePreferences. It takes a Context from its provider on each get() call
 * and throws if the module returns null.
 */
package app.ifttt.loader.di;

import android.content.Context;

import app.consent3.IntroCompletionStateRepository;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IftttPreferencesFactory implements Factory<IntroCompletionStateRepository> {
    public final Provider<Context> contextProvider;

    public IftttPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public IntroCompletionStateRepository get() {
        // Each call wraps a new store object around the same preferences file.
        IntroCompletionStateRepository repository = IftttLoaderModule.providePreferences(
                this.contextProvider.get()
        );
        CommonHelpers.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
