package velnomex.loader.entry

import app.consent2.ArgumentsProvider
import app.consent3.DestinationNavigator
import app.consent3.EntryConditionResolver
import app.scheduling.SchedulersProvider
import app.ui.base.LifecycleHelper
import app.util.helpers.navigateSafely
import app.velnomex.state.LinkedClinic
import app.velnomex.state.config.PendingLinkingCodeStore
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.entrycondition.Auth
import com.ixtatix.entrycondition.Consents
import com.ixtatix.entrycondition.Destination
import com.ixtatix.entrycondition.DestinationResult
import com.ixtatix.entrycondition.Exit
import com.ixtatix.entrycondition.Feature
import com.ixtatix.entrycondition.Intro
import com.ixtatix.ui.dialogs.DialogFactory
import com.ixtatix.velnomex.R
import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderArguments
import com.ixtatix.velnomex.loader.presentation.VelnoMexLoaderFragment
import io.reactivex.Single

/**
 * The My Clinic entry: on first entry (no arguments) the intro, the sign-in and the consents are
 * checked in that order; when the user comes back from one of them (arguments from the fragment's
 * activity results) the next step is chosen from the step and its result. Once all are met, a
 * user linked to a clinic goes to the clinic's dashboard, any other to the linking with the
 * pending linking code. Back from the linking: linked goes on to the dashboard, cancelled leaves.
 */
class VelnoMexLoaderPresenter(
    private val view: VelnoMexLoaderFragment,
    private val argumentsProvider: ArgumentsProvider<*>,
    private val initialEntryDestinationResolver: EntryConditionResolver,
    private val reentryDestinationResolver: DestinationNavigator,
    private val velnoMexStateModel: PendingLinkingCodeStore,
    private val loaderNavigator: VelnoMexLoaderNavigator,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    private val arguments: VelnoMexLoaderArguments?
        get() = argumentsProvider.arguments2 as VelnoMexLoaderArguments?

    override fun onStart() {
        if (arguments == null) {
            resolve(initialEntryDestinationResolver.resolveIntroFinished())
        }
    }

    override fun onResume2() {
        val args = arguments ?: return
        args.standardArguments?.let {
            resolve(reentryDestinationResolver.selectDestination(it.destination, it.result))
        }
        args.linkingArguments?.let {
            if (it.result == DestinationResult.PROCEED) navigateTo(Feature.FEATURE) else loaderNavigator.navigateUp()
        }
    }

    private fun resolve(destination: Single<Destination>) {
        register(destination.observeOn(schedulersProvider.mainThread()).subscribe(::navigateTo, ::showError))
    }

    fun navigateTo(destination: Destination) {
        when (destination) {
            is Intro -> loaderNavigator.navigableView.navigateSafely(R.id.action_velnoMexLoaderFragment_to_velnoMexIntroFragment)
            is Consents -> loaderNavigator.updateConsents(*destination.consentTypes)
            is Auth -> loaderNavigator.dismiss()
            is Feature -> register(velnoMexStateModel.fetchClinicState(true)
                .observeOn(schedulersProvider.mainThread())
                .subscribe({ state ->
                    if (state is LinkedClinic) {
                        loaderNavigator.navigableView.navigateSafely(R.id.action_velnoMexLoaderFragment_to_velnoMexDashboardFragment)
                    } else {
                        loaderNavigator.linkingNavigator.accept(velnoMexStateModel.pendingLinkingCode?.code)
                    }
                }, ::showError))
            is Exit -> loaderNavigator.navigateUp()
        }
    }

    /** No connection and service errors are shown in a dialog that leaves My Clinic; a rejected sign-in asks to sign in. */
    private fun showError(error: Throwable) {
        when (error) {
            is NetworkError.NotAuthorizedException -> loaderNavigator.dismiss()
            is NetworkError.NoNetworkError -> view.helper.show(
                DialogFactory.createNoConnectionDialog(view.requireContext()) { loaderNavigator.navigateUp() })
            else -> view.helper.show(
                DialogFactory.createServerSideErrorDialog(view.requireContext()) { loaderNavigator.navigateUp() })
        }
    }
}
