package com.ixtatix.remotecontrol.presentation.remoteControl

import app.ui.base.LifecycleHelper
import app.logging.events.MergeVolumeControlChangedEvent
import app.hearingaid.VolumeEntity
import app.hearingaid.control.ConnectionStateObserver
import app.hearingaid.control.IsMutedPredicate
import app.hearingaid.control.MuteToggleMapper
import app.hearingaid.control.UnmuteMapper
import app.hearingaid.control.VolumeControlBase
import app.hearingaid.control.VolumeSetMapper
import app.hearingaid.control.VolumeStepMapper
import app.hearing.connection.DesyncDependencies
import app.overlay.CombineVolumeDisabler
import app.overlay.ConnectionStateMapper
import app.overlay.NotFirstLaunchFilter
import app.overlay.NotPairedFilter
import app.overlay.PairedStatusFilter
import app.overlay.SplitModeMapper2
import app.overlay.SplitVolumeFilter
import app.overlay.VolumeSourceMapper
import c.a.a.b.a.volumecontrol.ProgramVolumeViewCallbacks
import app.scheduling.SchedulersProvider
import app.hearingaid2.SideState
import app.hearingaid2.SignedLevel
import app.hearingaid2.VolumeAndRange
import app.hearingaid2.VolumeRangeStatus
import com.ixtatix.domain.PairStatus
import com.ixtatix.domain.Side
import com.ixtatix.logging.events.VolumeChangedEvent
import com.ixtatix.logging.events.VolumeType
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel
import e0.b.a0.j
import e0.b.i
import java.util.concurrent.TimeUnit

/**
 * Presenter that keeps ProgramVolumeControlView in step with volume, connection and split/combined
 * state, with separate subscriptions for each side.
 */
class ProgramVolumePresenter(
    private val volumeModel: VolumeControlBase,
    private val hearingAidConnectionModel: ConnectionStateObserver,
    private val splitCombinedStateModel: SplitCombinedStateModel,
    private val desynchronizationModel: DesyncDependencies,
    private val programVolumeType: ProgramVolumeType,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper(), ProgramVolumeViewCallbacks {
    /**
     * Set only in bindControlView; a callback that reads it before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: ProgramVolumeControlView

    /**
     * Only LEFT and RIGHT are handled; any other Side throws IllegalSideException.
     */
    private fun getPairStatusForSide(side: Side): i<PairStatus> {
        return when (side) {
            Side.LEFT -> hearingAidConnectionModel.observePairStatus().a(SideFilter.leftFilter)
            Side.RIGHT -> hearingAidConnectionModel.observePairStatus().a(SideFilter.rightFilter)
            else -> throw IllegalSideException(side)
        }
    }

    class IllegalSideException(side: Side) : IllegalArgumentException("Can't handle state $side")

    /**
     * Each of the three chains below starts from this side's pair status, so a side only gets
     * updates while its pair status passes the filter.
     */
    private fun subscribeSide(side: Side) {
        getPairStatusForSide(side)
            .c { _: PairStatus ->
                volumeModel.observeVolume(side)
            }
            .a(schedulersProvider.ui())
            .c { volumeEntity: VolumeEntity ->
                view.setVolumeLevel(volumeEntity.volume, side)
                view.setMutedState(volumeEntity.isMuted, side)
            }
            .register()
        getPairStatusForSide(side)
            .c { _: PairStatus ->
                volumeModel.observeVolumeAndRange(side)
            }
            .a(schedulersProvider.ui())
            .c { element : VolumeAndRange? ->
                val voluAndRange = element!!
                val range = voluAndRange.range
                val volumeEntity = voluAndRange.volume
                // Both flags use strict comparisons: with a range of 0 to 10, volume 0 gives
                // false/true and volume 10 gives true/false.
                val rangeStatus = VolumeRangeStatus(
                    volumeEntity.volume > range.minimumVolume,
                    volumeEntity.volume < range.maximumVolume, range
                )
                view.setVolumeRange(rangeStatus, side)
                view.setVolumeLevel(volumeEntity.volume, side)
            }
            .register()
        getPairStatusForSide(side)
            .c { _: PairStatus ->
                when (side) {
                    Side.LEFT -> hearingAidConnectionModel.observeLeftConnectionState()
                    Side.RIGHT -> hearingAidConnectionModel.observeRightConnectionState()
                    else -> throw IllegalSideException(side)
                }
            }
            .a()
            // debounce connection state changes by 100 ms
            .a(100L, TimeUnit.MILLISECONDS, schedulersProvider.background())
            .a(schedulersProvider.ui())
            .c { connectionState: SideState ->
                view.onConnectionStateChanged(side, connectionState)
            }
            .register()
    }

    override fun bindControlView(view: ProgramVolumeControlView) {
        this.view = view
        hearingAidConnectionModel.observePairStatus()
            .a(PairedStatusFilter)
            .c(VolumeSourceMapper(this))
            .a(SplitVolumeFilter)
            .a(schedulersProvider.ui())
            .c(CombineVolumeDisabler(this))
            .register()
        // Both sides are always subscribed; SideFilter decides which one receives values.
        subscribeSide(Side.LEFT)
        subscribeSide(Side.RIGHT)
        hearingAidConnectionModel.observePairStatus()
            .a(NotPairedFilter)
            .a(schedulersProvider.ui())
            .d(::handleSingleInitialization)
            .register()

        hearingAidConnectionModel.isConnectedAfterPairing()
            .e(ConnectionStateMapper(this))
            .a(schedulersProvider.ui())
            .c(::handlePairInitialization)
            .a(schedulersProvider.background())
            .c(SplitModeMapper2(this))
            .a(NotFirstLaunchFilter)
            .a(schedulersProvider.ui())
            .c(::handleSplitMode)
            .register()
        // The view reports finished changes, and the volume, side and control type it reports are
        // passed straight to the model's log.
        view.onVolumeChangeCompleted = { volume: Int, side: Side, controlType: VolumeChangedEvent.ControlType ->
            volumeModel.logVolumeChange(volume, side, controlType)
        }
    }

    /**
     * Only single-side statuses act here; for any other status the string in the else branch is
     * evaluated and discarded, and the view is left unchanged.
     */
    private fun handleSingleInitialization(pairStatus: PairStatus) {
        when (pairStatus) {
            PairStatus.LEFT_SIDE -> view.initializeSingleMode2(Side.LEFT)
            PairStatus.RIGHT_SIDE -> view.initializeSingleMode2(Side.RIGHT)
            else -> "Pair status $pairStatus is handled in other case"
        }
    }


    private fun handlePairInitialization(splitMode: SplitCombinedStateModel.SplitMode) {
        when (splitMode) {
            SplitCombinedStateModel.SplitMode.COMBINED -> view.initializePairMode(true)
            SplitCombinedStateModel.SplitMode.SPLIT -> view.initializePairMode(false)
            // The view starts in uncombined pair mode, then the controls and the stored state are
            // both switched to combined, so this mode ends up combined.
            SplitCombinedStateModel.SplitMode.PRE_SPLIT_MODE -> {
                view.initializePairMode(false)
                view.combineVolumeControls = true
                splitCombinedStateModel.setCombinedState(true)
            }
            else -> {}
        }
    }

    /**
     * PRE_SPLIT_MODE and any other value leave the view unchanged.
     */
    private fun handleSplitMode(splitMode: SplitCombinedStateModel.SplitMode) {
        when (splitMode) {
            SplitCombinedStateModel.SplitMode.COMBINED -> view.combineVolumeControls = true
            SplitCombinedStateModel.SplitMode.SPLIT -> view.combineVolumeControls = false
            else -> "No operations for $splitMode"
        }
    }

    /**
     * Uses volumeModel's own schedulersProvider rather than the presenter's.
     */
    override fun toggleMute(side: Side) {
        volumeModel.observeVolume(side)
            .c()
            .b(MuteToggleMapper(volumeModel, side))
            .b(volumeModel.schedulersProvider.background())
            .a(volumeModel.schedulersProvider.ui())
            .e()
            .register()
    }

    override fun syncSettings() {
        volumeModel.syncVolumesAndMutes2()
            .b(volumeModel.schedulersProvider.background())
            .a(volumeModel.schedulersProvider.ui())
            .e()
            .register()
    }

    /**
     * CustomLevel sets an absolute level; every other SignedLevel is applied as a step of its
     * value from the side's current volume.
     */
    override fun changeVolumeForSide(volumeChange: SignedLevel, side: Side) {
        // unmute first if the side is currently muted, then apply the change
        volumeModel.observeVolume(side)
            .c()
            .a(IsMutedPredicate)
            .b(UnmuteMapper(volumeModel, side))
            .a(if (volumeChange is SignedLevel.CustomLevel) {
                volumeModel.setVolume(volumeChange.value, side)
            } else {
                val volumeValue = volumeChange.value
                volumeModel.observeVolume(side)
                    .c()
                    .e(VolumeStepMapper(volumeValue))
                    .b(VolumeSetMapper(volumeModel, side))
                    .b(volumeModel.schedulersProvider.background())
                    .a(volumeModel.schedulersProvider.ui())
            })
            .e()
            .register()
    }

    /**
     * This when is an expression with no else branch, so each new ProgramVolumeType needs a
     * VolumeType mapping before the code compiles.
     */
    override fun setControlEnabled(enabled: Boolean, view: ProgramVolumeControlView) {
        val type = when (programVolumeType) {
            ProgramVolumeType.MAIN -> VolumeType.MAIN
            ProgramVolumeType.OBLE -> VolumeType.OBLE
            ProgramVolumeType.TSG -> VolumeType.TSG
        }
        DataLoggingLoggerWrapper.getInstance()
            .log(MergeVolumeControlChangedEvent(type, enabled))
        // Here enabled means combined: true stores the combined state.
        splitCombinedStateModel.setCombinedState(enabled)
    }

    // index 0 passes pair states with a right hearing aid, index 1 those with a left one
    private class SideFilter(private val sideIndex: Int) : j<PairStatus> {
        companion object {
            val rightFilter = SideFilter(0)
            val leftFilter = SideFilter(1)
        }

        /**
         * Only indexes 0 and 1 are created, through the companion; any other index throws
         * NullPointerException.
         */
        override fun test(pairStatus: PairStatus): Boolean {
            return when (sideIndex) {
                0 -> pairStatus.hasRight
                1 -> pairStatus.hasLeft
                else -> throw NullPointerException()
            }
        }

    }
}
