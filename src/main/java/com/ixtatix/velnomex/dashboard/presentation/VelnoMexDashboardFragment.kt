/*
 * Sets up the my-clinic dashboard. On view initialisation it records the screen entry twice, once
 * through VelnoMexEventLogger and once through the DataLoggingLoggerWrapper tracker, then gives
 * the navigation bar a back target and a title and wires up two list rows. The about row logs a UI
 * action and goes on to the about screen. The satisfaction row fetches a questionnaire URL from
 * the dashboard model and either navigates to it or shows an error dialog.
 */
package com.ixtatix.velnomex.dashboard.presentation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import velnomex.consent.VelnoMexEventLogger
import app.velnomex.events.VelnoMexScreenEnteredEvent
import app.common.view.DialogHolder
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.logging.LoggingActionsKt.logUiAction
import com.ixtatix.velnomex.R
import dashboard.presentation.DashboardPresenter
import app.consent2.NavControllerProvider
import app.ui.base.BaseFragment
import com.ixtatix.common.utility.NetworkError
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.UiActionEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.components.list.ListItemSingleLine
import com.ixtatix.ui.dialogs.DialogFactory
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class VelnoMexDashboardFragment : BaseFragment(), NavControllerProvider {

    @Inject lateinit var presenter: DashboardPresenter
    @Inject lateinit var dialogManager: DialogHolder
    @Inject lateinit var velnoMexUserEventLogger: VelnoMexEventLogger

    override fun getLayoutResId(): Int = R.layout.fragment_my_clinic_dashboard
    override fun getLifecycleHelper(): DashboardPresenter = presenter

    override fun initViews() {
        // The event is built inside a lambda, so it reads the holder's screen identifier only when
        // logEvent invokes it; it names the previous screen only if that happens before the holder
        // is reassigned further down.
        velnoMexUserEventLogger.logEvent {
            VelnoMexScreenEnteredEvent(ScreenIdentifier.MY_CLINIC_DASHBOARD, ScreenIdentifierHolder.screenIdentifier)
        }

        val activity = requireActivity()
        val screen = ScreenIdentifier.MY_CLINIC_DASHBOARD
        // This is logged before the holder is updated, so the event carries the previous screen as
        // its source; the next line then makes the dashboard the current screen for whichever
        // screen logs next.
        DataLoggingLoggerWrapper.logger.logScreen(activity, ScreenEnteredEvent(screen, ScreenIdentifierHolder.screenIdentifier))
        ScreenIdentifierHolder.screenIdentifier = screen

        requireView().findViewById<PrimaryNavigationBar>(R.id.velnoMexNavigationBar).setup {
            it.setBackNavigationFragment(this@VelnoMexDashboardFragment)
            it.setTitle(getString(R.string.myclinics_dashboard_title))
        }

        // The lambda for the about row logs MY_CLINIC_DASHBOARD_ABOUT_MY_CLINIC, then passes the
        // dashboard-to-about action id on together with the navigator's navigable view.
        c.h.a.b.e.m.m.a.a(requireView().findViewById<ListItemSingleLine>(R.id.aboutVelnoMex), 0L, {
            logUiAction(UiActionEvent.TriggerSource.MY_CLINIC_DASHBOARD_ABOUT_MY_CLINIC, ScreenIdentifier.MY_CLINIC_DASHBOARD)
            c.h.a.b.e.m.m.a.a(
                presenter.navigator.navigableView,
                R.id.action_velnoMexDashboardFragment_to_velnoMexAboutFragment,
                0,
                null,
                6
            )
        }, 1)

        c.h.a.b.e.m.m.a.a(requireView().findViewById<ListItemSingleLine>(R.id.satisfactionDiary), 0L, {
            logUiAction(UiActionEvent.TriggerSource.MY_CLINIC_DASHBOARD_SATISFACTION_RATING, ScreenIdentifier.MY_CLINIC_DASHBOARD)

            // The URL request is handed to presenter.register; its results are observed on the
            // scheduler from schedulersProvider.ui(), so navigation and dialog creation run there
            // rather than wherever the fetch completed.
            presenter.register(
                presenter.dashboardModel
                    .retrieveSatisfactionQuestionsUrl()
                    .observeOn(presenter.schedulersProvider.ui())
                    .subscribeBy(
                        onSuccess = presenter.navigator::navigateToQuestionnaire,
                        onError = fun(throwable: Throwable) {
                            val dialogHolder = presenter.view.dialogManager
                            val context = presenter.view.requireContext()
                            // This is the same choice ClinicInformationErrorDisplayer makes:
                            // NoNetworkError shows the no-connection dialog, and any other error
                            // shows the server-side error dialog.
                            val dialog = if (throwable is NetworkError.NoNetworkError) {
                                DialogFactory.createNoConnectionDialog(context)
                            } else {
                                DialogFactory.createServerSideErrorDialog(context)
                            }
                            dialogHolder.show(dialog)
                        }
                    )
            )
        }, 1)
    }

    override fun getNavController(): NavController = findNavController()
}
