/*
 * Builds a ConsentRepository on each get() from six providers, all read again on every call:
 * remote-control and consent capability repositories, CountryResolver, the host-selection
 * interceptor, OneCustomerApi and BuildConfig. The values are passed to
 * ConsentModule.provideRemoteConsentRepository, which constructs the repository.
 */
package app.consent.di;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import io.swagger.client.api.OneCustomerApi;

import app.config.BuildConfig;
import app.privacy.download.ConsentRepository;
import app.locale.country.CountryResolver;
import app.network.BaseUrlInterceptor;

public final class RemoteConsentRepositoryFactory implements d0.b.b {

    public final f0.a.a<ConsentCapabilityRepository> consentCapabilityRepositoryProvider;

    public final f0.a.a<BuildConfig> buildConfigProvider;

    public final f0.a.a<OneCustomerApi> oneCustomerApiProvider;

    public final f0.a.a<BaseUrlInterceptor> hostSelectionInterceptorProvider;

    public final f0.a.a<CountryResolver> localeRepositoryProvider;

    /**
     * This provider feeds the parameter that provideRemoteConsentRepository calls
     * remoteConsentRepository, so it is the RemoteControlCapabilityRepository, not a consent
     * repository.
     */
    public final f0.a.a<RemoteControlCapabilityRepository> remoteControlRepositoryProvider;

    @Override
    public ConsentRepository get() {
        // The arguments are ordered to match provideRemoteConsentRepository's parameters, not the
        // field declaration order. Swapping the two capability providers would not compile,
        // because their types differ.
        ConsentRepository consentRepository = ConsentModule.provideRemoteConsentRepository(
                remoteControlRepositoryProvider.get(),
                consentCapabilityRepositoryProvider.get(),
                localeRepositoryProvider.get(),
                hostSelectionInterceptorProvider.get(),
                oneCustomerApiProvider.get(),
                buildConfigProvider.get());

        c.h.a.b.e.m.m.a.a(consentRepository, "Cannot return null from a non-@Nullable @Provides method");
        return consentRepository;
    }

    /**
     * The constructor order matches the order get() uses, not the order the fields are declared
     * in.
     */
    public RemoteConsentRepositoryFactory(f0.a.a<RemoteControlCapabilityRepository> remoteControlRepositoryProvider, f0.a.a<ConsentCapabilityRepository> consentCapabilityRepositoryProvider, f0.a.a<CountryResolver> localeRepositoryProvider, f0.a.a<BaseUrlInterceptor> hostSelectionInterceptorProvider, f0.a.a<OneCustomerApi> oneCustomerApiProvider, f0.a.a<BuildConfig> buildConfigProvider) {
        super();
        this.remoteControlRepositoryProvider = remoteControlRepositoryProvider;
        this.consentCapabilityRepositoryProvider = consentCapabilityRepositoryProvider;
        this.localeRepositoryProvider = localeRepositoryProvider;
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.oneCustomerApiProvider = oneCustomerApiProvider;
        this.buildConfigProvider = buildConfigProvider;
    }
}
