/*
 * Logs a Throwable at error level through Timber, embedding the throwable's toString after the
 * fixed message text.
 */
package com.ixtatix.remotecontrol.presentation.application

import timber.log.Timber

object RetrieveGdprPolicyVersionErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val error = "Error when retrieving gdpr policy version $throwable"
        Timber.e(throwable, error)
    }
}
