/*
 * Groups the collaborators used by the consent flow and offers two helpers. getHostUrl picks the
 * build-configured consent URL for a consent type, and GrantRequestBuilder puts that URL into
 * grant requests. refreshHost fetches capability settings, extracts the consent service URL and
 * stores it as the interceptor's baseUrl. GrantForwarder and GrantRequestBuilder read consentApi
 * and localeRepository directly.
 */
package app.privacy.download;

import app.config.BuildConfig;
import app.locale.country.CountryResolver;
import app.network.BaseUrlInterceptor;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;
import com.ixtatix.domain.ConsentType;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.swagger.client.api.OneCustomerApi;

import kotlin.NoWhenBranchMatchedException;

public final class ConsentRepository {
    public final RemoteControlCapabilityRepository remoteControlRepository;
    public final ConsentCapabilityRepository consentCapabilityRepository;
    public final CountryResolver localeRepository;
    public final BaseUrlInterceptor hostSelectionInterceptor;
    public final OneCustomerApi consentApi;
    public final BuildConfig buildConfig;

    public ConsentRepository(RemoteControlCapabilityRepository remoteCapabilityRepository, ConsentCapabilityRepository consentCapabilityRepository, CountryResolver localeRepository, BaseUrlInterceptor hostSelectionInterceptor, OneCustomerApi consentApi, BuildConfig buildConfig) {
        this.remoteControlRepository = remoteCapabilityRepository;
        this.consentCapabilityRepository = consentCapabilityRepository;
        this.localeRepository = localeRepository;
        this.hostSelectionInterceptor = hostSelectionInterceptor;
        this.consentApi = consentApi;
        this.buildConfig = buildConfig;
    }

    public final String getHostUrl(ConsentType consentType) {
        String hostUrl;
        // Branches on enum declaration order: ordinal 0 gets the essential URL and 1 gets the
        // marketing URL. Any other constant throws NoWhenBranchMatchedException, so reordering
        // ConsentType changes this mapping.
        switch (consentType.ordinal()) {
            case 0:
                hostUrl = this.buildConfig.getEssentialConsentUrl();
                break;
            case 1:
                hostUrl = this.buildConfig.getMarketingConsentUrl();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return hostUrl;
    }

    public final Completable refreshHost() {
        // The baseUrl is set inside doOnSuccess, so it changes only when fetchSettings succeeds.
        // An error leaves it as it was and reaches the returned Completable.
        Single single = this.consentCapabilityRepository.fetchSettings().map(CapabilityIdExtractor.INSTANCE).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String baseUrl) {
                hostSelectionInterceptor.baseUrl = baseUrl;
            }
        });
        // The URL value is dropped here, and only success or error is kept.
        Completable completable = new CompletableFromSingle<>(single);
        return completable;
    }

}
