/*
 * Maps an available-programs state to its current program, returning that property unchanged
 * through apply.
 */
package com.ixtatix.programs.domain

import app.hearing.control.AvailableProgramsState
import app.hearingaid.HearingAidProgram
import e0.b.a0.h

object ProgramIdMapper : h<AvailableProgramsState, HearingAidProgram> {
    override fun apply(programsState: AvailableProgramsState): HearingAidProgram {
        return programsState.currentProgram
    }
}
