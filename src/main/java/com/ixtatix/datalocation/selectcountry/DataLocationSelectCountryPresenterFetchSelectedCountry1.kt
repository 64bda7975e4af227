/*
 * Shows the selected country's name as the title of the value preview list item, using the
 * presenter's view and its fallback provider's context for the placeholder text.
 */
package com.ixtatix.datalocation.selectcountry

import app.datalocation.R
import selectcountry.datalocation.DataLocationSelectCountryPresenter
import datalocation.state.CountrySelection
import com.ixtatix.ui.components.list.ListItemSingleLine

/**
 * Serves as a (CountrySelection) -> Unit callback; each call looks the item up again and
 * overwrites its title.
 */
class DataLocationSelectCountryPresenterFetchSelectedCountry1(private val presenter: DataLocationSelectCountryPresenter) : (CountrySelection) -> Unit {

    // An empty country name falls back to the input placeholder text
    override fun invoke(selection: CountrySelection) = presenter.view.requireView()
        .findViewById<ListItemSingleLine>(R.id.datalocationValuePreview)
        .setTitle(selection.country.name.takeIf { it.isNotEmpty() } ?: presenter.selectedCountryFallbackProvider.context.getString(
            R.string.datalocation_countryinputscreen_input_placeholder
        ))
}
