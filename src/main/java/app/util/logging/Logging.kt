/*
 * Sends a message to Timber at error or debug level.
 */
@file:JvmName("Logging")

package app.util.logging

import timber.log.Timber

fun logError(message: String) = Timber.e(message)

fun logDebug(message: String) = Timber.d(message)
