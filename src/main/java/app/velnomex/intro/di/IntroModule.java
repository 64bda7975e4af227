/*
 * Gathers the static factory methods of the intro feature, which the intro provider classes call.
 * IntroPreferences become an IntroCompletionSaver. The intro fragment becomes an IntroNavigator.
 * That navigator and the saver together become an IntroPresenter. Every method builds a new object
 * on each call and keeps no state, so whether anything is shared is decided by the callers.
 */
package app.velnomex.intro.di;

import app.clinic.data.IntroPreferences;
import app.common.view.DialogHolder;
import app.consent3.IntroCompletionSaver;
import app.velnomex.intro.navigation.IntroNavigator;
import app.velnomex.intro.navigation.IntroPresenter;

import com.ixtatix.velnomex.intro.presentation.VelnoMexIntroFragment;

import g0.j.b.g;

public abstract class IntroModule {

    /**
     * Takes no input, so every call yields a separate holder built with its no-argument
     * constructor.
     */
    public static final DialogHolder provideDialogHolder() {
        return new DialogHolder();
    }

    /**
     * The fragment itself is the NavControllerProvider, so VelnoMexIntroFragment must implement
     * that interface.
     */
    public static final IntroNavigator provideIntroNavigator(VelnoMexIntroFragment velnoMexIntroFragment) {
        g.d(velnoMexIntroFragment, "velnoMexIntroFragment");
        return new IntroNavigator(velnoMexIntroFragment);
    }

    /**
     * The saver passed here is kept by the presenter as featureIntroCompletionStateModel.
     */
    public static final IntroPresenter provideIntroPresenter(IntroNavigator introNavigator, IntroCompletionSaver featureIntroCompletionStateModel) {
        g.d(introNavigator, "introNavigator");
        g.d(featureIntroCompletionStateModel, "featureIntroCompletionStateModel");
        return new IntroPresenter(introNavigator, featureIntroCompletionStateModel);
    }

    public static final IntroCompletionSaver provideFeatureIntroCompletionState(IntroPreferences introCompletionStateRepository) {
        g.d(introCompletionStateRepository, "introCompletionStateRepository");
        return new IntroCompletionSaver(introCompletionStateRepository);
    }
}
