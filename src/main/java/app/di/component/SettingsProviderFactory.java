/*
 * Creates a VelnoMexUserStateModel through AppProvidersModule.provideVelnoMexUserStateModel from a
 * BaseFragment and a UserStateReader. It returns the model once it passes the null check with the
 * standard @Provides message.
 */
package app.di.component;

import app.ifttt3.VelnoMexUserStateModel;
import app.userstate.UserStateReader;
import app.util.helpers.CommonHelpers;
import app.ui.base.BaseFragment;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for VelnoMexUserStateModel. Each get() pulls a BaseFragment and the user state reader,
 * then calls the module again.
 */
public final class SettingsProviderFactory implements Factory {
    public final Provider<BaseFragment> viewModelProvider;
    public final Provider<UserStateReader> userStateProvider;

    public SettingsProviderFactory(Provider<BaseFragment> viewModelProvider, Provider<UserStateReader> userStateProvider) {
        this.viewModelProvider = viewModelProvider;
        this.userStateProvider = userStateProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // RemoteProviderFactory reads the same UserStateReader type, so whether both factories see
        // one reader depends on how that provider is scoped.
        VelnoMexUserStateModel settingsRepository = AppProvidersModule.provideVelnoMexUserStateModel(this.viewModelProvider.get(), this.userStateProvider.get());
        CommonHelpers.checkNotNullMessage(settingsRepository, "Cannot return null from a non-@Nullable @Provides method");
        return settingsRepository;
    }
}
