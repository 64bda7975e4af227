/*
 * Shows three attenuation sliders for bass, mid and treble, and passes their SliderProgress values
 * in and out unchanged, with no dB range conversion. Each slider starts with
 * SliderProgress.DEFAULT_VALUE as both its maximum and its position. Changes reconnect the
 * overlay. Changes reported through the slider's user callback are logged per band when fromUser
 * is set, then reported as a BandAttenuationViewEntity. setProgressFromBandAttenuation pushes
 * values in, and NoiseEqualizerLayoutListener connects the overlay once after the first layout.
 */
package com.ixtatix.ui.components.equalizer

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.LayoutIds
import app.dashboard.ViewIds
import c.a.a1.x.equalizer.BandAttenuationViewEntity
import c.a.a1.x.equalizer.SliderProgress
import app.util.helpers.setWidth
import com.ixtatix.logging.events.LorranorBandAttenuationSelectedEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

class NoiseEqualizerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val moduleEqualizers by lazy { getModuleEqualizersFromContainer() }

    var onAttenuationChangedByUserCallback: ((BandAttenuationViewEntity) -> Unit)? = null

    init {
        setWidth(LayoutIds.noise_equalizer_view)

        moduleEqualizers.forEach { moduleEqualizer ->
            moduleEqualizer.setMaxProgress(SliderProgress.DEFAULT_VALUE)
            moduleEqualizer.progress = SliderProgress.DEFAULT_VALUE
            moduleEqualizer.onProgressChanged = {
                findViewById<EqualizerOverlay>(ViewIds.equalizerOverlay)
                    .connect(moduleEqualizers)
            }

            // Only changes with fromUser set are logged, but the attenuation callback runs for
            // every change the slider reports here.
            moduleEqualizer.onProgressChangedByUser = { progress, fromUser ->
                if (fromUser) {
                    bandTypeOf(moduleEqualizer)?.let {
                        // The decibels value is logged exactly as read from the SliderProgress,
                        // because this view applies no range offset.
                        val db = progress.decibels
                        DataLoggingLoggerWrapper.logger.log(LorranorBandAttenuationSelectedEvent(it, db))
                    }
                }
                notifyAttenuationChangedByUser()
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(NoiseEqualizerLayoutListener(this, this))
    }

    private fun getModuleEqualizersFromContainer(): List<ModuleEqualizer> {
        val list = arrayListOf<ModuleEqualizer>()
        val childrens = findViewById<LinearLayout>(ViewIds.moduleEqualizersContainer).childCount
        // IntRange is inclusive, so i reaches childCount; getChildAt gives null there, and the
        // safe cast drops it just as it drops any child that is not a ModuleEqualizer.
        for (i in IntRange(0, childrens)) {
            (findViewById<LinearLayout>(ViewIds.moduleEqualizersContainer).getChildAt(i) as? ModuleEqualizer)?.let {
                list.add(
                    it
                )
            }
        }
        return list
    }

    /**
     * Values are applied as given, with no clamping against the slider maximum at this level.
     */
    fun setProgressFromBandAttenuation(bands: BandAttenuationViewEntity) {
        findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerBass).progress = bands.bassProgress
        findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerMid).progress = bands.midProgress
        findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerTreble).progress = bands.trebleProgress
    }

    private fun notifyAttenuationChangedByUser() {
        val bassProgress = findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerBass).progress
        val midProgress = findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerMid).progress
        val trebleProgress = findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerTreble).progress
        onAttenuationChangedByUserCallback?.invoke(
            BandAttenuationViewEntity(
                bassProgress,
                midProgress,
                trebleProgress
            )
        )
    }

    /**
     * findViewById also matches the view it is called on, so each branch tests whether
     * moduleEqualizer itself, or a view inside it, carries that band's id; any other module gives
     * null, and its change is then not logged.
     */
    private fun bandTypeOf(moduleEqualizer: ModuleEqualizer): LorranorBandAttenuationSelectedEvent.BandType? =
        when (moduleEqualizer) {
            moduleEqualizer.findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerBass) -> {
                LorranorBandAttenuationSelectedEvent.BandType.BASS
            }
            moduleEqualizer.findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerMid) -> {
                LorranorBandAttenuationSelectedEvent.BandType.MIDDLE
            }
            moduleEqualizer.findViewById<ModuleEqualizer>(ViewIds.moduleEqualizerTreble) -> {
                LorranorBandAttenuationSelectedEvent.BandType.TREBLE
            }
            else -> {
                IllegalStateException("Unsupported module equalizer")
                null
            }
        }
}
