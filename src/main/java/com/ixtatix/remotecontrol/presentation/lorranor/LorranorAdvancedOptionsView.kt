/*
 * Shows five modulation choices in a horizontal list and a noise equalizer. Assigning
 * modulationViewEntity moves the selection highlight, and a tap reports back through that entity's
 * onModulationChanged. Assigning bandAttenuationViewEntity sets the equalizer's progress. User
 * drags pass through a debouncer to onBandAttenuationChanged. After the first layout, the spacing
 * between list items is worked out from the list's width and added as a decoration.
 */
package com.ixtatix.remotecontrol.presentation.lorranor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.common.view.Debouncer
import app.lorranor.noisevariant.NoiseVariantAdapter
import app.lorranor.noisevariant.NoiseVariantItem
import app.ui.decoration.HalfSpacingDecoration
import app.util.helpers.CommonHelpers
import com.weldefen.remotecontrol.R
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity
import c.a.a1.x.equalizer.BandAttenuationViewEntity
import com.ixtatix.ui.components.equalizer.NoiseEqualizerView

class LorranorAdvancedOptionsView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet? = null,
    defStyleAttr : Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // region Public accessors

    var modulationViewEntity: LorranorModulationViewEntity = LorranorModulationViewEntity.DEFAULT
        set(value) {
            // The tap listener reads onModulationChanged from whichever entity was assigned last.
            setCurrentNoiseModulation(value.modulation)
            field = value
        }

    var bandAttenuationViewEntity: BandAttenuationViewEntity = BandAttenuationViewEntity.DEFAULT
        set(value) {
            field = value
            // The equalizer is pushed on every assignment, even if the value is unchanged.
            setBandAttenuation(value)
        }

    /**
     * The lambda reads onBandAttenuationChanged only when it fires, so a later reassignment still
     * takes effect. The cast holds because only the equalizer callback below feeds it.
     */
    private val debouncer = Debouncer<BandAttenuationViewEntity>(
        0L, { entity: Any? -> onBandAttenuationChanged?.invoke(entity as BandAttenuationViewEntity) }, 1
    )

    var onBandAttenuationChanged: ((BandAttenuationViewEntity) -> Unit)? = null
        set(value) {
            field = value
            // Assigning null removes the equalizer callback entirely, so user changes are then not
            // even debounced.
            findViewById<NoiseEqualizerView>(R.id.noiseEqualizerView)
                .onAttenuationChangedByUserCallback =
                    when (value) {
                        null -> null
                        else -> { entity -> debouncer.invoke(entity) }
                    }
                
        }
    // endregion

    // region Noise variations initialization
    companion object {
        /**
         * Spreads the width left over by the items across the gaps between them. For example, a
         * 1000 px list with 5 items of 160 px leaves 200 px, and 200 / 4 gives 50 px. It needs a
         * measured width, because width 0 gives a negative result.
         */
        fun LorranorAdvancedOptionsView.calculateItemSpacing() : Int {
            val itemWidth = context.resources.getDimensionPixelSize(R.dimen.noise_variations_size)
            return (findViewById<RecyclerView>(R.id.noiseVariations).width - noiseVariantItems.size * itemWidth) / (noiseVariantItems.size - 1)
        }
    }

    private class GlobalLayoutListener(
        private val view : View,
        private val advancedView: LorranorAdvancedOptionsView
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so the decoration is added once rather than on
            // every layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val itemSpacing = advancedView.calculateItemSpacing()
            advancedView.findViewById<RecyclerView>(R.id.noiseVariations).addItemDecoration(
                HalfSpacingDecoration(itemSpacing)
            )
        }
    }

    /**
     * Passes the tapped item's modulation to the current entity's callback; the selection is not
     * changed locally.
     */
    private val noiseVariantClickListener : (item : NoiseVariantItem) -> Unit = {
        modulationViewEntity.onModulationChanged.invoke(it.modulation)
    }

    private val noiseVariantItems
        get() = noiseVariantItemsLazy.value

    /**
     * The list order is the display order, and findModulation's indices refer to it.
     */
    private val noiseVariantItemsLazy = lazy {
        listOf(
            NoiseVariantItem(
                NoiseVariantModulationEntity.OFF,
                R.drawable.ic_modulation_off
            ),
            NoiseVariantItem(
                NoiseVariantModulationEntity.TRANQUIL,
                R.drawable.ic_modulation_tranquil
            ),
            NoiseVariantItem(
                NoiseVariantModulationEntity.MILD,
                R.drawable.ic_modulation_mild
            ),
            NoiseVariantItem(
                NoiseVariantModulationEntity.SPIRITED,
                R.drawable.ic_modulation_spirited
            ),
            NoiseVariantItem(
                NoiseVariantModulationEntity.BUSTLING,
                R.drawable.ic_modulation_bustling
            )
        )
    }

    private val noiseVariantsAdapter
        get() = noiseVariantsAdapterLazy.value

    private val noiseVariantsAdapterLazy = lazy {
        NoiseVariantAdapter(noiseVariantItems, noiseVariantClickListener)
    }
    // endregion

    init {

        CommonHelpers.inflate(this, R.layout.lorranor_advanced_options_layout)
        orientation = VERTICAL
        with(findViewById<RecyclerView>(R.id.noiseVariations)) {
            // With no item animator, notifyItemChanged rebinds the rows without a change
            // animation.
            itemAnimator = null
            adapter = noiseVariantsAdapter
        }
        // Spacing waits for a layout pass because the list has no width until then.
        viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutListener(this, this)
        )

    }

    // region Private utilities

    private fun NoiseVariantAdapter.findModulation(modulation: NoiseVariantModulationEntity?): Int {
        // Returns -1 when no item matches, including a null modulation.
        return items.indexOfFirst { it.modulation == modulation }
    }

    private fun setBandAttenuation(value: BandAttenuationViewEntity) {

        findViewById<NoiseEqualizerView>(R.id.noiseEqualizerView).also {
            it.setProgressFromBandAttenuation(value)
        }
    }

    /**
     * For example, going from TRANQUIL (index 1) to MILD (index 2) refreshes rows 1 and 2.
     * Re-selecting the same modulation refreshes only that row.
     */
    private fun setCurrentNoiseModulation(modulation: NoiseVariantModulationEntity) {
        noiseVariantsAdapter.also {
            val oldIndex = it.findModulation(it.selectedModulation)
            it.selectedModulation = modulation
            val newIndex = it.findModulation(it.selectedModulation)
            if (oldIndex != newIndex) {
                it.notifyItemChanged(oldIndex)
            }
            it.notifyItemChanged(newIndex)
        }
    }
    // endregion
    override fun onDetachedFromWindow() {
        // Drops a pending debounced callback so it cannot fire after the view is detached.
        debouncer.pending?.let { debouncer.handler.removeCallbacks(it) }
        super.onDetachedFromWindow()
    }
}
