/*
 * Static provider methods for the fitness loader screen: the intro-completion preference store,
 * the loader presenter and the dialog holder. The generated factories in this package call these
 * methods and pass in their resolved dependencies.
 */
package fitness.loader.wiring;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.view.DialogHolder;
import app.consent3.DestinationNavigator;
import app.consent3.EntryConditionResolver;
import app.consent3.IntroCompletionStateRepository;
import alviro.usecase.AlviRoSupport;
import app.hearing.connection2.OnboardingPreferences;
import app.fitness.loader.FitnessLoaderPresenter;
import app.fitness.loader.LoaderNavigator;
import app.mode.AppModeProvider;
import app.scheduling.SchedulersProvider;
import c.a.fitness.FitnessState;

import com.ixtatix.alviro.presentation.loader.FitnessLoaderFragment;

import g0.j.b.Intrinsics;

public abstract class FitnessLoaderModule {

    public static IntroCompletionStateRepository providePreferenceStore(Context context) {
        Intrinsics.d(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Every call opens the
        // same named preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("hearing_fitness_preferences", 0);
        Intrinsics.a((Object) sharedPreferences, "context.getSharedPrefere…ES, Context.MODE_PRIVATE)");
        // The store returned is an OnboardingPreferences wrapping that file, exposed through the
        // IntroCompletionStateRepository type.
        return new OnboardingPreferences(sharedPreferences);
    }

    public static FitnessLoaderPresenter provideLoaderPresenter(FitnessLoaderFragment loaderFragment, EntryConditionResolver initialEntryDestinationResolver, DestinationNavigator reentryDestinationResolver, AlviRoSupport fitnessModel, AppModeProvider applicationModeProvider, FitnessState alviRoSettingsStateProvider, LoaderNavigator loaderNavigator, SchedulersProvider schedulersProvider) {
        Intrinsics.d(loaderFragment, "loaderFragment");
        Intrinsics.d(initialEntryDestinationResolver, "initialEntryDestinationResolver");
        Intrinsics.d(reentryDestinationResolver, "reentryDestinationResolver");
        Intrinsics.d(fitnessModel, "fitnessModel");
        Intrinsics.d(applicationModeProvider, "applicationModeProvider");
        Intrinsics.d(alviRoSettingsStateProvider, "alviRoSettingsStateProvider");
        Intrinsics.d(loaderNavigator, "loaderNavigator");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        // The fragment is passed in both of the first two parameter positions, so it fills two
        // roles in the presenter. The remaining dependencies follow in the same order as this
        // method's own parameters.
        return new FitnessLoaderPresenter(loaderFragment, loaderFragment, initialEntryDestinationResolver, reentryDestinationResolver, fitnessModel, applicationModeProvider, alviRoSettingsStateProvider, loaderNavigator, schedulersProvider);
    }

    public static DialogHolder provideDialogManager() {
        // No caching here: each call returns a new holder.
        return new DialogHolder();
    }
}
