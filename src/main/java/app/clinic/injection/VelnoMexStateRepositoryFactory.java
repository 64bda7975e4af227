/*
 * Dagger factory that draws all six VelnoMexRepository collaborators from their providers on each
 * get() and hands them to ClinicModule.provideVelnoMexStateRepository, which builds a new
 * repository per call. The interceptor and API types also feed the HTTP chain that ClinicModule
 * builds, so this repository and the HTTP client share one BaseUrlInterceptor when the providers
 * return a single instance.
 */
package app.clinic.injection;

import app.clinic.data.ClinicCache;
import app.clinic.data.VelnoMexApi;
import app.clinic.data.VelnoMexRepository;
import app.clinic.data.TimeZoneFormat;
import app.velnomex.state.config.VelnoMexConfigurationModel;
import app.network.BaseUrlInterceptor;

import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies VelnoMexRepository with six collaborators, one provider each. The fields are declared
 * in a different order from the constructor, so match them by type, not position.
 */
public final class VelnoMexStateRepositoryFactory implements Factory {
    public final Provider<ClinicCache> clinicUserCacheProvider;
    public final Provider<HcpDashboardCapabilityRepository> hcpDashboardCapabilityRepositoryProvider;
    public final Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider;
    public final Provider<VelnoMexApi> clinicApiProvider;
    public final Provider<VelnoMexConfigurationModel> configurationModelProvider;
    public final Provider<TimeZoneFormat> timeZoneSettingsProvider;

    /**
     * Parameters come in the order capability repository, interceptor, API, cache, configuration
     * model, time zone format, the same order ClinicModule and the VelnoMexRepository constructor
     * use.
     */
    public VelnoMexStateRepositoryFactory(Provider<HcpDashboardCapabilityRepository> hcpDashboardCapabilityRepositoryProvider, Provider<BaseUrlInterceptor> hostSelectionInterceptorProvider, Provider<VelnoMexApi> clinicApiProvider, Provider<ClinicCache> clinicUserCacheProvider, Provider<VelnoMexConfigurationModel> configurationModelProvider, Provider<TimeZoneFormat> timeZoneSettingsProvider) {
        this.hcpDashboardCapabilityRepositoryProvider = hcpDashboardCapabilityRepositoryProvider;
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.clinicApiProvider = clinicApiProvider;
        this.clinicUserCacheProvider = clinicUserCacheProvider;
        this.configurationModelProvider = configurationModelProvider;
        this.timeZoneSettingsProvider = timeZoneSettingsProvider;
    }

    @Override
    public Object get() {
        // Every provider is queried each time, so a get() that is not cached elsewhere also
        // triggers fresh instances from factories such as ClinicApiFactory, which builds a new
        // Retrofit API per call.
        VelnoMexRepository provideVelnoMexStateRepository = ClinicModule.provideVelnoMexStateRepository(this.hcpDashboardCapabilityRepositoryProvider.get(), this.hostSelectionInterceptorProvider.get(), this.clinicApiProvider.get(), this.clinicUserCacheProvider.get(), this.configurationModelProvider.get(), this.timeZoneSettingsProvider.get());
        c.h.a.b.e.m.m.a.a(provideVelnoMexStateRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideVelnoMexStateRepository;
    }
}
