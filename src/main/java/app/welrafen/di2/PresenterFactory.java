/*
 * A Dagger factory for the messages-list presenter. Each get resolves seven dependencies from
 * their providers, and WelraFenModule.createPresenter builds a new WelraFenMessagesPresenter from
 * them. The presenter is returned after it passes through c.h.a.b.e.m.m.a.a with the non-null
 * @Provides message. Nothing is cached between calls.
 */
package app.welrafen.di2;

import app.welrafen.IconsProvider;
import app.welrafen.WelraFenNotifier;
import app.welrafen.WelraFenRepository;
import app.welrafen.list.AppLinkRouter;
import app.welrafen.list.WelraFenListNavigator;
import app.welrafen.list.WelraFenListView;
import app.scheduling.SchedulersProvider;

import com.ixtatix.welrafen.presentation.list.WelraFenMessagesPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    /**
     * Several field names differ from the types they hold: appLinkHub holds the AppLinkRouter
     * provider, welraFenModel holds the repository, and welraFenNotificationModel holds the
     * notifier.
     */
    public final Provider<AppLinkRouter> appLinkHub;
    public final Provider<IconsProvider> iconsProvider;
    public final Provider<WelraFenRepository> welraFenModel;
    public final Provider<WelraFenNotifier> welraFenNotificationModel;
    public final Provider<WelraFenListNavigator> navigator;
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<WelraFenListView> view;

    /**
     * Argument order must stay view, icons, repository, notifier, navigator, router, schedulers,
     * the same as WelraFenModule.createPresenter. The fields above are listed
     * alphabetically instead, so do not copy their order.
     */
    public PresenterFactory(Provider<WelraFenListView> view, Provider<IconsProvider> iconsProvider, Provider<WelraFenRepository> welraFenModel, Provider<WelraFenNotifier> welraFenNotificationModel, Provider<WelraFenListNavigator> navigator, Provider<AppLinkRouter> appLinkHub, Provider<SchedulersProvider> schedulersProvider) {
        this.view = view;
        this.iconsProvider = iconsProvider;
        this.welraFenModel = welraFenModel;
        this.welraFenNotificationModel = welraFenNotificationModel;
        this.navigator = navigator;
        this.appLinkHub = appLinkHub;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Java evaluates the provider calls left to right, so if one provider's get fails, the
        // providers before it have already run. createPresenter then reorders the values for the
        // presenter constructor, placing the repository and notifier ahead of the icons provider.
        WelraFenMessagesPresenter createPresenter = WelraFenModule.createPresenter(this.view.get(), this.iconsProvider.get(), this.welraFenModel.get(), this.welraFenNotificationModel.get(), this.navigator.get(), this.appLinkHub.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createPresenter;
    }
}
