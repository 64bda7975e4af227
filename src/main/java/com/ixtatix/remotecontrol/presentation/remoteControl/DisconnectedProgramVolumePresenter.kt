/*
 * Feeds a ProgramVolumeControlView from connection streams. bindControlView stores the view and
 * starts several subscriptions, each handed to register and delivered on the main-thread
 * scheduler. Single-side pair statuses go to initializeSingleMode, and the split mode seen after
 * pairing goes to initializePairMode. Per-side connection states go to onConnectionStateChanged.
 * Every handler reads the lateinit view, so bindControlView must run first.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl

import app.ui.base.LifecycleHelper
import app.hearingaid2.SignedLevel
import app.hearingaid.control.ConnectionStateObserver
import c.a.a.b.a.volumecontrol.ProgramVolumeViewCallbacks
import app.scheduling.SchedulersProvider
import com.ixtatix.domain.PairStatus
import com.ixtatix.domain.Side
import com.ixtatix.domain.Side.LEFT
import com.ixtatix.domain.Side.RIGHT
import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel
import java.util.concurrent.TimeUnit

class DisconnectedProgramVolumePresenter(
    private val hearingAidConnectionModel: ConnectionStateObserver,
    @JvmField val splitCombinedStateModel: SplitCombinedStateModel,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper(), ProgramVolumeViewCallbacks {

    /**
     * Set only in bindControlView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var view: ProgramVolumeControlView

    override fun bindControlView(view: ProgramVolumeControlView) {
        this.view = view
        register(hearingAidConnectionModel.observePairStatus()
            .observeOn(schedulersProvider.mainThread())
            .subscribe(this::handleSingleInitialization))

        // The value from isConnectedAfterPairing is passed to observeSplitMode, and the view gets
        // true only for COMBINED.
        register(hearingAidConnectionModel.isConnectedAfterPairing()
            .flatMapSingleElement { splitCombinedStateModel.observeSplitMode(it) }
            .map { it == SplitCombinedStateModel.SplitMode.COMBINED }
            .observeOn(schedulersProvider.mainThread())
            .subscribe { this.view.initializePairMode(it) })

        // Each side gets its own subscription, so deduplication and debouncing apply per side.
        observeSideStatus(RIGHT)
        observeSideStatus(LEFT)
    }

    private fun handleSingleInitialization(it: PairStatus) {
        when (it) {
            PairStatus.SINGLE_LEFT -> view.initializeSingleMode(LEFT)
            PairStatus.SINGLE_RIGHT -> view.initializeSingleMode(RIGHT)
            else -> {
                // Other pair statuses are handled by the pair mode subscription
            }
        }
    }

    /**
     * If the pair status lacks the side, nothing is emitted and that side is never observed.
     * Otherwise the stream switches to the side's connection states, drops repeats, and debounces
     * for 100 ms. For example, two states 40 ms apart deliver only the second.
     */
    private fun observeSideStatus(side: Side) {
        // Only LEFT and RIGHT map to a stream; any other side, such as BOTH, throws
        // IllegalSideException.
        register(when (side) {
            LEFT ->
                hearingAidConnectionModel.observePairStatus()
                    .filter { it.hasLeft }
            RIGHT -> hearingAidConnectionModel.observePairStatus()
                .filter { it.hasRight }
            else -> throw IllegalSideException(side)
        }
            .flatMapPublisher {
                when (side) {
                    LEFT -> hearingAidConnectionModel.observeLeftConnectionState()
                    RIGHT -> hearingAidConnectionModel.observeRightConnectionState()
                    else -> throw IllegalSideException(side)
                }
            }
            .distinctUntilChanged()
            .debounce(100, TimeUnit.MILLISECONDS, schedulersProvider.background())
            .observeOn(schedulersProvider.mainThread())
            .subscribe {
                view.onConnectionStateChanged(side, it)
            })
    }

    override fun show() {
    }

    override fun setControlEnabled(isEnabled: Boolean, view: ProgramVolumeControlView) {
    }

    override fun setSide(side: Side) {
    }

    override fun showForSide(volumeChange: SignedLevel, side: Side) {
    }

    /**
     * Carries the rejected side in its message.
     */
    class IllegalSideException(side: Side) : IllegalArgumentException("Can't handle state $side")
}
