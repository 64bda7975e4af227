package com.ixtatix.remotecontrol.presentation.settings.myAccount

import app.core.remote.presentation.settings.myaccount.MyAccountSettings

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
        return settings.consents.generalConsent
    }
}
