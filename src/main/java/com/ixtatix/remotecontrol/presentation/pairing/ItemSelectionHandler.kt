/*
 * Click handler for list positions that turns on selection in the adapter before selecting the
 * given position.
 */
package com.ixtatix.remotecontrol.presentation.pairing

import app.pairing.ui.NorveRoAdapter

internal class ItemSelectionHandler(
    private val adapter: NorveRoAdapter
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        adapter.selectionEnabled = true
        adapter.selectItem(position)
    }
}
