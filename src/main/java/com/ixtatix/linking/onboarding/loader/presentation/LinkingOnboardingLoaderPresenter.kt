/*
 * Decides where the linking onboarding flow goes from its loader screen and dispatches each
 * destination to the matching navigator. With no arguments on start, or with standard arguments on
 * resume, it fetches the clinic state. A state that passes LinkedUserPredicate is turned into a
 * failure, and the error handler routes a UserAlreadyLinkedError to the already-linked screen.
 * Otherwise the destination resolver picks the next step. Any other error shows a no-connection or
 * server error dialog that cancels the flow, and each subscription is handed to register.
 */
package com.ixtatix.linking.onboarding.loader.presentation

import app.ui.base.LifecycleHelper
import linking.onboarding.navigation.CompositeLinkingNavigator
import linking.onboarding.navigation.LinkedUserMapper
import linking.onboarding.navigation.LinkedUserPredicate
import linking.onboarding.navigation.LinkingOnboardingNavigationBase
import linking.onboarding.navigation.LoaderToAlreadyLinkedDirections
import linking.onboarding.navigation.UserAlreadyLinkedErrorMapper
import app.velnomex.state.config.PendingLinkingCodeStore
import app.consent2.ArgumentsProvider
import app.consent3.DestinationNavigator
import app.scheduling.SchedulersProvider
import app.util.helpers.navigateTo
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.entrycondition.Auth
import com.ixtatix.entrycondition.Consents
import com.ixtatix.entrycondition.Destination
import com.ixtatix.entrycondition.DestinationResult
import com.ixtatix.entrycondition.Exit
import com.ixtatix.entrycondition.Feature
import com.ixtatix.entrycondition.Intro
import com.ixtatix.linking.domain.UserAlreadyLinkedError
import com.ixtatix.linking.onboarding.alreadylinked.presentation.AlreadyLinkedArguments
import com.ixtatix.ui.dialogs.DialogFactory

class LinkingOnboardingLoaderPresenter(
    private val view: LinkingOnboardingLoaderFragment,
    private val argumentsProvider: ArgumentsProvider<LinkingOnboardingLoaderArguments>,
    private val velnoMexStateModel: PendingLinkingCodeStore,
    private val reentryDestinationResolver: DestinationNavigator,
    private val navigator: CompositeLinkingNavigator,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    override fun onStart() {
        val loaderType = getArguments()?.standardArguments
        val loaderLinkingType = getArguments()?.linkingArguments
        // If neither argument set is present, the flow starts as if Intro had just been passed
        // with PROCEED.
        if (loaderType == null && loaderLinkingType == null) {
            proceedToNextDestination(Intro.INTRO, DestinationResult.PROCEED)
        }
    }

    override fun onResume2() {
        getArguments()?.standardArguments?.let { args ->
            val currentDestination = args.destination
            val result = args.result
            proceedToNextDestination(currentDestination, result)
        }

        // Linking arguments end the flow at once. If both argument sets are present, the resolver
        // chain above is also started.
        val loaderLinkingType = getArguments()?.linkingArguments
        if (loaderLinkingType != null) {
            proceedToDestination(Exit.EXIT)
        }
    }

    fun getArguments(): LinkingOnboardingLoaderArguments? {
        return argumentsProvider.getArguments2()
    }

    fun proceedToNextDestination(
        currentDestination: Destination,
        result: DestinationResult
    ) {
        // A state rejected by the predicate never reaches the mapper. The Completable then
        // finishes empty and andThen goes straight on to selectDestination.
        val disposable = velnoMexStateModel.fetchClinicState(true)
            .filter(LinkedUserPredicate.INSTANCE)
            .map(LinkedUserMapper.INSTANCE)
            .flatMapCompletable(UserAlreadyLinkedErrorMapper.INSTANCE)
            .andThen(reentryDestinationResolver.selectDestination(currentDestination, result))
            .map { destination ->
                val next = destination
                    .takeUnless { it == Intro.INTRO }
                // Intro.INTRO is swapped for Exit.EXIT because proceedToDestination throws on any
                // Intro. A resolver answer of Intro.INTRO therefore ends in finishWithCancel.
                next ?: Exit.EXIT
            }
            .observeOn(schedulersProvider.mainThread())
            .subscribe(
                {
                    // Runs on the main thread because of the observeOn above, as the navigation
                    // calls need.
                    proceedToDestination(it)
                },
                {
                    if (it is NetworkError.NoNetworkError) {
                        view.loadingDialog.show(
                            DialogFactory.createNoConnectionDialog(view.requireContext()) { navigator.finishWithCancel() }
                        )
                    } else if (it is UserAlreadyLinkedError) {
                        // The clinic entity carried by the error becomes the Parcelable argument
                        // of the already-linked screen.
                        navigator.navigableView.let { view ->
                            val args = AlreadyLinkedArguments(
                                clinicEntity = it.clinicEntity
                            )
                            navigateTo(view, LoaderToAlreadyLinkedDirections(args, LinkingOnboardingNavigationBase()))
                        }
                    } else {
                        // Any error that is neither a no-connection error nor an already-linked
                        // error ends here; dismissing the dialog cancels the flow.
                        view.loadingDialog.show(
                            DialogFactory.createServerSideErrorDialog(view.requireContext()) {
                                navigator.finishWithCancel()
                            }
                        )
                    }
                }
            )

        // register keeps the subscription with this lifecycle helper rather than leaving it
        // unreferenced.
        register(disposable)
    }

    fun proceedToDestination(destination: Destination) {
        // Each Destination subtype maps to a single navigator call. Callers must keep Intro out,
        // because it throws IllegalStateException.
        when (destination) {
            is Intro -> throw IllegalStateException("Linking onboarding has no intro screen")
            is Consents -> navigator.updateConsents(*destination.consentTypes)
            is Auth -> navigator.authenticationNavigator.dismiss()
            is Feature -> {
                val args = argumentsProvider.getArguments2()
                // code is null when the arguments or their linkingCode are missing, and that null
                // is passed to accept unchanged.
                val code = args?.linkingCode?.code
                navigator.velnoMexLinkingNavigator.accept(code)
            }
            is Exit -> navigator.finishWithCancel()
        }
    }
}
