/*
 * Handles a failed country-list fetch. It logs the throwable and its message through Timber. Then,
 * on the presenter's fragment, it hides the search field and the country list and shows the error
 * message view, the reverse of what FetchCountryListSuccess does.
 */
package com.ixtatix.datalocation.countrylist

import app.datalocation.countrylist.CountryListPresenter
import app.util.helpers.CommonHelpers
import com.ixtatix.ui.components.editText.EditTextView
import kotlinx.android.synthetic.main.fragment_data_location_country_list.*
import timber.log.Timber

class FetchCountryListError(private val presenter: CountryListPresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        val message = "Error occurred while fetching list of countries: ${throwable.message}"
        Timber.e(throwable, message)

        val fragment: DataLocationCountryListFragment = presenter.view
        val searchCountryEditText: EditTextView = fragment.searchCountryEditText

        CommonHelpers.setVisibilityOrDefault(searchCountryEditText, false)
        CommonHelpers.setVisibilityOrDefault(fragment.countryList, false)
        CommonHelpers.setVisibilityOrDefault(fragment.errorMessageOnCountryList, true)
    }
}
