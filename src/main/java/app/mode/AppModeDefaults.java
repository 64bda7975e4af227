package app.mode;

import com.ixtatix.applicationmode.ApplicationMode;

/** Defaults used by the app mode. */
public final class AppModeDefaults {

    /** The app mode the app starts in. */
    public static final ApplicationMode defaultMode = ApplicationMode.IDLE;
}
