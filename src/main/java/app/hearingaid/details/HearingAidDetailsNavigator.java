/*
 * Moves from the hearing aid screen to the details screen for one side. The Side is wrapped in
 * HearingAidDetailsArguments, put into a HearingAidFragmentToDetailsDirections, and handed to the
 * NavController from the provider.
 */
package app.hearingaid.details;

import app.consent2.NavControllerProvider;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.presentation.hearingAid.HearingAidDetailsArguments;

import g0.j.b.g;

public final class HearingAidDetailsNavigator {

    public final NavControllerProvider view;

    public HearingAidDetailsNavigator(NavControllerProvider view) {
        g.d(view, "view");
        this.view = view;
    }

    /**
     * Navigate to HearingAidDetails displaying information about the given hearing aid
     */
    public final void navigateToDetails(Side side) {
        g.d(side, "side");
        HearingAidDetailsArguments detailsArguments = new HearingAidDetailsArguments(side);
        HearingAidFragmentToDetailsDirections actionBlock = new HearingAidFragmentToDetailsDirections(detailsArguments, null);
        g.a((Object) actionBlock, "HearingAidFragmentDirect\u2026ragment(detailsArguments)");

        // The NavController is fetched from the provider on each call rather than stored at
        // construction.
        view.getNavController().navigate(actionBlock);
    }
}
