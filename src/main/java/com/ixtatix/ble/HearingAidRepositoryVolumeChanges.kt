/*
 * Reducer that folds hearing-aid events into a running volume: a main-volume change yields the
 * reported volume.
 */
package com.ixtatix.ble

import app.hearingaid.events.HearingAidEvent

/** Transform HearingAidEvent to volume stream */
internal val HearingAidRepositoryVolumeChanges: (volume: Int, event: HearingAidEvent) -> Int =
    { volume, event: HearingAidEvent ->
      when (event) {
        is HearingAidEvent.MainVolumeChangedEvent -> event.hearingAidData.volume()
        // A sentinel keeps the previous volume. Any other event throws IllegalStateException.
        HearingAidEvent.SentinelEvent -> volume
        else -> error("This stream must not handle other types")
      }
    }
