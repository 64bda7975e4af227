/*
 * Static provider methods build the About screen's objects: a DialogHolder, an AboutNavigator
 * around the About fragment, and an AboutPresenter from the fragment, PendingLinkingCodeStore,
 * navigator and SchedulersProvider. The factory classes in this package call these methods from
 * their get() methods. The class is abstract and holds only static methods, so callers never need
 * an instance.
 */
package about.di2;

import app.common.view.DialogHolder;
import about.presentation.AboutNavigator;
import about.presentation.AboutPresenter;
import app.velnomex.state.config.PendingLinkingCodeStore;
import app.scheduling.SchedulersProvider;

import com.ixtatix.velnomex.about.presentation.VelnoMexAboutFragment;

import g0.j.b.g;

public abstract class AboutModule {

    /**
     * Each call returns a new DialogHolder, and nothing is cached here.
     */
    public static final DialogHolder provideViewStateHolder() {
        return new DialogHolder();
    }

    /**
     * The fragment itself serves as the NavControllerProvider, so VelnoMexAboutFragment must
     * implement it.
     */
    public static final AboutNavigator provideAboutNavigator(VelnoMexAboutFragment velnoMexAboutFragment) {
        g.d(velnoMexAboutFragment, "navigableView");
        return new AboutNavigator(velnoMexAboutFragment);
    }

    /**
     * Parameters are handed to the AboutPresenter constructor in the same order, and
     * AboutPresenterFactory supplies them in that order.
     */
    public static final AboutPresenter provideAboutPresenter(VelnoMexAboutFragment view, PendingLinkingCodeStore velnoMexStateModel,
            AboutNavigator velnoMexAboutNavigator, SchedulersProvider schedulersProvider) {
        g.d(view, "view");
        g.d(velnoMexStateModel, "velnoMexStateModel");
        g.d(velnoMexAboutNavigator, "velnoMexAboutNavigator");
        g.d(schedulersProvider, "schedulersProvider");

        return new AboutPresenter(view, velnoMexStateModel, velnoMexAboutNavigator, schedulersProvider);
    }
}
