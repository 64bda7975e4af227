package app.control.remote.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ixnovik.auth.presentation.AuthenticationActivity;
import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingActivity;
import com.ixtatix.linking.onboarding.presentation.LinkingOnboardingStartForResult1;
import com.ixtatix.questionnaire.QuestionnaireActivity;

/**
 * Opens, for a result, the flows that an app link leads to from the splash screen: the sign-up
 * and reset-password confirmations (authentication screen), the My Clinic linking onboarding and a
 * questionnaire. The results come back to the activity's onActivityResult with the request codes
 * below.
 */
public final class GlobalNavigator {

    public static final int REQUEST_CONFIRM_SIGN_UP = 301;
    public static final int REQUEST_CONFIRM_RESET_PASSWORD = 302;
    public static final int REQUEST_LINKING_ONBOARDING = 303;
    public static final int REQUEST_QUESTIONNAIRE = 304;

    public final Activity activity;

    public GlobalNavigator(Activity activity) {
        this.activity = activity;
    }

    public final void confirmSignUpForResult(Uri signUpUri) {
        startAuthentication("CONFIRM_SIGN_UP", signUpUri, REQUEST_CONFIRM_SIGN_UP);
    }

    public final void confirmResetPasswordForResult(Uri resetPasswordUri) {
        startAuthentication("CONFIRM_RESET_PASSWORD", resetPasswordUri, REQUEST_CONFIRM_RESET_PASSWORD);
    }

    public final void startLinkingOnboardingForResult() {
        Bundle extras = new Bundle();
        new LinkingOnboardingStartForResult1(null).invoke(extras);
        activity.startActivityForResult(
                new Intent(activity, LinkingOnboardingActivity.class).putExtras(extras), REQUEST_LINKING_ONBOARDING);
    }

    public final void selectQuestionnaire(String questionnaireId) {
        QuestionnaireActivity.Companion.startForResult(activity, REQUEST_QUESTIONNAIRE, questionnaireId);
    }

    private void startAuthentication(String action, Uri uri, int requestCode) {
        Intent intent = new Intent(activity, AuthenticationActivity.class)
                .putExtra("AUTH_ACTION", action)
                .putExtra("AUTH_ACTION_URI", uri.toString());
        activity.startActivityForResult(intent, requestCode);
    }
}
