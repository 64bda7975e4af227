/*
 * Cancel button action of the disagree dialog, which only dismisses it.
 */
package com.ixtatix.consent.ui.gdpr

import android.content.DialogInterface

internal object DisagreeCancelAction : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
