package app.ble.hearingaid;

import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;

import app.pairing3.ProgramEntry;

public class ProgramCategoryLookup {

    public final HearingAidDevice device;

    public ProgramCategoryLookup(HearingAidDevice device) {
        this.device = device;
    }

    /**
     * Returns the name of the first session with a matching category, in the map's iteration
     * order, or "" when none matches.
     */
    public String getNameForCategory(ProgramInfoCharacteristic.ProgramCategory progCategory) {
        for (final int id : device.gattSink.sessions.keySet()) {
            final ProgramEntry gattEntry = device.gattSink.sessions.get(id);
            if (gattEntry.category == progCategory) {
                return gattEntry.name;
            }
        }
        return "";
    }
}
