/*
 * Dagger factory for HearingAidDetailsPresenter. It holds one provider per argument of
 * HearingAidModule.provideHearingAidPresenter and keeps no other state. Each get() reads all seven
 * providers once and builds a new presenter. It then passes the presenter with the null-return
 * message to a.a and returns it. Because the navigator arrives through its own provider, the
 * presenter and the navigator can be built by separate factories, such as
 * HearingAidNavigatorFactory for the navigator.
 */
package app.hearingaid.injection;

import app.norvero.pair.HearingAidPairStreams;
import app.hearingaid.control.ConnectionStateObserver;
import app.battery.notifications.BatteryNotificationSettings;
import app.location.state.LocationStateController;
import app.hearingaid.details.HearingAidDetailsNavigator;
import app.hearingaid.details.HearingAidDetailsPresenter;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HearingAidPresenterFactory implements Factory {
    public final Provider<HearingAidFragment> fragmentProvider;
    public final Provider<HearingAidPairStreams> detailsModelProvider;
    public final Provider<BatteryNotificationSettings> batteryModelProvider;
    public final Provider<ConnectionStateObserver> connectionModelProvider;
    public final Provider<LocationStateController> permissionModelProvider;
    /**
     * Supplies the navigator argument. HearingAidNavigatorFactory in this package yields objects
     * of this type from its get().
     */
    public final Provider<HearingAidDetailsNavigator> navigatorProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    public HearingAidPresenterFactory(Provider<HearingAidFragment> fragmentProvider,
                                      Provider<HearingAidPairStreams> detailsModelProvider,
                                      Provider<BatteryNotificationSettings> batteryModelProvider,
                                      Provider<ConnectionStateObserver> connectionModelProvider,
                                      Provider<LocationStateController> permissionModelProvider,
                                      Provider<HearingAidDetailsNavigator> navigatorProvider,
                                      Provider<SchedulersProvider> schedulersProvider) {
        this.fragmentProvider = fragmentProvider;
        this.detailsModelProvider = detailsModelProvider;
        this.batteryModelProvider = batteryModelProvider;
        this.connectionModelProvider = connectionModelProvider;
        this.permissionModelProvider = permissionModelProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The provider reads follow the module method's parameter order: fragment, details,
        // battery, connection, permission, navigator, schedulers. Swapping two providers of
        // different types would not compile, but the order still has to track the module
        // signature.
        HearingAidDetailsPresenter presenter = HearingAidModule.provideHearingAidPresenter(fragmentProvider.get(),
                detailsModelProvider.get(),
                batteryModelProvider.get(),
                connectionModelProvider.get(),
                permissionModelProvider.get(),
                navigatorProvider.get(),
                schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
