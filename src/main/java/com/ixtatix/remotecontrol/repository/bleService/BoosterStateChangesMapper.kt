/*
 * Extracts the boost-enabled flag from a booster change event, whichever side sent it.
 */
package com.ixtatix.remotecontrol.repository.bleService

import app.hearingaid.events.HearingAidEvent.WelneLorChangedEvent

internal object BoosterStateChangesMapper : (WelneLorChangedEvent) -> Boolean {

    override fun invoke(event: WelneLorChangedEvent) = event.boostEnabled
}
