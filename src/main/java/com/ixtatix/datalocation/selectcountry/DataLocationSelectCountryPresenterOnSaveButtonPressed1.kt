/*
 * Callback that hands the chosen country to the presenter's navigator to open the saving-location
 * step.
 */
package com.ixtatix.datalocation.selectcountry

import selectcountry.datalocation.DataLocationSelectCountryPresenter
import com.ixtatix.domain.datalocation.Country

class DataLocationSelectCountryPresenterOnSaveButtonPressed1(private val presenter: DataLocationSelectCountryPresenter) : (Country) -> Unit {

    override fun invoke(selectedCountry: Country) = presenter.navigator.navigateToSavingLocation(
        selectedCountry,
    )
}
