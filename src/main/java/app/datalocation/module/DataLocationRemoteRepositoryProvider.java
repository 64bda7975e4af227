/*
 * Builds a DataLocationRepository from a ConsentCapabilityRepository, a BaseUrlInterceptor and a
 * DataLocationApi. It reads each provider once per get() call and returns a new repository each
 * time. DataLocationInteractorProvider takes repositories of this type, and
 * DataLocationApiProvider produces the DataLocationApi type used here.
 */
package app.datalocation.module;

import datalocation.repository.DataLocationRepository;
import app.network.BaseUrlInterceptor;

import com.ixtatix.ccs.consent.repository.ConsentCapabilityRepository;

import g0.j.b.g;

import io.swagger.client.api.DataLocationApi;

public final class DataLocationRemoteRepositoryProvider implements d0.b.b {
    public final f0.a.a<ConsentCapabilityRepository> consentCapabilityRepositoryProvider;
    public final f0.a.a<BaseUrlInterceptor> hostSelectionInterceptorProvider;
    public final f0.a.a<DataLocationApi> dataLocationApiProvider;

    public DataLocationRemoteRepositoryProvider(f0.a.a<ConsentCapabilityRepository> consentCapabilityRepositoryProvider, f0.a.a<BaseUrlInterceptor> hostSelectionInterceptorProvider, f0.a.a<DataLocationApi> dataLocationApiProvider) {
        this.consentCapabilityRepositoryProvider = consentCapabilityRepositoryProvider;
        this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
        this.dataLocationApiProvider = dataLocationApiProvider;
    }

    @Override
    public Object get() {
        ConsentCapabilityRepository consentCapabilityRepository = this.consentCapabilityRepositoryProvider.get();
        // OkHttpClientProvider also takes a BaseUrlInterceptor, and
        // HostSelectionInterceptorProvider creates a new one on each get() call. The repository
        // and the HTTP client therefore hold the same interceptor only if the wiring reuses one
        // instance.
        BaseUrlInterceptor baseUrlInterceptor = this.hostSelectionInterceptorProvider.get();
        DataLocationApi dataLocationApi = this.dataLocationApiProvider.get();
        g.d(consentCapabilityRepository, "consentCapabilityRepository");
        g.d(baseUrlInterceptor, "hostSelectionInterceptor");
        g.d(dataLocationApi, "dataLocationApi");
        // Constructor order is consent repository, interceptor, then API.
        DataLocationRepository dataLocationRepository = new DataLocationRepository(consentCapabilityRepository, baseUrlInterceptor, dataLocationApi);
        c.h.a.b.e.m.m.a.a(dataLocationRepository, "Cannot return null from a non-@Nullable @Provides method");
        return dataLocationRepository;
    }
}
