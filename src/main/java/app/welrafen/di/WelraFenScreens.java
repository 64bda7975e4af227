/*
 * register hands the AppGraph one injector lambda per fragment class. Each lambda builds the
 * screen's collaborators and assigns them to the fragment's fields. The repository and notifier
 * come from the StartGraph, while the context, app links and schedulers come from the AppGraph.
 * register also registers the IFTTT screens on the same graphs.
 */
package app.welrafen.di;

import android.content.Context;

import app.di.component.AppGraph;
import app.di.component.StartGraph;
import app.locale.LocaleProvider;
import app.welrafen.details.AppContextHolder;
import app.welrafen.details.factory.DetailsPresenterFactory;
import app.welrafen.di2.WelraFenModule;
import app.welrafen.list.AppLinkRouter;
import app.welrafen.list.WelraFenListNavigator;

import com.ixtatix.welrafen.presentation.details.WelraFenDetailsFragment;
import com.ixtatix.welrafen.presentation.list.WelraFenMessagesFragment;

/**
 * The injection of the in-app message centre's screens (the message list and a message's details),
 * made from the graph's message repository, notifier and app links (StartGraph keeps them once).
 */
public final class WelraFenScreens {
    private final AppGraph g;
    private final StartGraph start;

    public WelraFenScreens(AppGraph graph, StartGraph start) {
        this.g = graph;
        this.start = start;
    }

    public void register() {
        g.bind(WelraFenMessagesFragment.class, fragment -> {
            Context context = g.context();
            // The navigator is built first because the app link router takes it. The presenter
            // then receives this same instance, so list navigation and app links go through one
            // navigator.
            WelraFenListNavigator navigator = WelraFenModule.createNavigator(fragment);
            AppLinkRouter appLinkHub = WelraFenModule.createAppLinkHub(g.appLinkProvider(), g.appLinkResetter(), navigator);
            fragment.presenter = WelraFenModule.createPresenter(fragment, WelraFenModule.createIconsProvider(),
                    start.welraFenRepository(), start.welraFenNotifier(), navigator, appLinkHub, g.schedulers());
            fragment.dialogManager = WelraFenModule.createDefaultModel();
            // Each injection of a list fragment creates a new LocaleProvider for the app context.
            fragment.dateFormatter = WelraFenModule.createLocaleContext(context, new LocaleProvider(context));
        });
        // the IFTTT screens (intro, settings, log)
        new app.ifttt.di.IftttScreens(g, start).register();
        g.bind(WelraFenDetailsFragment.class, fragment -> {
            // The factory receives suppliers. The fragment, repository, context and schedulers are
            // read only when get() runs, which happens immediately here.
            fragment.presenter = (app.welrafen.details.WelraFenDetailsPresenter) new DetailsPresenterFactory(() -> fragment,
                    start::welraFenRepository, () -> new AppContextHolder(g.context()), g::schedulers).get();
            fragment.dialogManager = WelraFenModule.createDefaultModel();
        });
    }
}
