/*
 * Hosts the questionnaire navigation graph, handing the launching intent's extras to it as start
 * arguments, and reports that a satisfaction rating started when the logger's build config allows
 * it. The injected presenter serves as lifecycle helper and its login monitor is stopped on
 * destroy; callers launch it through startForResult.
 */
package com.ixtatix.questionnaire

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.ui.base.BaseActivity
import app.hearing.logging.ScreenIdentifierHolder
import velnomex.consent.VelnoMexEventLogger
import app.velnomex.events.VelnoMexSatisfactionRatingStartedEvent
import app.consent2.NavControllerProvider
import app.core.questionnaire.QuestionnaireContractInteractor
import com.ixtatix.questionnaire.R
import com.ixtatix.questionnaire.domain.QuestionnaireId
import com.ixtatix.questionnaire.loader.presentation.QuestionnaireLoaderArguments
import javax.inject.Inject

class QuestionnaireActivity : BaseActivity(), NavControllerProvider {

    override fun getLayoutResId(): Int = R.layout.activity_questionnaire

    @Inject
    lateinit var presenter: QuestionnaireContractInteractor

    override fun getLifecycleHelper(): QuestionnaireContractInteractor = presenter

    @Inject
    internal lateinit var velnoMexUserEventLogger: VelnoMexEventLogger

    override fun initViews() {
        findNavController(R.id.questionnaire_navigation_host_fragment).apply {
            // Passing intent.extras makes the arguments bundle put in by startForResult available
            // to the graph's start destination.
            setGraph(R.navigation.questionnaire_nav_graph, intent.extras)
        }
        if (velnoMexUserEventLogger.buildConfig.isEnabled()) {
            // The event carries whatever screen identifier is current when initViews runs.
            velnoMexUserEventLogger.userEventLogger.send(
                VelnoMexSatisfactionRatingStartedEvent(ScreenIdentifierHolder.screenIdentifier)
            )
        }
    }

    override fun getNavController(): NavController = findNavController(R.id.questionnaire_navigation_host_fragment)

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the monitor is stopped last.
        presenter.loginMonitor.stopMonitoring()
    }

    companion object {
        /**
         * The requestCode comes back to the caller's onActivityResult when the questionnaire
         * finishes.
         */
        fun startForResult(activity: Activity, requestCode: Int, questionnaireId: String) {
            activity.startActivityForResult(Intent(activity, QuestionnaireActivity::class.java).apply {
                putExtra(
                    "QUESTIONNAIRE_CODE_PARAM_KEY",
                    QuestionnaireLoaderArguments(QuestionnaireId(questionnaireId))
                )
            }, requestCode)
        }
    }
}
