/*
 * Builds the list view holder for a program type by picking the provider that matches the type's
 * ordinal. The waiting-for-connection and regular holders are inflated from the same regular
 * volume control layout and wired here: their view fields are filled from the layout, their
 * presenters are set or bound, and listeners are attached. For the remote microphone, Lorranor and
 * streaming types the provider's object is returned without any inflation or wiring in this class.
 */
package app.overlay;

import android.view.View;
import android.view.ViewGroup;

import app.util.helpers.CommonHelpers;
import app.view.contract.ViewHost;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.domain.remoteControl.ProgramAdapterProgramType;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeControlView;
import com.ixtatix.remotecontrol.presentation.remoteControl.RegularProgramViewHolder;
import com.ixtatix.ui.components.list.ListItemSwitchSingleLine;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Produces {@link ViewHost} based on {@link ProgramAdapterProgramType}.
 */
public final class ProgramViewHolderFactory implements ProgramViewHolderCreator {
    /**
     * Yields holders for ordinal 0; only their mainView, controlView and presenter hookup are done
     * here.
     */
    public final Provider<WaitingForConnectionViewHolder> waitingForConnectionProvider;
    /**
     * Shared by ordinals 1 and 4, which get identical wiring.
     */
    public final Provider<RegularProgramViewHolder> regularProgramProvider;
    /**
     * Used for ordinal 5; its holder is returned without wiring.
     */
    public final Provider<? extends ViewHost> streamingProgramProvider;
    /**
     * Used for ordinal 3; its holder is returned without wiring.
     */
    public final Provider<ViewHost> remoteMicProgramProvider;
    /**
     * Used for ordinal 2; its holder is returned without wiring.
     */
    public final Provider<ViewHost> lorranorProgramProvider;

    public ProgramViewHolderFactory(
            Provider<WaitingForConnectionViewHolder> waitingForConnectionViewHolderProvider,
            Provider<RegularProgramViewHolder> regularProgramViewHolderProvider,
            Provider<? extends ViewHost> streamingProgramViewHolderProvider,
            Provider<ViewHost> remoteMicProgramViewHolderProvider,
            Provider<ViewHost> lorranorProgramViewHolderProvider) {
        // Each provider is rejected if null, with the parameter name in the message, so
        // createViewHolder never meets a missing provider.
        Intrinsics.checkParameterIsNotNull(waitingForConnectionViewHolderProvider, "waitingForConnectionViewHolderProvider");
        Intrinsics.checkParameterIsNotNull(regularProgramViewHolderProvider,"regularProgramViewHolderProvider");
        Intrinsics.checkParameterIsNotNull(streamingProgramViewHolderProvider, "streamingProgramViewHolderProvider");
        Intrinsics.checkParameterIsNotNull(remoteMicProgramViewHolderProvider, "remoteMicProgramViewHolderProvider");
        Intrinsics.checkParameterIsNotNull(lorranorProgramViewHolderProvider, "lorranorProgramViewHolderProvider");
        waitingForConnectionProvider = waitingForConnectionViewHolderProvider;
        regularProgramProvider = regularProgramViewHolderProvider;
        streamingProgramProvider = streamingProgramViewHolderProvider;
        remoteMicProgramProvider = remoteMicProgramViewHolderProvider;
        lorranorProgramProvider = lorranorProgramViewHolderProvider;
    }

    @Override
    public ViewHost createViewHolder(ViewGroup rootView, ProgramAdapterProgramType type) {
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        Intrinsics.checkParameterIsNotNull(type, "type");
        // Branches on the enum's declaration position, so reordering or inserting
        // ProgramAdapterProgramType constants changes which holder each type gets; for example,
        // the type at position 4 is built exactly like the one at 1.
        switch (type.ordinal()) {
            case 0:
                WaitingForConnectionViewHolder waitingForConnection = waitingForConnectionProvider.get();
                // Uses the regular volume control layout too; only the control view inside it is
                // looked up for this holder.
                View waitingMainView = CommonHelpers.inflateView(rootView, R.layout.layout_regular_volume_control);
                waitingForConnection.mainView = waitingMainView;
                // A null inflation result throws here, naming mainView, before any lookup.
                if (waitingMainView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainView");
                    throw null;
                }
                View waitingControlView = waitingMainView.findViewById(R.id.programVolumeControlView);
                Intrinsics.checkExpressionValueIsNotNull(waitingControlView, "mainView.findViewById(R.\u2026programVolumeControlView)");
                waitingForConnection.controlView = (ProgramVolumeControlView) waitingControlView;
                // The holder's own presenter is attached to the control view; no listeners or
                // other views are wired for this type.
                waitingForConnection.controlView.setPresenter(waitingForConnection.presenter);
                Intrinsics.checkExpressionValueIsNotNull(waitingForConnection, "createWaitingForProgramTypeProgramType(rootView)");
                return (ViewHost)waitingForConnection;
            case 1:
            case 4:
                RegularProgramViewHolder attached = regularProgramProvider.get();
                // The three views below are looked up in this layout by id; a missing id fails the
                // non-null check with a message naming the lookup.
                View mainView = CommonHelpers.inflateView(rootView, R.layout.layout_regular_volume_control);
                attached.mainView = mainView;
                if (mainView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainView");
                    throw null;
                }
                View controlView = mainView.findViewById(R.id.programVolumeControlView);
                Intrinsics.checkExpressionValueIsNotNull(controlView, "mainView.findViewById(R.\u2026programVolumeControlView)");
                attached.controlView = (ProgramVolumeControlView) controlView;
                // Each field is reread and null-checked before use, so the holder's fields, not
                // the locals, are the source for the later steps.
                View boosterMainView = attached.mainView;
                if (boosterMainView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainView");
                    throw null;
                }
                View boosterSwitch = boosterMainView.findViewById(R.id.programWelneLorSwitch);
                Intrinsics.checkExpressionValueIsNotNull(boosterSwitch, "mainView.findViewById(R.\u2026rogramWelneLorSwitch)");
                attached.boosterSwitchItem = (ListItemSwitchSingleLine) boosterSwitch;
                View equalizerMainView = attached.mainView;
                if (equalizerMainView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainView");
                    throw null;
                }
                View equalizerButton = equalizerMainView.findViewById(R.id.equalizerButton);
                Intrinsics.checkExpressionValueIsNotNull(equalizerButton, "mainView.findViewById(R.id.equalizerButton)");
                attached.equalizerButton = equalizerButton;
                ProgramVolumeControlView volumeControlView = attached.controlView;
                if (volumeControlView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("controlView");
                    throw null;
                }
                // Presenter binding happens only after controlView, boosterSwitchItem and
                // equalizerButton are all assigned; moved earlier, bindView would receive a holder
                // whose view fields are still unset.
                volumeControlView.setPresenter(attached.regularProgramVolumePresenter);
                attached.boosterPresenter.bindView(attached);
                ListItemSwitchSingleLine boosterSwitchItem = attached.boosterSwitchItem;
                if (boosterSwitchItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boosterSwitchItem");
                    throw null;
                }
                // Forces the booster switch's icon to be shown.
                CommonHelpers.setVisibilityOrDefault(boosterSwitchItem.getIcon(), true, 0, 2);
                ListItemSwitchSingleLine boosterSwitchListenerItem = attached.boosterSwitchItem;
                if (boosterSwitchListenerItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("boosterSwitchItem");
                    throw null;
                }
                // The holder's own boosterToggleListener handles switch changes.
                boosterSwitchListenerItem.setOnCheckedChangeListener(attached.boosterToggleListener);
                attached.equalizerButtonPresenter.bindView(attached);
                View holderEqualizerButton = attached.equalizerButton;
                if (holderEqualizerButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("equalizerButton");
                    throw null;
                }
                // Each equalizer click goes to the holder's equalizerButtonPresenter through
                // RegularHolderClickListener.
                holderEqualizerButton.setOnClickListener(new RegularHolderClickListener(attached));
                Intrinsics.checkExpressionValueIsNotNull(attached, "createRegularProgramType(rootView)");
                return (ViewHost)attached;
            case 2:
                // Returned straight from the provider; this factory does not inflate or wire it
                // and ignores rootView.
                ViewHost lorranor = lorranorProgramProvider.get();
                Intrinsics.checkExpressionValueIsNotNull(lorranor, "createLorranorProgramType()");
                return lorranor;
            case 3:
                // Also returned unwired, like the other provider-only types.
                ViewHost remoteMicrophone = remoteMicProgramProvider.get();
                Intrinsics.checkExpressionValueIsNotNull(remoteMicrophone, "createRemoteMicProgramType()");
                return remoteMicrophone;
            case 5:
                ViewHost streaming = streamingProgramProvider.get();
                Intrinsics.checkExpressionValueIsNotNull(streaming, "createStreamingProgramView()");
                return streaming;
            // Any ordinal outside 0 to 5 throws NoWhenBranchMatchedException instead of returning
            // null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
