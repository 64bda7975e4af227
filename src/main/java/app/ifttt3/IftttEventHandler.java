/*
 * Turns one HearingAidEvent into a Completable that sends the matching trigger through
 * IftttTriggerModel.sendTrigger, with the Send*Function chosen by the event's type. The Boolean
 * that apply receives is only null-checked and never changes the result. Connection events are
 * compared with the last state stored for that side, and the new state is recorded through
 * SetSideStateAction on completion. Battery events must first pass the ProgramState gate held in
 * IftttTriggerDependencies. Any other event type yields an error Completable instead of a thrown
 * exception.
 */
package app.ifttt3;

import app.ble.hearingaid.HearingAidInfo;
import app.hearingaid.HearingAidProgram;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid2.SideState;
import app.ifttt.IftttTriggerModel;
import app.ifttt.IftttTriggerOnMapper;
import app.ifttt.SetSideStateAction;
import app.ifttt.ValueBelowLimitFilter;
import app.pairing3.ProgramEntry;
import app.ui.helpers.Helpers;
import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.ifttt.SendBatteryLowFunction;
import com.ixtatix.remotecontrol.domain.models.ifttt.SendConnectionEstablishedFunction;
import com.ixtatix.remotecontrol.domain.models.ifttt.SendConnectionLostFunction;
import com.ixtatix.remotecontrol.domain.models.ifttt.SendMuteStateChangedFunction;
import com.ixtatix.remotecontrol.domain.models.ifttt.SendProgramChangedFunction;
import com.ixtatix.remotecontrol.domain.models.ifttt.SendVolumeChangedFunction;
import com.ixtatix.remotecontrol.domain.models.ifttt.IftttTriggerModelKt;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one event and its dependencies. Each apply call builds a new Completable for that same
 * event.
 */
public final class IftttEventHandler<T, R> implements Function {
    public final IftttTriggerDependencies dependencies;
    public final HearingAidEvent event;

    public IftttEventHandler(IftttTriggerDependencies iftttTriggerDependencies, HearingAidEvent hearingAidEvent) {
        this.dependencies = iftttTriggerDependencies;
        this.event = hearingAidEvent;
    }

    @Override
    public Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        IftttTriggerDependencies iftttTriggerDependencies = this.dependencies;
        HearingAidEvent hearingAidEvent = this.event;
        if (iftttTriggerDependencies == null) {
            throw null;
        }
        String logMessage = "Handling IFTTT event " + hearingAidEvent;
        Completable result;
        if (hearingAidEvent instanceof HearingAidEvent.ActiveProgramChangedEvent) {
            IftttTriggerModel iftttTriggerModel = iftttTriggerDependencies.iftttTriggerModel;
            // The active program from hearingAidData is converted by
            // BleHelpers.toHearingAidProgram before it goes into SendProgramChangedFunction.
            ProgramEntry activeProgram = ((HearingAidEvent.ActiveProgramChangedEvent) hearingAidEvent).hearingAidData.getProgram();
            Intrinsics.checkExpressionValueIsNotNull(activeProgram, "hearingAidData.activeProgram");
            HearingAidProgram program = app.util.helpers.BleHelpers.toHearingAidProgram(activeProgram);
            if (iftttTriggerModel == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(program, "program");
            result = iftttTriggerModel.sendTrigger(new SendProgramChangedFunction(iftttTriggerModel, program));
        } else if (hearingAidEvent instanceof HearingAidEvent.ConnectionStateEvent) {
            HearingAidEvent.ConnectionStateEvent connectionStateEvent = (HearingAidEvent.ConnectionStateEvent) hearingAidEvent;
            SideState connectionState = connectionStateEvent.connectionState;
            Side side = Helpers.toSide(connectionStateEvent.hearingAidData, "hearingAidData.side");
            IftttTriggerModel iftttTriggerModel2 = iftttTriggerDependencies.iftttTriggerModel;
            if (iftttTriggerModel2 == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(connectionState, "connectionState");
            Intrinsics.checkParameterIsNotNull(side, "side");
            // Ordinal 0 reads lastLeftConnectionState and ordinal 1 reads
            // lastRightConnectionState. Any other ordinal throws IllegalArgumentException from
            // apply itself, not as a Completable error.
            int ordinal = side.ordinal();
            SideState lastConnectionState;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new IllegalArgumentException("this method does not handle BOTH side case");
                }
                lastConnectionState = iftttTriggerModel2.lastRightConnectionState;
            } else {
                lastConnectionState = iftttTriggerModel2.lastLeftConnectionState;
            }
            Completable sideCompletable;
            // Nothing is sent when the state is unchanged or no earlier state is known for this side
            if (Intrinsics.areEqual(connectionState, lastConnectionState) || lastConnectionState == null) {
                sideCompletable = e0.b.b0.e.a.b.d;
            } else if (connectionState instanceof SideState.Connected) {
                CompletableSource[] sources = new CompletableSource[2];
                Intrinsics.checkParameterIsNotNull(side, "side");
                sources[0] = iftttTriggerModel2.sendTrigger(new SendConnectionEstablishedFunction(iftttTriggerModel2, side));
                Intrinsics.checkParameterIsNotNull(side, "side");
                // The uptime for this side goes through IftttTriggerModelKt.retryWhenWithRange
                // with 2 and 5L. Only values accepted by ValueBelowLimitFilter reach
                // IftttTriggerOnMapper, so this source can complete without sending anything.
                Completable restoredCompletable = IftttTriggerModelKt.retryWhenWithRange(iftttTriggerModel2.bleServiceRepository.getUptime(side), 2, 5L)
                        .filter(ValueBelowLimitFilter.INSTANCE)
                        .flatMapCompletable(new IftttTriggerOnMapper(iftttTriggerModel2, side));
                Intrinsics.checkExpressionValueIsNotNull(restoredCompletable, "bleServiceRepository.upt\u2026it, side) }\n            }");
                sources[1] = restoredCompletable;
                sideCompletable = Completable.mergeArray(sources);
            } else {
                // A change to Disconnected sends connection-lost; any other SideState takes the
                // same value as the unchanged case.
                sideCompletable = connectionState instanceof SideState.Disconnected
                        ? iftttTriggerModel2.sendTrigger(new SendConnectionLostFunction(iftttTriggerModel2, side))
                        : e0.b.b0.e.a.b.d;
            }
            // SetSideStateAction gets the side and the new state and runs only when the chosen
            // Completable completes. An error, or disposal before completion, skips it.
            result = sideCompletable.doOnComplete(new SetSideStateAction(iftttTriggerModel2, side, connectionState));
            Intrinsics.checkExpressionValueIsNotNull(result, "when {\n            shoul\u2026(side, connectionState) }");
        } else if (hearingAidEvent instanceof HearingAidEvent.MuteChangedEvent) {
            IftttTriggerModel iftttTriggerModel3 = iftttTriggerDependencies.iftttTriggerModel;
            HearingAidEvent.MuteChangedEvent muteChangedEvent = (HearingAidEvent.MuteChangedEvent) hearingAidEvent;
            // hearingAidData must be an app.ble.hearingaid.HearingAid here, or the cast throws
            // ClassCastException. The flag is then unboxed for SendMuteStateChangedFunction.
            Boolean micMute = ((app.ble.hearingaid.HearingAid) muteChangedEvent.hearingAidData).cachedFlag;
            Intrinsics.checkExpressionValueIsNotNull(micMute, "hearingAidData.micMute");
            boolean booleanValue = micMute;
            Side side2 = Helpers.toSide(muteChangedEvent.hearingAidData, "hearingAidData.side");
            if (iftttTriggerModel3 == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(side2, "side");
            result = iftttTriggerModel3.sendTrigger(new SendMuteStateChangedFunction(iftttTriggerModel3, booleanValue, side2));
        } else if (hearingAidEvent instanceof HearingAidEvent.MainVolumeChangedEvent) {
            IftttTriggerModel iftttTriggerModel4 = iftttTriggerDependencies.iftttTriggerModel;
            HearingAidEvent.MainVolumeChangedEvent mainVolumeChangedEvent = (HearingAidEvent.MainVolumeChangedEvent) hearingAidEvent;
            // The same cast rule applies here; the raw volume field goes unchanged into
            // SendVolumeChangedFunction.
            int volume = ((app.ble.hearingaid.HearingAid) mainVolumeChangedEvent.hearingAidData).volume;
            Side side3 = Helpers.toSide(mainVolumeChangedEvent.hearingAidData, "hearingAidData.side");
            if (iftttTriggerModel4 == null) {
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(side3, "side");
            result = iftttTriggerModel4.sendTrigger(new SendVolumeChangedFunction(iftttTriggerModel4, volume, side3));
        } else if (hearingAidEvent instanceof HearingAidEvent.BatteryLevelChangedEvent) {
            HearingAidInfo hearingAidData = ((HearingAidEvent.BatteryLevelChangedEvent) hearingAidEvent).hearingAidData;
            // The gate and the trigger both receive this same percentage and side, so the trigger
            // carries exactly the value that was accepted.
            int batteryLevel = hearingAidData.getBatteryLevelPercent();
            Side side4 = Helpers.toSide(hearingAidData, "hearingAidData.side");
            // The battery trigger is sent only when batteryLevelMonitoringFilter.isProgramEnabled
            // accepts this value and side. Otherwise the result is the plain completion value.
            if (iftttTriggerDependencies.batteryLevelMonitoringFilter.isProgramEnabled(batteryLevel, side4)) {
                IftttTriggerModel iftttTriggerModel5 = iftttTriggerDependencies.iftttTriggerModel;
                if (iftttTriggerModel5 == null) {
                    throw null;
                }
                Intrinsics.checkParameterIsNotNull(side4, "side");
                result = iftttTriggerModel5.sendTrigger(new SendBatteryLowFunction(iftttTriggerModel5, batteryLevel, side4));
            } else {
                result = e0.b.b0.e.a.b.d;
                Intrinsics.checkExpressionValueIsNotNull(result, "Completable.complete()");
            }
        } else {
            // Unsupported events produce an error Completable rather than a throw, so the failure
            // reaches subscribers through onError.
            result = Completable.error(new IllegalArgumentException("Event not supported by IFTTT"));
            Intrinsics.checkExpressionValueIsNotNull(result, "Completable.error(Illega…not supported by IFTTT\"))");
        }
        return result;
    }
}
