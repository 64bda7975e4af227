/*
 * Reacts to each HearingAidEvent by driving the HearingAidManagerService passed in. Scanning-mode
 * updates go to tryStopService. A connection change either refreshes the foreground notifier with
 * programs, volume, mute state and operation mode, or reports the event's side as disconnected.
 * EmptyEvent triggers notifyProgramListChanged, and any other event only yields a text naming it.
 * The handler keeps no state beyond the service reference.
 */
package app.hearing.control;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import app.hearingaid.events.HearingAidEvent;

import app.hearingaid2.SideState;

import app.pairing3.ProgramEntry;
import app.pairing3.HearingAidController;
import app.util.helpers.BleHelpers;

import g0.j.b.g;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HearingAidEventHandler<T> implements e0.b.a0.e {
    public final HearingAidManagerService service;

    public HearingAidEventHandler(HearingAidManagerService hearingAidManagerService) {
        this.service = hearingAidManagerService;
    }

    @Override
    public void accept(Object o) {
        HearingAidEvent hearingAidEvent = (HearingAidEvent) o;
        if (hearingAidEvent instanceof HearingAidEvent.ScanningModeUpdatedEvent) {
            HearingAidManagerService.tryStopService(this.service, ((HearingAidEvent.ScanningModeUpdatedEvent) hearingAidEvent).scanningMode);
        } else if (hearingAidEvent instanceof HearingAidEvent.ConnectionStateEvent) {
            HearingAidEvent.ConnectionStateEvent connectionStateEvent = (HearingAidEvent.ConnectionStateEvent) hearingAidEvent;
            SideState connectionState = connectionStateEvent.connectionState;
            // A null connection state ends the call with a NullPointerException from throw null.
            if (connectionState == null) {
                throw null;
            }
            if (connectionState instanceof SideState.Connected) {
                HearingAidManagerService hearingAidManagerService = this.service;
                HearingAidSide hearingAidSide = connectionStateEvent.hearingAidData.getSide();
                g.a(hearingAidSide, "it.hearingAidData.side");
                // A side that reports Connected is removed from pendingSides before any program
                // data is read.
                hearingAidManagerService.pendingSides.remove(hearingAidSide);
                Integer currentProgramId = hearingAidManagerService.getCurrentProgramId();
                Integer volume = hearingAidManagerService.getVolume(HearingAidSide.BOTH);
                Boolean muted = hearingAidManagerService.isMuted(HearingAidSide.BOTH);
                // The notifier is updated only when program id, combined volume and mute flag are
                // all non-null; if any one is null, nothing is sent.
                if (currentProgramId != null && volume != null && muted != null) {
                    ProgramController listener = hearingAidManagerService.getForegroundNotifier();
                    if (listener != null) {
                        HearingAidController hearingAidManager = hearingAidManagerService.hearingAidManager;
                        // A null hearingAidManager ends in throw null after g.b is called with the
                        // field name.
                        if (hearingAidManager == null) {
                            g.b("hearingAidManager");
                            throw null;
                        }
                        Map<Integer, ProgramEntry> availableHearingAidPrograms = hearingAidManager.getProgramsForSide(HearingAidSide.BOTH);
                        g.a(availableHearingAidPrograms, "hearingAidManager.getAva\u2026rams(HearingAidSide.BOTH)");
                        // The initial capacity comes from e0.b.b0.i.b.c applied to the source
                        // size, and LinkedHashMap keeps the iteration order of the source map.
                        HashMap map = new LinkedHashMap<>(e0.b.b0.i.b.c(availableHearingAidPrograms.size()));
                        for (Map.Entry<Integer, ProgramEntry> entry : availableHearingAidPrograms.entrySet()) {
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            g.a(value, "it.value");
                            // Each ProgramEntry is converted with BleHelpers.toHearingAidProgram
                            // under its original integer key, so program ids stay the same.
                            map.put(key, BleHelpers.toHearingAidProgram((ProgramEntry) value));
                        }
                        // The notifier receives the converted map with the unboxed program id,
                        // volume and mute flag, plus the service's operation mode.
                        listener.applyPrograms(map, currentProgramId.intValue(), volume.intValue(), muted.booleanValue(), hearingAidManagerService.getOperationMode());
                    }
                }
            } else {
                // Any state other than Connected is treated as a disconnect of the event's side.
                HearingAidManagerService hearingAidManagerService2 = this.service;
                HearingAidSide hearingAidSide = connectionStateEvent.hearingAidData.getSide();
                g.a(hearingAidSide, "it.hearingAidData.side");
                HearingAidManagerService.onHearingAidDisconnected(hearingAidManagerService2, hearingAidSide);
            }
        } else if (hearingAidEvent instanceof HearingAidEvent.EmptyEvent) {
            HearingAidManagerService.notifyProgramListChanged(this.service);
        } else {
            // An unhandled event is only turned into a string passed to g.d.
            String utility = "Not handled: " + hearingAidEvent;
            g.d(utility, "verbose");
        }
    }
}
