/*
 * Holds the consent capability source, the base URL interceptor and the data location API. Its one
 * method points the interceptor at the consent service URL taken from freshly fetched settings.
 * MigrationStatusChecker runs updateHostSelection first and subscribes to the migration status
 * request only afterwards, so the interceptor's baseUrl is set before that request.
 */
package datalocation.repository;

import app.network.BaseUrlInterceptor;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;

import e0.b.a0.e;
import io.reactivex.Completable;
import io.reactivex.Single;

import g0.j.b.g;

import io.swagger.client.api.DataLocationApi;

public final class DataLocationRepository {
    public final ConsentCapabilityRepository consentCapabilityRepository;
    public final DataLocationApi dataLocationApi;
    /**
     * Its baseUrl field is overwritten on every successful updateHostSelection run.
     */
    public final BaseUrlInterceptor hostSelectionInterceptor;

    public DataLocationRepository(ConsentCapabilityRepository consentCapabilityRepository, BaseUrlInterceptor baseUrlInterceptor, DataLocationApi dataLocationApi2) {
        g.d(consentCapabilityRepository, "consentCapabilityRepository");
        g.d(baseUrlInterceptor, "hostSelectionInterceptor");
        g.d(dataLocationApi2, "dataLocationApi");
        this.consentCapabilityRepository = consentCapabilityRepository;
        this.hostSelectionInterceptor = baseUrlInterceptor;
        this.dataLocationApi = dataLocationApi2;
    }

    /**
     * Each subscription fetches the settings again. The URL is written as a side effect and then
     * dropped by ignoreElement, so callers see only completion or the fetch error.
     */
    public final Completable updateHostSelection() {
        Single serviceUrl = this.consentCapabilityRepository.fetchSettings().map(ConsentCapabilityExtractor.INSTANCE).doOnSuccess(new e() {
            @Override
            public void accept(Object obj) {
                String url = (String) obj;
                DataLocationRepository.this.hostSelectionInterceptor.baseUrl = url;
            }
        });
        Completable completable = serviceUrl.ignoreElement();
        g.a(completable, "consentCapabilityReposit\u2026         .ignoreElement()");
        return completable;
    }
}
