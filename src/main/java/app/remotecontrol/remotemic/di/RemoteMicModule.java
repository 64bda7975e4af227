/*
 * Static builders for the remote mic screen, each running Intrinsics.d on every argument with a
 * label string and then constructing a new object. Their outputs feed one another: the
 * DesyncDependencies from createDesynchronizationModel goes into createProgramVolumePresenter,
 * whose ProgramVolumePresenter goes into createOverlayVolumePresenter. That VolumeControlPresenter
 * and the VolumeSuspensionPresenter from createWaitingIndicatorPresenter then go, with equalizer
 * and streaming presenters, into createRemoteMicView. Each method is called by one factory class
 * in this package, so objects are built in that dependency order.
 */
package app.remotecontrol.remotemic.di;

import android.content.Context;

import app.hearing.connection.DesyncDependencies;
import app.hearingaid.control.ConnectionStateObserver;
import app.pairing2.BleServiceHolder;
import app.remotecontrol.remotemic.RemoteMicPresenter;
import app.scheduling.SchedulersProvider;
import app.view.contract.ViewHost;
import app.volume.VolumeControlPresenter;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;
import app.volume.control.SuspensionModeProvider;
import app.volume.control.VolumeControl;
import c.a.streaming.equalizer.AshaStreamingPresenter;
import c.a.streaming.equalizer.ui.EqualizerButtonPresenter;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeType;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;

import g0.j.b.Intrinsics;

public final class RemoteMicModule {
    public static final VolumeControlPresenter createOverlayVolumePresenter(ConnectionStateObserver connectionStateObserver, ProgramVolumePresenter programVolumePresenter, SuspensionModeProvider suspensionModeProvider, SchedulersProvider schedulersProvider) {
        // The label strings differ from the Java parameter names, for example
        // hearingAidConnectionModel for connectionStateObserver.
        Intrinsics.d(connectionStateObserver, "hearingAidConnectionModel");
        Intrinsics.d(programVolumePresenter, "volumePresenter");
        Intrinsics.d(suspensionModeProvider, "streamingSuspensionModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        // Receives the ProgramVolumePresenter that createProgramVolumePresenter builds with the
        // STREAMING type when called through the factories here.
        return new VolumeControlPresenter(connectionStateObserver, programVolumePresenter, suspensionModeProvider, schedulersProvider);
    }

    public static final ViewHost createRemoteMicView(RemoteControlFragment remoteControlFragment, VolumeControlPresenter volumeControlPresenter, VolumeSuspensionPresenter volumeSuspensionPresenter, EqualizerButtonPresenter equalizerButtonPresenter, AshaStreamingPresenter ashaStreamingPresenter) {
        Intrinsics.d(remoteControlFragment, "fragment");
        Intrinsics.d(volumeControlPresenter, "overlayVolumePresenter");
        Intrinsics.d(volumeSuspensionPresenter, "waitingIndicatorPresenter");
        Intrinsics.d(equalizerButtonPresenter, "equalizerButtonPresenter");
        Intrinsics.d(ashaStreamingPresenter, "streamingInfoPresenter");
        // The view is built with the fragment's context, so the fragment must be able to supply
        // one when this runs; the fragment itself is not kept.
        Context requireContext = remoteControlFragment.requireContext();
        Intrinsics.a(requireContext, "fragment.requireContext()");
        return new RemoteMicPresenter(requireContext, volumeControlPresenter, volumeSuspensionPresenter, equalizerButtonPresenter, ashaStreamingPresenter);
    }

    public static final ProgramVolumePresenter createProgramVolumePresenter(VolumeControl volumeControl, ConnectionStateObserver connectionStateObserver, SplitCombinedStateModel splitCombinedStateModel, DesyncDependencies desyncDependencies, SchedulersProvider schedulersProvider) {
        Intrinsics.d(volumeControl, "model");
        Intrinsics.d(connectionStateObserver, "hearingAidConnectionModel");
        Intrinsics.d(splitCombinedStateModel, "splitCombinedStateModel");
        Intrinsics.d(desyncDependencies, "desynchronizationModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        // The type argument is fixed to STREAMING here; no parameter selects it.
        return new ProgramVolumePresenter(volumeControl, connectionStateObserver, splitCombinedStateModel, desyncDependencies, ProgramVolumeType.STREAMING, schedulersProvider);
    }

    public static final DesyncDependencies createDesynchronizationModel(VolumeControl volumeControl, BleServiceHolder bleServiceHolder, SchedulersProvider schedulersProvider) {
        Intrinsics.d(volumeControl, "volumeModel");
        Intrinsics.d(bleServiceHolder, "desynchronizationRepository");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        // Like every builder in this class, returns a new object on each call; nothing is cached.
        return new DesyncDependencies(volumeControl, bleServiceHolder, schedulersProvider);
    }

    public static final VolumeSuspensionPresenter createWaitingIndicatorPresenter(SuspensionModeProvider suspensionModeProvider, SchedulersProvider schedulersProvider) {
        Intrinsics.d(suspensionModeProvider, "streamingSuspensionModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        // Needs only the suspension model and schedulers, so it does not depend on the volume
        // chain built by the methods above.
        return new VolumeSuspensionPresenter(suspensionModeProvider, schedulersProvider);
    }
}
