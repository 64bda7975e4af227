/*
 * Bundles the data location repository and the scheduler provider for the saving screen. It has no
 * behaviour of its own: MigrationStatusChecker, MigrationRetryHandler and RetryDelayFunction read
 * both fields directly.
 */
package datalocation.saving;

import app.scheduling.SchedulersProvider;

import datalocation.repository.DataLocationRepository;

import g0.j.b.g;

public final class SavingLocationModel {
    public final DataLocationRepository dataLocationRepository;
    public final SchedulersProvider schedulersProvider;

    public SavingLocationModel(DataLocationRepository dataLocationRepository2, SchedulersProvider schedulersProvider2) {
        g.d(dataLocationRepository2, "dataLocationRepository");
        g.d(schedulersProvider2, "schedulersProvider");
        this.dataLocationRepository = dataLocationRepository2;
        this.schedulersProvider = schedulersProvider2;
    }
}
