package app.sysazo;

import com.weldefen.remotecontrol.R;

/**
 * Layout ids of the streaming-device screens, read from the app's R class.
 */
public final class LayoutIds {
    public static final int fragment_remove_sd_result = R.layout.fragment_remove_sd_result;

    private LayoutIds() {
    }
}
