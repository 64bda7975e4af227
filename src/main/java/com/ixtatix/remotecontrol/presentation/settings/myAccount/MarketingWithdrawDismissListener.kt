/*
 * Cancel action shared by the marketing-withdraw and consent-not-confirmed dialogs: it emits Unit
 * on settingsConfigurationChange, then dismisses the dialog.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface

class MarketingWithdrawDismissListener(private val fragment: MyAccountFragment) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.presenter.apply {
            settingsConfigurationChange.onNext(Unit)
            dialog.dismiss()
        }
    }

}
