/*
 * Builds a GodzillaDatabase on each get() call by taking an Application and an EncryptionManager
 * from its two providers and handing them to GodzillaModule.provideGodzillaDatabase, which runs a
 * full Room build. The result goes through CommonHelpers.checkNotNull before it is returned.
 */
package app.di3;

import android.app.Application;

import app.crypto.manager.EncryptionManager;

import app.util.helpers.CommonHelpers;

import com.ixtatix.godzilla.common.db.GodzillaDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<GodzillaDatabase> {
    public final Provider<Application> applicationProvider;
    public final Provider<EncryptionManager> encryptionModelProvider;

    public DatabaseFactory(Provider<Application> applicationProvider, Provider<EncryptionManager> encryptionModelProvider) {
        this.applicationProvider = applicationProvider;
        this.encryptionModelProvider = encryptionModelProvider;
    }

    @Override
    public GodzillaDatabase get() {
        // The application provider is read first and the encryption provider second, matching the
        // two parameters of the module method in that order.
        GodzillaDatabase database = GodzillaModule.provideGodzillaDatabase(this.applicationProvider.get(), this.encryptionModelProvider.get());
        CommonHelpers.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
        return database;
    }
}
