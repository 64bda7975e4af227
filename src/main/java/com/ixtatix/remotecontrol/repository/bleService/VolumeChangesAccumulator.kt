package com.ixtatix.remotecontrol.repository.bleService

import app.hearingaid.events.HearingAidEvent
import app.hearingaid.events.LorranorEvent

/**
 * Reducer for a volume stream: a lorranor volume event replaces the running value, and any other
 * event type throws.
 */
internal object VolumeChangesAccumulator : (Int, HearingAidEvent) -> Int {

    // The sentinel event keeps the volume accumulated so far
    override fun invoke(volume: Int, changesEvent: HearingAidEvent) = when (changesEvent) {
        is LorranorEvent.LorranorVolumeEvent -> changesEvent.lorranorVolume
        HearingAidEvent.SentinelEvent.INSTANCE -> volume
        else -> throw IllegalStateException("This stream must not handle other types")
    }
}
