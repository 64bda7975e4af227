package com.ixtatix.remotecontrol.repository.auth

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.auth.signup.AuthInteractor
import app.network.gate.NetworkWaiter
import app.ui.helpers.debug
import app.ui.helpers.error
import app.ui.helpers.warning
import app.util.helpers.changeActivity
import auth.flow.AuthLibraryContract
import auth.flow.ConfigurationProvider
import com.ixnovik.auth.domain.AuthenticationAction
import com.ixnovik.auth.presentation.AuthenticationActivity
import com.weldefen.remotecontrol.R
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.remotecontrol.presentation.account.ReadyToGoActivity
import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity
import com.ixtatix.ui.dialogs.DialogFactory
import io.reactivex.disposables.Disposable

class AuthLibraryContractHandler(
    private val authenticationModel: AuthInteractor,
    private val networkResourceRetriever: NetworkWaiter,
    private val dialogFactory: DialogFactory
) : AuthLibraryContract {

    /**
     * A layout resource ID is used as the request code, so it is an int unique among the app's
     * resources.
     */
    override fun getRequestCode(): Int = R.layout.activity_authentication_loading

    override fun startAuthentication(activity: AppCompatActivity) {
        "onPasswordReset() navigating to ResetPasswordActivity".debug()
        activity.changeActivity(ResetPasswordActivity::class.java)
    }

    override fun subscribeToConfiguration(configContract: ConfigurationProvider): Disposable {
        // Configuration starts only once the network is available. Failures are only logged, and
        // the caller owns the returned Disposable.
        return networkResourceRetriever.waitForNetwork(configContract.configuration)
            .flatMap { configuration -> authenticationModel.configure(configuration) }
            .subscribe(
                { "configure() Initialized. AuthenticationAction is: $it".debug() },
                { "configure error: $it".error() }
            )
    }

    override fun startAuthenticationFrom(activity: AppCompatActivity, origin: AuthenticationAction.Origin) {
        with(activity) {
            // Sign-up and password reset continue in ReadyToGoActivity. Any other origin reports
            // RESULT_OK to the caller.
            when (origin) {
                AuthenticationAction.Origin.SIGN_UP -> launchReadyToGo(
                    action = ReadyToGoActivity.Flow.SIGN_UP.name,
                    activity = this)
                AuthenticationAction.Origin.RESET_PWD -> launchReadyToGo(
                    action = ReadyToGoActivity.Flow.RESET_PASSWORD.name,
                    activity = this
                )
                else -> setResult(Activity.RESULT_OK)
            }
            // The activity is finished in every branch, including after starting
            // ReadyToGoActivity.
            finish()
        }
    }

    override fun handleError(throwable: Throwable, activity: AuthenticationActivity) {
        "onError(): $throwable".warning()
        // Only NoNetworkError gets the no-internet text; any other error shows the generic
        // message. In both cases confirming closes the activity.
        when (throwable) {
            is NetworkError.NoNetworkError -> showErrorMessage(
                activity = activity,
                errorMessage = R.string.alert_nointernet_message,
                positiveText = R.string.text_okay
            )
            else -> showErrorMessage(
                activity = activity,
                errorMessage = R.string.signup_createaccount_somethingwentwrong,
                positiveText = R.string.text_okay
            )
        }
    }

    /**
     * A private function to shorten the code written to show normal alert dialog.
     * Clicking the positive button dismisses the dialog and finishes the activity.
     * @param activity is used to display the message.
     * @param errorMessage is the string that will be displayed as the error message.
     * @param positiveText is the String that will be used as the text for the Positive Button
     */
    private fun showErrorMessage(
        activity: AuthenticationActivity,
        @StringRes errorMessage: Int,
        @StringRes positiveText: Int
    ) {
        dialogFactory.buildPositiveDialog(
            context = activity,
            message = activity.getString(errorMessage),
            positiveButtonMessage = activity.getString(positiveText),
            positiveListener = { dialog, _ ->
                dialog.dismiss()
                activity.finish()
            }
        ).show()
    }

    /**
     * Function to navigate to the [ReadyToGoActivity].
     * @param action is the String that will be passed to [ReadyToGoActivity], and figure out
     * into which of the flows it should send the user.
     */
    private fun launchReadyToGo(action: String, activity: AppCompatActivity) {
        val intent = Intent(activity, ReadyToGoActivity::class.java).apply {
            // The flow travels as the intent action, the Flow enum's name, so the receiver must
            // match it against those names.
            this.action = action
        }
        activity.startActivity(intent)
    }
}
