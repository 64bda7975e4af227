/*
 * Presents a settings screen with a single switch that mirrors the presenter's location-tracking
 * flag. When the views are set up, it logs a screen-entered event and sets the navigation bar's
 * title and back target. It then reads the flag into the switch and writes every later toggle back
 * to the presenter, which also acts as the lifecycle helper.
 */
package com.ixtatix.hearingfitnesssettings.presentation

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.weldefen.remotecontrol.R
import app.alviro.AlviRoSettingsPresenter
import app.logging.events.ScreenEnteredEvent
import app.hearing.logging.ScreenIdentifierHolder
import app.consent2.NavControllerProvider
import app.dashboard.StatusBarFragment
import com.ixtatix.ui.components.navigationBar.PrimaryNavigationBar
import com.ixtatix.common.extensions.bind
import com.ixtatix.logging.events.ScreenIdentifier
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.ui.components.list.ListItemSwitchDoubleLine
import javax.inject.Inject

class AlviRoSettingsFragment : StatusBarFragment(), NavControllerProvider {

    override fun getLayoutResId(): Int = R.layout.fragment_hearing_fitness_settings

    @Inject lateinit var presenter: AlviRoSettingsPresenter

    private val navigationBar: PrimaryNavigationBar by bind(R.id.navigationBar)
    private val alviRoSwitch: ListItemSwitchDoubleLine by bind(R.id.alviRoSwitch)

    override fun getLifecycleHelper(): AlviRoSettingsPresenter = presenter

    override fun initViews() {
        requireActivity().apply {
            // The event carries the holder's previous screen, so it must be logged before the
            // holder is overwritten below.
            DataLoggingLoggerWrapper.instance.logEvent(
                this,
                ScreenEnteredEvent(ScreenIdentifier.HEARING_FITNESS_SETTINGS, ScreenIdentifierHolder.screenIdentifier)
            )
            // Remembered as the previous screen for the next screen event
            ScreenIdentifierHolder.screenIdentifier = ScreenIdentifier.HEARING_FITNESS_SETTINGS
        }

        navigationBar.setup {
            it.setTitle(getString(R.string.dashboard_alviro_name))
            it.setBackNavigationFragment(this@AlviRoSettingsFragment)
        }

        alviRoSwitch.apply {
            // The initial state is read before the listener is attached; after that, each toggle
            // sets the presenter's flag directly.
            switchIsChecked = presenter.isLocationTrackingEnabled
            setOnCheckedChangeListener { _, isChecked ->
                presenter.isLocationTrackingEnabled = isChecked
            }
        }
    }

    override fun releaseViews() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Callers asking for navigation get this fragment's own NavController.
     */
    override fun getNavController(): NavController = findNavController()
}
