package app.lorranor.favourites;

import app.hearingaid2.Device;

/**
 * When run, builds a message with the tag "[INITIALIZATION][8]" and the stored device, and passes
 * it to g0.j.b.g.d along with "verbose".
 */
public final class ApplyFavouritesLogAction implements e0.b.a0.a {
    public final Device $sideInfo;

    public ApplyFavouritesLogAction(Device device) {
        this.$sideInfo = device;
    }

    @Override
    public final void run() {
        g0.j.b.g.d("[INITIALIZATION][8] applyFavouritesFor, " + this.$sideInfo, "verbose");
    }
}
