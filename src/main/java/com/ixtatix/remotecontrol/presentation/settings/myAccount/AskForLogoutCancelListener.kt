/*
 * Cancel action of the logout question: it only dismisses the dialog, so no logout is requested.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface

object AskForLogoutCancelListener : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
