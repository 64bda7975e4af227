/*
 * Shows a text single-choice question screen built the same way as the numeric one, except that
 * the choices sit in a column backed by a RecyclerView. Setup logs a screen-entered event and
 * routes the continue tap, with the selected index, to the injected presenter, which also serves
 * as the lifecycle helper. Teardown clears the list's adapter after the base class has run its own
 * view teardown.
 */
package com.ixtatix.questionnaire.closedquestion.textrange.presentation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.dashboard.ViewIds
import app.hearing.logging.ScreenIdentifierHolder
import app.logging.events.ScreenEnteredEvent
import app.questionnaire.closedtextrange.ClosedTextRangeQuestionFragmentArgs
import app.questionnaire.closedtextrange.ClosedTextRangeQuestionPresenter
import app.ui.base.BaseFragment
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.questionnaire.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_questionnaire_closedtextrangequestion.*

class ClosedTextRangeQuestionFragment : BaseFragment(), NavControllerProvider, ArgumentsProvider<ClosedTextRangeQuestionFragmentArgs> {

    override fun getLayoutResId(): Int = R.layout.fragment_questionnaire_closedtextrangequestion

    @JvmField val args = navArgs<ClosedTextRangeQuestionFragmentArgs>()

    override fun getNavController(): NavController
        = findNavController()

    @Inject
    lateinit var presenter: ClosedTextRangeQuestionPresenter

    // presenter is lateinit, so this must not be called before injection has set it, or Kotlin
    // throws UninitializedPropertyAccessException.
    override fun getLifecycleHelper() = presenter

    override fun initViews() {
        // The previous screen identifier is read into the event before the holder is switched to
        // this screen.
        ScreenEnteredEvent(
                ScreenIdentifier.QUESTIONNAIRE_TEXT_SINGLE_CHOICE,
                ScreenIdentifierHolder.screenIdentifier
        ).also {
            DataLoggingLoggerWrapper.instance.logEvent(requireActivity(), it)
            ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.QUESTIONNAIRE_TEXT_SINGLE_CHOICE
        }

        continueButton.setOnClickListener {
            presenter.onAnswerSelected(singleSelectButtonsColumn.entity.selectedIndex)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detach the adapter from the radio button list.
        singleSelectButtonsColumn
                .findViewById<RecyclerView>(R.id.radioButtonList)
                .adapter = null
    }

    override fun getArguments2(): ClosedTextRangeQuestionFragmentArgs = args.value

    /** The view with this id in the screen's layout. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)
}
