package com.ixtatix.remotecontrol.presentation.account

import android.widget.TextView
import app.account.VerifyEmailPresenter
import app.ui.base.BaseActivity
import app.ui.base.LifecycleHelper
import com.ixtatix.remotecontrol.domain.VerifyEmailFlow
import android.widget.Button
import com.weldefen.remotecontrol.R

/**
 * "Check your e-mail": tells the user where the link was sent (extras "email_address" and
 * "flow_action", the name of a [VerifyEmailFlow]). The link in the mail continues the flow.
 */
class VerifyEmailActivity : BaseActivity() {

    lateinit var presenter: VerifyEmailPresenter

    override fun getLayoutResId(): Int = R.layout.activity_verify_email

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        val email = intent?.getStringExtra("email_address").orEmpty()
        val flow = VerifyEmailFlow.values().firstOrNull { it.name == intent?.getStringExtra("flow_action") }
            ?: VerifyEmailFlow.CREATE_ACCOUNT
        requireViewById<TextView>(R.id.verifyEmailMessage).text = getString(
            when (flow) {
                VerifyEmailFlow.CREATE_ACCOUNT -> R.string.signup_verifyemail_createaccount_message
                VerifyEmailFlow.RESET_PASSWORD -> R.string.signup_verifyemail_resetpassword_message
            },
            email
        )
        requireViewById<Button>(R.id.verifyEmailOkayButton).setOnClickListener { finish() }
    }
}
