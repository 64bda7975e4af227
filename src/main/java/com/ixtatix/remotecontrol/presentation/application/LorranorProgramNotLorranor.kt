package com.ixtatix.remotecontrol.presentation.application

import app.rx.mapping.LorranorDevice

object LorranorProgramNotLorranor : (LorranorDevice) -> Unit {
    /**
     * The program is shown through LorranorDevice's toString, and the text ends with a trailing
     * space.
     */
    val function: (LorranorDevice) -> String
        get() = { program -> "program $program not lorranor, potentially removed from database " }

    // Builds the message only; nothing is logged.
    override fun invoke(program: LorranorDevice) {
        function(program)
    }
}
