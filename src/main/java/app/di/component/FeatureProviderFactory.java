/*
 * Turns the OperationModeHolder from its provider into an AppModeProvider through
 * ConsentProvides.provideApplicationModeProvider on each get(), checking the result for null with
 * the standard @Provides message. ConnectionProviderFactory and SessionProviderFactory2 both
 * consume this output type.
 */
package app.di.component;

import app.mode.AppModeProvider;
import app.lorranor.OperationModeHolder;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureProviderFactory implements Factory {
    public final Provider<OperationModeHolder> storageProvider;

    public FeatureProviderFactory(Provider<OperationModeHolder> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        AppModeProvider zenleLix = ConsentProvides.provideApplicationModeProvider(this.storageProvider.get());
        CommonHelpers.checkNotNullMessage(zenleLix, "Cannot return null from a non-@Nullable @Provides method");
        return zenleLix;
    }
}
