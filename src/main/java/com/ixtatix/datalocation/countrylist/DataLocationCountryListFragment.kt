/*
 * Shows a searchable list of countries and lets the user pick one. The pick is saved through
 * SelectCountryCallable, and then NavigationCloseAction runs. Rows come from a lazily built
 * CountryListAdapter fed by the row-click callback. Typed text is trimmed and pushed into the
 * presenter's searchPhrase subject. A companion accessor exposes the adapter to Java callers.
 */
package com.ixtatix.datalocation.countrylist

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.consent2.NavControllerProvider
import app.datalocation.LayoutResources
import app.datalocation.countrylist.CountryListAdapter
import app.datalocation.countrylist.CountryListPresenter
import app.datalocation.countrylist.NavigationCloseAction
import datalocation.interactor.SelectCountryCallable
import datalocation.state.CountryListItem
import app.ui.base.BaseFragment
import app.util.helpers.CommonHelpers
import io.reactivex.Completable
import kotlinx.android.synthetic.main.fragment_data_location_country_list.*
import java.util.concurrent.TimeUnit

class DataLocationCountryListFragment : BaseFragment(), NavControllerProvider {

    private val layoutId: Int = LayoutResources.fragment_data_location_country_list

    /** Whether a country row click is still handled; only the first one is */
    private var selectionAllowed: Boolean = true

    lateinit var presenter: CountryListPresenter

    override fun getLayoutResId(): Int = layoutId

    override fun getLifecycleHelper(): CountryListPresenter = presenter

    /**
     * Callback invoked on country row click
     */
    private val onCountrySelected = { countryListItem: CountryListItem ->
        when {
            // Only the first click reaches this branch, because the flag is set false after every
            // click and nothing in this class sets it back to true.
            selectionAllowed -> {
                val selectedCountryModel = presenter.selectedCountryModel
                val country = countryListItem.country
                // The save waits 500 ms on the io scheduler and then runs the callable there.
                // Completion, and so the close action, is observed on the main scheduler. The
                // subscription is registered with the presenter through addDisposable.
                presenter.addDisposable(
                    Completable.fromCallable(SelectCountryCallable<Any>(selectedCountryModel, country))
                        .delay(500L, TimeUnit.MILLISECONDS, presenter.schedulersProvider.io())
                        .subscribeOn(presenter.schedulersProvider.io())
                        .observeOn(presenter.schedulersProvider.main())
                        .doOnComplete(NavigationCloseAction(presenter))
                        .subscribe()
                )
            }
        }
        selectionAllowed = false
    }

    /**
     * Created on first access, from initViews, adapterOf or FetchCountryListSuccess. The click
     * callback above is already initialised by then.
     */
    internal val adapter: CountryListAdapter by lazy { CountryListAdapter(onCountrySelected) }

    override fun initViews() {

        countryList.apply {
            adapter = this@DataLocationCountryListFragment.adapter
            CommonHelpers.configureRecyclerView(this)
        }

        closeButton.setOnClickListener {
            // Goes back through the presenter's navigator's navController, not through
            // getNavController below.
            CommonHelpers.navigateBack(presenter.navigator.navigableView.navController)
        }

        searchCountryEditText.addTextChangedListener(SearchTextWatcher(presenter))
    }

    class SearchTextWatcher(
        private val presenter: CountryListPresenter
    ) : TextWatcher {

        override fun afterTextChanged(s: Editable?) {
            /* No-op */
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* No-op */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Emits on every text change. Trimming means leading or trailing spaces never alter
            // the phrase, so typing a space after a word re-emits the same phrase.
            presenter.countryListModel.searchPhrase.onNext(s.toString().trim())
        }
    }

    override fun getNavController(): NavController = findNavController()

    companion object {
        /** The fragment's row adapter (AdapterRefreshRunnable refreshes it from Java). */
        @JvmStatic
        fun adapterOf(fragment: DataLocationCountryListFragment): CountryListAdapter = fragment.adapter
    }
}
