/*
 * Dagger factory that resolves the Context and asks FitnessLoaderModule for the intro-completion
 * preference store backed by private shared preferences.
 */
package fitness.loader.wiring;

import android.content.Context;

import app.consent3.IntroCompletionStateRepository;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory {
    public final Provider<Context> contextProvider;

    public PreferenceStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        // The context is resolved on each call, and the module opens the same preferences file
        // every time.
        IntroCompletionStateRepository providePreferenceStore = FitnessLoaderModule.providePreferenceStore(this.contextProvider.get());
        CommonHelpers.requireNonNullWithMessage(providePreferenceStore, "Cannot return null from a non-@Nullable @Provides method");
        return providePreferenceStore;
    }
}
