/*
 * Shows an open-text question screen. Setting up views logs a screen-entered event and marks this
 * screen current; the continue button submits the trimmed reply, then navigates to the model's
 * next question, or to the end when there is none. The injected presenter supplies the arguments,
 * questionnaire model and navigator, and is also the lifecycle helper, so it must be injected
 * before getLifecycleHelper is called.
 */
package com.ixtatix.questionnaire.text.presentation

import android.view.View
import androidx.navigation.NavController
import com.ixtatix.questionnaire.domain.Answer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment
import app.ui.base.LifecycleHelper
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import com.ixtatix.questionnaire.R
import app.questionnaire.text.nav.OpenTextQuestionFragmentArgs
import app.questionnaire.text.nav.OpenTextQuestionPresenter
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_questionnaire_opentextquestion.*

class OpenTextQuestionFragment : BaseFragment(), NavControllerProvider, ArgumentsProvider<OpenTextQuestionFragmentArgs> {
    override fun getLayoutResId(): Int = R.layout.fragment_questionnaire_opentextquestion

    override fun getLifecycleHelper(): LifecycleHelper = presenter

    override fun initViews() {
        val activity = requireActivity()
        val screen = ScreenIdentifier.QUESTIONNAIRE_TEXT_OPEN
        // Log the screen change together with the previously shown screen
        DataLoggingLoggerWrapper.getInstance()
            .logEvent(activity, ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        // Assigned only after logging, so the event records the earlier screen as previous;
        // swapping these steps would log this screen as its own predecessor.
        ScreenIdentifierHolder.screenIdentifier = screen

        continueButton.setOnClickListener {
            val answer = textQuestionField.text.trim()
            // Copies the question's stored answer with the trimmed text and submits it to the
            // model; a field holding only whitespace submits empty text.
            Answer.`copy$default`(presenter.args.openQuestion.answer, null, null, null, null, null, answer.toString(), null, 95).let(presenter.questionnaireModel::submitAnswer)

            // Read after submitting, so it reflects the model once this answer is recorded; null
            // means no question remains and leads to the end.
            val nextQuestion = presenter.questionnaireModel.currentQuestion
            if (nextQuestion != null) {
                presenter.navigator.navigateTo(nextQuestion)
            } else {
                presenter.navigator.navigateToEnd()
            }
        }
    }

    @Inject
    lateinit var presenter: OpenTextQuestionPresenter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getNavController(): NavController {
        return findNavController()
    }

    @JvmField val args = navArgs<OpenTextQuestionFragmentArgs>()

    override fun getArguments2(): OpenTextQuestionFragmentArgs = args.value

    /** The view with this id in the screen's layout. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)
}
