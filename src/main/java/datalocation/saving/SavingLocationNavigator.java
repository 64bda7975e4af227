package datalocation.saving;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationFragment;

import g0.j.b.g;

/**
 * Keeps the SavingLocationFragment it was built with; each factory call creates a new one.
 */
public final class SavingLocationNavigator {
    public final SavingLocationFragment fragment;

    public SavingLocationNavigator(SavingLocationFragment savingLocationFragment) {
        g.d(savingLocationFragment, "savingLocationFragment");
        this.fragment = savingLocationFragment;
    }
}
