/*
 * Lets the user review and save a data-location country. The back icon of the navigation bar
 * closes the activity, and the country preview row opens the country list. The save button first
 * checks that services are available, then reads the current selection once and hands the
 * resulting Country to the presenter's save handlers on the UI thread. Arguments, when present,
 * are read as a DataLocationArguments parcel, and displayServiceUnavailableError shows an alert
 * the user can dismiss.
 */
package com.ixtatix.datalocation.selectcountry

import android.content.DialogInterface
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.analytics.ActionSendTracker
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.datalocation.IdResources
import app.datalocation.LayoutResources
import app.datalocation.StringResources
import datalocation.interactor.CountryExtractor
import selectcountry.datalocation.DataLocationSelectCountryPresenter
import app.hearing.logging.LoggingActionsKt.logUiAction
import app.ui.base.BaseFragment
import app.util.helpers.navigateSafely
import com.ixtatix.datalocation.DataLocationArguments
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.ui.RemoteControlButton
import com.ixtatix.ui.components.list.ListItemSingleLine
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import com.ixtatix.ui.dialogs.DialogFactory
import io.reactivex.rxkotlin.subscribeBy
import app.common.view.DialogHolder
import com.ixtatix.domain.datalocation.Country
import datalocation.state.CountrySelection
import javax.inject.Inject

class DataLocationSelectCountryFragment : BaseFragment(), NavControllerProvider, ArgumentsProvider<DataLocationArguments?> {

    @Inject
    lateinit var analyticsTracker: ActionSendTracker

    @Inject
    lateinit var presenter: DataLocationSelectCountryPresenter

    override fun getLifecycleHelper(): DataLocationSelectCountryPresenter = presenter

    /** Shows one dialog at a time (the no-connection dialog of a failed save). */
    @Inject
    lateinit var dialogManager: DialogHolder

    override fun getLayoutResId(): Int = LayoutResources.fragment_data_location_select_country

    override fun initViews() {
        requireView().findViewById<PrimaryNavigationBar>(IdResources.navigationBar).setup { it.run {
            addDecorator {
                it.toolbar.setNavigationOnClickListener {
                    // activity is null once the fragment is detached, so a late tap does nothing
                    // instead of throwing.
                    activity?.finish()
                }
            }
        } }

        requireView().findViewById<ListItemSingleLine>(IdResources.datalocationValuePreview).setOnClickListener {
            presenter.navigator.navigableView.navController
                    .navigateSafely(IdResources.action_dataLocationSelectCountryFragment_to_countryListFragment)
        }

        requireView().findViewById<RemoteControlButton>(IdResources.datalocationSaveButton).setOnClickListener {
                // The click is logged before any check, so it is recorded even when the save later
                // fails.
                logUiAction(UiActionEvent.TriggerSource.DATALOCATION_BUTTON_SAVE_CLICKED, ScreenIdentifier.DATA_LOCATION_COUNTRY_SELECTION)

                // checkServicesAvailable must complete before the selection is read. If it errors,
                // the selection is never read and the second handler gets the failure.
                // firstOrError takes only the current selection and fails with
                // NoSuchElementException if the stream completes empty. The subscription is passed
                // to the presenter's scheduleOnLifecycle.
                presenter.scheduleOnLifecycle(
                    presenter.serviceCheckModel.checkServicesAvailable()
                        .andThen(presenter.selectedCountryModel.observeCountrySelection()
                            .firstOrError()
                            .map(CountryExtractor.INSTANCE as io.reactivex.functions.Function<CountrySelection, Country>)
                            .subscribeOn(presenter.selectedCountryModel.schedulersProvider.io())
                        )
                        .subscribeOn(presenter.schedulersProvider.io())
                        .observeOn(presenter.schedulersProvider.ui())
                        .subscribeBy(
                            onSuccess = DataLocationSelectCountryPresenterOnSaveButtonPressed1(presenter),
                            onError = DataLocationSelectCountryPresenterOnSaveButtonPressed2(presenter)
                        )
                )
            }
    }

    override fun getNavController(): NavController = findNavController()

    /**
     * Returns null when the fragment has no arguments or nothing is stored under the
     * "RUN_DATA_LOCATION_MIGRATION_TO_COUNTRY" key.
     */
    override fun getArguments2(): DataLocationArguments? =
            arguments?.getParcelable("RUN_DATA_LOCATION_MIGRATION_TO_COUNTRY")

    /**
     * Builds the alert from string resources with a single positive button that only dismisses it.
     * requireContext throws IllegalStateException if this is called while the fragment is not
     * attached.
     */
    fun displayServiceUnavailableError() {
        DialogFactory.buildTitledPositiveDialog(
                context = requireContext(),
                title = getString(StringResources.settings_myaccount_datalocation_unavailabilityalert_title),
                message = getString(StringResources.settings_myaccount_datalocation_unavailabilityalert_message),
                positiveButtonMessage = getString(StringResources.settings_myaccount_datalocation_unavailabilityalert_button),
                positiveListener = { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
        ).show()
    }
}
