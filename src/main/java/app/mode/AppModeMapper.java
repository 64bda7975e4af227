/*
 * Unwraps an event to its ApplicationMode; AppModeRepository maps its event stream through
 * INSTANCE to build appModes.
 */
package app.mode;

import com.ixtatix.applicationmode.ApplicationMode;

import io.reactivex.functions.Function;

public final class AppModeMapper implements Function<AppModeChangedEvent, ApplicationMode> {
    public static final AppModeMapper INSTANCE = new AppModeMapper();

    @Override
    public ApplicationMode apply(AppModeChangedEvent it) {
        return it.appMode;
    }
}
