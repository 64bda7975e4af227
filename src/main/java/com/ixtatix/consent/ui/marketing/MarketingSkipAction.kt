package com.ixtatix.consent.ui.marketing

import android.app.Activity
import android.content.DialogInterface

/**
 * "Skip" in the marketing consent error dialogs: the answer is not saved and the consent flow ends,
 * as the marketing consent is optional.
 */
class MarketingSkipAction(private val fragment: MarketingConsentFragment) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.presenter.navigator.finishWithResult(Activity.RESULT_OK)
    }
}
