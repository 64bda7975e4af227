/*
 * Shows the list of hearing aid pairs found while pairing, together with a scan status line, a
 * subtitle and a loader. A caller must first hand over a NorveRoAdapter through setListAdapter,
 * which also attaches it to the RecyclerView. After that, each call to showHearingAidPairs swaps
 * the status text, passes the new list to the adapter and picks which row is selected.
 */
package com.ixtatix.remotecontrol.presentation.pairing

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pairing.ui.NorveRoAdapter
import app.pairing.ui.PairingNorveRoHolder
import app.util.helpers.CommonHelpers
import com.weldefen.remotecontrol.R
import com.ixtatix.common.extensions.bind
import com.ixtatix.domain.HearingAidPair
import com.ixtatix.ui.components.loader.Loader

class PairingNorveRoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Stays unset until setListAdapter runs, so calling showHearingAidPairs first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var norveRoAdapter: NorveRoAdapter

    val norveRoRecyclerView by bind<RecyclerView>(R.id.pairNorveRoRecyclerView)

    val scanStatus by bind<TextView>(R.id.pairNorveRoScanStatus)

    val subtitle by bind<TextView>(R.id.pairNorveRoSubtitle)

    val loader by bind<Loader>(R.id.pairNorveRoLoader)

    private val pairingNorveRoPlugin by lazy { PairingNorveRoHolder(this) }

    init {
        setOrientation(LinearLayout.VERTICAL)
        setGravity(Gravity.CENTER)

        CommonHelpers.setWidth(root = this, layoutId = R.layout.view_pair_hearing_aids_layout)
    }

    /**
     * An empty list hides the RecyclerView and shows the help text, and any other list shows the
     * RecyclerView with the searching text.
     */
    fun showHearingAidPairs(hearingAidPairs: List<HearingAidPair>) {
        if (hearingAidPairs.isEmpty()) {
            pairingNorveRoPlugin.view.apply {
                CommonHelpers.setVisibilityOrDefault(norveRoRecyclerView, false)
                scanStatus.setText(R.string.android_pairing_hearing_aids_help_text)
            }
        } else {
            pairingNorveRoPlugin.view.apply {
                CommonHelpers.setVisibilityOrDefault(norveRoRecyclerView, true)
                scanStatus.setText(R.string.android_pairing_hearing_aids_searching)
            }
        }

        // The new list is given to the adapter before the index lookup, so the index chosen below
        // refers to this list and not the previous one.
        val adapter = this.norveRoAdapter
        adapter.hearingAidPairs = hearingAidPairs
        // indexOf gives -1 when the adapter's selectedPair is absent from the new list, for
        // instance after the list is emptied.
        val selectedPairIndex = hearingAidPairs.indexOf(adapter.selectedPair)
        // If no selection (-1) or selected pair is invalid use the first pair in the list
        val isSelectable = adapter.selectionEnabled && selectedPairIndex > -1 && hearingAidPairs[selectedPairIndex].isValid
        // Example: with pairs [A, B, C], B selected, selection enabled and B valid, index 1 is
        // kept, and if B is invalid, index 0 is used. An empty list also ends here with index 0.
        val selectIndex = if (isSelectable) selectedPairIndex else 0
        adapter.selectItem(selectIndex)
    }

    fun setListAdapter(norveRoAdapter: NorveRoAdapter) {
        this.norveRoAdapter = norveRoAdapter
        this.norveRoRecyclerView.adapter = norveRoAdapter
    }
}
