/*
 * Takes a Consent result, builds a fixed message that does not use it, and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

import app.hearingaid2.Consent

object ReadMarketingConsentSuccessCallback : (Consent) -> Unit {
    override fun invoke(it: Consent) {
        val message = "readMarketingConsent successful"
    }
}
