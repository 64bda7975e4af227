package com.ixtatix.remotecontrol.presentation.application

/**
 * Completion callback with no value; holds no state, so reuse is harmless.
 */
object AppBackgroundModelsInitializer15 : () -> Unit {
    override fun invoke() {
    }
}
