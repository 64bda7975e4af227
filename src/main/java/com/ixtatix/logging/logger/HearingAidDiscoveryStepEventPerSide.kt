/*
 * Function from AnalyticsDevice to a HearingAidDiscoveryStepEvent, created by BleLogger for its
 * per-side steps. Invoking it passes the stored hearing aid, the device and the step to
 * c.h.a.b.e.m.m.a.a.
 */
package com.ixtatix.logging.logger

import app.events.model.AnalyticsDevice
import app.hearingaid2.HearingAid
import com.ixtatix.logging.events.HearingAidDiscoveryStepEvent

class HearingAidDiscoveryStepEventPerSide(
    private val hearingAid: HearingAid,
    private val discoveryStep: HearingAidDiscoveryStepEvent.DiscoveryStep
) : Function1<AnalyticsDevice, HearingAidDiscoveryStepEvent> {

    override fun invoke(analyticsDevice: AnalyticsDevice): HearingAidDiscoveryStepEvent =
        c.h.a.b.e.m.m.a.a(hearingAid, analyticsDevice, discoveryStep)
}
