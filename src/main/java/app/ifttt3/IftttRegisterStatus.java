/*
 * Two-state registration status pushed through iftttRegisterStatusProcessor in
 * IftttTriggerRepository. Only Registered carries an IftttTriggerConfiguration, which
 * registerConfigurations extracts.
 */
package app.ifttt3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class IftttRegisterStatus {

    public IftttRegisterStatus(DefaultConstructorMarker marker) {
    }

    public static final class Registered extends IftttRegisterStatus {
        public final IftttTriggerConfiguration configuration;

        public Registered(IftttTriggerConfiguration configuration) {
            super(null);
            Intrinsics.checkParameterIsNotNull(configuration, "configuration");
            this.configuration = configuration;
        }
    }

    public static final class Unregistered extends IftttRegisterStatus {
        /**
         * Holds no state, so the single shared INSTANCE stands for every unregistered status.
         */
        public static final Unregistered INSTANCE = new Unregistered();

        public Unregistered() {
            super(null);
        }
    }
}
