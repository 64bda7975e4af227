/*
 * Fills a Bundle with the third-party sign-in action and the given provider name, using keys that
 * match what AuthenticationActivity reads from its intent.
 */
package com.ixnovik.auth.presentation

import android.os.Bundle

internal class ThirdPartyProviderBundle(
    private val thirdPartyProvider: String
) : Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.apply {
            putString("AUTH_ACTION", "SIGN_IN_USING_THIRD_PARTY")
            putString("THIRD_PARTY_PROVIDER", thirdPartyProvider)
        }
    }
}
