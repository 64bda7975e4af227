/*
 * A factory that resolves seven dependency providers on every get and passes them to
 * BleModule.provideHearingAidManager. Each call therefore builds a new controller whose factory
 * interval is already set to 250 ms. Nothing is cached here, so two get calls give two separate
 * controllers.
 */
package app.hearingaid.ble.di;

import android.content.Context;

import app.pairing3.HearingAidController;
import app.pairing3.LocationFinder;
import app.connection.profile.HearingAidProfile;
import c.i.a.a.prefs.LocationPrefs;
import app.hearing.config.BuildConfig;
import app.hearing.control.HearingAidLoggerBridge;
import app.hearingaid.events.HearingAidEventBridge;

import d0.b.Factory;

import f0.a.Provider;

public final class HearingAidManagerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<LocationPrefs> storageProvider;
    public final Provider<HearingAidProfile> vendorConfigProvider;
    public final Provider<HearingAidEventBridge> routerProvider;
    public final Provider<LocationFinder> retrieverProvider;
    public final Provider<HearingAidLoggerBridge> analyticsProvider;
    public final Provider<BuildConfig> buildConfigProvider;

    /**
     * Providers are stored as given without checks, so a null provider fails only on the first
     * get.
     */
    public HearingAidManagerFactory(Provider<Context> contextProvider, Provider<LocationPrefs> storageProvider, Provider<HearingAidProfile> vendorConfigProvider, Provider<HearingAidEventBridge> routerProvider, Provider<LocationFinder> retrieverProvider, Provider<HearingAidLoggerBridge> analyticsProvider, Provider<BuildConfig> buildConfigProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.vendorConfigProvider = vendorConfigProvider;
        this.routerProvider = routerProvider;
        this.retrieverProvider = retrieverProvider;
        this.analyticsProvider = analyticsProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public Object get() {
        // The arguments follow the module's parameter order; the bridge from routerProvider lands
        // in three controller slots, and only the build config's manager options are used.
        HearingAidController provideHearingAidManager = BleModule.provideHearingAidManager(this.contextProvider.get(), this.storageProvider.get(), this.vendorConfigProvider.get(), this.routerProvider.get(), this.retrieverProvider.get(), this.analyticsProvider.get(), this.buildConfigProvider.get());
        c.h.a.b.e.m.m.a.a(provideHearingAidManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideHearingAidManager;
    }
}
