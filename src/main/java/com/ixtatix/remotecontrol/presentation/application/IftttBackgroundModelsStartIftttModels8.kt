package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of StartIftttModels7; "$error" renders the class name and message.
 */
object IftttBackgroundModelsStartIftttModels8 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Error clearing Ifttt intro completion state. Returned $error")

}
