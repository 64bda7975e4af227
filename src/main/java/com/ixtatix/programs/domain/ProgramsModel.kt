package com.ixtatix.programs.domain

import app.hearing.control.AvailableProgramsState
import app.hearingaid.HearingAidProgram
import app.scheduling.SchedulersProvider
import com.ixtatix.ble.BleServiceRepository
import io.reactivex.Flowable as e
import io.reactivex.Completable
import com.telvotro.ble.domain.HearingAidSide

class ProgramsModel(
    private val bleServiceRepository: BleServiceRepository,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Lazy: the chain is built on first access, and later reads return the same instance.
     */
    val currentAndAvailablePrograms : e<AvailableProgramsState> by lazy {
        bleServiceRepository.availablePrograms
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * This calls getAvailablePrograms separately from the property above.
     */
    val currentProgram : e<HearingAidProgram> by lazy {
        bleServiceRepository.availablePrograms
            .map { it.currentProgram }
            .distinctUntilChanged()
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * Makes the program the active one on both hearing aids (the user picked it on the remote
     * control); completes once the command went to the aids.
     */
    fun setCurrentProgram(program: HearingAidProgram): Completable =
        bleServiceRepository.service
            .map { it.setProgramVolume(HearingAidSide.BOTH, program.id) }
            .ignoreElement()
            .subscribeOn(schedulersProvider.io())
}
