/*
 * Handles the main IFTTT switch: the notification switch is usable only while the feature is on,
 * and the new state goes to the presenter.
 */
package com.ixtatix.remotecontrol.presentation.ifttt

import android.widget.CompoundButton
import kotlinx.android.synthetic.main.fragment_ifttt_management.*

class IftttFeatureToggleListener(private val fragment: IftttManagementFragment) : (CompoundButton, Boolean) -> Unit {
    override fun invoke(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.notificationEnable.setSwitchIsEnabled(isChecked)
        fragment.getLifecycleHelper().isIftttFeatureEnabled = isChecked
    }
}
