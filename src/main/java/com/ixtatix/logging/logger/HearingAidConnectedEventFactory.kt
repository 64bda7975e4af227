/*
 * Builds a HearingAidConnectedWithFullStateKnownEvent for a given AnalyticsDevice from the stored
 * hearing aid's versions, style, model, brand and program counts. Null text fields become empty
 * strings through orEmpty, so a null firmwareVersion is sent as an empty string. The total program
 * count is programs.size.
 */
package com.ixtatix.logging.logger

import app.events.model.AnalyticsDevice
import app.hearingaid2.HearingAid
import app.logging.events.HearingAidConnectedWithFullStateKnownEvent

class HearingAidConnectedEventFactory(
    private val hearingAid: HearingAid
) : Function1<AnalyticsDevice, HearingAidConnectedWithFullStateKnownEvent> {

    override operator fun invoke(analyticsDevice: AnalyticsDevice) = HearingAidConnectedWithFullStateKnownEvent(
        hearingAid.softwareRevision.orEmpty(),
        hearingAid.firmwareVersion.orEmpty(),
        hearingAid.hearingAidStyle.orEmpty(),
        hearingAid.hearingAidModel.orEmpty(),
        hearingAid.hearingAidBrand.orEmpty(),
        hearingAid.programs.size,
        hearingAid.tvProgramCount,
        hearingAid.lorranorProgramCount,
        hearingAid.generalProgramCount,
        analyticsDevice
    )
}
