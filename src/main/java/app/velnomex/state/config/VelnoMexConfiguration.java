/*
 * An immutable value holding one enabled flag, with equality, hash and text derived from that
 * flag.
 */
package app.velnomex.state.config;

/**
 * A data class that holds information about the VelnoMex configuration.
 */
public final class VelnoMexConfiguration {
    public final boolean enabled;

    public VelnoMexConfiguration(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        boolean enabled = this.enabled;
        return obj instanceof VelnoMexConfiguration && enabled == ((VelnoMexConfiguration) obj).enabled;
    }

    @Override
    public int hashCode() {
        int hash = this.enabled ? 1 : 0;
        // true gives 1 and false gives 0, so equal configurations share a hash.
        return hash != 0 ? 1 : hash;
    }

    @Override
    public String toString() {
        // new VelnoMexConfiguration(false) prints "VelnoMexConfiguration(isEnabled=false)".
        return "VelnoMexConfiguration(isEnabled=" + enabled + ")";
    }
}
