/*
 * Ends the authentication activity with RESULT_CANCELED and an Intent that holds a reset-password
 * or sign-up error under its own extra key, so the screen that started it can read the error.
 * AuthenticationPresenter also reads both fields to restart authentication through the contract.
 */
package auth.flow;

import android.app.Activity;
import android.content.Intent;

import com.ixnovik.auth.domain.ResetPasswordError;
import com.ixnovik.auth.domain.SignUpError;
import com.ixnovik.auth.presentation.AuthenticationActivity;

public final class AuthNavigator {

  public final AuthenticationActivity activity;
  public final AuthLibraryContract contract;

  public AuthNavigator(
      AuthenticationActivity activity,
      AuthLibraryContract contract
  ) {
    this.activity = activity;
    this.contract = contract;
  }

  public void showResetPasswordError(ResetPasswordError error) {
    // The result is set before finish so it goes back with the finishing activity.
    activity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("RESET_PASSWORD_ERROR_KEY", error));
    activity.finish();
  }

  public void showSignUpError(SignUpError error) {
    activity.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("SIGN_UP_ERROR_KEY", error));
    activity.finish();
  }
}
