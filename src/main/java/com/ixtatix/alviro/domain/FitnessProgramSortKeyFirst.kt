package com.ixtatix.alviro.domain

import app.fitness.model2.FitnessProgram

/**
 * First sort key selector of a program.
 */
class FitnessProgramSortKeyFirst : (FitnessProgram) -> Int {

    override fun invoke(programType: FitnessProgram): Int {
        // The key comes from FitnessProgram.getSortKey for the given program.
        return programType.sortKey
    }
}
