/*
 * Supplies the settings presenter by wiring in the settings fragment as its view, along with the
 * settings writer and the fitness state; PresenterFactory.get() is the caller shown.
 */
package app.alviro.di;

import c.a.fitness.FitnessSettingsWriter;
import c.a.fitness.FitnessState;
import app.alviro.AlviRoSettingsPresenter;

import com.ixtatix.hearingfitnesssettings.presentation.AlviRoSettingsFragment;

import g0.j.b.Intrinsics;

public abstract class PresenterModule {
    /**
     * Creates a new presenter on every call and passes the three arguments through unchanged.
     */
    public static final AlviRoSettingsPresenter providePresenter(AlviRoSettingsFragment alviRoSettingsFragment, FitnessSettingsWriter fitnessSettingsWriter, FitnessState fitnessState) {
        Intrinsics.d(alviRoSettingsFragment, "view");
        Intrinsics.d(fitnessSettingsWriter, "alviRoSettingsStateChanger");
        Intrinsics.d(fitnessState, "alviRoSettingsStateProvider");
        return new AlviRoSettingsPresenter(alviRoSettingsFragment, fitnessSettingsWriter, fitnessState);
    }
}
