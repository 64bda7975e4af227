/*
 * Turns a Throwable into a program-retrieval error message, which invoke builds and then drops.
 */
package com.ixtatix.remotecontrol.presentation.application

object LorranorProgramsRetrievalError : (Throwable) -> Unit {
    /**
     * Each access yields a new lambda that inserts the error through its toString, followed by a
     * trailing space.
     */
    val function: (Throwable) -> String
        get() = { "Error retrieving available programsDistinctList and check for lorranor: $it " }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
