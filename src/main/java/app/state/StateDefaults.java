/*
 * Holds one shared BandGainEntity, built with three zero arguments, for use as a starting value.
 */
package app.state;

import app.hearingaid2.BandGainEntity;

public final class StateDefaults {

    public static final BandGainEntity DEFAULT;

    static {
        DEFAULT = new BandGainEntity(0, 0, 0);
    }
}
