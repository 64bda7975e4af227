/*
 * Holds seven providers. On each get call it takes one value from each provider and passes them in
 * the order that provideProgramController declares, then returns the resulting controller after
 * passing it through CommonHelpers.requireNonNullWithMessage. Nothing is cached, so every call
 * builds a new notification service with its own merged event stream.
 */
package app.lorranor.sync.di;

import android.content.Context;

import app.hearing.control.NotificationConfiguration;
import app.hearing.control.ProgramController;
import app.bluetooth.BluetoothStateRepository;
import app.hearingaid.events.HearingAidEventBridge;
import c.i.a.a.prefs.LocationPrefs;
import app.scheduling.SchedulersProvider;
import app.util.helpers.CommonHelpers;
import app.connection.profile.HearingAidProfile;

public final class NotificationServiceFactory implements d0.b.b {
    /**
     * One provider for each provideProgramController parameter, in the same order. The constructor
     * stores them without checks, so a null provider fails only when get runs.
     */
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<HearingAidProfile> vendorConfigurationProvider;
    public final f0.a.a<NotificationConfiguration> notificationConfigurationProvider;
    public final f0.a.a<LocationPrefs> storageProvider;
    public final f0.a.a<BluetoothStateRepository> bluetoothStateRepositoryProvider;
    public final f0.a.a<HearingAidEventBridge> hearingAidManagerRouterProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public NotificationServiceFactory(f0.a.a<Context> contextProvider, f0.a.a<HearingAidProfile> vendorConfigurationProvider, f0.a.a<NotificationConfiguration> notificationConfigurationProvider, f0.a.a<LocationPrefs> storageProvider, f0.a.a<BluetoothStateRepository> bluetoothStateRepositoryProvider, f0.a.a<HearingAidEventBridge> hearingAidManagerRouterProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.contextProvider = contextProvider;
        this.vendorConfigurationProvider = vendorConfigurationProvider;
        this.notificationConfigurationProvider = notificationConfigurationProvider;
        this.storageProvider = storageProvider;
        this.bluetoothStateRepositoryProvider = bluetoothStateRepositoryProvider;
        this.hearingAidManagerRouterProvider = hearingAidManagerRouterProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Providers are read left to right, once each per call. All seven parameter types differ,
        // so a wrong argument order would not compile.
        ProgramController controller = LorranorModule.provideProgramController(this.contextProvider.get(), this.vendorConfigurationProvider.get(), this.notificationConfigurationProvider.get(), this.storageProvider.get(), this.bluetoothStateRepositoryProvider.get(), this.hearingAidManagerRouterProvider.get(), this.schedulersProvider.get());
        CommonHelpers.requireNonNullWithMessage(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }
}
