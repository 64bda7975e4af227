/*
 * When bound, it requests the third-party authorization configuration on the io scheduler and
 * handles the result on the ui scheduler. On success it navigates from the loader to the
 * create-account screen. On failure it logs the error and shows a server-side error dialog. It
 * navigates back only when that dialog's callback runs. The whole subscription is handed to
 * register on this lifecycle helper.
 */
package com.ixtatix.remotecontrol.presentation.account

import app.identity.auth.IdentityAuthRepository
import app.ui.base.LifecycleHelper
import app.account.NavigableViewHolder
import app.scheduling.SchedulersProvider
import app.util.extensions.navigateBack
import app.util.extensions.navigateSafely
import app.util.logging.logDebug
import app.util.logging.logError
import com.weldefen.remotecontrol.R
import com.ixtatix.ui.dialogs.DialogFactory
import io.reactivex.rxkotlin.subscribeBy

class AccountLoaderPresenter(
        val view: AccountLoaderFragment,
        val identitySettingsModel: IdentityAuthRepository,
        val accountLoaderNavigator: NavigableViewHolder,
        val schedulersProvider: SchedulersProvider
) : LifecycleHelper() {

    override fun bind() {
        register(identitySettingsModel.getThirdPartyAuthorization()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribeBy(onError = { error ->
                    error.printStackTrace()
                    logError("Cannot get configuration for third party authorization $error")
                    DialogFactory.createServerSideErrorDialog(view.requireContext()) {
                        // Leaving the loader from the dialog callback keeps the user from being
                        // stuck on the loading screen after a failed download.
                        view.presenter.accountLoaderNavigator.navigableView.navigateBack()
                    }
                }, onSuccess = {
                    logDebug("Third party authorization configuration downloaded $it")
                    accountLoaderNavigator.navigableView.navigateSafely(R.id.action_accountLoaderFragment_to_createAccountFragment)
                }))
    }
}
