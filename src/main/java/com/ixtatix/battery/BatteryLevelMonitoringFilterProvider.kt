/*
 * Hands out one limiter per battery warning receiver, built with that receiver's level. filterFor
 * chooses the matching lazy holder and reads its value, so each limiter is created on first
 * request and the same instance is returned afterwards.
 */
package com.ixtatix.battery

import battery.throttle.DecayingLimiter
import battery.throttle.WindowedLimiter
import app.state.api.ProgramState as BatteryLevelMonitoringFilter

class BatteryLevelMonitoringFilterProvider {

  enum class BatteryWarningReceiver(val level: Int) {
    SYSTEM(15),
    IFTTT(30),
    TEXT_TO_SPEECH(50),
    ANALYTICS(100)
  }

  /**
   * Only SYSTEM gets a windowed limiter. The other three receivers get decaying limiters.
   */
  val systemFilter = lazy { WindowedLimiter(BatteryWarningReceiver.SYSTEM.level) }

  val iftttFilter = lazy { DecayingLimiter(BatteryWarningReceiver.IFTTT.level) }

  val analyticsFilter =
      lazy { DecayingLimiter(BatteryWarningReceiver.ANALYTICS.level) }

  val textToSpeechFilter =
      lazy { DecayingLimiter(BatteryWarningReceiver.TEXT_TO_SPEECH.level) }

  /** The battery level monitoring filter for the given receiver */
  fun filterFor(receiver: BatteryWarningReceiver): BatteryLevelMonitoringFilter = when (receiver) {
    BatteryWarningReceiver.SYSTEM -> systemFilter

    BatteryWarningReceiver.IFTTT -> iftttFilter

    BatteryWarningReceiver.TEXT_TO_SPEECH -> textToSpeechFilter

    BatteryWarningReceiver.ANALYTICS -> analyticsFilter
  }.value
}
