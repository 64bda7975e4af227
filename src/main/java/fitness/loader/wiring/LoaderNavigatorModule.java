/*
 * Builds the loader screen's LoaderNavigator from the fragment and a ConsentComponent.
 */
package fitness.loader.wiring;

import app.consent2.ConsentComponent;
import app.fitness.loader.LoaderNavigator;

import com.ixtatix.alviro.presentation.loader.FitnessLoaderFragment;

import g0.j.b.Intrinsics;

public abstract class LoaderNavigatorModule {
    public static LoaderNavigator provideLoaderNavigator(FitnessLoaderFragment fitnessLoaderFragment, ConsentComponent consentComponent) {
        Intrinsics.d(fitnessLoaderFragment, "fitnessLoaderFragment");
        Intrinsics.d(consentComponent, "navigatorProvider");
        // The same fragment is the first argument and also the host for both createDismissible and
        // presenterForHost, so all three parts act on that one screen.
        return new LoaderNavigator(fitnessLoaderFragment, consentComponent.createDismissible(fitnessLoaderFragment), consentComponent.presenterForHost(fitnessLoaderFragment));
    }
}
