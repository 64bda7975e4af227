package com.ixtatix.remotecontrol.presentation.settings.myAccount

import app.myaccount.consents.MyAccountSettings

/**
 * Returns the general consent state for the privacy policy item.
 */
class PrivacyPolicyItemEnabledCheck(
    private val settings: MyAccountSettings
) : () -> Boolean {
    /**
     * Uses the general consent flag, the same one ConsentItemEnabledCheck reads.
     */
    override fun invoke(): Boolean {
        return settings.consents.gdprConsentAgreed
    }
}
