/*
 * Holds the volume model, the BleServiceHolder kept as desynchronizationRepository, and the
 * schedulers provider for volume desynchronization code. Each argument is passed with its name to
 * Intrinsics.d before it is stored. DesynchronizationDelayMapper reads only the background
 * scheduler from here, to run its ten second timer.
 */
package app.hearing.connection;

import app.hearingaid.control.VolumeControlBase;
import app.pairing2.BleServiceHolder;
import app.scheduling.SchedulersProvider;

import g0.j.b.Intrinsics;

public final class DesyncDependencies {
    public final BleServiceHolder desynchronizationRepository;
    public final SchedulersProvider schedulersProvider;
    public final VolumeControlBase volumeModel;

    public DesyncDependencies(VolumeControlBase volumeControlBase, BleServiceHolder bleServiceHolder, SchedulersProvider schedulersProvider) {
        Intrinsics.d((Object) volumeControlBase, "volumeModel");
        Intrinsics.d((Object) bleServiceHolder, "desynchronizationRepository");
        Intrinsics.d((Object) schedulersProvider, "schedulersProvider");
        this.volumeModel = volumeControlBase;
        this.desynchronizationRepository = bleServiceHolder;
        this.schedulersProvider = schedulersProvider;
    }
}
