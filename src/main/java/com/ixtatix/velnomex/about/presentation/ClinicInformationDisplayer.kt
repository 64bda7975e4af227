/*
 * Binds a linked clinic's clinic data into the ClinicEntityView found in the presenter's view, and
 * can serve wherever a (LinkedClinic) -> Unit callback is expected.
 */
package com.ixtatix.velnomex.about.presentation

import com.ixtatix.velnomex.R
import about.presentation.AboutPresenter
import app.velnomex.state.LinkedClinic
import com.ixtatix.myclinicui.ClinicEntityView

class ClinicInformationDisplayer(private val presenter: AboutPresenter) : (LinkedClinic) -> Unit {
    override fun invoke(clinic: LinkedClinic) {
        val clinicEntity = presenter.view.requireView().findViewById<ClinicEntityView>(R.id.velnoMexView)
        clinicEntity.bindClinic(clinic.clinic)
    }
}
