/*
 * Shows a numeric single-choice question screen: on setup it logs a screen-entered event and wires
 * the continue button to pass the selected index to the injected presenter. The presenter doubles
 * as the base fragment's lifecycle helper, and the fragment exposes its navigation controller and
 * parsed navigation arguments through the two provider interfaces.
 */
package com.ixtatix.questionnaire.closedquestion.numericrange.presentation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.questionnaire.closednumericrange.ClosedNumericRangeQuestionFragmentArgs
import app.questionnaire.closednumericrange.ClosedNumericRangeQuestionPresenter
import app.ui.base.BaseFragment
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.questionnaire.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_questionnaire_closednumericrangequestion.*

class ClosedNumericRangeQuestionFragment : BaseFragment() , NavControllerProvider, ArgumentsProvider<ClosedNumericRangeQuestionFragmentArgs> {

    override fun getLayoutResId(): Int = R.layout.fragment_questionnaire_closednumericrangequestion

    // The lazy delegate parses the arguments bundle on the first read of value, and JvmField
    // exposes it as a plain field.
    @JvmField val args = navArgs<ClosedNumericRangeQuestionFragmentArgs>()

    override fun getNavController(): NavController
        = findNavController()

    @Inject
    lateinit var presenter : ClosedNumericRangeQuestionPresenter

    override fun getLifecycleHelper() = presenter

    override fun initViews() {

        // The event pairs this screen with the identifier still held from the previous screen,
        // which is why the holder is only overwritten after logging.
        ScreenEnteredEvent(
                ScreenIdentifier.QUESTIONNAIRE_NUMERIC_SINGLE_CHOICE,
                ScreenIdentifierHolder.screenIdentifier
        ).also {
            DataLoggingLoggerWrapper.instance.logEvent(requireActivity(), it)
            ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.QUESTIONNAIRE_NUMERIC_SINGLE_CHOICE
        }

        continueButton.setOnClickListener {
            // The index is read when the button is tapped, not when the listener is set, so it
            // reflects the latest choice.
            presenter.onAnswerSelected(singleSelectButtonsRow.entity.selectedIndex)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getArguments2(): ClosedNumericRangeQuestionFragmentArgs = args.value

    /** The view with this id in the screen's layout. */
    fun findCachedViewById(id: Int): View = requireView().findViewById(id)

}
