/*
 * Error callback that prints the given throwable's stack trace.
 */
package com.ixtatix.remotecontrol.presentation.remoteControl

internal object MigrationErrorLogger : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}
