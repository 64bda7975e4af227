/*
 * Streams band attenuation entities: first one value derived from the service, then each left or
 * right update converted by the repository.
 */
package com.ixtatix.remotecontrol.repository.bleService

import app.lorranor.BandAttenuationMapper
import app.hearingaid.data.ble.lorranor.LorranorRepository
import app.hearingaid2.BandAttenuationEntity
import io.reactivex.Flowable

class BandAttenuationSource(private val controller: LorranorRepository) :
  () -> Flowable<BandAttenuationEntity> {

    override fun invoke(): Flowable<BandAttenuationEntity> {
        // startWith comes after share, so each subscriber gets its own initial read while all
        // subscribers share one upstream for the updates.
        return Flowable.merge(
          controller.router.leftLorranorBandAttenuationFlow,
          controller.router.rightLorranorBandAttenuationFlow
        ).map {
            controller.toEntity(it.bandAttenuation)
        }.share().startWith(controller.service.map(BandAttenuationMapper(controller)).toFlowable())
    }
}
