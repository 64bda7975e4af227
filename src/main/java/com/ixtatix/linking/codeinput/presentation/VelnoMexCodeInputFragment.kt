/*
 * Shows the linking-code entry screen and logs that it was entered. The typed code goes to the
 * injected presenter from the OK button or the field's done action, and the dismiss button cancels
 * the flow through the linking navigator. Errors come back through showValidationError and
 * showServerErrorDialog, which the error handler calls on the presenter's view. A code passed in
 * the arguments bundle becomes CodeInputArguments through getArguments2.
 */
package com.ixtatix.linking.codeinput.presentation

import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.common.view.DialogHolder
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.dashboard.ViewIds
import app.linking.LayoutIds
import app.linking.LinkingResourceIds
import app.linking.LinkingStringIds
import app.linking.codeinput.CodeInputArguments
import app.linking.codeinput.CodeInputPresenter
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.logging.LoggingActionsKt.logUiAction
import app.ui.base.BaseFragment
import app.util.view.setDebouncedClickListener
import com.ixtatix.linking.codeinput.domain.ValidationError
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.myclinicstate.domain.LinkingCode
import com.ixtatix.ui.RemoteControlButton
import com.ixtatix.ui.components.editText.EditTextView
import com.ixtatix.ui.dialogs.DialogFactory
import javax.inject.Inject

class VelnoMexCodeInputFragment : BaseFragment(), NavControllerProvider,
	ArgumentsProvider<CodeInputArguments> {

	override fun getLayoutResId() = LayoutIds.fragment_my_clinic_code_input

	@Inject
	lateinit var presenter: CodeInputPresenter

	@Inject
	lateinit var dialogManager: DialogHolder

	override fun getLifecycleHelper() = presenter

	override fun initViews() {
		// This screen's own identifier, used for the entry log and for both button actions.
		val previousScreenIdentifier = ScreenIdentifier.MY_CLINIC_INPUT
		val activity = requireActivity()
		// The event is built before the holder is updated, so it still carries the holder's
		// earlier identifier. Reversing these steps would log this screen's identifier twice.
		DataLoggingLoggerWrapper.logger.logScreen(
			activity,
			ScreenEnteredEvent(previousScreenIdentifier, ScreenIdentifierHolder.screenIdentifier)
		)
		ScreenIdentifierHolder.screenIdentifier = previousScreenIdentifier

		val linkingCodeInputOkButton = requireView().findViewById<RemoteControlButton>(LinkingResourceIds.velnoMexCodeInputOkButton)
		// The OK action is logged first, then the field's current text is submitted.
		linkingCodeInputOkButton.setDebouncedClickListener {
			logUiAction(
				UiActionEvent.TriggerSource.MY_CLINIC_INPUT_OK
				, previousScreenIdentifier
			)

			submitEnteredCode()
		}

		val linkingCodeInputDismissButton = requireView().findViewById<RemoteControlButton>(LinkingResourceIds.velnoMexCodeInputDismissButton)
		linkingCodeInputDismissButton.setDebouncedClickListener {
			logUiAction(
				UiActionEvent.TriggerSource.MY_CLINIC_INPUT_CANCEL
				, previousScreenIdentifier
			)
			presenter.navigator.linkingNavigator.cancel()
		}

		// The done action submits in the same way as OK but logs no UI action.
		requireView().findViewById<EditTextView>(LinkingResourceIds.velnoMexCodeInputField).setOnDoneListener {
			submitEnteredCode()
		}
	}

	// Cancels a pending invitation request, if any
	val requestCancellation: () -> Unit = {
		presenter.run {
			// Nulling after dispose makes a second call find null and do nothing.
			disposable?.dispose()
			disposable = null
		}
	}

	private fun submitEnteredCode() {
		// The field text is wrapped unchanged; no trimming or checking happens here.
		presenter.submitCode(LinkingCode(requireView().findViewById<EditTextView>(LinkingResourceIds.velnoMexCodeInputField).text))
	}

	override fun getNavController() = findNavController()

	fun showValidationError(validationResult: ValidationError) {
		val linkingCodeInputField = requireView().findViewById<EditTextView>(LinkingResourceIds.velnoMexCodeInputField)

		val context = requireContext()
		// The when is an expression over the enum, so a new ValidationError value will not compile
		// until it gets a message here.
		val text = when (validationResult) {
			ValidationError.EMPTY -> context.getString(LinkingStringIds.myclinics_codeinput_error_empty)

			ValidationError.ILLEGAL_CHARACTERS -> context.getString(LinkingStringIds.myclinics_codeinput_error_illegalcharacters)

			// The message is a format string whose placeholder is filled with 6.
			ValidationError.INCORRECT_LENGTH ->
				String.format(
					context.getString(LinkingStringIds.myclinics_codeinput_error_incorrectlength)
					, 6)

			// Joins a title and a description with a blank line between them.
			ValidationError.REJECTED_BY_SERVER -> {
				context.getString(LinkingStringIds.myclinics_codeinput_error_incorrectcode) +
					"\n\n" +
					context.getString(LinkingStringIds.myclinics_codeinput_error_incorrectcode_description)
			}
		}

		// The text goes into the field's bottom caption child before the field is marked invalid.
		linkingCodeInputField.findViewById<TextView>(ViewIds.bottomCaptionTextView).text = text
		linkingCodeInputField.setInvalid(true)
	}

	fun showServerErrorDialog() {
		dialogManager.show(
			DialogFactory.createServerSideErrorDialog(requireContext())
		)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * An absent key yields null rather than arguments with an empty code.
	 */
	override fun getArguments2(): CodeInputArguments? =
		arguments?.getString("LINKING_CODE_PARAM_KEY")?.let {
			CodeInputArguments(LinkingCode(it))
		}
}
