/*
 * A mutable holder whose public state starts as the shared StateDefaults.DEFAULT instance until it
 * is reassigned.
 */
package app.state;

import app.hearingaid2.BandGainEntity;

public final class StateHolder {
    public BandGainEntity state;

    public StateHolder() {
        this.state = StateDefaults.DEFAULT;
    }
}
