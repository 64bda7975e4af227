package com.ixtatix.remotecontrol.presentation.splashScreen

/**
 * What the splash screen does after a sign-up or reset-password link came back from its
 * confirmation: show one of the error messages, or go on into the app.
 */
enum class AppLinkOnActivityResult {
    SIGN_UP_RECONFIRMED_SIGNED_IN_ERROR,
    SIGN_UP_EXPIRED_ERROR,
    RESET_PASSWORD_RECONFIRMED_ERROR,
    SIGN_UP_RECONFIRMED_SIGNED_OUT_ERROR,
    RESET_PASSWORD_EXPIRED_ERROR,
    PROCEED_TO_APP
}
