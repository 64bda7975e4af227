/*
 * Full-screen splash activity that hands its lifecycle to SplashPresenter and passes start intents
 * and activity results on to it. The intent from onCreate is stored for the presenter to evaluate
 * later. Intents from onNewIntent are evaluated at once. Results from app-link flows become either
 * an error dialog or direct navigation, and confirming such a dialog also moves on to navigation.
 */
package com.ixtatix.remotecontrol.presentation.splashScreen

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import app.hearing.logging.ScreenIdentifierHolder
import app.logging.events.ScreenEnteredEvent
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.dialogs.DialogFactory
import app.util.helpers.CommonHelpers

class SplashActivity : BaseActivity() {

    @LayoutRes
    private val layoutRes: Int = R.layout.activity_splash

    /**
     * Lateinit, so it must be assigned before onCreate and getLifecycleHelper read it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: SplashPresenter

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun getLayoutResId(): Int = layoutRes

    @CallSuper
    override fun initViews() {
        CommonHelpers.setFullscreenMode(this)

        // Log the screen entry together with the previously shown screen
        val screen = ScreenIdentifier.SPLASH
        DataLoggingLoggerWrapper.logger.logScreen(this, ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        // Updated only after logging, so the event carries the screen shown before this one rather
        // than SPLASH itself.
        ScreenIdentifierHolder.screenIdentifier = screen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored rather than evaluated here; the presenter evaluates pendingIntent in its onStart.
        presenter.pendingIntent = intent
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent arriving at the running activity is evaluated immediately, without going
        // through pendingIntent.
        presenter.evaluateAppStartIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.let {
            // Set before the outcome is evaluated, so every result, including an error, suppresses
            // the next onStart pass.
            it.resultHandled = true
            val actionHandlingResult = it.appLinkOnActivityResultHandler.evaluateOutcome(requestCode, resultCode, data)
            // Each error outcome shows a message whose OK button still leads to
            // checkNorveRoAndNavigate; both expired-link outcomes share one message.
            when (actionHandlingResult) {
                AppLinkOnActivityResult.SIGN_UP_RECONFIRMED_SIGNED_IN_ERROR -> it.view.showMessageDialog(R.string.alert_userloggedinalready_message)
                AppLinkOnActivityResult.SIGN_UP_EXPIRED_ERROR -> it.view.showMessageDialog(R.string.signup_verifyemail_invitationlinkexpired)
                AppLinkOnActivityResult.RESET_PASSWORD_RECONFIRMED_ERROR -> it.view.showMessageDialog(R.string.alert_resetpassword_completion_alreadyconfirmedforloggedinuser_message)
                AppLinkOnActivityResult.SIGN_UP_RECONFIRMED_SIGNED_OUT_ERROR -> it.view.showMessageDialog(R.string.alert_accountexistsalready_message)
                AppLinkOnActivityResult.RESET_PASSWORD_EXPIRED_ERROR -> it.view.showMessageDialog(R.string.signup_verifyemail_invitationlinkexpired)
                AppLinkOnActivityResult.PROCEED_TO_APP -> it.checkNorveRoAndNavigate()
            }
        }
    }

    fun showMessageDialog(@StringRes resId: Int) {
        val okay = getString(R.string.text_okay)
        val message = getString(resId)
        // The positive button resumes navigation through the presenter, the same path
        // PROCEED_TO_APP takes.
        val dialog = DialogFactory.buildPositiveDialog(this, message, okay, { _, _ ->
            presenter.checkNorveRoAndNavigate()
        })
        dialog.show()
    }

}
