/*
 * Runs the email sign-up screen. When its views are set up, it records a screen-entered event and
 * fills the subtitle with the continue button's label. It also wires the button to a reactive
 * chain that validates the email, fetches the auth configuration with the country and sends an
 * invitation. Success and failure are routed to presenter callbacks that navigate to email
 * verification or report the error. An OK result for the tracked request makes the host activity
 * finish and pass the result data back.
 */
package com.ixtatix.remotecontrol.presentation.account

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.auth.signup.SignUpErrorMapper
import app.auth.core.data.signup.SignUpSubscriptionLogger
import app.auth.onecustomer.InvitationMapper
import app.ui.base.BaseFragment
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.consent2.NavControllerProvider
import app.config.ViewIds
import app.account.CreateAccountErrorHandler
import app.account.CreateAccountPresenter
import app.account.HideLoaderOnComplete
import app.account.ShowLoaderOnSubscribe
import app.account.VerifyEmailNavigationAction
import app.util.extensions.asSingle
import app.auth2.AuthenticationConfiguration
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.zipWith
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.RemoteControlButton
import com.ixtatix.ui.components.editText.EditTextView

class CreateAccountFragment : BaseFragment(), NavControllerProvider {

    lateinit var presenter: CreateAccountPresenter

    override fun getLifecycleHelper(): CreateAccountPresenter = presenter

    override fun getLayoutResId(): Int = R.layout.fragment_create_account

    override fun initViews() {
        val activity = requireActivity()
        val screen = ScreenIdentifier.SIGN_UP
        // The event is logged with the previous screen identifier before the holder is
        // overwritten. Swapping these two lines would report the sign-up screen as its own
        // predecessor.
        DataLoggingLoggerWrapper.instance.logEvent(activity, ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        ScreenIdentifierHolder.screenIdentifier = screen
        val createAccountButton = requireView().findViewById<RemoteControlButton>(ViewIds.createAccountContinueButton)
        val buttonText = createAccountButton.text.toString()
        val createAccountText = requireView().findViewById<TextView>(ViewIds.createAccountSubtitleTextView)
        // The button label is read at runtime and inserted into the description, so the subtitle
        // always names the button as it actually reads.
        createAccountText.text = getString(R.string.signup_createaccount_description, buttonText)

        createAccountButton.setOnClickListener {
            // The email is read at click time, so each tap validates the current field contents.
            val email = requireView().findViewById<EditTextView>(ViewIds.invalidateEmailView).text
            presenter
                    .run {
                        emailSenderModel.run {
                            // Validation runs first. If it fails, andThen never subscribes to the
                            // configuration lookup, and the error goes straight to the error
                            // handler.
                            emailValidationModel
                                    .isEmailValid(email)
                                    .andThen(oneCustomerRepository.run {
                                        authLibraryConfigContract.getConfiguration()
                                                .asSingle(schedulersProvider.io())
                                                .zipWith(localeRepository.resolveCountry())
                                                .flatMapCompletable(InvitationMapper<Any, Any>(this, email) as Function<Pair<AuthenticationConfiguration, String>, Completable>)
                                    }
                                            .doOnSubscribe(SignUpSubscriptionLogger)
                                            .onErrorResumeNext(SignUpErrorMapper.INSTANCE as Function<Throwable, Completable>)
                                            .subscribeOn(schedulersProvider.io()))
                                    .subscribeOn(schedulersProvider.io())
                                    .observeOn(schedulersProvider.ui())
                        }
                                .doOnSubscribe(ShowLoaderOnSubscribe<Any>(this))
                                .doFinally(HideLoaderOnComplete(this))
                                .subscribe(
                                        VerifyEmailNavigationAction(this, email),
                                        CreateAccountErrorHandler<Any>(this, email))
                    }
                    .let(presenter::register)
        }
    }

    override fun getNavController(): NavController = findNavController()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.run {
            // Only an OK result for request code 15 is acted on. Other results are ignored here.
            if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
                createAccountNavigator.view.requireActivity().also { activity ->
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.finish()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
