/*
 * Acts on whether the user may set a country. If so, it opens the loader screen with the data
 * location destination, using the presenter's navigator view for navigation. Otherwise it asks the
 * view to show the service-unavailable message.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import androidx.navigation.fragment.findNavController
import app.myaccount.consents.MyAccountToLoaderDirections
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderArguments
import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderDestination

class HandleDataLocationItemConsumer(private val presenter: MyAccountPresenter): (Boolean) -> Unit {
    override fun invoke(canSetCountry: Boolean) {
        when {
            canSetCountry -> {
                presenter.navigator.view.findNavController().navigate(
                    MyAccountToLoaderDirections(
                        MyAccountLoaderArguments(
                            MyAccountLoaderDestination.DataLocation.instance
                        ),
                        null
                    )
                )
            }
            else -> {
                // This branch is also reached when the country lookup failed, because the event
                // handler turns errors into false.
                presenter.view.showServiceUnavailable()
            }
        }
    }
}
