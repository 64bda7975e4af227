/*
 * A hearing-aid volume control that shows a vertical slider, a mute button or a connection
 * progress indicator, depending on the connection state. The inner listener gets its callbacks
 * from HearingAidStateHandler when updateState runs. Each callback sets which views are visible,
 * the mute button's state and the slider's look through setVolumeControlMode. Slider progress is
 * stored as an offset from the range minimum: setVolume subtracts that minimum, and the progress
 * listener adds it back before reporting a level.
 */
package com.ixtatix.ui.volumeControl

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.dashboard.LayoutIds
import app.dashboard.StyleableIds
import app.dashboard.ViewIds
import c.a.a1.x.equalizer.SliderProgress
import app.hearingaid2.SignedLevel
import app.hearingaid2.VolumeRange
import app.hearingaid2.VolumeRangeStatus
import app.util.helpers.setVisibilityOrDefault
import app.util.helpers.setWidth
import com.ixtatix.common.extensions.bind
import com.ixtatix.domain.Side
import com.ixtatix.ui.ConnectionProgressView
import com.ixtatix.ui.components.CircularButton
import com.ixtatix.ui.components.VerticalSeekBar

class SingleVolumeControlView : FrameLayout {

    internal val volumeMuteButton: CircularButton by bind(ViewIds.volumeMuteButton)
    internal val volumeSlider: VerticalSeekBar by bind(ViewIds.volumeSlider)
    internal val connectionProgressView: ConnectionProgressView by bind(ViewIds.connectionProgressView)

    /**
     * Spans every Int until setVolumeRange replaces it. Its minimum is the offset used to convert
     * between slider progress and levels.
     */
    private var volumeRange = DEFAULT_RANGE

    var onVolumeChanged: ((SignedLevel) -> Unit) = {}
    var onMuteClicked: (() -> Unit) = {}
    /**
     * Runs only for changes the user makes, and gets the level as a plain Int.
     */
    var onVolumeChangeCompleted: ((Int) -> Unit)? = null
    var connectedVolumeControlMode = VolumeControlMode.NORMAL
        set(value) {
            field = value
            // A new mode shows at once while the slider is in its connected look.
            if (stateHandler.viewState == HearingAidStateHandler.ViewState.CONNECTED) setVolumeControlMode(value)
        }

    val stateHandler = ConnectionStateListener()
    /**
     * Setting this stores the flag in the handler and recomputes the state at once, so the mute
     * look appears without a separate update call.
     */
    var isMuted: Boolean
        get() = stateHandler.muted
        set(value) {
            stateHandler.muted = value
            stateHandler.updateState()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        setWidth(LayoutIds.volumecontrol_single_volume_control_view)

        val typedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.SingleVolumeControlView)

        // The XML attribute holds an enum ordinal and falls back to NORMAL when absent. The setter
        // applies a mode only in the CONNECTED state, so the next line applies the look
        // unconditionally here.
        connectedVolumeControlMode = VolumeControlMode.values()[typedArray.getInt(StyleableIds.SingleVolumeControlView_volumeSliderMode, VolumeControlMode.NORMAL.ordinal)]
        setVolumeControlMode(connectedVolumeControlMode)

        // The side ordinal defaults to 0. Right-side controls turn the mute button half a turn.
        if (Side.values()[typedArray.getInt(StyleableIds.SingleVolumeControlView_side, 0)].isRight) {
            volumeMuteButton.rotation = -180f
        }

        // Returns the attribute array after both values have been read.
        typedArray.recycle()

        volumeMuteButton.setOnClickListener {
            onMuteClicked.invoke()
        }

        // Example: with a range minimum of -10, progress of 15 dB reports level 5, and
        // setVolume(5) puts the slider back at 15 dB.
        volumeSlider.setOnProgressChanged { progress, fromUser ->
            onVolumeChanged(SignedLevel.CustomLevel(progress.decibels + volumeRange.minimumVolume))
            if (fromUser) {
                onVolumeChangeCompleted?.invoke(progress.decibels + volumeRange.minimumVolume)
            }
        }
    }

    /**
     * Every mode supplies its own progress drawable and thumbs. The slider always restarts on the
     * normal thumb, with thumb input turned on or off by the mode.
     */
    private fun setVolumeControlMode(volumeControlMode: VolumeControlMode) {
        // Set background
        volumeSlider.setProgressDrawable(context.getDrawable(volumeControlMode.progressBackground))
        // Set thumbs
        volumeSlider.normalThumb = context.getDrawable(volumeControlMode.thumbNormal)
        volumeSlider.pressedThumb = context.getDrawable(volumeControlMode.thumbPressed)
        volumeSlider.thumb = volumeSlider.normalThumb
        // Update thumb enabled state
        volumeSlider.setThumbEnabled(volumeControlMode.thumbEnabled)
    }

    inner class ConnectionStateListener : HearingAidStateHandler() {

        override fun showConnected() {
            connectionProgressView.setVisibilityOrDefault(false)
            volumeSlider.setVisibilityOrDefault(true)
            volumeMuteButton.isEnabled = true
            volumeMuteButton.isChecked = false
            setVolumeControlMode(connectedVolumeControlMode)
        }

        override fun showDisconnected() {
            resetToUnavailable()
        }

        override fun showDisabled() {
            resetToUnavailable()
        }

        /**
         * Disconnected and disabled share this look: the slider stays visible but uses the
         * DISCONNECTED style, and the mute button is unchecked and disabled.
         */
        fun resetToUnavailable() {
            connectionProgressView.setVisibilityOrDefault(false)
            volumeSlider.setVisibilityOrDefault(true)
            volumeMuteButton.isChecked = false
            volumeMuteButton.isEnabled = false
            setVolumeControlMode(VolumeControlMode.DISCONNECTED)
        }

        override fun showMuted() {
            connectionProgressView.setVisibilityOrDefault(false)
            volumeSlider.setVisibilityOrDefault(true)
            volumeMuteButton.isChecked = true
            volumeMuteButton.isEnabled = true
            setVolumeControlMode(VolumeControlMode.MUTE)
        }

        /**
         * Changes only the indicator's value, not which views are visible.
         */
        override fun showVolume(percent: Int) {
            connectionProgressView.setProgress(percent)
        }

        /**
         * Swaps the slider for the progress view. The mute button keeps its checked state and is
         * only disabled.
         */
        override fun showConnecting(percent: Int) {
            connectionProgressView.setVisibilityOrDefault(true)
            volumeSlider.setVisibilityOrDefault(false)
            volumeMuteButton.isEnabled = false
            connectionProgressView.setProgress(percent)
        }
    }

    /**
     * The handler gets the new flag and recomputes its state, so the visible look can change along
     * with the enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        stateHandler.enabled = enabled
        stateHandler.updateState()
    }

    fun setVolume(percent: Int) {
        volumeSlider.setCurrentProgress(SliderProgress.ofDecibels(percent - volumeRange.minimumVolume))
    }

    fun setVolumeRange(volumeRangeStatus: VolumeRangeStatus) {
        volumeRange = volumeRangeStatus.volumeRange
        // For a non-positive minimum this is the full span, for example -10 to 20 gives a maximum
        // of 30 dB.
        volumeSlider.setMaxProgress(SliderProgress.ofDecibels(Math.abs(volumeRange.minimumVolume) + volumeRange.maximumVolume))
    }

    companion object {

        private val DEFAULT_RANGE = VolumeRange(Int.MIN_VALUE, Int.MAX_VALUE)
    }
}
