/*
 * Consumer for the details Maybe in HearingAidDetailsController. It writes the firmware revision
 * and serial number of each HearingAidDetailsData into two ListItemDoubleLine rows of the
 * controller's fragment.
 */
package app.hearingaid.details;

import app.config.ViewIds;
import app.hearing.details.HearingAidDetailsData;

import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsFragment;
import com.ixtatix.ui.components.list.ListItemDoubleLine;

import g0.j.b.g;

public final class HearingAidDetailsInfoConsumer<T> implements e0.b.a0.e<HearingAidDetailsData> {
    public final HearingAidDetailsController presenter;

    public HearingAidDetailsInfoConsumer(HearingAidDetailsController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(HearingAidDetailsData it) {
        // The rows are found by id in the fragment's view cache, so this must run on the main
        // thread; the controller adds observeOn(mainThread) for that.
        HearingAidDetailsFragment fragment = presenter.view;
        g.a((Object) it, "data");
        ((ListItemDoubleLine) fragment.findCachedViewById(ViewIds.firmwareRevision)).setSubtitle(it.firmwareRevision);
        ((ListItemDoubleLine) fragment.findCachedViewById(ViewIds.serialNumber)).setSubtitle(it.serialNumber);
    }
}
