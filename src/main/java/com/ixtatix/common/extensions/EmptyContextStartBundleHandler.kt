/*
 * Ignores the bundle it receives, for callers needing no start handling.
 */
package com.ixtatix.common.extensions

import android.os.Bundle

internal object EmptyContextStartBundleHandler : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {}
}
