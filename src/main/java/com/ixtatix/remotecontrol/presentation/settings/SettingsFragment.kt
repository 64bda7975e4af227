/*
 * Shows the settings screen: initViews logs screen entry, records the current screen identifier,
 * sets up the navigation bar and fills a RecyclerView with the setting items from the injected
 * SettingsConfiguration. Screen logic sits in SettingsPresenter, which getLifecycleHelper exposes.
 * The nested Function2 classes are dialog button handlers. Each one takes the fragment, gets the
 * presenter through getLifecycleHelper, and pairs a presenter update with a toggle-change log.
 * onDestroyView drops the view references while the fragment lives on.
 */
package com.ixtatix.remotecontrol.presentation.settings

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.provider.Settings.EXTRA_APP_PACKAGE
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.view.DialogHolder
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import app.hearing.logging.ScreenIdentifierHolder
import app.hearing.logging.LoggingActionsKt
import app.util.logging.logError
import app.logging.events.ScreenEnteredEvent
import app.ui.helpers.Helpers
import com.weldefen.remotecontrol.R
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.events.ToggleChangedEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import javax.inject.Inject
import settings.navigation.BatteryNotificationsSettingItem
import settings.navigation.SettingsAdapter
import settings.navigation.SettingsPresenter

class SettingsFragment : StatusBarFragment(), NavControllerProvider {

    /**
     * Returned by getLifecycleHelper, which is the only way the nested dialog handlers reach the
     * presenter, so it must be injected before any handler runs.
     */
    @Inject
    lateinit var presenter: SettingsPresenter

    @Inject
    lateinit var settingsConfiguration: SettingsConfiguration

    /**
     * Assigned only in initViews; GoToSettingsDismiss reads it, so that handler throws
     * UninitializedPropertyAccessException if it runs before initViews.
     */
    lateinit var settingsAdapter: SettingsAdapter

    @Inject
    lateinit var dialogManager: DialogHolder

    /**
     * Nullable so onDestroyView can release the views while the fragment instance survives.
     */
    private var navigationBar: PrimaryNavigationBar? = null
    private var recyclerView: RecyclerView? = null

    override fun getLifecycleHelper(): SettingsPresenter = presenter

    override fun getLayoutResId(): Int = R.layout.fragment_settings

    override fun initViews() {
        // Logged before the screen identifier is overwritten below, so the event carries the
        // previous screen as its second argument.
        DataLoggingLoggerWrapper.getInstance().logEvent(
                requireActivity(),
                ScreenEnteredEvent(
                        ScreenIdentifier.USER_SETTINGS,
                        ScreenIdentifierHolder.screenIdentifier
                )
        )
        ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.USER_SETTINGS
        // If the view is null, both references stay null and the safe calls below skip setup,
        // though the adapter is still built.
        view?.run {
            navigationBar = findViewById(R.id.settingsNavigationBar)
            recyclerView = findViewById(R.id.settingsRecyclerView)
        }
        navigationBar?.setup {
            it.title(getString(R.string.dashboard_settings_name))
            it.backNavigation(this@SettingsFragment)
        }
        // A new adapter is built on every initViews call from an array snapshot of the configured
        // items.
        settingsAdapter = SettingsAdapter(settingsConfiguration.settingItems.toTypedArray())
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@SettingsFragment.context)
            Helpers.configureRecyclerView(this)
            adapter = settingsAdapter
        }
    }

    override fun getNavController(): NavController {
        return findNavController()
    }

    override fun onDestroyView() {
        navigationBar = null
        // Detaching the adapter lets the RecyclerView unregister from it, because settingsAdapter
        // outlives the view in the fragment field.
        recyclerView?.adapter = null
        recyclerView = null
        super.onDestroyView()
    }

    /**
     * Handles the user's confirmation to withdraw the anonymous data logging consent.
     */
    class AnonymousDataLoggingWithdrawConfirm(private val fragment: SettingsFragment): Function2<DialogInterface, Int, Unit> {
        /**
         * Withdrawal logs the consent toggle as false, then has the presenter store false.
         */
        override fun invoke(dialog: DialogInterface, which: Int) {
            val presenter = fragment.getLifecycleHelper()
            LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.ANONYMOUS_DATA_LOGGING_CONSENT, false)
            presenter.setAnonymousDataLogging(false)
        }
    }

    /**
     * Handles the user's choice to keep the anonymous data logging consent.
     */
    class AnonymousDataLoggingWithdrawKeep(private val fragment: SettingsFragment): Function2<DialogInterface, Int, Unit> {
        /**
         * Keeping consent logs true and stores true, the mirror of the withdraw handler.
         */
        override fun invoke(dialog: DialogInterface, which: Int) {
            val presenter = fragment.getLifecycleHelper()
            LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.ANONYMOUS_DATA_LOGGING_CONSENT, true)
            presenter.setAnonymousDataLogging(true)
        }
    }

    /**
     * Opens the system notification settings of the app.
     */
    class GoToSettingsConfirm(private val fragment: SettingsFragment): Function2<DialogInterface, Int, Unit> {
        override fun invoke(dialog: DialogInterface, which: Int) {
            val presenter = fragment.getLifecycleHelper()
            // The context comes from the presenter's view, not the fragment; requireContext throws
            // if that view is not attached.
            val activityContext = presenter.view.requireContext()
            try {
                val packageName = activityContext.packageName
                // The app-notification-settings action with this package name opens the system
                // notification page for this app.
                val settingsIntent = Intent().apply {
                    action = ACTION_APP_NOTIFICATION_SETTINGS
                    putExtra(EXTRA_APP_PACKAGE, packageName)
                }
                activityContext.startActivity(settingsIntent)
            } catch (exception: ActivityNotFoundException) {
                logError("goToSystemNotificationSettings() cannot start activity ${exception.localizedMessage}")
            }
        }
    }

    /**
     * Handles the user declining to open the system settings: battery low notifications are turned off.
     */
    class GoToSettingsDismiss(private val fragment: SettingsFragment): Function2<DialogInterface, Int, Unit> {
        /**
         * Stores the battery-low setting as off, logs it, refreshes that adapter row so the switch
         * shows the off state, then closes the dialog.
         */
        override fun invoke(dialog: DialogInterface, which: Int) {
            val presenter = fragment.getLifecycleHelper()
            // user dismissed navigation to system settings
            // switch UI to deactivated state
            presenter.setBatteryLowNotifications(false)
            LoggingActionsKt.logToggleChanged(ToggleChangedEvent.ToggleIdentifier.BATTERY_LOW_NOTIFICATIONS, false)
            // Needs settingsAdapter to be initialised, which only initViews does.
            fragment.settingsAdapter.updateItem(BatteryNotificationsSettingItem)
            dialog.dismiss()
        }
    }
}
