package com.ixtatix.common.extensions

/**
 * A single shared instance. Any Throwable passed here is discarded and never rethrown.
 */
internal object RxErrorAction : (Throwable) -> Unit {

    /*
    We don't log any error.
     */
    override operator fun invoke(error: Throwable) = Unit

}
