/*
 * Holds the static construction methods for the streaming part of the remote control, and each
 * method is called by one of the Dagger factories in this package. Together they form a chain.
 * Desync dependencies feed the program volume presenter, which feeds the streaming volume
 * presenter. That presenter, plus the waiting-indicator, device-name, equalizer and streaming-info
 * presenters, feed createStreamingScreen. Every method checks each argument with the same
 * Intrinsics call and then constructs a new object, so no instance is shared or cached at this
 * level.
 */
package app.streaming.di;

import android.content.Context;

import app.hearing.connection.DesyncDependencies;
import app.hearingaid.control.ConnectionStateObserver;
import app.pairing2.BleServiceHolder;
import app.programchange.StreamingDeviceScreen;
import app.scheduling.SchedulersProvider;
import app.sysazo.list.navigation.ListNavigator;
import app.sysazo.name.DefaultNameProvider;
import app.volume.VolumeControlPresenter;
import app.volume.control.SuspensionModeProvider;
import app.volume.control.VolumeControl;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;
import c.a.streaming.equalizer.AshaStreamingPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;
import app.devices.pairing.DeviceRepository;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeType;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.sysazo.presentation.name.ActiveStreamingDeviceNamePresenter;

import g0.j.b.Intrinsics;

public abstract class StreamingModule {

    /**
     * Builds the program volume presenter for streaming. The STREAMING type argument is fixed
     * here, not passed in by callers, so every presenter this method creates is of that type.
     */
    public static final ProgramVolumePresenter createProgramVolumePresenter(VolumeControl volumeControl, ConnectionStateObserver preferences, SplitCombinedStateModel splitCombinedStateModel, DesyncDependencies desynchronizationModel, SchedulersProvider schedulersProvider) {

        Intrinsics.d(volumeControl, "model");
        Intrinsics.d(preferences, "hearingAidConnectionModel");
        Intrinsics.d(splitCombinedStateModel, "splitCombinedStateModel");
        Intrinsics.d(desynchronizationModel, "desynchronizationModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");

        return new ProgramVolumePresenter(volumeControl, preferences, splitCombinedStateModel, desynchronizationModel, ProgramVolumeType.STREAMING, schedulersProvider);
    }

    /**
     * Bundles the volume control, BLE service holder and schedulers into a new DesyncDependencies,
     * passed in that order.
     */
    public static final DesyncDependencies createDesynchronizationModel(VolumeControl volumeControl, BleServiceHolder desynchronizationRepository, SchedulersProvider schedulersProvider) {
        Intrinsics.d(volumeControl, "volumeModel");
        Intrinsics.d(desynchronizationRepository, "desynchronizationRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");

        return new DesyncDependencies(volumeControl, desynchronizationRepository, schedulersProvider);
    }

    /**
     * Wraps an already built program volume presenter in a VolumeControlPresenter. The result also
     * gets the connection observer, the suspension-mode provider and the schedulers, and the
     * streaming screen later attaches it to its control view.
     */
    public static final VolumeControlPresenter createStreamingVolumePresenter(ConnectionStateObserver hearingAidConnectionModel, ProgramVolumePresenter volumePresenter, SuspensionModeProvider streamingSuspensionModel, SchedulersProvider schedulersProvider) {
        Intrinsics.d(hearingAidConnectionModel, "hearingAidConnectionModel");
        Intrinsics.d(volumePresenter, "volumePresenter");
        Intrinsics.d(streamingSuspensionModel, "streamingSuspensionModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");

        return new VolumeControlPresenter(hearingAidConnectionModel, volumePresenter, streamingSuspensionModel, schedulersProvider);
    }

    /**
     * Builds the streaming screen from the six presenters. The constructor binds all of them
     * immediately, so each presenter must be ready to receive its view when this method runs.
     */
    public static final StreamingDeviceScreen createStreamingScreen(RemoteControlFragment fragment, VolumeControlPresenter streamingVolumePresenter, VolumeSuspensionPresenter waitingIndicatorPresenter, ActiveStreamingDeviceNamePresenter activeStreamingDeviceNamePresenter, EqualizerButtonPresenter equalizerButtonPresenter, AshaStreamingPresenter streamingInfoPresenter) {
        Intrinsics.d(fragment, "fragment");
        Intrinsics.d(streamingVolumePresenter, "streamingVolumePresenter");
        Intrinsics.d(waitingIndicatorPresenter, "waitingIndicatorPresenter");
        Intrinsics.d(activeStreamingDeviceNamePresenter, "activeStreamingDeviceNamePresenter");
        Intrinsics.d(equalizerButtonPresenter, "equalizerButtonPresenter");
        Intrinsics.d(streamingInfoPresenter, "streamingInfoPresenter");

        // requireContext() throws IllegalStateException when the fragment is not attached. This
        // method must therefore only run while the fragment has a context.
        Context context = fragment.requireContext();
        Intrinsics.a(context, "fragment.requireContext()");

        // The waiting-indicator presenter is passed where the screen expects a
        // BasePresenter<View>, and the screen binds it to the layout's waiting indicator.
        return new StreamingDeviceScreen(context, streamingVolumePresenter, waitingIndicatorPresenter, activeStreamingDeviceNamePresenter, equalizerButtonPresenter, streamingInfoPresenter);
    }

    /**
     * Builds the presenter for the waiting indicator from the same kind of suspension-mode
     * provider that the streaming volume presenter receives.
     */
    public static final VolumeSuspensionPresenter createWaitingIndicatorPresenter(SuspensionModeProvider streamingSuspensionModel, SchedulersProvider schedulersProvider) {
        Intrinsics.d(streamingSuspensionModel, "streamingSuspensionModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");

        return new VolumeSuspensionPresenter(streamingSuspensionModel, schedulersProvider);
    }

    /**
     * Builds the name presenter. The list navigator passed here is what the screen uses when the
     * name panel is tapped.
     */
    public static final ActiveStreamingDeviceNamePresenter createStreamingDeviceNamePresenter(DeviceRepository streamingDeviceModel, DefaultNameProvider formatter, ListNavigator streamingDeviceListNavigator, SchedulersProvider schedulersProvider) {

        Intrinsics.d(streamingDeviceModel, "streamingDeviceModel");
        Intrinsics.d(formatter, "streamingDeviceNameFormatter");
        Intrinsics.d(streamingDeviceListNavigator, "streamingDeviceListNavigator");
        Intrinsics.d(schedulersProvider, "schedulersProvider");

        return new ActiveStreamingDeviceNamePresenter(streamingDeviceModel, formatter, streamingDeviceListNavigator, schedulersProvider);
    }
}
