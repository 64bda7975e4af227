/*
 * Moves the saving screen on to one of two follow-up screens. Each method hands the stored
 * fragment and a fixed navigation action id to CommonHelpers.navigateSafely. The fragment is set
 * at construction, so a navigator acts only for the fragment it was built with.
 */
package datalocation.saving;

import app.datalocation.R;
import app.util.helpers.CommonHelpers;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationFragment;

import g0.j.b.g;

public final class SavingLocationNavigator {
    public final SavingLocationFragment fragment;

    public SavingLocationNavigator(SavingLocationFragment savingLocationFragment) {
        g.d(savingLocationFragment, "savingLocationFragment");
        this.fragment = savingLocationFragment;
    }

    /** Opens the "data location saved" screen (sign in again / not now). */
    public final void navigateToNorleRexDataLocationFragment() {
        CommonHelpers.navigateSafely(fragment, R.id.action_savingLocationFragment_to_norleRexDataLocationFragment);
    }

    /** Opens the "saving failed" screen. */
    public final void navigateToSavingFailDataLocationFragment() {
        CommonHelpers.navigateSafely(fragment, R.id.action_savingLocationFragment_to_savingFailDataLocationFragment);
    }
}
