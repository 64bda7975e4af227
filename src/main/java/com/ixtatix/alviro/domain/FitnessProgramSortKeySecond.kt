package com.ixtatix.alviro.domain

import app.fitness.model2.FitnessProgram

/**
 * Second sort key selector of a program.
 */
class FitnessProgramSortKeySecond : (FitnessProgram) -> Int {

    override fun invoke(programType: FitnessProgram): Int {
        // Uses the same FitnessProgram.getSortKey call as the first sort key selector.
        return programType.sortKey
    }
}
