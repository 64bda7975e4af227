package app.lorranor.favourites;

import app.hearingaid2.Device;

/**
 * Takes each Boolean it receives, joins it with the stored device into one message, and passes
 * that message to g0.j.b.g.d along with "verbose".
 */
public final class CanHandleBothChangesLogger<T> implements e0.b.a0.e {
    public final Device $sideInfo;

    public CanHandleBothChangesLogger(Device device) {
        this.$sideInfo = device;
    }

    @Override
    public void accept(Object o) {
        g0.j.b.g.d("canHandleForBothChanges: " + (Boolean) o + ", " + this.$sideInfo, "verbose");
    }
}
