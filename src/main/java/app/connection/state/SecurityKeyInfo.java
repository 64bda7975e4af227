package app.connection.state;

import androidx.annotation.NonNull;

/**
 * The descriptor values are kept by reference, so later changes by the caller show through. count
 * starts at 0 and can change.
 */
public final class SecurityKeyInfo {
    public final boolean enabled;
    public final byte[] enableValue;
    public final byte[] disableValue;

    public int count = 0;

    public SecurityKeyInfo(boolean enabled, @NonNull byte[] enableValue, @NonNull byte[] disableValue) {
        this.enabled = enabled;
        this.enableValue  = enableValue;
        this.disableValue = disableValue;

    }
}
