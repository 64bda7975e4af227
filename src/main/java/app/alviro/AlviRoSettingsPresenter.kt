/*
 * Keeps an on/off value seeded once at construction from the state provider's isEnabled. Each
 * assignment that changes the value is written through the settings writer and logged as a
 * HEARING_FITNESS toggle change.
 */
package app.alviro

import c.a.fitness.FitnessSettingsWriter
import c.a.fitness.FitnessState
import app.hearing.logging.LoggingActionsKt.logToggleChanged
import app.ui.base.LifecycleHelper
import com.ixtatix.hearingfitnesssettings.presentation.AlviRoSettingsFragment
import com.ixtatix.logging.events.ToggleChangedEvent
import kotlin.properties.Delegates.observable

class AlviRoSettingsPresenter(
        view: AlviRoSettingsFragment,
        private val alviRoSettingsStateChanger: FitnessSettingsWriter,
        alviRoSettingsStateProvider: FitnessState
) : LifecycleHelper() {

    var isLocationTrackingEnabled by observable(alviRoSettingsStateProvider.isEnabled) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            alviRoSettingsStateChanger.setEnabled(newValue)
            logToggleChanged(ToggleChangedEvent.ToggleIdentifier.HEARING_FITNESS, newValue)
        }
    }
}
