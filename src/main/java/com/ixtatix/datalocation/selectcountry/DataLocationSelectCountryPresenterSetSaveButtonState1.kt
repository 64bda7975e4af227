/*
 * Enables or disables the save button in the presenter's current view to match the received
 * boolean, finding the button again on every call.
 */
package com.ixtatix.datalocation.selectcountry

import app.datalocation.R
import selectcountry.datalocation.DataLocationSelectCountryPresenter
import com.ixtatix.ui.RemoteControlButton

class DataLocationSelectCountryPresenterSetSaveButtonState1(private val presenter: DataLocationSelectCountryPresenter) : (Boolean) -> Unit {

    override fun invoke(isSaveButtonEnabled: Boolean) = presenter.view.requireView()
        .findViewById<RemoteControlButton>(R.id.datalocationSaveButton)
        .setEnabled(isSaveButtonEnabled)
}
