/*
 * Success callback for a required migration: tells the presenter's navigator to open the data
 * location transfer for the result's country code.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl

import datalocation.state.MigrationIsRequired
import app.overlay.ProgramsPresenter as RemoteControlPresenter

internal class MigrationRequiredHandler(
    private val presenter: RemoteControlPresenter
) : (MigrationIsRequired) -> Unit {
    override fun invoke(result: MigrationIsRequired) {
        presenter.navigator.navigateToDataLocationTransfer(result.countryCodeToMigrate)
    }
}
