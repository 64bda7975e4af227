package app.hearingaid.control;

import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;

import g0.j.b.g;

/**
 * The BLE connection's model as app.di.providers.ProvidersModule.provideBleConnection hands it out:
 * the BLE service repository with the schedulers its reads run on, kept as given.
 */
public final class BleConnectionModel {
    public final BleServiceRepository bleServiceRepository;
    public final SchedulersProvider schedulersProvider;

    public BleConnectionModel(BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(schedulersProvider, "schedulersProvider");
        this.bleServiceRepository = bleServiceRepository;
        this.schedulersProvider = schedulersProvider;
    }
}
