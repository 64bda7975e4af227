/*
 * Dismisses the dialog first, then asks the fragment's presenter to log out; the button index is
 * ignored.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface

class AskForLogoutConfirmListener(private val fragment: MyAccountFragment) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.presenter.logout()
    }
}
