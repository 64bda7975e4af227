/*
 * Hosts the authentication flow. It gives the presenter its arguments, read from the launching
 * intent's string extras, and starts the presenter once the activity is created. It disposes the
 * presenter's subscriptions on destroy. When a launched activity returns an OK result, it marks
 * the flow's result as OK and closes it. Both injected fields are lateinit, so reading either one
 * before injection throws.
 */
package com.ixnovik.auth.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.consent2.ArgumentsProvider
import auth.flow.AuthLibraryContract
import auth.flow.AuthenticationArguments
import auth.flow.AuthenticationPresenter
import injection.support.InjectingActivity
import javax.inject.Inject

class AuthenticationActivity : InjectingActivity(), ArgumentsProvider<AuthenticationArguments> {

    @Inject lateinit var presenter: AuthenticationPresenter
    @Inject lateinit var authLibraryContract: AuthLibraryContract

    /**
     * Each value is null when its extra is absent, so an intent carrying only AUTH_ACTION yields a
     * null URI and a null provider.
     */
    override fun getArguments2(): AuthenticationArguments = AuthenticationArguments(
        intent.getStringExtra("AUTH_ACTION"),
        intent.getStringExtra("AUTH_ACTION_URI"),
        intent.getStringExtra("THIRD_PARTY_PROVIDER")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(authLibraryContract.requestCode)
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Disposing here stops pending presenter work from reaching this activity after it is
        // gone.
        presenter.subscriptions.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, including a cancel, leaves the flow open and does nothing here.
        if (resultCode == Activity.RESULT_OK) {
            // Pass the successful result on to the caller and close the flow
            val navigator = presenter.authNavigator
            // The result is set on the navigator's activity, which is also the one finished, and
            // no data Intent is passed back.
            navigator.activity.setResult(Activity.RESULT_OK)
            navigator.activity.finish()
        }
    }
}
