/*
 * Fills a Bundle with only the sign-in action, writing no URI or provider key.
 */
package com.ixnovik.auth.presentation

import android.os.Bundle

internal object SignInBundle : Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.apply {
            putString("AUTH_ACTION", "SIGN_IN")
        }
    }
}
