package com.ixtatix.remotecontrol.presentation.settings

import settings.navigation.SettingsPresenter

/**
 * Function object that forwards a successful IFU result to [SettingsPresenter.onIfuSuccess].
 */
class IfuSuccessCallback(
    private val presenter: SettingsPresenter
): Function1<String, Unit> {
    /**
     * Passes the result string through unchanged, with no empty check.
     */
    override fun invoke(p1: String) {
        presenter.onIfuSuccess(p1)
    }
}
