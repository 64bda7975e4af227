package com.ixtatix.norvero.details.data

import com.ixtatix.domain.ProgramType

/**
 * Maps a program type to its enum name.
 */
class ProgramTypeNameMapper : (ProgramType) -> String {

    /**
     * Output is the name as is; renaming a type changes the result.
     */
    override fun invoke(programType: ProgramType): String = programType.name
}
