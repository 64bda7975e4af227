/*
 * Positive-button handler that opens the system notification settings page for this app. The
 * context is the presenter navigator's activity, and its package name selects the app. If no
 * activity can take the intent, the exception is caught and passed to logError, so the tap has no
 * visible effect.
 */
package com.ixtatix.remotecontrol.presentation.ifttt

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent

class OpenNotificationSettingsListener(private val fragment: IftttManagementFragment) : (DialogInterface, Int) -> Unit {
    override fun invoke(di: DialogInterface, which: Int) {
        val context: Context = fragment.getLifecycleHelper().navigator.activity
        try {
            val packageName = context.packageName
            val intent = Intent().apply {
                // These strings are the platform's Settings action and extra for the per-app
                // notification screen.
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", packageName)
            }
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            logError("goToSystemNotificationSettings() cannot start activity ${e.localizedMessage}")
        }
    }

    // Error output is disabled; the message is discarded.
    private fun logError(error: String) = Unit
}
