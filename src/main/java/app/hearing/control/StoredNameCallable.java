/*
 * Reads the program entry for the side of the provider's controller, then asks the service's
 * settings store for the string keyed by that entry's rank and name.
 */
package app.hearing.control;

import app.pairing3.ProgramEntry;
import com.ixtatix.ble.HearingAidManagerService;

import java.util.concurrent.Callable;

public final class StoredNameCallable<V> implements Callable<String> {
    public final HearingAidNameProvider owner;
    public final HearingAidManagerService service;

    public StoredNameCallable(HearingAidNameProvider hearingAidNameProvider, HearingAidManagerService hearingAidManagerService) {
        this.owner = hearingAidNameProvider;
        this.service = hearingAidManagerService;
    }

    @Override // java.util.concurrent.Callable
    public String call() {
        ProgramEntry programEntry = this.service.getProgram(this.owner.controller.side);
        if (programEntry != null) {
            return this.service.getSettingsStore().getKeyedString(programEntry.rank, programEntry.name);
        }
        // No entry for the side gives null, which Maybe.fromCallable turns into an empty result.
        return null;
    }
}
