package com.ixtatix.remotecontrol.presentation.settings.myAccount

import app.myaccount.consents.MyAccountSettings

/**
 * Returns whether the general consent is accepted.
 */
class ConsentItemEnabledCheck(
    private val settings: MyAccountSettings
) : () -> Boolean {
    /**
     * Reads the settings on each call; the value is not cached here.
     */
    override fun invoke(): Boolean {
        return settings.consents.gdprConsentAgreed
    }
}
