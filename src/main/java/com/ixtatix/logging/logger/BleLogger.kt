/*
 * Implements HearingAidLogger2 by turning hearing-aid connection events into analytics events.
 * Steps that concern no single aid, such as scan completion or a found hearing aid, go straight to
 * DataLoggingLoggerWrapper as DiscoveryStepEvents. Per-aid steps go to c.h.a.b.e.m.m.a.a, either
 * with the hearing aid and step or with a side and a builder that takes an AnalyticsDevice.
 * Bonding loss also passes HearingAidEventPerSide as the sink.
 */
package com.ixtatix.logging.logger

import android.os.Build
import app.hearing.control.HearingAidLogger2
import app.hearingaid2.HearingAid
import com.ixtatix.domain.Side
import com.ixtatix.logging.events.DiscoveryStepEvent
import com.ixtatix.logging.events.HearingAidDiscoveryStepEvent
import com.ixtatix.logging.events.HearingAidInvalidatedEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

class BleLogger : HearingAidLogger2 {

    override fun logHearingAidBondingLost(side: Side) {
        // The lambda builds a HearingAidInvalidatedEvent for whatever AnalyticsDevice it receives,
        // using the phone's OS release and a device name.
        c.h.a.b.e.m.m.a.a(side, { analyticsDevice ->
            // device name built from manufacturer, model and product
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val product = Build.PRODUCT
            // The first branch drops the manufacturer and joins model and product, while the other
            // puts the manufacturer first. Which one runs depends on g0.p.g.b applied to the
            // lowercased model and manufacturer.
            val deviceName = if (g0.p.g.b(model.toLowerCase(), manufacturer.toLowerCase(), false, 2)) {
                g0.p.g.a("$model $product")
            } else {
                g0.p.g.a("$manufacturer $model $product")
            }
            HearingAidInvalidatedEvent(
                deviceName,
                Build.VERSION.RELEASE,
                HearingAidInvalidatedEvent.InvalidationReason.HEARING_AID_BONDING_LOST,
                analyticsDevice
            )
        }, HearingAidEventPerSide)


    }

    override fun logConnectionStarted(hearingAid: HearingAid) =
        c.h.a.b.e.m.m.a.a(hearingAid, HearingAidDiscoveryStepEvent.DiscoveryStep.CONNECTION_STARTED)

    override fun logHearingAidFound() =
        DataLoggingLoggerWrapper.instance.logAnalyticsEvent(DiscoveryStepEvent(DiscoveryStepEvent.DiscoveryStep.HEARING_AID_FOUND))

    override fun logDisconnected(hearingAid: HearingAid) =
        c.h.a.b.e.m.m.a.a(hearingAid, HearingAidDiscoveryStepEvent.DiscoveryStep.DISCONNECTED)

    override fun logScanCompleted() =
        DataLoggingLoggerWrapper.instance.logAnalyticsEvent(DiscoveryStepEvent(DiscoveryStepEvent.DiscoveryStep.BLE_SCAN_COMPLETED))

    override fun logConnected() =
        DataLoggingLoggerWrapper.instance.logAnalyticsEvent(DiscoveryStepEvent(DiscoveryStepEvent.DiscoveryStep.BLE_SCAN_STARTED))

    override fun logHearingAidInfoObtained(hearingAid: HearingAid) {
        c.h.a.b.e.m.m.a.a(
            hearingAid.side,
            HearingAidDiscoveryStepEventPerSide(hearingAid, HearingAidDiscoveryStepEvent.DiscoveryStep.HEARING_AID_INFO_OBTAINED)
        )
    }

    override fun logConnectionEstablished(hearingAid: HearingAid) {
        c.h.a.b.e.m.m.a.a(
            hearingAid.side,
            HearingAidDiscoveryStepEventPerSide(hearingAid, HearingAidDiscoveryStepEvent.DiscoveryStep.CONNECTION_ESTABLISHED)
        )
    }
}
