/*
 * For each HearingAidProgram, asks the favouriteRepository of a NorveRoSync whether settings
 * changed for the captured device's serialNumber and the program's id. It returns whatever
 * hasSettingsChanged returns. Kinds 0 and 1 make the same call.
 */
package unnamed;

import app.hearingaid2.Device;
import app.hearingaid.HearingAidProgram;
import app.lorranor.favourites.NorveRoSync;

// Looks up the favourite program of a device for the given program.
public final class ProgramRequestMapper<T, R> implements e0.b.a0.h {
    public final int kind;
    public final Object service;
    public final Object device;

    /**
     * service must be a NorveRoSync and device a Device; both are cast on every apply call, not in
     * the constructor.
     */
    public ProgramRequestMapper(int kind, Object service, Object device) {
        this.kind = kind;
        this.service = service;
        this.device = device;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                HearingAidProgram hearingAidProgram = (HearingAidProgram) obj;
                g0.j.b.g.d(hearingAidProgram, "it");
                return ((NorveRoSync) this.service).favouriteRepository.hasSettingsChanged(((Device) this.device).serialNumber, hearingAidProgram.id);
            }
            // Any other kind throws NullPointerException.
            throw null;
        }
        HearingAidProgram hearingAidProgram = (HearingAidProgram) obj;
        g0.j.b.g.d(hearingAidProgram, "it");
        return ((NorveRoSync) this.service).favouriteRepository.hasSettingsChanged(((Device) this.device).serialNumber, hearingAidProgram.id);
    }
}
