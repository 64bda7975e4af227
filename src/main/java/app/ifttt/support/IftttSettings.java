package app.ifttt.support;

/**
 * Stores the IFTTT enabled state and named flags.
 */
public interface IftttSettings {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    /**
     * Flags use caller-chosen keys and are independent of isEnabled.
     */
    boolean hasFlag(String key);

    void setFlag(String key, boolean value);
}
