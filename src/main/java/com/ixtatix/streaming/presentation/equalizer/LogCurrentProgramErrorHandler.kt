/*
 * Error callback whose invoke drops every Throwable without acting on it.
 */
package com.ixtatix.streaming.presentation.equalizer

object LogCurrentProgramErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Errors are ignored
    }
}
