/*
 * Builds a SavingLocationModel from a repository and a scheduler provider taken from the two
 * injected sources.
 */
package datalocation.saving.di;

import app.scheduling.SchedulersProvider;

import datalocation.repository.DataLocationRepository;
import datalocation.saving.SavingLocationModel;

import g0.j.b.g;

public final class SavingLocationModelFactory implements d0.b.b {
    public final f0.a.a<DataLocationRepository> dataLocationRepositoryProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;

    public SavingLocationModelFactory(f0.a.a<DataLocationRepository> dataLocationRepositoryProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider) {
        this.dataLocationRepositoryProvider = dataLocationRepositoryProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // d0.b.b
    public Object get() {
        // Both sources are read on every get call, and a new model is created each time, so two
        // calls never return the same model instance.
        DataLocationRepository dataLocationRepository = this.dataLocationRepositoryProvider.get();
        SchedulersProvider schedulersProvider = this.schedulersProviderProvider.get();
        g.d(dataLocationRepository, "dataLocationRepository");
        g.d(schedulersProvider, "schedulersProvider");
        SavingLocationModel savingLocationModel = new SavingLocationModel(dataLocationRepository, schedulersProvider);
        // The model was just created with new, so it is not null when it reaches this check.
        c.h.a.b.e.m.m.a.a(savingLocationModel, "Cannot return null from a non-@Nullable @Provides method");
        return savingLocationModel;
    }
}
