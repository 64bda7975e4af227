/*
 * Continue button action of the disagree dialog, which passes the confirmation to the fragment's
 * presenter.
 */
package com.ixtatix.consent.ui.gdpr

import android.content.DialogInterface

internal class DisagreeContinueAction(private val fragment: GdprConsentFragment) :
    Function2<DialogInterface, Int, Unit> {

    override fun invoke(di: DialogInterface, i: Int) {
        fragment.presenter.onDisagreePopup()
    }
}
