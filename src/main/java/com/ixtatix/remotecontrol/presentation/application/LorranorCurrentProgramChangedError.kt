/*
 * Formats a Throwable into an error message, which invoke builds and then discards.
 */
package com.ixtatix.remotecontrol.presentation.application

object LorranorCurrentProgramChangedError : (Throwable) -> Unit {
    /**
     * Each read of the getter returns a new lambda, and the message keeps a trailing space.
     */
    val function: (Throwable) -> String
        get() = { "Error retrieving current program changed for lorranor availability model: $it " }

    // Builds the message only; nothing is logged.
    override fun invoke(error: Throwable) {
        function(error)
    }
}
