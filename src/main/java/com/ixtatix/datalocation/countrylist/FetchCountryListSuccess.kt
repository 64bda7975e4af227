/*
 * Applies a fetched country list. It shows the search field and list, hides the error message, and
 * submits the items to the fragment's adapter. When the search field is blank, it also posts an
 * AdapterRefreshRunnable to the list view, so the refresh runs on a later pass of the UI thread,
 * after the submission.
 */
package com.ixtatix.datalocation.countrylist

import androidx.recyclerview.widget.RecyclerView
import app.datalocation.countrylist.AdapterRefreshRunnable
import app.datalocation.countrylist.CountryListPresenter
import datalocation.state.CountryListItem
import app.util.helpers.CommonHelpers
import com.ixtatix.ui.components.editText.EditTextView
import kotlinx.android.synthetic.main.fragment_data_location_country_list.*

class FetchCountryListSuccess(private val presenter: CountryListPresenter) : (List<CountryListItem>) -> Unit {

    override fun invoke(countryList: List<CountryListItem>) {
        val fragment: DataLocationCountryListFragment = presenter.view
        val searchCountryEditText: EditTextView = fragment.searchCountryEditText

        CommonHelpers.setVisibilityOrDefault(searchCountryEditText, true)
        val countryView: RecyclerView = fragment.countryList
        CommonHelpers.setVisibilityOrDefault(countryView, true)
        CommonHelpers.setVisibilityOrDefault(fragment.errorMessageOnCountryList, false)

        fragment.adapter.submitList(countryList)

        // When a search phrase is typed, the text is not blank, so no refresh is posted.
        if (searchCountryEditText.text.isBlank()) {
            // Refresh the list once the submitted items are laid out
            countryView.post(AdapterRefreshRunnable(fragment))
        }
    }
}
