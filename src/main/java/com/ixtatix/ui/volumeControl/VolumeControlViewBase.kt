package com.ixtatix.ui.volumeControl

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import app.util.helpers.a
import com.ixtatix.common.extensions.bind
import com.ixtatix.domain.Side
import app.hearingaid2.SignedLevel
import com.ixtatix.ui.R
import ui.volumecontrol.VisibilityListener as AnimationListener
import ui.volumecontrol.CrossFadeAnimator

abstract class VolumeControlViewBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    ///////////////////////////////////////////////////
    ///                     Properties              ///
    ///////////////////////////////////////////////////

    val rightView: SingleVolumeControlView by bind(R.id.rightVolumeControlView)
    val leftView: SingleVolumeControlView by bind(R.id.leftVolumeControlView)
    private val pairSync: CrossFadeAnimator

    /**
     * Callback when the user adjusts the volume on a given channel.
     */
    var onVolumeChanged: ((SignedLevel, Side) -> Unit)? = null

    /**
     * Callback when the mute control of a given channel is clicked.
     */
    var onMuteClicked: ((Side) -> Unit)? = null

    /**
     * The left view reports BOTH while combined, because it then stands for the pair; the right
     * view always reports RIGHT.
     */
    val controlledSide: Side get() = if (combined) Side.BOTH else Side.LEFT

    /**
     * Set at the start of a combine/split animation and again at its end, so it reflects the
     * target state while the views are still moving.
     */
    @JvmField
    var combined = false

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL

        a.b(this, R.layout.volume_control_view)

        leftView.run {
            // A higher elevation draws this view above siblings with lower elevation, so the left
            // view stays on top when the two overlap.
            elevation = 1F
            onVolumeChanged = { volumeChangeType ->
                this@VolumeControlViewBase.onVolumeChanged?.invoke(volumeChangeType, this@VolumeControlViewBase.controlledSide)
            }
            // controlledSide is read on each click rather than captured here, so toggling combined
            // needs no re-wiring.
            onMuteClicked = { this@VolumeControlViewBase.onMuteClicked?.invoke(this@VolumeControlViewBase.controlledSide) }
        }

        rightView.run {
            onVolumeChanged = { volumeChangeType ->
                this@VolumeControlViewBase.onVolumeChanged?.invoke(volumeChangeType, Side.RIGHT)
            }
            onMuteClicked = { this@VolumeControlViewBase.onMuteClicked?.invoke(Side.RIGHT) }
        }

        // Built last, after both child views have been configured above.
        pairSync = CrossFadeAnimator(leftView, rightView)
    }

    ///////////////////////////////////////////////////
    ///               Abstract Line                 ///
    ///////////////////////////////////////////////////

    abstract fun setVolumeControlMode(mode: VolumeControlMode)

    abstract val distanceToAnimate: Float

    ///////////////////////////////////////////////////
    ///                   Helpers                   ///
    ///////////////////////////////////////////////////

    fun setRightSideActive(pairActive: Boolean) {
        pairSync.setViewVisible(pairSync.rightView, pairActive)
    }

    ///////////////////////////////////////////////////
    ///                   Animation                 ///
    ///////////////////////////////////////////////////

    companion object {
        /**
         * Moves the two views together ([hideView] true) or apart and
         * reports the animation to [signalCommand]. If [combined] already
         * equals [hideView], only [AnimationListener.onHide] is called.
         */
        @JvmStatic
        fun VolumeControlViewBase.setCombinedWithAnimation(
            hideView: Boolean,
            signalCommand: AnimationListener,
        ) {
            when {
                // No animation runs in this case and onShow is never called, so listeners must not
                // expect onShow before onHide.
                combined == hideView -> signalCommand.onHide()
                else -> {
                    // Set before animating so that a repeated call during the animation takes the
                    // no-op branch above.
                    combined = hideView

                    // The right view has to be shown before the views move apart.
                    if (hideView.not()) setRightSideActive(true)

                    // With distanceToAnimate 120, combining gives delta 120 and splitting gives
                    // -120; the right view then moves by the negated value.
                    val transitionDirection = if (hideView.not()) -1F else 1F
                    val delta = transitionDirection * distanceToAnimate

                    animateLeftTranslation(hideView, delta)
                    // Only the right animation reports to the listener, so onShow and onHide fire
                    // once per transition.
                    animateRightTranslation(hideView, delta, signalCommand)
                }
            }
        }
    }

    @CallSuper
    open fun animateLeftTranslation(hideView: Boolean, delta: Float) {
        leftView.animate().translationXBy(delta)
    }

    /**
     * Animate the translation of the right side by -[delta]. Calls
     * [AnimationListener.onShow] when the animation starts; at its end
     * sets [combined] to [hideView], updates the right view and calls
     * [AnimationListener.onHide].
     */
    @CallSuper
    open fun animateRightTranslation(hideView: Boolean, delta: Float, splitCombineCallback: AnimationListener) {
        val animator = rightView.animate().translationXBy(-delta)
        animator.withStartAction { splitCombineCallback.onShow() }
        animator.withEndAction {
            combined = hideView
            // After combining the right view is hidden; after splitting it stays shown, as it was
            // already shown before the move.
            setRightSideActive(hideView.not())
            splitCombineCallback.onHide()
        }
    }

    @CallSuper
    open fun translateLeftImmediately(delta: Float) {
        // Adds to the current offset without animating, so repeated calls accumulate.
        leftView.run { translationX += delta }
    }

    @CallSuper
    open fun translateRightMirrored(delta: Float) = translateViewImmediately(rightView, -delta)

    fun translateViewImmediately(view: View, delta: Float) {
        view.run { translationX += delta }
    }

    /** Sets the volume shown by the control(s) of [side]. */
    open fun setVolume(volume: Int, side: Side) = forEachViewOf(side, VolumeSetter(volume))

    ///////////////////////////////////////////////////
    ///               Side-Based Methods            ///
    ///////////////////////////////////////////////////

    /**
     * Perform [function] on the view of the given [Side],
     * or on both views for [Side.BOTH].
     */
    fun forEachViewOf(side: Side, function: SingleVolumeControlView.() -> Unit) {
        // BOTH applies the function to the left view first, then to the right view.
        when (side) {
            Side.LEFT -> leftView.run(function)
            Side.RIGHT -> rightView.run(function)
            Side.BOTH -> {
                forEachViewOf(Side.LEFT, function)
                forEachViewOf(Side.RIGHT, function)
            }
        }
    }

}
