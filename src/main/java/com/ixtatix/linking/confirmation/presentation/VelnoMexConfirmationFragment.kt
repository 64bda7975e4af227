/*
 * Confirmation screen for linking. It logs screen entry and wires the confirm and deny buttons.
 * Confirm subscribes to the presenter's acceptInvitation for the linking code. It shows a loader
 * on subscribe, hides it when the stream ends, and hands errors and completion to the two handler
 * classes. Deny only navigates up. The presenter keeps the pending disposable, and the fragment
 * supplies it with a NavController and the navigation arguments.
 */
package com.ixtatix.linking.confirmation.presentation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.view.DialogHolder
import app.consent2.ArgumentsProvider
import app.consent2.NavControllerProvider
import app.hearing.logging.LoggingActionsKt.logUiAction
import app.hearing.logging.ScreenIdentifierHolder
import app.linking.confirmation.nav.ConfirmationFragmentArgs
import app.linking.confirmation.nav.HideLoaderOnRun
import app.linking.confirmation.nav.ShowLoaderOnAccept
import app.logging.events.ScreenEnteredEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import app.linking.confirmation.nav.ConfirmationPresenter as VelnoMexConfirmationPresenter
import app.ui.base.BaseFragment
import app.util.helpers.setDebouncedClickListener
import app.linking.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.ui.dialogs.DialogFactory
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_clinic_confirmation.*

class VelnoMexConfirmationFragment :
    BaseFragment(),
    NavControllerProvider,
    ArgumentsProvider<ConfirmationFragmentArgs> {

    // Injected. It must be set before initViews or requestCancellation runs, because both read it.
    @Inject
    lateinit var presenter: VelnoMexConfirmationPresenter
    @Inject
    lateinit var dialogManager: DialogHolder

    private val layoutId = R.layout.fragment_my_clinic_confirmation
    // Resolved lazily from the fragment's arguments the first time getArguments2 is called.
    private val navArgs by navArgs<ConfirmationFragmentArgs>()

    // Disposes the pending accept request.
    val requestCancellation: () -> Unit = {
        presenter.disposable?.dispose()
        presenter.disposable = null
    }

    // Returns this fragment's own NavController for the presenter's navigation.
    override fun getNavController(): NavController {
        return findNavController()
    }

    override fun getLifecycleHelper() = presenter

    override fun getLayoutResId() = layoutId

    override fun initViews() {
        // The event is logged while the holder still holds the previous screen, so it records
        // where the user came from.
        DataLoggingLoggerWrapper.logger.logScreen(requireActivity(),
            ScreenEnteredEvent(ScreenIdentifier.MY_CLINIC_CONFIRMATION, ScreenIdentifierHolder.screenIdentifier))
        // Updated only after logging, so later events see this screen as the current one.
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.MY_CLINIC_CONFIRMATION

        // Each confirm tap starts a new accept request and replaces presenter.disposable. Results
        // are observed on the main thread, so the handlers can touch views. doFinally hides the
        // loader after success, error or disposal.
        velnoMexConfirmationButtonConfirm.setDebouncedClickListener(onClick = {
            logUiAction(
                UiActionEvent.TriggerSource.MY_CLINIC_CONFIRMATION_CONFIRM,
                ScreenIdentifier.MY_CLINIC_CONFIRMATION
            )
            presenter.disposable =
                presenter.linkingModel.acceptInvitation(presenter.arguments.linkingCode)
                    .observeOn(presenter.schedulersProvider.mainThread())
                    .doOnSubscribe(ShowLoaderOnAccept<Any>(presenter))
                    .doFinally(HideLoaderOnRun(presenter))
                    .subscribeBy(
                        onError = ConfirmationErrorHandler(presenter),
                        onComplete = ConfirmationSuccessHandler(presenter)
                    )
            presenter.disposable?.let { presenter.addDisposable(it) }
        })

        // Deny does not call the linking model; it only logs and goes back.
        velnoMexConfirmationButtonDeny.setDebouncedClickListener(onClick = {
            logUiAction(
                UiActionEvent.TriggerSource.MY_CLINIC_CONFIRMATION_DENY,
                ScreenIdentifier.MY_CLINIC_CONFIRMATION
            )
            presenter.navigator.navigableView.navController.navigateUp()
        })
    }

    // ConfirmationErrorHandler calls this for API errors and for unrecognised errors.
    fun showErrorDialog() {
        dialogManager.show(DialogFactory.createServerSideErrorDialog(requireContext()))
    }

    // Gives ArgumentsProvider the nav-args parsed for this fragment.
    override fun getArguments2(): ConfirmationFragmentArgs = navArgs
}
