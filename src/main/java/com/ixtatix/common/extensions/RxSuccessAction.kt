package com.ixtatix.common.extensions

/**
 * A single shared stateless instance, usable wherever a no-argument callback is needed.
 */
internal object RxSuccessAction : () -> Unit {
    // Nothing is done on success.
    override operator fun invoke() {
    }
}
