/*
 * Wraps one VerticalSeekBar and exposes its progress, maximum and thumb position, passing slider
 * changes on to two optional callbacks. The standard seek bar listener fires onProgressChanged
 * with no arguments on each change. The slider's own progress callback forwards a SliderProgress
 * and the fromUser flag to onProgressChangedByUser. Parents assign these callbacks after
 * construction, so changes made before then reach no one.
 */
package com.ixtatix.ui.components.equalizer

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.LayoutIds
import app.dashboard.ViewIds
import c.a.a1.x.equalizer.EqualizerSeekBarListener
import c.a.a1.x.equalizer.SliderProgress
import app.util.helpers.setWidth
import com.ixtatix.ui.components.VerticalSeekBar

class ModuleEqualizer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onProgressChanged: (() -> Unit)? = null
    var onProgressChangedByUser: ((SliderProgress, Boolean) -> Unit)? = null

    /**
     * Reads and writes go straight to the slider, so this class holds no copy of the value that
     * could drift.
     */
    var progress: SliderProgress
        get() = findViewById<VerticalSeekBar>(ViewIds.modulationSlider).currentProgress
        set(value) {
            findViewById<VerticalSeekBar>(ViewIds.modulationSlider).currentProgress = value
        }

    /**
     * Taken from the thumb drawable's bounds, which are in the seek bar's own coordinates rather
     * than this view's.
     */
    val thumbCenterX: Float
        get() {
            val seekBar = findViewById<VerticalSeekBar>(ViewIds.modulationSlider)
            return seekBar.thumb.bounds.centerX().toFloat()
        }

    init {
        setWidth(LayoutIds.module_equalizer_view)
        findViewById<VerticalSeekBar>(ViewIds.modulationSlider).setOnSeekBarChangeListener(object :
            EqualizerSeekBarListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                this@ModuleEqualizer.onProgressChanged?.invoke()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The fromUser flag is forwarded untouched, so each listener decides itself whether to act
        // only on user changes.
        findViewById<VerticalSeekBar>(ViewIds.modulationSlider).onProgressChanged = {
            progress, fromUser -> onProgressChangedByUser?.invoke(progress, fromUser)
        }
    }

    fun setMaxProgress(maxProgress: SliderProgress) {
        findViewById<VerticalSeekBar>(ViewIds.modulationSlider).setMaxProgress(maxProgress)
    }

}
