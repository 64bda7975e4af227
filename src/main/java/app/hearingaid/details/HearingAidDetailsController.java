package app.hearingaid.details;

import app.norvero.pair.HearingAidPairStreams;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsFragment;

import g0.j.b.g;

/**
 * Controller for the hearing aid details screen.
 */
public final class HearingAidDetailsController extends LifecycleHelper {

    /**
     * HearingAidDetailsInfoConsumer reads this field directly to fill the rows.
     */
    public final HearingAidDetailsFragment view;
    public final HearingAidPairStreams detailsModel;
    public final SchedulersProvider schedulers;

    /**
     * All three collaborators are final and are set only here.
     */
    public HearingAidDetailsController(HearingAidDetailsFragment view, HearingAidPairStreams detailsModel, SchedulersProvider schedulersProvider) {
        g.d(view, "view");
        g.d(detailsModel, "hearingAidDetailsModel");
        g.d(schedulersProvider, "schedulersProvider");
        this.view = view;
        this.detailsModel = detailsModel;
        this.schedulers = schedulersProvider;
    }

    /**
     * Shows the firmware revision and serial number of the side the screen was opened for (the
     * stored details of that aid).
     */
    @Override
    public void onStart() {
        app.norvero.data.NorveRoDataRepository repository = detailsModel.norveRoDataRepository;
        io.reactivex.Maybe<app.hearing.details.HearingAidDetailsData> details =
                view.getSide().isLeft() ? repository.leftDetails() : repository.rightDetails();
        register(details.observeOn(schedulers.mainThread()).subscribe(new HearingAidDetailsInfoConsumer<>(this)));
    }
}
