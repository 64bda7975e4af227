/*
 * Static provider methods for the hearing aid screen. Every method builds a new object on each
 * call; the router, navigator and presenter are all built around the same HearingAidFragment type.
 * provideHearingAidPresenter takes the navigator built by provideHearingAidNavigator as one of its
 * inputs, so the navigator has to be available before the presenter can be built.
 * provideDialogManager needs no input.
 */
package app.hearingaid.injection;

import app.common.view.DialogHolder;
import app.norvero.pair.HearingAidPairStreams;
import app.hearingaid.control.ConnectionStateObserver;
import app.battery.notifications.BatteryNotificationSettings;
import app.location.state.LocationStateController;
import app.hearingaid.details.HearingAidDetailsNavigator;
import app.hearingaid.details.HearingAidDetailsPresenter;
import app.hearingaid.details.HearingAidFragmentHolder;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidFragment;

public abstract class HearingAidModule {

    public static final DialogHolder provideDialogManager() {
        return new DialogHolder();
    }

    /**
     * Wraps the fragment in a HearingAidFragmentHolder; nothing is stored here, so two calls give
     * two holders.
     */
    public static final HearingAidFragmentHolder provideHearingAidRouter(HearingAidFragment view) {
        return new HearingAidFragmentHolder(view);
    }

    public static final HearingAidDetailsNavigator provideHearingAidNavigator(HearingAidFragment view) {
        return new HearingAidDetailsNavigator(view);
    }

    /**
     * The seven parameters go to the HearingAidDetailsPresenter constructor unchanged and in the
     * same order, so any change to that constructor's order must be mirrored here and in
     * HearingAidPresenterFactory.
     */
    public static final HearingAidDetailsPresenter provideHearingAidPresenter(HearingAidFragment view,
                                                                 HearingAidPairStreams detailsModel,
                                                                 BatteryNotificationSettings batteryModel,
                                                                 ConnectionStateObserver hearingAidConnectionModel,
                                                                 LocationStateController permissionModel,
                                                                 HearingAidDetailsNavigator navigator,
                                                                 SchedulersProvider schedulersProvider) {
        return new HearingAidDetailsPresenter(view, detailsModel, batteryModel, hearingAidConnectionModel, permissionModel, navigator, schedulersProvider);
    }
}
