/*
 * Sends the password-reset request from the continue button. The entered address is trimmed and
 * validated, then the account service configuration is fetched and PasswordResetMapper turns it
 * into the reset request, whose failures pass through ResetPasswordErrorMapper. The work runs on
 * the io scheduler and results arrive on the main thread, with the loader shown on subscribe and
 * hidden when the chain ends. showErrorMessage and showGenericError display errors inline or in a
 * dialog.
 */
package com.ixtatix.remotecontrol.presentation.account

import androidx.annotation.StringRes
import app.account.ResetPasswordEmailHandler
import app.account.ResetPasswordErrorHandler
import app.account.ResetPasswordHideLoader
import app.account.ResetPasswordPresenter
import app.account.ResetPasswordShowLoader
import app.auth.onecustomer.PasswordResetMapper
import app.auth.onecustomer.api.PasswordResetOutput
import app.auth.signup.ResetPasswordErrorMapper
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.ixtatix.ui.dialogs.DialogFactory
import com.weldefen.remotecontrol.R
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import kotlinx.android.synthetic.main.activity_reset_password.*

/**
 * "Forgot password": the user enters the e-mail of the account; the account service sends a reset
 * link, and the "check your e-mail" screen follows.
 */
class ResetPasswordActivity : BaseActivity() {

    lateinit var presenter: ResetPasswordPresenter

    override fun getLayoutResId(): Int = R.layout.activity_reset_password

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        resetPasswordContinueButton.setOnClickListener {
            // Clearing the old error text and invalid marker first means a retry shows only the
            // outcome of the current attempt.
            resetPasswordErrorText.text = ""
            resetPasswordInvalidateEmailView.setInvalid(false)
            // Spaces around the address are dropped, so validation and the later email handler
            // both see the same trimmed string.
            val email = resetPasswordInvalidateEmailView.text.toString().trim()
            val model = presenter.emailSenderModel
            // andThen starts the configuration lookup only after isEmailValid completes, so an
            // invalid address never reaches the account service. Because onErrorResumeNext sits
            // inside the andThen argument, validation errors skip ResetPasswordErrorMapper and go
            // straight to ResetPasswordErrorHandler.
            @Suppress("UNCHECKED_CAST")
            val disposable = model.emailValidationModel.isEmailValid(email)
                .andThen(
                    model.oneCustomerRepository.authLibraryConfigContract.configuration
                        .flatMap(PasswordResetMapper<Any, Any>(model.oneCustomerRepository, email)
                                as Function<Any, SingleSource<PasswordResetOutput>>)
                        .onErrorResumeNext(ResetPasswordErrorMapper.INSTANCE
                                as Function<Throwable, SingleSource<PasswordResetOutput>>)
                )
                .subscribeOn(model.schedulersProvider.io())
                .observeOn(model.schedulersProvider.mainThread())
                .doOnSubscribe(ResetPasswordShowLoader<Any>(presenter))
                .doFinally(ResetPasswordHideLoader(presenter))
                .subscribe(ResetPasswordEmailHandler<Any>(presenter, email), ResetPasswordErrorHandler<Any>(presenter))
            // Each tap creates a new subscription, which is handed to the presenter, the screen's
            // lifecycle helper.
            presenter.register(disposable)
        }
    }

    /** Shows an error under the e-mail field. */
    fun showErrorMessage(@StringRes message: Int) {
        resetPasswordErrorText.setText(message)
    }

    /** A dialog for an error the user can do nothing about. */
    @JvmOverloads
    fun showGenericError(@StringRes message: Int = R.string.signup_createaccount_somethingwentwrong) {
        // The dialog's single button only dismisses it, so the user stays on this screen and can
        // try again.
        DialogFactory.buildPositiveDialog(
            context = this,
            message = getString(message),
            positiveButtonMessage = getString(R.string.text_okay),
            positiveListener = { dialog, _ -> dialog.dismiss() }
        ).show()
    }
}
