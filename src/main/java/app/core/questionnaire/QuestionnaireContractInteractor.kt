package app.core.questionnaire

import android.app.Activity
import app.ui.base.LifecycleHelper
import app.userstate.SignedOut
import app.userstate.UserStateReader
import io.reactivex.disposables.Disposable

/**
 * Presenter of the questionnaire activity: the questionnaire is answered by the signed-in user
 * ("AuthorisedUserQuestionnaire"), so the activity closes when the user signs out while it is open.
 */
class QuestionnaireContractInteractor(@JvmField val loginMonitor: LoginMonitor) : LifecycleHelper() {

    override fun onStart() {
        loginMonitor.startMonitoring()
    }

    /** Watches the user state and finishes the activity on sign-out, until [stopMonitoring]. */
    class LoginMonitor(private val activity: Activity, private val userState: UserStateReader) {
        private var monitoring: Disposable? = null

        fun startMonitoring() {
            if (monitoring == null) {
                monitoring = userState.observeUserState()
                    .filter { it is SignedOut }
                    .firstElement()
                    .subscribe { activity.finish() }
            }
        }

        fun stopMonitoring() {
            monitoring?.dispose()
            monitoring = null
        }
    }
}
