package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of StartIftttModels3, logging the throwable's toString output.
 */
object IftttBackgroundModelsStartIftttModels4 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("initSendingConfigurationOnDistinctProgramsChanges returned $error")

}
