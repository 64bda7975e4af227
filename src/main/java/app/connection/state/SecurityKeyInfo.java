package app.connection.state;

import androidx.annotation.NonNull;

/**
 * Key and salt are kept by reference, so later changes by the caller show through. retryCount
 * starts at 0 and can change.
 */
public final class SecurityKeyInfo {
    public final boolean enabled;
    public final byte[] key;
    public final byte[] salt;

    public int retryCount = 0;

    public SecurityKeyInfo(boolean enabled, @NonNull byte[] key, @NonNull byte[] salt) {
        this.enabled = enabled;
        this.key  = key;
        this.salt = salt;
    }
}
