package com.ixtatix.hearingfitnesssettings.presentation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.core.hearingfitness.R
import app.alviro.AlviRoSettingsPresenter
import app.logging.events.ScreenEnteredEvent
import app.core.logging.screen.ScreenTracker
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import app.core.ui.widget.navigation.NavigationBarView
import com.ixtatix.common.extensions.bind
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.components.list.ListItemSwitchDoubleLine
import javax.inject.Inject

/**
 * Settings screen with one switch bound to the presenter's location tracking flag. It also hands
 * out its NavController through NavControllerProvider.
 */
class AlviRoSettingsFragment : StatusBarFragment(), NavControllerProvider {

    override val layoutResId: Int
        get() = R.layout.fragment_hearing_fitness_settings

    @Inject lateinit var presenter: AlviRoSettingsPresenter

    private val navigationBar: NavigationBarView by bind(R.id.navigationBar)
    private val alviRoSwitch: ListItemSwitchDoubleLine by bind(R.id.alviRoSwitch)

    override val lifecycleHelper: AlviRoSettingsPresenter
        get() = presenter

    /**
     * The screen event is logged before lastScreen is overwritten, so the event carries the screen
     * the user came from.
     */
    override fun initViews() {
        requireActivity().apply {
            DataLoggingLoggerWrapper.instance.logScreenEvent(
                this,
                ScreenEnteredEvent(ScreenIdentifier.HEARING_FITNESS_SETTINGS, ScreenTracker.lastScreen)
            )
            // Remembered as the previous screen for the next screen event
            ScreenTracker.lastScreen = ScreenIdentifier.HEARING_FITNESS_SETTINGS
        }

        navigationBar.setup {
            setTitle(getString(R.string.dashboard_alviro_name))
            addDecorator(this@AlviRoSettingsFragment)
        }

        alviRoSwitch.apply {
            // On first setup the initial state is applied before the listener exists, so this
            // assignment does not write back into the presenter.
            switchIsChecked = presenter.isLocationTrackingEnabled
            onCheckedChangeListener = { _, isChecked ->
                presenter.isLocationTrackingEnabled = isChecked
            }
        }
    }

    override fun releaseViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Looked up on every access. findNavController throws if the fragment is not hosted by a
     * NavController.
     */
    override val navController: NavController
        get() = findNavController()
}
