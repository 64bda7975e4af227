/*
 * Prints the error's stack trace; the user sees nothing.
 */
package com.ixtatix.remotecontrol.presentation.settings.myAccount

object HandleDataLocationItemErrorHandler: (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
