/*
 * Dialog button listener that closes the dialog, whatever button index it receives.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl

import android.content.DialogInterface

internal object DismissDialogAction : (DialogInterface, Int) -> Unit {
    override operator fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
