package com.ixtatix.remotecontrol.presentation.settings

import settings.navigation.SettingsPresenter

/**
 * Function object that forwards an IFU error to [SettingsPresenter.onIfuError].
 */
class IfuErrorCallback(private val presenter: SettingsPresenter): Function1<Throwable, Unit>{
    /**
     * Forwards every throwable unchanged; nothing is filtered here.
     */
    override fun invoke(p1: Throwable) {
        presenter.onIfuError(p1)
    }
}
