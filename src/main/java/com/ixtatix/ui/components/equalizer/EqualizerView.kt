/*
 * Shows three sliders for bass, mid and treble with dB labels, and converts between decibel values
 * and zero-based slider progress using the stored dbRange. Callers set a range with resetDbRange
 * and push values with setBandsDb. Every slider change reconnects the overlay. Changes that a
 * slider reports through its user callback are read back from all three sliders, relabelled and
 * passed out in decibels via onAttenuationChangedByUserCallback. EqualizerLayoutListener also
 * connects the overlay once after the first layout, and every conversion uses whatever dbRange is
 * current at that moment.
 */
package com.ixtatix.ui.components.equalizer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.LayoutIds
import app.dashboard.StringIds
import app.dashboard.ViewIds
import c.a.a1.x.equalizer.EqualizerDbsViewEntity
import c.a.a1.x.equalizer.SliderProgress
import app.util.helpers.childViews
import app.util.helpers.setWidth

class EqualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first read, which happens in init, so the container must already be findable once
     * setWidth returns; it keeps only ModuleEqualizer children, in container order.
     */
    internal val moduleEqualizers by lazy { getModuleEqualizersFromContainer() }

    /**
     * Conversions use only its first value; the slider maximums follow the range only after
     * resetDbRange, since init never calls setDbRange.
     */
    private var dbRange: IntRange = 0..10

    var onAttenuationChangedByUserCallback: ((EqualizerDbsViewEntity) -> Unit)? = null

    init {
        setWidth(LayoutIds.view_equalizer)
        setBandsDb(EqualizerDbsViewEntity(0, 0, 0))
        // Reconnecting on each progress change keeps the overlay on the current positions; the
        // user callback ignores its arguments and rereads all three sliders.
        moduleEqualizers.forEach { moduleEqualizer ->
            moduleEqualizer.onProgressChanged = {
                findViewById<EqualizerOverlay>(ViewIds.equalizerOverlay)
                    .connect(moduleEqualizers)
            }
            moduleEqualizer.onProgressChangedByUser = { _, _ -> notifyProgressesChangedByUser() }
        }

        viewTreeObserver.addOnGlobalLayoutListener(EqualizerLayoutListener(this, this))
    }

    /**
     * The range is set before the values because the values are converted with the new range
     * start; for example, -6..6 with startPosition 0 gives a maximum of 12 and puts every slider
     * at progress 6.
     */
    fun resetDbRange(range: IntRange, startPosition: Int = 0) {
        setDbRange(range)
        setBandsDb(EqualizerDbsViewEntity(startPosition, startPosition, startPosition))
    }

    private fun setDbRange(range: IntRange) {
        dbRange = range
        moduleEqualizers.forEach { moduleEqualizer ->
            moduleEqualizer.setMaxProgress(SliderProgress.ofDecibels(range.last - range.first))
        }
    }

    /**
     * Labels are written from the same converted progresses that go to the sliders, so a label
     * always matches what was pushed in.
     */
    fun setBandsDb(bands: EqualizerDbsViewEntity) {
        val bassProgress = SliderProgress.ofDecibels(dbToProgress(bands.bassDb))
        val midProgress = SliderProgress.ofDecibels(dbToProgress(bands.midDb))
        val trebleProgress = SliderProgress.ofDecibels(dbToProgress(bands.trebleDb))
        findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerBass).progress = bassProgress
        findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerMid).progress = midProgress
        findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerTreble).progress = trebleProgress
        updateValueLabels(bassProgress, midProgress, trebleProgress)
    }

    private fun notifyProgressesChangedByUser() {
        val bassProgress = findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerBass).progress
        val midProgress = findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerMid).progress
        val trebleProgress = findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerTreble).progress
        updateValueLabels(bassProgress, midProgress, trebleProgress)
        // Values go back through progressToDb, so the callback receives decibels in the current
        // range rather than raw slider positions.
        onAttenuationChangedByUserCallback?.invoke(
            EqualizerDbsViewEntity(
                progressToDb(bassProgress.decibels),
                progressToDb(midProgress.decibels),
                progressToDb(trebleProgress.decibels)
            )
        )
    }

    private fun getModuleEqualizersFromContainer(): List<ModuleEqualizer> {
        val list = arrayListOf<ModuleEqualizer>()
        findViewById<LinearLayout>(ViewIds.moduleEqualizersContainer).childViews.forEach { child ->
            if (child is ModuleEqualizer) {
                list.add(child)
            }
        }
        return list
    }

    // Slider progress counts from the start of the dB range
    private fun progressToDb(progress: Int) = progress + dbRange.first
    /**
     * With range -6..6, 3 dB becomes progress 9, and progress 9 reads back as 3 dB.
     */
    private fun dbToProgress(progress: Int) = progress - dbRange.first

    private fun updateValueLabels(
        bassProgress: SliderProgress,
        midProgress: SliderProgress,
        trebleProgress: SliderProgress
    ) {
        val bassValue = findViewById<TextView>(ViewIds.valueBass)

        val bassValueDb = progressToDb(bassProgress.decibels)
        bassValue.setDbText(bassValueDb)

        val midValue = findViewById<TextView>(ViewIds.valueMid)
        val midValueDb = progressToDb(midProgress.decibels)
        midValue.setDbText(midValueDb)

        val trebleValue = findViewById<TextView>(ViewIds.valueTreble)
        val trebleValueDb = progressToDb(trebleProgress.decibels)
        trebleValue.setDbText(trebleValueDb)
    }

    private fun TextView.setDbText(dbValue: Int) {
        // The number is inserted into a formatted resource string, so the unit text and its
        // placement come from that resource.
        text = resources.getString(StringIds.equalizer_db_unit, dbValue.toString())
    }
}
