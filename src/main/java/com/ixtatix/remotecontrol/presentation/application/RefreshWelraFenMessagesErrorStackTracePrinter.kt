package com.ixtatix.remotecontrol.presentation.application

object RefreshWelraFenMessagesErrorStackTracePrinter : (Throwable) -> Unit {
    /**
     * Building this string also writes the stack trace to standard error.
     */
    override fun invoke(it: Throwable) {
        // printStackTrace() returns Unit, so the message ends with "kotlin.Unit"
        val error = "WelraFenModel refreshing failed due to ${it.printStackTrace()}"
    }
}
