/*
 * Supplies a new DataLocationHolder on each get() call, built around a DataLocationRepository from
 * its single provider field.
 */
package app.datalocation.module;

import app.datalocation.DataLocationHolder;
import datalocation.repository.DataLocationRepository;

import g0.j.b.g;

public final class DataLocationInteractorProvider implements d0.b.b {
    public final f0.a.a<DataLocationRepository> remoteRepositoryProvider;

    public DataLocationInteractorProvider(f0.a.a<DataLocationRepository> remoteRepositoryProvider) {
        this.remoteRepositoryProvider = remoteRepositoryProvider;
    }

    @Override
    public Object get() {
        DataLocationRepository dataLocationRepository = this.remoteRepositoryProvider.get();
        g.d(dataLocationRepository, "dataLocationRepository");
        // DataLocationRemoteRepositoryProvider builds repositories of this type from a
        // DataLocationApi.
        DataLocationHolder dataLocationHolder = new DataLocationHolder(dataLocationRepository);
        c.h.a.b.e.m.m.a.a(dataLocationHolder, "Cannot return null from a non-@Nullable @Provides method");
        return dataLocationHolder;
    }
}
