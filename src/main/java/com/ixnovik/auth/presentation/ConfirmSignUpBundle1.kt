/*
 * Fills a Bundle with the sign-up confirmation action and the URI's string form, under keys
 * AuthenticationActivity reads as intent extras.
 */
package com.ixnovik.auth.presentation

import android.net.Uri
import android.os.Bundle

internal class ConfirmSignUpBundle1(private val uri: Uri) : Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.apply {
            putString("AUTH_ACTION", "CONFIRM_SIGN_UP")
            putString("AUTH_ACTION_URI", uri.toString())
        }
    }
}
