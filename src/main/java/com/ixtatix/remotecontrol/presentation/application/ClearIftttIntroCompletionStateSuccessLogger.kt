/*
 * Success callback for clearing the Ifttt intro completion state; it logs at debug level.
 */
package com.ixtatix.remotecontrol.presentation.application

import app.userstate.UserState

object ClearIftttIntroCompletionStateSuccessLogger : (UserState) -> Unit {
    override fun invoke(it: UserState) = Log
            .DEBUG("Ifttt intro completion state cleared")

}
