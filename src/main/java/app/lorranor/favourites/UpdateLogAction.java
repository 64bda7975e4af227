package app.lorranor.favourites;

import app.hearingaid2.Device;
import app.ui.helpers.Helpers;

/**
 * Action given the updated device. It only builds a message naming that device.
 */
public final class UpdateLogAction implements e0.b.a0.Action {
    public final Device device;

    @Override
    public final void run() {
        // The message is built but not handed to any logger
        Helpers.newBuilderFromString("Updated modulation for band attenuation for ").append(device).toString();
    }

    public UpdateLogAction(Device device) {
        this.device = device;
    }
}
