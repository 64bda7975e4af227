/*
 * Pushes Unit into the presenter's settingsConfigurationChange stream, then dismisses the dialog;
 * no consent update is made.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface

class ConsentWithdrawDismissListener(private val fragment: MyAccountFragment) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.presenter.apply {
            settingsConfigurationChange.onNext(Unit)
            dialog.dismiss()
        }
    }

}
