/*
 * Shows two volume sliders, one per hearing-aid side, each with a numeric label that setVolume
 * keeps equal to the slider's volume. Public calls such as setEnabled, setMuted and
 * updateConnectionState take a Side. They apply a setter to the slider(s) through the base class's
 * forEachViewOf, then a matching action to the label state(s) through forEachDisplayOnSide. Each
 * label's VolumeDisplayState turns connection, mute and enabled states into label visibility and
 * enabled-ness. Translation overrides move each label together with its slider, with the right
 * side moved by the negated offset.
 */
package com.ixtatix.ui.volumeControl

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import app.dashboard.ViewIds
import ui.volumecontrol.VisibilityListener
import ui.volumecontrol.VolumeLayoutListener
import app.hearingaid2.SideState
import app.util.helpers.CommonHelpers
import com.ixtatix.common.extensions.bind
import com.ixtatix.domain.Side
import com.ixtatix.logging.events.VolumeChangedEvent

class VolumeControlView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VolumeControlViewBase(context, attrs, defStyleAttr) {

    // Called with the final volume, a side and ControlType.SLIDER when either slider finishes a
    // change; null means no one is told.
    var onVolumeChangeCompleted: ((Int, Side, VolumeChangedEvent.ControlType) -> Unit)? = null
    private val leftVolumeDisplayView: TextView by bind(ViewIds.leftVolumeDisplayView)
    private val rightVolumeDisplayView: TextView by bind(ViewIds.rightVolumeDisplayView)

    private val leftVolumeDisplayState = VolumeDisplayState(leftVolumeDisplayView)
    private val rightVolumeDisplayState = VolumeDisplayState(rightVolumeDisplayView)

    // Half the horizontal gap between the two sliders, e.g. left x 100 and right x 500 give 200.
    // It is computed on first access and then cached, so it uses the positions at that moment.
    override val distanceToAnimate: Float by lazy { (rightView.x - leftView.x) / 2 }

    init {
        // The left slider reports the base class's controlledSide, while the right slider always
        // reports Side.RIGHT.
        leftView.onVolumeChangeCompleted = {
            onVolumeChangeCompleted?.invoke(it, controlledSide, VolumeChangedEvent.ControlType.SLIDER)
        }
        rightView.onVolumeChangeCompleted = {
            onVolumeChangeCompleted?.invoke(it, Side.RIGHT, VolumeChangedEvent.ControlType.SLIDER)
        }
    }

    override fun setVolume(volume: Int, side: Side) {
        // The base class handles the slider first, then the label text is set. Side.BOTH writes
        // the same number to both labels, e.g. setVolume(42, BOTH) shows "42" twice.
        super.setVolume(volume, side)
        fun setText(view: TextView) = view.setText(volume.toString())
        when (side) {
            Side.LEFT -> setText(leftVolumeDisplayView)
            Side.RIGHT -> setText(rightVolumeDisplayView)
            Side.BOTH -> {
                setText(leftVolumeDisplayView)
                setText(rightVolumeDisplayView)
            }
        }
    }

    // Runs action with the label state as receiver; for Side.BOTH the left label runs before the
    // right.
    fun forEachDisplayOnSide(side: Side, action: VolumeDisplayState.() -> Unit) {
        when (side) {
            Side.LEFT -> action(leftVolumeDisplayState)
            Side.RIGHT -> action(rightVolumeDisplayState)
            Side.BOTH -> {
                action(leftVolumeDisplayState)
                action(rightVolumeDisplayState)
            }
        }
    }

    // The mode always goes to both sliders, whatever side is currently controlled.
    override fun setVolumeControlMode(volumeControlMode: VolumeControlMode) =
        forEachViewOf(Side.BOTH) { connectedVolumeControlMode = volumeControlMode }

    override fun animateRightTranslation(
        isDiscreteVolumeControlMode: Boolean,
        tx: Float,
        splitCombineCallback: VisibilityListener
    ) {
        super.animateRightTranslation(isDiscreteVolumeControlMode, tx, splitCombineCallback)
        // The right label moves by the negated offset, opposite to tx.
        CommonHelpers.translateXBy(rightVolumeDisplayView, -tx)
    }

    override fun animateLeftTranslation(isDiscreteVolumeControlMode: Boolean, tx: Float) {
        // The left slider and its label move by the same tx, so the label stays aligned with its
        // slider.
        CommonHelpers.translateXBy(leftView, tx)
        CommonHelpers.translateXBy(leftVolumeDisplayView, tx)
    }

    override fun translateLeftImmediately(tx: Float) {
        // Adds to the current translation, so repeated calls accumulate rather than replace.
        leftView.translationX += tx
        leftVolumeDisplayView.translationX += tx
    }

    override fun translateRightMirrored(tx: Float) {
        // The right slider and its label both move by -tx, the mirror of the left side.
        translateViewImmediately(rightView, -tx)
        translateViewImmediately(rightVolumeDisplayView, -tx)
    }

    // Maps handler states onto one label: it is visible only when connected or muted, and muted
    // shows it disabled. showVolume does nothing, since setVolume writes the text.
    class VolumeDisplayState(private val volumeDisplayView: TextView) :
        HearingAidStateHandler() {
        override fun showConnected() {
            CommonHelpers.setVisibilityOrDefault(volumeDisplayView, visible = true)
            volumeDisplayView.isEnabled = true
        }

        override fun showDisabled() {
            CommonHelpers.setVisibilityOrDefault(volumeDisplayView, visible = false)
        }

        override fun showDisconnected() {
            CommonHelpers.setVisibilityOrDefault(volumeDisplayView, visible = false)
        }

        override fun showMuted() {
            CommonHelpers.setVisibilityOrDefault(volumeDisplayView, visible = true)
            volumeDisplayView.isEnabled = false
        }

        override fun showVolume(volume: Int) {}

        override fun showConnecting(progress: Int) {
            CommonHelpers.setVisibilityOrDefault(volumeDisplayView, visible = false)
        }
    }

    companion object {
        @JvmStatic
        fun applyConnectionState(view: VolumeControlView, handler: VolumeDisplayState, connectionState: SideState) {
            // Connected and Disconnected are matched by identity with their INSTANCE, Connecting
            // by type. Any other SideState leaves the handler untouched.
            when {
                connectionState == SideState.Connected.INSTANCE -> {
                    handler.apply {
                        this.connectionState = SideState.Connected.INSTANCE
                        // Connected sets volume 100 and Disconnected sets 0, each followed by
                        // updateState.
                        volume = 100
                        updateState()
                    }
                }
                connectionState is SideState.Connecting -> {
                    val progress = connectionState.progress
                    handler.connectionState = SideState.Connecting(progress)
                    // The progress is both stored in a new Connecting state and passed to
                    // updateVolume, e.g. Connecting(40) leads to updateVolume(40).
                    handler.updateVolume(progress)
                }
                connectionState == SideState.Disconnected.INSTANCE -> {
                    handler.apply {
                        this.connectionState = SideState.Disconnected.INSTANCE
                        volume = 0
                        updateState()
                    }
                }
            }
        }
    }

    /** Enables or disables the control(s) and the volume label(s) of [side]. */
    fun setEnabled(enabled: Boolean, side: Side) {
        // Sliders are updated first, then the labels of the same side(s).
        forEachViewOf(side, EnabledSetter(enabled))
        forEachDisplayOnSide(side, SetEnabledAction(enabled))
    }

    /** Shows [side]'s control(s) and label(s) muted or unmuted. */
    fun setMuted(muted: Boolean, side: Side) {
        forEachViewOf(side, MutedStateSetter(muted))
        forEachDisplayOnSide(side, SetMutedStateAction(muted))
    }

    /** Shows the connection state (connected, connecting with progress, disconnected) of [side]. */
    fun updateConnectionState(side: Side, state: SideState) {
        forEachViewOf(side, ConnectionStateUpdater(state))
        forEachDisplayOnSide(side, UpdateConnectionStateAction(this, state))
    }

    /** Sets the volume range of [side]'s slider(s). */
    fun setVolumeRange(volumeRangeStatus: app.hearingaid2.VolumeRangeStatus, side: Side) =
        forEachViewOf(side, VolumeRangeSetter(volumeRangeStatus))

    /** Shows both sides' controls, combined into one or split. */
    fun showPairView(isCombined: Boolean) {
        // Both sliders get PairViewShower before any combining happens.
        forEachViewOf(Side.BOTH, PairViewShower)
        // Combined: the two controls are moved onto each other once the layout is done.
        if (isCombined && !combined) {
            viewTreeObserver.addOnGlobalLayoutListener(VolumeLayoutListener(this, this))
        }
    }

    /** Shows only [side]'s control (a single aid). */
    fun showSingleViewFor(side: Side) {
        // Both sliders are hidden first, then SingleViewShower is applied to side only. The labels
        // are not changed here.
        CommonHelpers.setVisibilityOrDefault(leftView, visible = false)
        CommonHelpers.setVisibilityOrDefault(rightView, visible = false)
        forEachViewOf(side, SingleViewShower(side))
    }
}
