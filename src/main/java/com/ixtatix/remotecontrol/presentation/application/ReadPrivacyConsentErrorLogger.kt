/*
 * Logs a Throwable at error level through Timber, embedding the throwable's toString in the
 * message text.
 */
package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

object ReadPrivacyConsentErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val message = "readPrivacyConsent error $throwable"
        Timber.e(throwable, message)
    }
}
