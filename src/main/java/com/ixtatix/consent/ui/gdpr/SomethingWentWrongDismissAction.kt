/*
 * Dialog button action that only dismisses its dialog and ignores the button index.
 */
package com.ixtatix.consent.ui.gdpr

import android.content.DialogInterface

internal object SomethingWentWrongDismissAction : Function2<DialogInterface, Int, Unit> {

    override fun invoke(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
