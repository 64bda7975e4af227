package app.di.devices;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.demo.devices.DemoStreamingDeviceManager;
import app.devices.pairing.BleAvailabilityChecker;
import app.devices.pairing.DeviceRepository;
import app.devices.pairing.SysaZoRepositoryImpl;
import app.di.component.AppGraph;
import app.di.component.StartGraph;
import app.di.rename.DialogHelperFactory;
import app.di.rename.RenamePresenterFactory;
import app.hearing.connection.DesyncDependencies;
import app.hearingaid.ble.di.RemoteControlGraph;
import app.hearingaid.ble.stream.StreamingStateCoordinator;
import app.hearingaid.control.ConnectionStateObserver;
import app.pairing2.BleServiceHolder;
import app.scheduling.SchedulersProvider;
import app.streaming.di.DesynchronizationModelFactory;
import app.streaming.di.ProgramVolumePresenterFactory;
import app.streaming.di.StreamingDeviceNamePresenterFactory;
import app.streaming.di.StreamingScreenFactory;
import app.streaming.di.StreamingVolumePresenterFactory;
import app.streaming.di.WaitingIndicatorPresenterFactory;
import app.volume.VolumeControlPresenter;
import app.volume.control.SuspensionModeProvider;
import app.volume.control.VolumeControl;
import app.streaming.demo.di.DemoConfigFactory;
import app.streaming.demo.di.DemoModule;
import app.streaming.demo.di.StreamingDeviceEditModule;
import app.streaming.demo.presenter.StreamingDeviceEditNavigator;
import app.streaming.devices.StreamingDeviceRepository;
import app.sysazo.list.factory.NavigatorFactory;
import app.sysazo.list.factory.PresenterFactory;
import app.sysazo.list.navigation.Navigator;
import app.sysazo.name.DefaultNameProvider;
import app.sysazo.name.factory.DefaultNameProviderFactory;

import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;
import c.a.streaming.equalizer.AshaStreamingPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;

import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.sysazo.presentation.SysaZoLearnMoreActivity;
import com.ixtatix.sysazo.presentation.name.ActiveStreamingDeviceNamePresenter;
import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;
import com.ixtatix.sysazo.presentation.list.StreamingDeviceListFragment;

import app.common.view.DialogHolder;

/**
 * The streaming devices (TV adapters and other streamers bonded to the hearing aids): the device
 * repository of the app's mode (the aids' devices over BLE, or the demo devices in demo mode) and
 * the injectors of the device list sheet, the rename/forget screen and the "learn more" page.
 */
public final class StreamingDevicesGraph {
    private final AppGraph g;

    public StreamingDevicesGraph(AppGraph graph) {
        this.g = graph;
    }

    private StartGraph start() {
        return g.single("start.graph", () -> new StartGraph(g));
    }

    private Context context() {
        return g.context();
    }

    /** The aids' streaming state (active streaming device), read through the BLE service. */
    public StreamingStateCoordinator streamingStateCoordinator() {
        return g.single("devices.streamingStateCoordinator", () -> new StreamingStateCoordinator(
                g.ble().hearingAidEventBridge(), g.ble().hearingAidServiceConnector(), g.ble().bleServiceRepository(),
                g.schedulers()));
    }

    /** The aids' bonded streaming devices with the names stored for them. */
    public StreamingDeviceRepository streamingDeviceRepository() {
        return g.single("devices.streamingDeviceRepository", () -> (StreamingDeviceRepository)
                new DeviceListStoreFactory(this::streamingStateCoordinator, g::streamingDeviceStore).get());
    }

    /** The streaming devices of the paired aids (list, switch, rename, forget over BLE). */
    public SysaZoRepositoryImpl sysaZoRepository() {
        return g.single("devices.sysaZoRepository", () -> (SysaZoRepositoryImpl) new DeviceInteractorFactory(
                this::streamingDeviceRepository, () -> g.ble().bleServiceRepository(), SorterFactory.INSTANCE,
                ValidatorFactory.INSTANCE, g::schedulers).get());
    }

    /** The three demo TV adapters of demo mode, kept in memory. */
    public DemoStreamingDeviceManager demoStreamingModel() {
        return g.single("devices.demoStreamingModel", () -> StreamingDeviceEditModule.provideDemoStreamingModel(
                DemoModule.provideDemoRepository(DemoModule.provideDemoNameProvider(context())),
                (app.devices.pairing.DeviceListSorter) SorterFactory.INSTANCE.get()));
    }

    /** The repository of the app's mode at the time of the call (demo or the aids'). */
    public DeviceRepository deviceRepository() {
        return StreamingDeviceEditModule.provideStreamingModel(demoStreamingModel(), sysaZoRepository(),
                start().appModeProvider());
    }

    /** Whether all paired aids are connected (forgetting a device needs both). */
    public BleAvailabilityChecker haConnectedModel() {
        return (BleAvailabilityChecker) new DeviceRepositoryFactory(() -> g.ble().bleServiceRepository(), g::schedulers).get();
    }

    public DefaultNameProvider nameFormatter() {
        return new DefaultNameProviderFactory(this::context).get();
    }

    /**
     * The TV-streaming program's page of the remote control (StreamingDeviceScreen): the streamed
     * sound's volume with its waiting indicator, the active streaming device's name (tapping it opens
     * the device list), the streaming-equalizer button and the ASHA streaming info; built by the
     * page's factories from the remote control's streaming volume and connection.
     */
    public app.view.contract.ViewHost tvPage(RemoteControlFragment fragment, FragmentActivity activity,
            RemoteControlGraph remoteControl, ConnectionStateObserver connection, EqualizerButtonPresenter equalizerButton) {
        javax.inject.Provider<SchedulersProvider> schedulers = g::schedulers;
        javax.inject.Provider<VolumeControl> volume = remoteControl::streamingVolumeControl;
        javax.inject.Provider<SuspensionModeProvider> suspension = remoteControl::suspensionModeProvider;
        DesynchronizationModelFactory desync = new DesynchronizationModelFactory(volume,
                () -> new BleServiceHolder(g.ble().bleServiceRepository()), schedulers);
        ProgramVolumePresenterFactory volumePresenter = new ProgramVolumePresenterFactory(volume, () -> connection,
                remoteControl::splitCombinedStateModel, () -> (DesyncDependencies) desync.get(), schedulers);
        StreamingVolumePresenterFactory streamingVolume = new StreamingVolumePresenterFactory(() -> connection,
                () -> (ProgramVolumePresenter) volumePresenter.get(), suspension, schedulers);
        WaitingIndicatorPresenterFactory waiting = new WaitingIndicatorPresenterFactory(suspension, schedulers);
        StreamingDeviceNamePresenterFactory name = new StreamingDeviceNamePresenterFactory(this::deviceRepository,
                this::nameFormatter, () -> StreamingDeviceEditModule.provideActivityNavigator(activity), schedulers);
        return (app.view.contract.ViewHost) new StreamingScreenFactory(() -> fragment,
                () -> (VolumeControlPresenter) streamingVolume.get(),
                () -> (VolumeSuspensionPresenter) waiting.get(),
                () -> (ActiveStreamingDeviceNamePresenter) name.get(),
                () -> equalizerButton,
                () -> new AshaStreamingPresenter(remoteControl.streamingEqualizerInteractor(), g.schedulers())).get();
    }

    /** Registers the list sheet, the edit screen and the learn-more page. */
    public void register() {
        g.bind(StreamingDeviceListFragment.class, fragment -> {
            fragment.setPresenter(new PresenterFactory(() -> NavigatorFactory.instance.get(), g::schedulers,
                    () -> fragment, this::deviceRepository).get());
            fragment.setFormatter(nameFormatter());
        });
        g.bind(StreamingDeviceEditActivity.class, activity -> {
            StreamingDeviceEditNavigator navigator = (StreamingDeviceEditNavigator) new RenamePresenterFactory(() -> activity).get();
            activity.setPresenter(StreamingDeviceEditModule.providePresenter(activity, navigator, deviceRepository(),
                    haConnectedModel(), nameFormatter(), g.schedulers()));
            activity.setDialogManager((DialogHolder) DialogHelperFactory.INSTANCE.get());
        });
        g.bind(SysaZoLearnMoreActivity.class, activity -> activity.setPresenter(new DemoConfigFactory().get()));
    }
}
