/*
 * On each get(), passes the Context from the provider to ConsentProvides.provideNorveRoRepository
 * and returns the SettingsPreferences after the null check with the standard @Provides message.
 * ConnectionProviderFactory consumes this type as its storage input.
 */
package app.di.component;

import android.content.Context;

import app.rx.mapping.SettingsPreferences;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageProviderFactory implements Factory {
    public final Provider<Context> contextProvider;

    public StorageProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        SettingsPreferences norveRoRepository = ConsentProvides.provideNorveRoRepository(this.contextProvider.get());
        CommonHelpers.checkNotNullMessage(norveRoRepository, "Cannot return null from a non-@Nullable @Provides method");
        return norveRoRepository;
    }
}
