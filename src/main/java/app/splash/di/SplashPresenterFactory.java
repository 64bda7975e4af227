package app.splash.di;

import com.ixtatix.remotecontrol.presentation.splashScreen.SplashActivity;
import com.ixtatix.remotecontrol.presentation.splashScreen.SplashPresenter;

import app.consent.DataLoggingConsentReader;
import app.zenlelix.AvailabilityChecker;
import app.link.AppLinkProvider;
import app.config.ApplicationSettingsModel;
import app.hearing.connection.NorveRoDependencies;
import app.di.RemoteControlRepositories;
import app.startup2.AppStartIntentEvaluator;
import app.startup2.SplashAppLinkHub;
import app.startup2.SplashNavigator;
import app.scheduling.SchedulersProvider;

/**
 * Factory for SplashPresenter, the widest provider in this package. It holds eleven providers, one
 * per argument of SplashModule.provideSplashPresenter, stored as public final fields. Adding or
 * reordering a presenter dependency means changing this constructor, the fields and the argument
 * list in get() together.
 */
public final class SplashPresenterFactory implements d0.b.b {
    public final f0.a.a<SplashActivity> activityProvider;
    public final f0.a.a<SplashNavigator> splashNavigatorProvider;
    public final f0.a.a<RemoteControlRepositories> splashModelProvider;
    public final f0.a.a<ApplicationSettingsModel> applicationSettingsModelProvider;
    public final f0.a.a<NorveRoDependencies> persistHearingAidDetailsModelProvider;
    public final f0.a.a<DataLoggingConsentReader> dataLoggingConsentStateProviderProvider;
    public final f0.a.a<AvailabilityChecker> zenleLixProviderProvider;
    public final f0.a.a<AppLinkProvider> appLinkProviderProvider;
    public final f0.a.a<SplashAppLinkHub> splashAppLinkHubProvider;
    public final f0.a.a<AppStartIntentEvaluator> appStartIntentEvaluatorProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public SplashPresenterFactory(f0.a.a<SplashActivity> activityProvider, f0.a.a<SplashNavigator> splashNavigatorProvider, f0.a.a<RemoteControlRepositories> splashModelProvider, f0.a.a<ApplicationSettingsModel> applicationSettingsModelProvider, f0.a.a<NorveRoDependencies> persistHearingAidDetailsModelProvider, f0.a.a<DataLoggingConsentReader> dataLoggingConsentStateProviderProvider, f0.a.a<AvailabilityChecker> zenleLixProviderProvider, f0.a.a<AppLinkProvider> appLinkProviderProvider, f0.a.a<SplashAppLinkHub> splashAppLinkHubProvider, f0.a.a<AppStartIntentEvaluator> appStartIntentEvaluatorProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.activityProvider = activityProvider;
        this.splashNavigatorProvider = splashNavigatorProvider;
        this.splashModelProvider = splashModelProvider;
        this.applicationSettingsModelProvider = applicationSettingsModelProvider;
        this.persistHearingAidDetailsModelProvider = persistHearingAidDetailsModelProvider;
        this.dataLoggingConsentStateProviderProvider = dataLoggingConsentStateProviderProvider;
        this.zenleLixProviderProvider = zenleLixProviderProvider;
        this.appLinkProviderProvider = appLinkProviderProvider;
        this.splashAppLinkHubProvider = splashAppLinkHubProvider;
        this.appStartIntentEvaluatorProvider = appStartIntentEvaluatorProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // All eleven providers are asked on every call, left to right in field order, and nothing
        // is cached. Any dependency those providers build fresh is also built fresh for each
        // presenter. If one provider throws, the later ones are never asked and no presenter is
        // created. get() returns Object, so the caller casts.
        SplashPresenter provideSplashPresenter = SplashModule.provideSplashPresenter(this.activityProvider.get(), this.splashNavigatorProvider.get(), this.splashModelProvider.get(), this.applicationSettingsModelProvider.get(), this.persistHearingAidDetailsModelProvider.get(), this.dataLoggingConsentStateProviderProvider.get(), this.zenleLixProviderProvider.get(), this.appLinkProviderProvider.get(), this.splashAppLinkHubProvider.get(), this.appStartIntentEvaluatorProvider.get(), this.schedulersProviderProvider.get());
        c.h.a.b.e.m.m.a.a(provideSplashPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return provideSplashPresenter;
    }
}
