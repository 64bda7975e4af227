/*
 * Tracks the sound booster state of a hearing aid pair. Availability follows the current program.
 * While the program is boostable, welneLorState emits the state read once from the service, then
 * live changes from either side. While it is not boostable, welneLorState emits nothing.
 * setWelneLor writes to both sides through the first service instance.
 */
package com.ixtatix.remotecontrol.repository.bleService

import app.hearing.control.HearingAidServiceSource
import app.hearingaid.events.HearingAidEventBridge
import com.ixtatix.ble.BleServiceRepository
import com.ixtatix.ble.HearingAidManagerService
import com.telvotro.ble.domain.HearingAidSide
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class WelneLorRepository(
  private val bleServiceRepository: BleServiceRepository,
  @JvmField val router: HearingAidEventBridge,
  private val serviceProvider: HearingAidServiceSource
) {

    /**
     * Takes only the first service emitted and fails if the source completes without one.
     */
    fun serviceSingle(): Single<HearingAidManagerService> = serviceProvider.serviceSource()
      .firstOrError()

    val isWelneLorAvailable: Flowable<Boolean> by lazy {
        bleServiceRepository.observeCurrentProgram()
          .map(AvailabilityMapper)
    }

    val boosterStateSingle: Single<Boolean> by lazy {
        serviceSingle().map(BoosterStateSingleMapper)
    }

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
          .switchMap { available ->
              Flowable.just(available)
                .filter(BoosterStateFilter)
                .flatMap { boosterStateChanges.startWith(boosterStateSingle.toFlowable()) }
          }
    }

    /** Switches the sound booster of both aids on or off. */
    fun setWelneLor(enabled: Boolean): Completable = serviceSingle()
      .flatMapCompletable { service -> Completable.fromAction { service.setMakeAudible(HearingAidSide.BOTH, enabled) } }

}
