/*
 * Takes a HearingAidDetails value, builds a fixed message that does not use it, and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

import app.hearing.details.HearingAidDetails

object StoreHearingAidDetailsSuccessCallback : (HearingAidDetails) -> Unit {
    override fun invoke(it: HearingAidDetails) {
        val message = "Hearing aid details stored"
    }
}
