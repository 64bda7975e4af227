package com.ixtatix.remotecontrol.presentation.settings.myAccount

import app.myaccount.consents.MyAccountSettings

/**
 * Returns whether the marketing consent is accepted.
 */
class MarketingConsentItemEnabledCheck(
    private val settings: MyAccountSettings
) : () -> Boolean {
    /**
     * Reads the settings on every invocation, so no value is cached here.
     */
    override fun invoke(): Boolean {
        return settings.consents.marketingConsentAgreed
    }
}
