/*
 * Maps an activity result to the splash screen's next step, an AppLinkOnActivityResult. Only a
 * cancelled result that carries data is examined. Its request code chooses which error extra is
 * read, and a recognised error value picks the matching error result. For a reconfirmed sign-up,
 * the signed-in state decides which result is returned. Everything else proceeds to the app.
 */
package app.startup2;

import android.app.Activity;
import android.content.Intent;

import app.control.remote.ui.navigation.GlobalNavigator;
import app.userstate.UserStateReader;

import com.ixnovik.auth.domain.ResetPasswordError;
import com.ixnovik.auth.domain.SignUpError;
import com.ixtatix.remotecontrol.presentation.splashScreen.AppLinkOnActivityResult;

/**
 * Turns the result of a sign-up or reset-password confirmation (opened by GlobalNavigator) into
 * the splash screen's next step. A sign-up link that was confirmed before is an error whose
 * message depends on whether a user is signed in.
 */
public final class SplashAppLinkHub {
    public final UserStateReader userStateProvider;

    public SplashAppLinkHub(UserStateReader userStateProvider) {
        this.userStateProvider = userStateProvider;
    }

    public final AppLinkOnActivityResult evaluateOutcome(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_CANCELED, or one with no intent, is treated as success, so
        // error extras are only read from a cancelled result that has an intent.
        if (resultCode != Activity.RESULT_CANCELED || data == null) {
            return AppLinkOnActivityResult.PROCEED_TO_APP;
        }
        if (requestCode == GlobalNavigator.REQUEST_CONFIRM_SIGN_UP) {
            Object error = data.getSerializableExtra("SIGN_UP_ERROR_KEY");
            // The check compares by identity, so only the enum constant itself matches; a missing
            // extra yields null and falls through.
            if (error == SignUpError.USER_RECONFIRMED_INVITATION) {
                return userStateProvider.isSignedIn()
                        ? AppLinkOnActivityResult.SIGN_UP_RECONFIRMED_SIGNED_IN_ERROR
                        : AppLinkOnActivityResult.SIGN_UP_RECONFIRMED_SIGNED_OUT_ERROR;
            }
            if (error == SignUpError.INVITATION_EXPIRED_ERROR) {
                return AppLinkOnActivityResult.SIGN_UP_EXPIRED_ERROR;
            }
        } else if (requestCode == GlobalNavigator.REQUEST_CONFIRM_RESET_PASSWORD) {
            Object error = data.getSerializableExtra("RESET_PASSWORD_ERROR_KEY");
            if (error == ResetPasswordError.PASSWORD_RESET_ALREADY_CONFIRMED_ERROR) {
                return AppLinkOnActivityResult.RESET_PASSWORD_RECONFIRMED_ERROR;
            }
            if (error == ResetPasswordError.PASSWORD_RESET_EXPIRED_ERROR) {
                return AppLinkOnActivityResult.RESET_PASSWORD_EXPIRED_ERROR;
            }
        }
        // Unknown request codes and unrecognised or absent errors also proceed to the app.
        return AppLinkOnActivityResult.PROCEED_TO_APP;
    }
}
