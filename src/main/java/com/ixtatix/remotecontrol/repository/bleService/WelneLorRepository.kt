package com.ixtatix.remotecontrol.repository.bleService

import app.hearing.control.HearingAidServiceSource
import app.hearingaid.events.HearingAidEventBridge
import com.ixtatix.ble.BleServiceRepository
import com.ixtatix.ble.HearingAidManagerService
import io.reactivex.Flowable
import io.reactivex.Single

class WelneLorRepository(
  private val bleServiceRepository: BleServiceRepository,
  private val router: HearingAidEventBridge,
  private val serviceProvider: HearingAidServiceSource
) {

    /**
     * Only the first emitted service is used; the Single fails if the source completes without
     * one.
     */
    private fun serviceSingle(): Single<HearingAidManagerService> = serviceProvider.serviceSource()
      .firstOrError()

    val isWelneLorAvailable: Flowable<Boolean> by lazy {
        bleServiceRepository.observeCurrentProgram()
          .map(AvailabilityMapper)
    }

    val boosterStateSingle: Single<Boolean> by lazy {
        serviceSingle().map(BoosterStateSingleMapper)
    }

    /**
     * Events from either side are merged, so the latest one from any side sets the state.
     */
    private val boosterStateChanges: Flowable<Boolean> by lazy {
        Flowable
          .merge(
            router.leftWelneLorFlow,
            router.rightWelneLorFlow
          )
          .map(BoosterStateChangesMapper)
          .share()
    }

    val welneLorState: Flowable<Boolean> by lazy {
        isWelneLorAvailable
          .filter(BoosterStateFilter)
          .flatMap { boosterStateChanges.startWith(boosterStateSingle.toFlowable()) }
    }

}
