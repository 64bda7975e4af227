/*
 * Dialog button action that dismisses the dialog and does nothing else.
 */
package com.ixtatix.consent.ui.gdpr

import android.content.DialogInterface

internal object NoInternetDismissAction : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
