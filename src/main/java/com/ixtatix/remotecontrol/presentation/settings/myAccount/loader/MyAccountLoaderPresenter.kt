/*
 * Decides where the account loader screen leads and performs that navigation. bind reads the
 * loader arguments and resolves the requested destination against the sign-in state. When the
 * result is the account screen, it first refreshes consents on the io scheduler. The destination
 * then reaches proceedToDestination on the ui scheduler. Some branches rewrite the fragment's
 * arguments to request the account screen, so a later bind resolves there.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount.loader

import android.content.Intent
import androidx.navigation.fragment.findNavController

import app.consent2.ArgumentsProvider
import consent.api.ConsentStateProvider
import app.ui.base.LifecycleHelper
import app.myaccount.loader.ConsentsRefreshErrorHandler
import app.myaccount.loader.ConsentsRefreshedAction
import app.myaccount.loader.DestinationCallable
import app.myaccount.loader.DestinationSupplier
import app.myaccount.loader.FallbackOnError
import app.myaccount.loader.MyAccountLoaderBindings
import app.myaccount.loader.UserStateHolder
import app.scheduling.SchedulersProvider
import app.util.helpers.CommonHelpers

import com.weldefen.remotecontrol.R
import com.ixtatix.datalocation.DataLocationActivity

import io.reactivex.Single

class MyAccountLoaderPresenter(
    private val consentStateProvider: ConsentStateProvider,
    private val argumentsProvider: ArgumentsProvider<MyAccountLoaderArguments>,
    private val myAccountLoaderNavigator: MyAccountLoaderBindings,
    private val destinationResolver: UserStateHolder,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    override fun bind() {
        // Without arguments nothing is subscribed, and the screen stays as it is.
        argumentsProvider.getArguments2()?.apply {
            // MyAccount is kept only when signed in, SignIn only when signed out, and DataLocation
            // always. Anything else, including MyAccount while signed out, becomes Back.
            val resolvedDestination = when {
                destination is MyAccountLoaderDestination.MyAccount && destinationResolver.userStateModel.isSignedIn() -> {
                    MyAccountLoaderDestination.MyAccount.instance
                }
                destination is MyAccountLoaderDestination.DataLocation -> {
                    MyAccountLoaderDestination.DataLocation.instance
                }
                destination is MyAccountLoaderDestination.SignIn && !destinationResolver.userStateModel.isSignedIn() -> {
                    MyAccountLoaderDestination.SignIn.instance
                }
                else -> {
                    MyAccountLoaderDestination.Back.instance
                }
            }
            // Resolution happens inside the chain, so it runs on the io scheduler together with
            // any consent refresh.
            Single.fromCallable(DestinationCallable<MyAccountLoaderDestination>(resolvedDestination))
                .flatMap { resolved ->
                    val destinationSingle = Single.fromCallable(DestinationSupplier<MyAccountLoaderDestination>(resolved))
                    // Consents are refreshed before the account screen is shown
                    if (resolved is MyAccountLoaderDestination.MyAccount) {
                        // The refresh is called with true, and its result is dropped by
                        // ignoreElement. Success runs ConsentsRefreshedAction before emitting the
                        // destination. On failure, the error goes to the error handler, and
                        // onErrorResumeNext passes it to FallbackOnError, which holds
                        // destinationSingle to resume with.
                        consentStateProvider.getAllConsents(true)
                            .ignoreElement()
                            .doOnComplete(ConsentsRefreshedAction.INSTANCE)
                            .doOnError(ConsentsRefreshErrorHandler.INSTANCE as io.reactivex.functions.Consumer<Throwable>)
                            .andThen(destinationSingle)
                            .onErrorResumeNext(FallbackOnError<Throwable, Single<MyAccountLoaderDestination>>(destinationSingle) as io.reactivex.functions.Function<Throwable, Single<MyAccountLoaderDestination>>)
                    } else {
                        // Other destinations skip the consent refresh and emit right away.
                        destinationSingle
                    }
                }
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(::proceedToDestination)
                .register()
        }
    }

    /**
     * Runs on the ui scheduler, since every branch touches the fragment or navigation.
     */
    private fun proceedToDestination(destination: MyAccountLoaderDestination) {
        when (destination) {
            is MyAccountLoaderDestination.MyAccount -> CommonHelpers.navigateSafely(
                myAccountLoaderNavigator.loaderFragment,
                actionId = R.id.action_myAccountLoaderFragment_to_myAccountFragment,
            )
            is MyAccountLoaderDestination.DataLocation -> {
                // Opens the data location screen as a separate activity, leaving the loader
                // fragment in place.
                myAccountLoaderNavigator.loaderFragment.startActivity(Intent(myAccountLoaderNavigator.loaderFragment.requireContext(), DataLocationActivity::class.java))
                // The stored arguments now request MyAccount, so a later bind leads to the account
                // screen if signed in, or Back otherwise. If the fragment has no arguments bundle,
                // nothing is stored.
                myAccountLoaderNavigator.loaderFragment.arguments?.putParcelable(
                    "myAccountLoaderArguments",
                    MyAccountLoaderArguments(MyAccountLoaderDestination.MyAccount.instance)
                )
            }
            is MyAccountLoaderDestination.SignIn -> {
                // Dismisses the authentication flow, then points the arguments at MyAccount just
                // as the data location branch does.
                myAccountLoaderNavigator.authenticationNavigator.dismiss()
                myAccountLoaderNavigator.loaderFragment.arguments?.putParcelable(
                    "myAccountLoaderArguments",
                    MyAccountLoaderArguments(MyAccountLoaderDestination.MyAccount.instance)
                )
            }
            is MyAccountLoaderDestination.Back -> {
                // Back pops the loader off the navigation stack.
                myAccountLoaderNavigator.loaderFragment.findNavController().navigateUp()
            }
        }
    }
}
