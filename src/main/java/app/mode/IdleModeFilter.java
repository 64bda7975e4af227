/*
 * Passes only events whose mode is IDLE. AppModeRepository places it before UnitMapper, so
 * getIdleModeStream emits once per idle event.
 */
package app.mode;

import com.ixtatix.applicationmode.ApplicationMode;

import io.reactivex.functions.Predicate;

public final class IdleModeFilter implements Predicate<AppModeChangedEvent> {
    public static final IdleModeFilter INSTANCE = new IdleModeFilter();

    @Override
    public boolean test(AppModeChangedEvent appModeChangedEvent) {
        return appModeChangedEvent.appMode == ApplicationMode.IDLE;
    }
}
