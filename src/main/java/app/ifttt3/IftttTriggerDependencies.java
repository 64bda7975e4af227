/*
 * Bundles what IftttEventHandler and UserSignedInCallable read: the trigger model that sends
 * events, a ProgramState used as the battery gate, and the reader for signed-in state.
 */
package app.ifttt3;

import app.ifttt.IftttTriggerModel;
import app.state.api.ProgramState;
import app.userstate.UserStateReader;
import kotlin.jvm.internal.Intrinsics;

public final class IftttTriggerDependencies {
    public final IftttTriggerModel iftttTriggerModel;
    public final UserStateReader userStateProvider;
    public final ProgramState batteryLevelMonitoringFilter;

    /**
     * All three arguments are null-checked, so a missing dependency fails at construction rather
     * than later inside a stream.
     */
    public IftttTriggerDependencies(IftttTriggerModel iftttTriggerModel, ProgramState batteryLevelMonitoringFilter, UserStateReader userStateReader) {
        Intrinsics.checkParameterIsNotNull(iftttTriggerModel, "iftttTriggerModel");
        Intrinsics.checkParameterIsNotNull(batteryLevelMonitoringFilter, "batteryLevelMonitoringFilter");
        Intrinsics.checkParameterIsNotNull(userStateReader, "userStateProvider");
        this.iftttTriggerModel = iftttTriggerModel;
        this.batteryLevelMonitoringFilter = batteryLevelMonitoringFilter;
        this.userStateProvider = userStateReader;
    }
}
