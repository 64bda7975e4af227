/*
 * Dialog button callback for the no-network error that only dismisses the dialog.
 */
package com.ixtatix.remotecontrol.presentation.account

import android.content.DialogInterface

object NoNetworkErrorDismissListener : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
