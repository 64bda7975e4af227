package com.ixtatix.programs.domain

import app.hearing.control.AvailableProgramsState
import app.hearingaid.HearingAidProgram
import app.scheduling.SchedulersProvider
import com.ixtatix.ble.BleServiceRepository
import e0.b.e

class ProgramsModel(
    private val bleServiceRepository: BleServiceRepository,
    private val schedulersProvider: SchedulersProvider
) {

    /**
     * Lazy: the chain is built on first access, and later reads return the same instance.
     */
    val currentAndAvailablePrograms : e<AvailableProgramsState> by lazy {
        bleServiceRepository.getAvailablePrograms()
            .b(schedulersProvider.io())
    }

    /**
     * This calls getAvailablePrograms separately from the property above.
     */
    val currentProgram : e<HearingAidProgram> by lazy {
        bleServiceRepository.getAvailablePrograms()
            .d(ProgramIdMapper)
            .a()
            .b(schedulersProvider.io())
    }
}
