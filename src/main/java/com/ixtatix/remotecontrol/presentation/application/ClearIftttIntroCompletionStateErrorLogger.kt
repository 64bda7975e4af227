package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of ClearIftttIntroCompletionStateSuccessLogger; "$error" renders the class name and message.
 */
object ClearIftttIntroCompletionStateErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Error clearing Ifttt intro completion state. Returned $error")

}
