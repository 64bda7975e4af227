/*
 * Two states for the trigger setup: ConfiguredState carries a trigger configuration, and
 * UnconfiguredState is a shared singleton with none. The base constructor takes a marker it does
 * not use, and the subclasses pass null for it.
 */
package app.ifttt3;

import g0.j.b.e;
import g0.j.b.g;

public abstract class IftttState {

    public static final class ConfiguredState extends IftttState {
        public final IftttTriggerConfiguration configuration;

        public ConfiguredState(IftttTriggerConfiguration iftttTriggerConfiguration) {
            super(null);
            g.d(iftttTriggerConfiguration, "configuration");
            this.configuration = iftttTriggerConfiguration;
        }
    }

    public static final class UnconfiguredState extends IftttState {
        public static final UnconfiguredState instance = new UnconfiguredState();

        public UnconfiguredState() {
            super(null);
        }
    }

    public IftttState(e defaultConstructorMarker) {
    }
}
