package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure counterpart of StartIftttModels1; "$error" includes the exception class name.
 */
object IftttBackgroundModelsStartIftttModels2 : (Throwable) -> Unit {
    override fun invoke(error: Throwable) =
            Log.ERROR("Init auth actions returned $error")

}
