package com.ixtatix.remotecontrol.presentation.account

import android.content.Intent
import android.widget.TextView
import app.account.ReadyToGoPresenter
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.weldefen.remotecontrol.R

/**
 * Shown when an account was created or a password was reset from an e-mail link. It checks that
 * the user has given the GDPR consent (asking for the consents otherwise) and then returns
 * RESULT_OK to the sign-in flow.
 */
class ReadyToGoActivity : BaseActivity() {

    /** The flow that led here; it travels as the intent action (its name). */
    enum class Flow { SIGN_UP, RESET_PASSWORD }

    lateinit var presenter: ReadyToGoPresenter

    override fun getLayoutResId(): Int = R.layout.activity_ready_to_go

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        val flow = Flow.values().firstOrNull { it.name == intent?.action } ?: Flow.SIGN_UP
        requireViewById<TextView>(R.id.readyToGoMessage).setText(
            when (flow) {
                Flow.SIGN_UP -> R.string.signup_readytogo_signup_message
                Flow.RESET_PASSWORD -> R.string.signup_readytogo_resetpassword_message
            }
        )
    }

    /** The consent screen's answer ends this screen with the same result. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode, data)
        finish()
    }
}
