/*
 * One click listener type serves four targets, chosen by an action code given at construction.
 * Codes 0 and 1 navigate to the find-my-hearing-aid and troubleshooting destinations through
 * navigateSafely and the navigator's NavController. Codes 2 and 3 open the left or right details
 * through the navigator. The fragment is held untyped and cast to HearingAidFragment on each
 * click.
 */
package com.ixtatix.remotecontrol.presentation.hearingAid;

import android.view.View;

import app.util.helpers.CommonHelpers;

import com.weldefen.remotecontrol.R;
import com.ixtatix.domain.Side;

public final class HearingAidNavigationListener implements View.OnClickListener {

    public HearingAidNavigationListener(int i, Object obj) {
        this.action = i;
        this.fragment = obj;
    }

    @Override
    public final void onClick(View view) {
        // A code outside 0 to 3 reaches throw null, which throws NullPointerException.
        switch(this.action) {
            case 0:
                CommonHelpers.navigateSafely(((HearingAidFragment)this.fragment).getLifecycleHelper().navigator.view.getNavController(), R.id.action_hearingAidFragment_to_findMyHearingAid, 0, null, 6);
                break;
            case 1:
                CommonHelpers.navigateSafely(((HearingAidFragment)this.fragment).getLifecycleHelper().navigator.view.getNavController(), R.id.action_hearingAidFragment_to_troubleshootingFragment, 0, null, 6);
                break;
            case 2:
                ((HearingAidFragment)this.fragment).getLifecycleHelper().navigator.navigateToDetails(Side.LEFT);
                break;
            case 3:
                ((HearingAidFragment)this.fragment).getLifecycleHelper().navigator.navigateToDetails(Side.RIGHT);
                break;
            default:
                throw null;
        }
    }

    /**
     * Which navigation onClick performs; it is fixed for the listener's lifetime.
     */
    public final int action;
    /**
     * Must be a HearingAidFragment at click time or the cast throws ClassCastException.
     */
    public final Object fragment;
}
