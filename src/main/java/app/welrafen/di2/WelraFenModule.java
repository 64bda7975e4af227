/*
 * Static construction functions for the messages-list screen, called by the factory classes in
 * this package. Each function builds one new object per call and keeps no cached or shared state.
 * The functions that take arguments pass every argument to Intrinsics.d with its parameter name
 * before constructing anything. createPresenter is the one place where the argument order changes
 * between what it receives and what it passes on.
 */
package app.welrafen.di2;

import android.content.Context;

import app.common.view.DialogHolder;
import app.welrafen.IconsProvider;
import app.welrafen.WelraFenNotifier;
import app.welrafen.WelraFenRepository;
import app.welrafen.list.AppLinkRouter;
import app.welrafen.list.WelraFenListNavigator;
import app.welrafen.list.WelraFenListView;
import app.welrafen.list.MessageDateFormatter;
import app.link.AppLinkProvider;
import app.link.AppLinkResetter;
import app.locale.LocaleProvider;
import app.scheduling.SchedulersProvider;

import com.ixtatix.welrafen.presentation.list.WelraFenMessagesFragment;
import com.ixtatix.welrafen.presentation.list.WelraFenMessagesPresenter;

import g0.j.b.Intrinsics;

/**
 * Declared abstract and holding only static methods, so it is used through its static calls rather
 * than through instances.
 */
public abstract class WelraFenModule {

    /**
     * Takes no dependencies and returns a fresh IconsProvider on every call, so the shared
     * stateless factory still hands out a distinct object each time.
     */
    public static final IconsProvider createIconsProvider() {
        return new IconsProvider();
    }

    public static final AppLinkRouter createAppLinkHub(AppLinkProvider appLinkProvider, AppLinkResetter appLinkTerminator, WelraFenListNavigator navigator) {
        Intrinsics.d(appLinkProvider, "appLinkProvider");
        Intrinsics.d(appLinkTerminator, "appLinkTerminator");
        Intrinsics.d(navigator, "navigator");
        return new AppLinkRouter(appLinkProvider, appLinkTerminator, navigator);
    }

    /**
     * Returns a MessageDateFormatter built from the context and the locale provider.
     */
    public static final MessageDateFormatter createLocaleContext(Context context, LocaleProvider localeProvider) {
        Intrinsics.d(context, "context");
        Intrinsics.d(localeProvider, "localeProvider");
        return new MessageDateFormatter(context, localeProvider);
    }

    /**
     * The navigator keeps the given fragment, so it lives only as long as that fragment instance
     * is in use by the caller.
     */
    public static final WelraFenListNavigator createNavigator(WelraFenMessagesFragment fragment) {
        Intrinsics.d(fragment, "fragment");
        return new WelraFenListNavigator(fragment);
    }

    public static final WelraFenMessagesPresenter createPresenter(
        WelraFenListView view,
        IconsProvider iconsProvider,
        WelraFenRepository welraFenModel,
        WelraFenNotifier welraFenNotificationModel,
        WelraFenListNavigator navigator,
        AppLinkRouter appLinkHub,
        SchedulersProvider schedulersProvider) {
        Intrinsics.d(view, "view");
        Intrinsics.d(iconsProvider, "iconsProvider");
        Intrinsics.d(welraFenModel, "welraFenModel");
        Intrinsics.d(welraFenNotificationModel, "welraFenNotificationModel");
        Intrinsics.d(navigator, "navigator");
        Intrinsics.d(appLinkHub, "appLinkHub");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        // The constructor order here is view, repository, notifier, icons, navigator, router,
        // schedulers. All seven parameter types differ, so a mismatch between this order and the
        // constructor's would fail to compile rather than silently swap values.
        return new WelraFenMessagesPresenter(view, welraFenModel, welraFenNotificationModel, iconsProvider, navigator, appLinkHub, schedulersProvider);
    }

    /**
     * Takes no dependencies and returns a new DialogHolder on every call.
     */
    public static final DialogHolder createDefaultModel() {
        return new DialogHolder();
    }
}
