package com.ixtatix.remotecontrol.repository.bleService

import app.lorranor.HearingAidLorranorSource
import app.hearingaid.data.ble.lorranor.LorranorRepository
import com.telvotro.ble.domain.HearingAidSide

/**
 * Each call builds a new lorranor source bound to the left side.
 */
class LeftHearingAidSourceProvider(private val controller: LorranorRepository) :
  () -> HearingAidLorranorSource {

    override fun invoke(): HearingAidLorranorSource {
        return HearingAidLorranorSource(
          controller.router,
          controller.serviceProvider,
          HearingAidSide.LEFT
        )
    }
}
