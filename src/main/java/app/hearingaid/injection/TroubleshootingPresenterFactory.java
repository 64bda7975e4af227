/*
 * Dagger factory for TroubleshootingPresenter. Each get() reads the navigator, StartupTasks and
 * schedulers providers once, in that order, and builds the presenter through
 * TroubleshootingModule. It then passes the presenter with the null-return message to a.a and
 * returns it.
 */
package app.hearingaid.injection;

import app.hearingaid.details.TroubleshootingNavigator;
import app.hearingaid.details.TroubleshootingPresenter;
import app.startup.StartupTasks;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TroubleshootingPresenterFactory implements Factory {
    /**
     * Supplies the navigator argument. TroubleshootingNavigatorFactory yields objects of this
     * type.
     */
    public final Provider<TroubleshootingNavigator> navigatorProvider;
    public final Provider<StartupTasks> resetModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public TroubleshootingPresenterFactory(Provider<TroubleshootingNavigator> navigatorProvider,
                                           Provider<StartupTasks> resetModelProvider,
                                           Provider<SchedulersProvider> schedulersProvider) {
        this.navigatorProvider = navigatorProvider;
        this.resetModelProvider = resetModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Provider order matches provideTroubleshootingPresenter: navigator, then reset model,
        // then schedulers.
        TroubleshootingPresenter presenter = TroubleshootingModule.provideTroubleshootingPresenter(navigatorProvider.get(), resetModelProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
