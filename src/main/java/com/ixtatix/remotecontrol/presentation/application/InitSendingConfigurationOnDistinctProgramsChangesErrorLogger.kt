package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of InitSendingConfigurationOnDistinctProgramsChangesSuccessLogger, logging the throwable's toString output.
 */
object InitSendingConfigurationOnDistinctProgramsChangesErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("initSendingConfigurationOnDistinctProgramsChanges returned $error")

}
