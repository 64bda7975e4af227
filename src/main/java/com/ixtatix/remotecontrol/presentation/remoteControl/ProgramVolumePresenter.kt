/*
 * Connects hearing-aid pairing, connection and volume streams to a ProgramVolumeControlView, and
 * turns the view's callbacks into calls on the volume and split/combined models. bindControlView
 * must run before anything else, because it stores the view that every subscription and handler
 * writes to. It then starts the per-side, single-mode and pair-mode subscriptions. Each
 * subscription is registered with the LifecycleHelper base. The user-action callbacks build
 * one-shot Rx chains on volumeModel's own schedulers, and setControlEnabled logs the change and
 * stores the combined state.
 */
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
import io.reactivex.Maybe
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class ProgramVolumePresenter(
    private val volumeModel: VolumeControlBase,
    private val hearingAidConnectionModel: ConnectionStateObserver,
    @JvmField val splitCombinedStateModel: SplitCombinedStateModel,
    @JvmField val desynchronizationModel: DesyncDependencies,
    private val programVolumeType: ProgramVolumeType,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper(), ProgramVolumeViewCallbacks {
    /**
     * Assigned only in bindControlView, so any handler that runs before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ProgramVolumeControlView

    /**
     * Keeps the pair status only when it includes a hearing aid on the given side, otherwise the
     * Maybe completes empty and nothing chained after it starts. Any side other than LEFT or RIGHT
     * throws IllegalSideException.
     */
    private fun getPairStatusForSide(side: Side): Maybe<PairStatus> {
        return when (side) {
            Side.LEFT -> hearingAidConnectionModel.observePairStatus().filter(SideFilter.leftFilter)
            Side.RIGHT -> hearingAidConnectionModel.observePairStatus().filter(SideFilter.rightFilter)
            else -> throw IllegalSideException(side)
        }
    }

    class IllegalSideException(side: Side) : IllegalArgumentException("Can't handle state $side")

    /**
     * Each of the three chains waits for a pair status that includes this side, then uses
     * flatMapPublisher to switch from that single status to an ongoing stream for the side, so an
     * absent side gets no volume or connection updates.
     */
    private fun subscribeSide(side: Side) {
        getPairStatusForSide(side)
            .flatMapPublisher { _: PairStatus ->
                volumeModel.observeVolume(side)
            }
            .observeOn(schedulersProvider.ui())
            .subscribe { volumeEntity: VolumeEntity ->
                view.setVolumeLevel(volumeEntity.volume, side)
                view.setMutedState(volumeEntity.isMuted, side)
            }
            .register()
        getPairStatusForSide(side)
            .flatMapPublisher { _: PairStatus ->
                volumeModel.observeVolumeAndRange(side)
            }
            .observeOn(schedulersProvider.ui())
            .subscribe { element : VolumeAndRange? ->
                val voluAndRange = element!!
                val range = voluAndRange.range
                val volumeEntity = voluAndRange.volume
                // The first flag holds while the volume is above the range minimum and the second
                // while it is below the maximum, for example volume 10 with minimum 0 and maximum
                // 10 gives true and false.
                val rangeStatus = VolumeRangeStatus(
                    volumeEntity.volume > range.minimumVolume,
                    volumeEntity.volume < range.maximumVolume, range
                )
                view.setVolumeRange(rangeStatus, side)
                // The level is also written by the first chain, so the view shows whichever stream
                // emitted last.
                view.setVolumeLevel(volumeEntity.volume, side)
            }
            .register()
        getPairStatusForSide(side)
            .flatMapPublisher { _: PairStatus ->
                when (side) {
                    Side.LEFT -> hearingAidConnectionModel.observeLeftConnectionState()
                    Side.RIGHT -> hearingAidConnectionModel.observeRightConnectionState()
                    else -> throw IllegalSideException(side)
                }
            }
            .distinctUntilChanged()
            // debounce connection state changes by 100 ms
            .debounce(100L, TimeUnit.MILLISECONDS, schedulersProvider.background())
            .observeOn(schedulersProvider.ui())
            .subscribe { connectionState: SideState ->
                view.onConnectionStateChanged(side, connectionState)
            }
            .register()
    }

    override fun bindControlView(view: ProgramVolumeControlView) {
        // Stored before any subscription starts, so handlers that fire right away already have a
        // view.
        this.view = view
        // For a status that passes PairedStatusFilter, the Boolean stream built by
        // VolumeSourceMapper is filtered by SplitVolumeFilter and delivered to
        // CombineVolumeDisabler on the UI thread.
        hearingAidConnectionModel.observePairStatus()
            .filter(PairedStatusFilter.INSTANCE as Predicate<PairStatus>)
            .flatMapPublisher { VolumeSourceMapper<Any, Any>(this).apply(it) as io.reactivex.Flowable<Boolean> }
            .filter(SplitVolumeFilter.INSTANCE as Predicate<Boolean>)
            .observeOn(schedulersProvider.ui())
            .subscribe(CombineVolumeDisabler<Any>(this))
            .register()
        subscribeSide(Side.LEFT)
        subscribeSide(Side.RIGHT)
        // Statuses that pass NotPairedFilter go to handleSingleInitialization, which acts only on
        // the two single-side values.
        hearingAidConnectionModel.observePairStatus()
            .filter(NotPairedFilter.INSTANCE as Predicate<PairStatus>)
            .observeOn(schedulersProvider.ui())
            .subscribe(::handleSingleInitialization)
            .register()

        // doOnSuccess initializes pair mode on the UI thread before the downstream Flowable is
        // subscribed, so later split-mode updates always arrive after that initialization.
        hearingAidConnectionModel.isConnectedAfterPairing()
            .flatMapSingleElement { ConnectionStateMapper<Any, Any>(this).apply(it) as io.reactivex.Single<SplitCombinedStateModel.SplitMode> }
            .observeOn(schedulersProvider.ui())
            .doOnSuccess(::handlePairInitialization)
            .observeOn(schedulersProvider.background())
            .flatMapPublisher { SplitModeMapper2<Any, Any>(this).apply(it) as io.reactivex.Flowable<SplitCombinedStateModel.SplitMode> }
            .filter(NotFirstLaunchFilter.INSTANCE as Predicate<SplitCombinedStateModel.SplitMode>)
            .observeOn(schedulersProvider.ui())
            .subscribe(::handleSplitMode)
            .register()
        // Replaced on every bind, so only the most recently bound view's completed changes are
        // logged through volumeModel.
        view.onVolumeChangeCompleted = { volume: Int, side: Side, controlType: VolumeChangedEvent.ControlType ->
            volumeModel.logVolumeChange(volume, side, controlType)
        }
    }

    /**
     * Any other status falls to the else branch, which only builds a string and discards it.
     */
    private fun handleSingleInitialization(pairStatus: PairStatus) {
        when (pairStatus) {
            PairStatus.SINGLE_LEFT -> view.initializeSingleMode(Side.LEFT)
            PairStatus.SINGLE_RIGHT -> view.initializeSingleMode(Side.RIGHT)
            else -> "Pair status $pairStatus is handled in other case"
        }
    }


    private fun handlePairInitialization(splitMode: SplitCombinedStateModel.SplitMode) {
        when (splitMode) {
            SplitCombinedStateModel.SplitMode.COMBINED -> view.initializePairMode(true)
            SplitCombinedStateModel.SplitMode.SPLIT -> view.initializePairMode(false)
            // On first launch the view starts split, then the controls are combined and the
            // combined state is saved as true.
            SplitCombinedStateModel.SplitMode.FIRST_LAUNCH -> {
                view.initializePairMode(false)
                view.setCombineVolumeControls(true)
                splitCombinedStateModel.setCombinedState(true)
            }
            else -> {}
        }
    }

    /**
     * FIRST_LAUNCH and any other mode leave the controls unchanged here.
     */
    private fun handleSplitMode(splitMode: SplitCombinedStateModel.SplitMode) {
        when (splitMode) {
            SplitCombinedStateModel.SplitMode.COMBINED -> view.setCombineVolumeControls(true)
            SplitCombinedStateModel.SplitMode.SPLIT -> view.setCombineVolumeControls(false)
            else -> "No operations for $splitMode"
        }
    }

    /**
     * Reads the current volume once and hands it to MuteToggleMapper, using volumeModel's
     * schedulers rather than the presenter's.
     */
    override fun setSide(side: Side) {
        volumeModel.observeVolume(side)
            .firstElement()
            .flatMapCompletable(MuteToggleMapper<Any, Any>(volumeModel, side))
            .subscribeOn(volumeModel.schedulersProvider.background())
            .observeOn(volumeModel.schedulersProvider.ui())
            .subscribe()
            .register()
    }

    override fun show() {
        // Runs the sync on the background scheduler and only registers the subscription, so
        // nothing is pushed to the view from this call.
        volumeModel.syncVolumesAndMutes()
            .subscribeOn(volumeModel.schedulersProvider.background())
            .observeOn(volumeModel.schedulersProvider.ui())
            .subscribe()
            .register()
    }

    /**
     * When the side is not muted, the filter empties the Maybe, so flatMapCompletable completes at
     * once and the change is still applied by andThen.
     */
    override fun showForSide(volumeChange: SignedLevel, side: Side) {
        // unmute first if the side is currently muted, then apply the change
        volumeModel.observeVolume(side)
            .firstElement()
            .filter(IsMutedPredicate.INSTANCE as Predicate<VolumeEntity>)
            .flatMapCompletable(UnmuteMapper<Any, Any>(volumeModel, side))
            .andThen(if (volumeChange is SignedLevel.CustomLevel) {
                // A CustomLevel value is set as the absolute volume.
                volumeModel.setVolume(volumeChange.value, side)
            } else {
                // Other levels are applied as a step from the current volume. This inner chain is
                // built when the method is called but subscribed only after the unmute completes,
                // so its firstElement reads the volume at that later point.
                val volumeValue = volumeChange.value
                volumeModel.observeVolume(side)
                    .firstElement()
                    .map(VolumeStepMapper<Any, Any>(volumeValue))
                    .flatMapCompletable(VolumeSetMapper<Any, Any>(volumeModel, side))
                    .subscribeOn(volumeModel.schedulersProvider.background())
                    .observeOn(volumeModel.schedulersProvider.ui())
            })
            .subscribe()
            .register()
    }

    override fun setControlEnabled(enabled: Boolean, view: ProgramVolumeControlView) {
        // The when is exhaustive over ProgramVolumeType, so adding an enum value breaks
        // compilation until it is mapped here.
        val type = when (programVolumeType) {
            ProgramVolumeType.MAIN -> VolumeType.MAIN
            ProgramVolumeType.OBLE -> VolumeType.OBLE
            ProgramVolumeType.TSG -> VolumeType.TSG
        }
        DataLoggingLoggerWrapper.getInstance()
            .log(MergeVolumeControlChangedEvent(type, enabled))
        // The combined state is written after the event is logged, using the same enabled value.
        splitCombinedStateModel.setCombinedState(enabled)
    }

    // index 0 passes pair states with a right hearing aid, index 1 those with a left one
    private class SideFilter(private val sideIndex: Int) : Predicate<PairStatus> {
        /**
         * Shared stateless instances, so no new predicate objects are created on each
         * subscription.
         */
        companion object {
            val rightFilter = SideFilter(0)
            val leftFilter = SideFilter(1)
        }

        override fun test(pairStatus: PairStatus): Boolean {
            // Only indices 0 and 1 are ever constructed, and any other index throws.
            return when (sideIndex) {
                0 -> pairStatus.hasRight
                1 -> pairStatus.hasLeft
                else -> throw NullPointerException()
            }
        }

    }
}
