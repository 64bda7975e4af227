/*
 * Maps a hearing aid program to its isBoostable flag, which serves as the booster availability
 * signal.
 */
package com.ixtatix.remotecontrol.repository.bleService

import app.hearingaid.HearingAidProgram

internal object AvailabilityMapper : (HearingAidProgram) -> Boolean {

    override fun invoke(program: HearingAidProgram) = program.isBoostable
}
