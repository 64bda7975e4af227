/*
 * Keeps the intro navigator and the IntroCompletionSaver on top of LifecycleHelper.
 * IntroModule.provideIntroPresenter creates it, and it declares no methods beyond its constructor.
 */
package app.velnomex.intro.navigation;

import app.consent3.IntroCompletionSaver;
import app.ui.base.LifecycleHelper;

import g0.j.b.g;

public final class IntroPresenter extends LifecycleHelper {
    public final IntroNavigator introNavigator;
    /**
     * The saver IntroModule builds from IntroPreferences.
     */
    public final IntroCompletionSaver featureIntroCompletionStateModel;

    public IntroPresenter(IntroNavigator introNavigator, IntroCompletionSaver featureIntroCompletionStateModel) {
        super();
        g.d(introNavigator, "introNavigator");
        g.d(featureIntroCompletionStateModel, "featureIntroCompletionStateModel");
        this.introNavigator = introNavigator;
        this.featureIntroCompletionStateModel = featureIntroCompletionStateModel;
    }
}
