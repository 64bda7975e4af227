/*
 * Builds an IftttNotificationController on every get() by handing the Application, the
 * LogDataSourceHolder, the IftttLogRepository and the AppModeProvider, in that order, to
 * AppProvidersModule.provideIftttNotificationLogRepository. It returns the controller after the
 * null check with the standard @Provides message.
 */
package app.di.component;

import android.app.Application;

import app.ifttt3.IftttLogRepository;
import app.ifttt3.IftttNotificationController;
import app.ifttt3.LogDataSourceHolder;
import app.mode.AppModeProvider;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionProviderFactory2 implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<LogDataSourceHolder> repositoryProvider;
    public final Provider<IftttLogRepository> storeProvider;
    public final Provider<AppModeProvider> settingsProvider;

    public SessionProviderFactory2(Provider<Application> applicationProvider, Provider<LogDataSourceHolder> repositoryProvider, Provider<IftttLogRepository> storeProvider, Provider<AppModeProvider> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The AppModeProvider argument is the type FeatureProviderFactory produces. All four
        // providers are queried again on each call, so whether the controller shares its inputs
        // with other objects depends on how those providers are scoped.
        IftttNotificationController iftttController = AppProvidersModule.provideIftttNotificationLogRepository(this.applicationProvider.get(), this.repositoryProvider.get(), this.storeProvider.get(), this.settingsProvider.get());
        CommonHelpers.checkNotNullMessage(iftttController, "Cannot return null from a non-@Nullable @Provides method");
        return iftttController;
    }
}
