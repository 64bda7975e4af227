package com.ixtatix.remotecontrol.presentation.application

import app.userstate.UserState

object VelnoMexIntroStateCleared : (UserState) -> Unit {
    /**
     * The UserState argument is ignored, so the text is always the same.
     */
    val function: (UserState) -> String
        get() = { "VelnoMex intro completion state cleared" }

    // Builds the message only; nothing is logged.
    override fun invoke(it: UserState) {
        function(it)
    }
}
