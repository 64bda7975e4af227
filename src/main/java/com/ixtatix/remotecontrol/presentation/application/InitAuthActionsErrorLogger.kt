package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of InitAuthActionsSuccessLogger; "$error" includes the exception class name.
 */
object InitAuthActionsErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Init auth actions returned $error")

}
