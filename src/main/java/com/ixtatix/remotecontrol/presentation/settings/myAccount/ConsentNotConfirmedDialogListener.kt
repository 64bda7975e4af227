/*
 * On a button press, asks the navigator to update both the GDPR and marketing consents; it leaves
 * dismissing the dialog to the dialog itself.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

import android.content.DialogInterface
import com.ixtatix.domain.ConsentType

class ConsentNotConfirmedDialogListener(private val fragment: MyAccountFragment) : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.presenter.navigator.updateConsents(ConsentType.GDPR, ConsentType.MARKETING)
    }

}
