/*
 * Dagger factory that builds a ConsentNavigator on each get call. It pulls the activity and build
 * configuration from their providers and passes them to ConsentModule.provideConsentNavigator.
 * Nothing is cached, so every call yields a new navigator with its own NavOptions.
 */
package consent.navigation.di;

import app.config.BuildConfig;

import com.ixtatix.consent.ui.common.ConsentActivity;

import consent.navigation2.ConsentNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentNavigatorFactory implements Factory {

    public final Provider<ConsentActivity> activityProvider;
    public final Provider<BuildConfig> buildConfigProvider;

    public ConsentNavigatorFactory(Provider<ConsentActivity> activityProvider, Provider<BuildConfig> buildConfigProvider) {
        this.activityProvider = activityProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public Object get() {
        ConsentNavigator provideConsentNavigator = ConsentModule.provideConsentNavigator(this.activityProvider.get(), this.buildConfigProvider.get());
        c.h.a.b.e.m.m.a.a(provideConsentNavigator, "Cannot return null from a non-@Nullable @Provides method");
        return provideConsentNavigator;
    }
}
