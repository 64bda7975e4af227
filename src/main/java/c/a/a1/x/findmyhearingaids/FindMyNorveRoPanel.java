/*
 * Backs the NorveRoPanel contract with a left and a right status view. It reports fixed bar limits
 * of 3 and 5. Each hide call first changes the visibility of one side and then sets the centre
 * margins on both views.
 */
package c.a.a1.x.findmyhearingaids;

import app.dashboard.DimenIds;

import app.util.helpers.CommonHelpers;

import com.ixtatix.ui.components.findMyNorveRo.SideFindMyHearingAidStatusView;

public final class FindMyNorveRoPanel implements NorveRoPanel {

    public final SideFindMyHearingAidStatusView leftStatusView;
    public final SideFindMyHearingAidStatusView rightStatusView;
    public final int maxBarCount = 5;
    public final int minBarCount = 3;

    public FindMyNorveRoPanel(SideFindMyHearingAidStatusView leftStatusView, SideFindMyHearingAidStatusView rightStatusView) {
        this.leftStatusView = leftStatusView;
        this.rightStatusView = rightStatusView;
    }

    @Override
    public int getMinBarCount() {
        return this.minBarCount;
    }

    @Override
    public void hideLeft() {
        // The 4 passed here equals View.INVISIBLE in the Android SDK.
        CommonHelpers.setVisibilityOrDefault(this.leftStatusView, false, 4);
        updateMargins();
    }

    @Override
    public int getMaxBarCount() {
        return this.maxBarCount;
    }

    @Override
    public void hideRight() {
        CommonHelpers.setVisibilityOrDefault(this.rightStatusView, false, 4);
        updateMargins();
    }

    public final void updateMargins() {
        // The margin is read from the left view's resources and applied to both views whichever
        // side was hidden: it goes in the third position for the left view and in the first
        // position for the right view.
        int matchParams = this.leftStatusView.getResources().getDimensionPixelSize(DimenIds.find_my_hearing_aid_info_panel_center_margin);
        CommonHelpers.setMargins(this.leftStatusView, 0, 0, matchParams, 0);
        CommonHelpers.setMargins(this.rightStatusView, matchParams, 0, 0, 0);
    }
}
