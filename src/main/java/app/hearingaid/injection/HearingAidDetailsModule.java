/*
 * Builds the hearing aid details controller from its fragment, pair streams and schedulers. The
 * static method keeps no state, so every call makes a new controller.
 */
package app.hearingaid.injection;

import app.norvero.pair.HearingAidPairStreams;
import app.hearingaid.details.HearingAidDetailsController;
import app.scheduling.SchedulersProvider;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsFragment;

public abstract class HearingAidDetailsModule {

    public static final HearingAidDetailsController provideHearingAidDetailsPresenter(HearingAidDetailsFragment view, HearingAidPairStreams detailsModel, SchedulersProvider schedulersProvider) {
        return new HearingAidDetailsController(view, detailsModel, schedulersProvider);
    }
}
