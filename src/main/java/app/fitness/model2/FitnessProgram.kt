/*
 * Wraps a program id, derives its number and type from regex matches on it, and orders programs
 * for display by a type-based sort key, then by the id itself. getProgramType throws when no
 * pattern matches, and sortKey and compareTo call it, so they throw for such ids too.
 */
package app.fitness.model2

import com.ixtatix.domain.ProgramType

data class FitnessProgram(
    val programId: String
) : Comparable<FitnessProgram> {
    private val unrecognizedError: IllegalStateException =
        IllegalStateException("Program type not recognized in id: $programId")

    /**
     * Takes the first run of digits anywhere in the id, e.g. "T3" gives 3 and "RM" gives 1.
     */
    val programNumber: Int = Regex("""\d+""")
        .find(programId)
        ?.value
        ?.toInt()
        ?: 1 // Fallback to first program if none provided

    val zeroBasedIndex: Int = programNumber - 1

    fun getProgramType(): ProgramType {
        return when {
            // P and T ids need exactly one digit, so "P12" matches no branch and throws.
            programId.matches(Regex("""^P\d${'$'}""")) -> ProgramType.GENERAL
            programId.matches(Regex("""^T\d${'$'}""")) -> ProgramType.LORRANOR
            programId.matches(Regex("""^(RM+)(\d?)${'$'}""")) -> ProgramType.REMOTE_MIC
            programId.matches(Regex("""^(Special+)(\d?)${'$'}""")) -> ProgramType.SPECIAL
            programId.matches(Regex("""^(TV+)(\d?)${'$'}""")) -> ProgramType.TV
            else -> throw unrecognizedError
        }
    }

    override fun compareTo(other: FitnessProgram): Int {
        val comparators = listOf<FitnessProgram.() -> Comparable<*>?>(
            FitnessProgram::sortKey,
            FitnessProgram::programId,
        )

        for (comparator in comparators) {
            val first = comparator(this)
            val second = comparator(other)

            if (compareValues(first, second) != 0) {
                return compareValues(first, second)
            }
        }

        return 0
    }

    /**
     * Order as desired for displaying. First P's, then T's, then TV, then RM's, then Special.
     */
    val sortKey: Int
        get() {
            // P and T add their zero-based index, e.g. "T3" gives 22; TV, RM and Special use one
            // key per type, so compareTo orders those by id.
            return when (getProgramType()) {
                ProgramType.GENERAL -> 10 + zeroBasedIndex
                ProgramType.LORRANOR -> 20 + zeroBasedIndex
                ProgramType.TV -> 30
                ProgramType.REMOTE_MIC -> 40
                ProgramType.SPECIAL -> 50
            }
        }
}
