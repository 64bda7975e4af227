package app.dashboard.ui;

import com.weldefen.remotecontrol.R;

/** Colours of the full-screen loader (R.color values). */
public final class ColorResources {

    public static final int dimming_mask_color = R.color.dimming_mask_color;

    private ColorResources() {
    }
}
