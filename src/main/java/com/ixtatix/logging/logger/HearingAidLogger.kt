/*
 * Entry points for logging user changes to volume, mute and program. Volume and mute go to
 * c.h.a.b.e.m.m.a.a with the side, a lambda that builds the event for a given AnalyticsDevice, and
 * HearingAidEventPerSide as the sink. Program changes carry no side and are logged once, directly.
 */
package com.ixtatix.logging.logger

import app.logging.events.MuteChangedEvent
import com.ixtatix.domain.Side
import com.ixtatix.logging.events.ProgramChangedEvent
import com.ixtatix.logging.events.VolumeChangedEvent
import com.ixtatix.logging.events.VolumeType
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper

object HearingAidLogger {


    fun logVolumeChanged(
        triggerSource: VolumeChangedEvent.TriggerSource,
        side: Side,
        volumeType: VolumeType,
        volumeLevel: Int,
        controlType: VolumeChangedEvent.ControlType
    ) {
        // Here it is the AnalyticsDevice handed to the lambda, and the other fields come unchanged
        // from the caller.
        c.h.a.b.e.m.m.a.a(side, {
            VolumeChangedEvent(
                triggerSource,
                volumeType,
                volumeLevel,
                controlType,
                it
            )
        }, HearingAidEventPerSide)
    }


    fun logMuteChanged(side: Side, volumeType: VolumeType, isMuted: Boolean) {
        c.h.a.b.e.m.m.a.a(
            side,
            { analyticsDevice ->
                MuteChangedEvent(
                    volumeType,
                    isMuted,
                    analyticsDevice
                )
            },
            HearingAidEventPerSide
        )
    }



    fun logProgramChanged(triggerSource: ProgramChangedEvent.TriggerSource) {
        DataLoggingLoggerWrapper.instance.logHearingAidEvent(ProgramChangedEvent(triggerSource))
    }

}
