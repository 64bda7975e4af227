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
import app.datalocation.selectcountry.DataLocationSelectCountryPresenter
import app.hearing.logging.logUiAction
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
import javax.inject.Inject

/**
 * Screen where the user previews the data location country, opens the country list, and saves the
 * choice.
 */
class DataLocationSelectCountryFragment : BaseFragment(), NavControllerProvider, ArgumentsProvider {

    @Inject
    lateinit var analyticsTracker: ActionSendTracker

    @Inject
    lateinit var presenter: DataLocationSelectCountryPresenter

    override fun getLifecycleHelper(): DataLocationSelectCountryPresenter = presenter

    override val layoutId: Int
        get() = LayoutResources.fragment_data_location_select_country

    override fun onViewCreated() {
        // The navigation button finishes the whole activity rather than popping this fragment. It
        // does nothing if the fragment is detached.
        requireView().findViewById<PrimaryNavigationBar>(IdResources.navigationBar).setup {
            addDecorator {
                it.setNavigationOnClickListener {
                    activity?.finish()
                }
            }
        }

        requireView().findViewById<ListItemSingleLine>(IdResources.datalocationValuePreview).setOnClickListener {
            presenter.navigator.navController
                    .navigateSafely(IdResources.action_dataLocationSelectCountryFragment_to_countryListFragment)
        }

        requireView().findViewById<RemoteControlButton>(IdResources.datalocationSaveButton).setOnClickListener {
                // The click is logged before any work starts, so it is recorded even when the
                // service check fails.
                logUiAction(UiActionEvent.TriggerSource.DATALOCATION_BUTTON_SAVE_CLICKED, ScreenIdentifier.DATA_LOCATION_COUNTRY_SELECTION)

                // Each tap schedules a new chain, so repeated taps start repeated service checks.
                // Results are delivered on the ui scheduler to SaveSuccessHandler or
                // SaveErrorHandler.
                presenter.scheduleOnLifecycle(
                    presenter.serviceCheckModel.checkService()
                        .a(presenter.selectedCountryModel.selectedCountry
                            .c()
                            .e(CountryExtractor)
                            .b(presenter.selectedCountryModel.schedulersProvider.io())
                        )
                        .b(presenter.schedulersProvider.io())
                        .a(presenter.schedulersProvider.ui())
                        .subscribeBy(
                            onSuccess = SaveSuccessHandler(presenter),
                            onError = SaveErrorHandler(presenter)
                        )
                )
            }
    }

    override fun getNavController(): NavController = findNavController()

    /**
     * Returns null when the fragment has no arguments or the bundle has no
     * "RUN_DATA_LOCATION_MIGRATION_TO_COUNTRY" entry.
     */
    override fun provideArguments(): DataLocationArguments? =
            arguments?.getParcelable("RUN_DATA_LOCATION_MIGRATION_TO_COUNTRY")

    /**
     * Needs an attached context, because requireContext throws otherwise. The single button only
     * dismisses the dialog and does not retry or navigate.
     */
    fun displayServiceUnavailableError() {
        DialogFactory.buildTitledPositiveDialog(
                context = requireContext(),
                title = getString(StringResources.settings_myaccount_datalocation_unavailabilityalert_title),
                content = getString(StringResources.settings_myaccount_datalocation_unavailabilityalert_message),
                positiveAction = getString(StringResources.settings_myaccount_datalocation_unavailabilityalert_button),
                onPositiveActionListener = { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
        ).show()
    }
}
