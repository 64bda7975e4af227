package app.auth.core.data.signup

import android.util.Log
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** Logs the start of a create-account request (e-mail invitation). */
object SignUpSubscriptionLogger : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        Log.d("SignUp", "sendEmailSignUp() subscribed")
    }
}
