/*
 * Negative-button handler of the blocked-notifications dialog: turns the fragment's notification
 * switch back off and then closes the dialog.
 */
package com.ixtatix.remotecontrol.presentation.ifttt

import android.content.DialogInterface
import kotlinx.android.synthetic.main.fragment_ifttt_management.*

class DisableNotificationListener(private val fragment: IftttManagementFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        fragment.notificationEnable.setSwitchIsChecked(false)
        dialog.dismiss()
    }
}
