/*
 * Value event wrapping an ApplicationMode. AppModeRepository consumes these events and feeds them
 * through AppModeMapper, IdleModeFilter and UnitMapper.
 */
package app.mode;

import com.ixtatix.applicationmode.ApplicationMode;

import java.util.Objects;

public final class AppModeChangedEvent {
    public final ApplicationMode appMode;

    public AppModeChangedEvent(ApplicationMode appMode) {
        this.appMode = appMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppModeChangedEvent)) {
            return false;
        }
        // Objects.equals makes two events with null modes equal, and hashCode gives them 0, which
        // keeps equals and hashCode consistent.
        return Objects.equals(appMode, ((AppModeChangedEvent) o).appMode);
    }

    @Override
    public int hashCode() {
        return appMode != null ? appMode.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppModeChangedEvent(appMode=" + appMode + ")";
    }
}
