/*
 * Dialog button action that asks the fragment's presenter to retry putting the consent state; it
 * does not dismiss the dialog itself.
 */
package com.ixtatix.consent.ui.gdpr

import android.content.DialogInterface

internal class NoInternetRetryAction(private val fragment: GdprConsentFragment) :
    Function2<DialogInterface, Int, Unit> {

    override fun invoke(di: DialogInterface, i: Int) {
        fragment.presenter.retryPutConsentState()
    }
}
