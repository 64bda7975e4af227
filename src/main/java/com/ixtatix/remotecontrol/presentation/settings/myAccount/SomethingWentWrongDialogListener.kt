/*
 * OK action of the generic error pop-up in MyAccountFragment; it only dismisses the dialog.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface

object SomethingWentWrongDialogListener : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
