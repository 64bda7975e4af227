package c.i.a.a.audible;

import androidx.annotation.Nullable;

/**
 * Holds an on/off state together with its level.
 */
public class ToggleState {

    /**
     * Both constructors start disabled. The level is final and cannot change after construction.
     */
    public boolean enabled;
    public final int level;

    /** Stub constructor */
    public ToggleState() {
        this.enabled = false;
        // The stub constructor uses Integer.MIN_VALUE as its level.
        this.level = Integer.MIN_VALUE;
    }

    public ToggleState(int level) {
        this.enabled = false;
        this.level = level;
    }

    /** Sets the state; a null value is ignored.
     * @param value new state
     */
    public void setEnabled(@Nullable final Boolean value) {
        if (value != null) {
            enabled = value;
        }
    }
}
