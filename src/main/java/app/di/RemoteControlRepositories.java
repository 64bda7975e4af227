package app.di;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import app.scheduling.SchedulersProvider;

import g0.j.b.g;

import java.util.concurrent.TimeUnit;

/**
 * Holds the BLE service repository, the remote control capability repository
 * and the schedulers provider.
 */
public final class RemoteControlRepositories {
    /**
     * Timeouts read with this unit are in seconds, so a value of 60 means one minute.
     */
    public static final TimeUnit TIMEOUT_UNIT = TimeUnit.SECONDS;
    public final BleServiceRepository bleServiceRepository;
    public final RemoteControlCapabilityRepository remoteControlCapabilityRepository;
    public final SchedulersProvider schedulersProvider;

    /**
     * The BLE parameter is named repository but is stored as bleServiceRepository.
     */
    public RemoteControlRepositories(BleServiceRepository repository,
                                     RemoteControlCapabilityRepository remoteControlCapabilityRepository,
                                     SchedulersProvider schedulersProvider) {
        g.d(repository, "repository");
        g.d(remoteControlCapabilityRepository, "remoteControlCapabilityRepository");
        g.d(schedulersProvider, "schedulersProvider");

        this.bleServiceRepository = repository;
        this.remoteControlCapabilityRepository = remoteControlCapabilityRepository;
        this.schedulersProvider = schedulersProvider;
    }

}
