package app.sysazo;

import com.weldefen.remotecontrol.R;

/**
 * String ids of the streaming-device screens, read from the app's R class.
 */
public final class StringIds {
    public static final int sysazo_defaultname = R.string.sysazo_defaultname;
    public static final int sysazo_forgetdevice_failure_header = R.string.sysazo_forgetdevice_failure_header;
    public static final int sysazo_forgetdevice_failure_content = R.string.sysazo_forgetdevice_failure_content;
    public static final int sysazo_forgetdevice_failure_confirmation = R.string.sysazo_forgetdevice_failure_confirmation;

    private StringIds() {
    }
}
