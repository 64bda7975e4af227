package com.ixtatix.remotecontrol.presentation.application

/**
 * Failure callback for clearing ccs settings caches; the Throwable's toString goes into the text.
 */
object AppBackgroundModelsInitializer29 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val message = "Error during clearing ccs settings caches. $it"
    }
}
