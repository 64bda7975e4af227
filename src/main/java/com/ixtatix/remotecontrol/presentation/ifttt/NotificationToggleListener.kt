/*
 * Reacts to the notification switch by logging the new permission state and storing it in the
 * fragment's presenter, in that order.
 */
package com.ixtatix.remotecontrol.presentation.ifttt

import android.widget.CompoundButton
import app.logging.events.NotificationPermissionChangedEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

class NotificationToggleListener(private val fragment: IftttManagementFragment) : (CompoundButton, Boolean) -> Unit {
    override fun invoke(buttonView: CompoundButton, isChecked: Boolean) {
        DataLoggingLoggerWrapper.getInstance().logEvent(NotificationPermissionChangedEvent(isChecked))
        fragment.getLifecycleHelper().isNotificationEnabled = isChecked
    }
}
