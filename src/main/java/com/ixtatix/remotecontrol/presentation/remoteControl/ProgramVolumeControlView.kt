/*
 * Shows a vertical volume control with a combine toggle and tracks which sides are connected and
 * which mode was requested. setPresenter binds a presenter that receives volume, mute and toggle
 * events and drives the view back. Connection updates set the per-side flags. These flags decide
 * the toggle's visibility and enabled state, and whether the split or combine animation runs. The
 * posted animations disable the toggle while showing and re-evaluate it when hiding.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import app.hearingaid2.SideState
import app.hearingaid2.VolumeRangeStatus
import c.a.a.b.a.volumecontrol.ProgramVolumeView
import c.a.a.b.a.volumecontrol.ProgramVolumeViewCallbacks
import ui.volumecontrol.HideVolumeRunnable
import ui.volumecontrol.ShowVolumeRunnable
import ui.volumecontrol.VisibilityListener as VisibilityCallback
import app.util.helpers.setVisibilityOrDefault as setVisibilityAndLog
import app.util.helpers.setWidth
import com.weldefen.remotecontrol.R
import com.ixtatix.common.extensions.bind
import com.ixtatix.domain.Side
import com.ixtatix.domain.Side.BOTH
import com.ixtatix.domain.Side.LEFT
import com.ixtatix.domain.Side.RIGHT
import com.ixtatix.logging.events.VolumeChangedEvent
import com.ixtatix.ui.components.CircularButton
import com.ixtatix.ui.volumeControl.VolumeControlMode
import com.ixtatix.ui.volumeControl.VolumeControlView

class ProgramVolumeControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    ProgramVolumeView<ProgramVolumeViewCallbacks> {


    override fun getView(): View = this
    /**
     * Null until setPresenter; safe calls drop toggle clicks and animation callbacks that arrive
     * before then.
     */
    private var presenter: ProgramVolumeViewCallbacks? = null

    /**
     * Written only by applyConnectionState; both must be true for the toggle to be shown or
     * enabled.
     */
    private var leftConnected: Boolean = false
    private var rightConnected: Boolean = false
    /**
     * The mode last requested via setCombineVolumeControls, separate from the combined flag read
     * from volumeControlView.
     */
    private var combined: Boolean = false

    var onVolumeChangeCompleted: ((volume: Int, side: Side, type: VolumeChangedEvent.ControlType) -> Unit)? = null

    internal val volumeControlView: VolumeControlView by bind(R.id.volumeControlView)
    val combineActionToggleButton: CircularButton by bind(R.id.combineActionToggleButton)
    /**
     * Used for the combine animation: it disables the toggle while showing, and on hide calls the
     * presenter's show and re-checks the toggle.
     */
    private val splitCombineCallback: VisibilityCallback

    /**
     * The button is enabled only when this flag and the caller's condition both hold. The setter
     * passes the current connection state as the condition.
     */
    var combineButtonEnabled = true
        set(value) {
            field = value
            updateCombineActionToggleEnabledState(bothSidesConnected())
        }


    init {
        orientation = VERTICAL
        setWidth(R.layout.view_remote_control_volume)

        combineActionToggleButton.setOnClickListener {
            presenter?.setControlEnabled((it as Checkable).isChecked, this@ProgramVolumeControlView)
        }

        splitCombineCallback =
            object : VisibilityCallback {
                override fun onShow() {
                    combineActionToggleButton.isEnabled = false
                }

                override fun onHide() {
                    presenter?.show()
                    updateCombineActionToggleEnabledState(bothSidesConnected())
                }
            }
    }

    private fun bothSidesConnected(): Boolean {
        return leftConnected && rightConnected
    }

    /**
     * BOTH writes both flags. For example, BOTH with false keeps bothSidesConnected false until
     * each side reports connected again.
     */
    private fun applyConnectionState(side: Side, connected: Boolean) {
        when (side) {
            LEFT -> leftConnected = connected
            RIGHT -> rightConnected = connected
            BOTH -> {
                leftConnected = connected
                rightConnected = connected
            }
        }
    }

    /**
     * Animates only when both sides are connected. Otherwise onConnectionStateChanged runs
     * animateCombine later, once both connect while combined is true.
     */
    fun setCombineVolumeControls(combined: Boolean) {
        this.combined = combined
        combineActionToggleButton.isChecked = combined

        if (bothSidesConnected()) {
            if (combined) {
                animateCombine()
            } else {
                animateSplit()
            }
        }
    }

    /**
     * Binding first starts the presenter's subscriptions; the inner control's volume, mute and
     * completion events are then routed to it.
     */
    fun setPresenter(volumePresenter: ProgramVolumeViewCallbacks) {
        this.presenter = volumePresenter
        volumePresenter.apply {
            bindControlView(this@ProgramVolumeControlView)

            volumeControlView.apply {
                onVolumeChanged = { volumeChange, side ->
                    volumePresenter.showForSide(volumeChange, side)
                }
                onMuteClicked = { side ->
                    volumePresenter.setSide(side)
                }
                onVolumeChangeCompleted = { volume, side, type ->
                    this@ProgramVolumeControlView.onVolumeChangeCompleted?.invoke(volume, side, type)
                }
            }
        }
    }

    fun setVolumeControlMode(mode: VolumeControlMode) {
        volumeControlView.setVolumeControlMode(mode)
    }

    fun initializePairMode(isCombined: Boolean) {
        volumeControlView.showPairView(isCombined)
        volumeControlView.setVisibilityAndLog(true)
        combineActionToggleButton.isChecked = isCombined
    }

    private fun updateConnectionState(side: Side, state: SideState) {
        volumeControlView.updateConnectionState(side, state)
    }

    /**
     * Both conditions must hold. For example, combineButtonEnabled false keeps the button disabled
     * even when enabled is true.
     */
    fun updateCombineActionToggleEnabledState(enabled: Boolean) {
        combineActionToggleButton.isEnabled = combineButtonEnabled && enabled
    }

    fun initializeSingleMode(side: Side) {
        volumeControlView.apply {
            setVisibilityAndLog(true)
            showSingleViewFor(side)
        }
    }

    fun setSideEnabled(enabled: Boolean, side: Side) {
        volumeControlView.setEnabled(enabled, side)
    }

    fun setMutedState(muted: Boolean, side: Side) {
        volumeControlView.setMuted(muted, side)
    }

    fun setVolumeRange(volumeRangeStatus: VolumeRangeStatus, side: Side) {
        volumeControlView.setVolumeRange(volumeRangeStatus, side)
    }

    fun setVolumeLevel(level: Int, side: Side) {
        volumeControlView.setVolume(level, side)
    }

    /**
     * Flags are updated first, so visibility, the choice of animation and the enabled state all
     * see the new connection.
     */
    fun onConnectionStateChanged(side: Side, state: SideState) {
        val isConnected = state is SideState.Connected
        applyConnectionState(side, isConnected)

        // The toggle appears 600 ms after both sides connect but hides at once otherwise. The
        // delayed call checks the connection state again when it runs.
        val combineActionVisible = bothSidesConnected()
        // The toggle shows 600 ms after both sides connect and hides at once otherwise.
        when {
            combineActionVisible ->
                postDelayed({ combineActionToggleButton.setVisibilityAndLog(bothSidesConnected()) }, 600L)
            else -> combineActionToggleButton.setVisibilityAndLog(false)
        }
        // When the shown controls are combined and a side drops, they split first. The side's new
        // state is applied only when the split animation ends.
        if (volumeControlView.combined && !isConnected) {
            animateSplit {
                updateConnectionState(side, state)
            }
        } else {
            updateConnectionState(side, state)
            updateCombineActionToggleEnabledState(bothSidesConnected())
        }
        // Re-combines after a reconnect if combined mode was requested. For example, right
        // reconnecting while left is connected and combined is true.
        if (bothSidesConnected() && combined) {
            animateCombine()
        }
    }

    /**
     * Posted to the view's message queue, so it runs after the current call returns.
     */
    private fun animateCombine() {
        volumeControlView.apply {
            post(ShowVolumeRunnable(this, splitCombineCallback))
        }
    }

    /**
     * Uses its own callback so a caller's action runs after the toggle is re-checked at the end of
     * the hide animation.
     */
    private fun animateSplit(doOnAnimationEnd: () -> Unit = {}) {
        volumeControlView.apply {
            post(HideVolumeRunnable(this,
            object : VisibilityCallback {
                override fun onShow() {
                    combineActionToggleButton.isEnabled = false
                }

                override fun onHide() {
                    updateCombineActionToggleEnabledState(bothSidesConnected())
                    doOnAnimationEnd()
                }
            }))
        }
    }

    /**
     * Clears only the volume and mute handlers; the completion handler set in setPresenter stays
     * wired.
     */
    override fun refresh() {
        presenter?.hide()

        volumeControlView.onVolumeChanged = null
        volumeControlView.onMuteClicked = null
    }
}
