/*
 * Resolves display names for program categories from the programs a HearingAidDevice knows,
 * falling back to fixed English names.
 */
package app.ble.hearingaid;

import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;

import app.pairing3.ProgramEntry;

public class ProgramCategoryLookup {

    public final HearingAidDevice device;

    public ProgramCategoryLookup(HearingAidDevice device) {
        this.device = device;
    }

    /**
     * Returns the name of the first program, in the key order of device.programs, whose category
     * matches; it returns an empty string when none does.
     */
    public String getNameForCategory(ProgramInfoCharacteristic.ProgramCategory progCategory) {
        for (final int id : device.programs.keySet()) {
            final ProgramEntry gattEntry = device.programs.get(id);
            if (gattEntry.category == progCategory) {
                return gattEntry.name;
            }
        }
        return "";
    }

    /**
     * Name of a program whose name the aid left empty: the name of a known program of the same
     * category, else the category's own name.
     */
    public String getDefaultName(ProgramInfoCharacteristic.ProgramCategory category) {
        // A matching program whose name is empty falls through to the fixed names, the same as no
        // match.
        String known = getNameForCategory(category);
        if (!known.isEmpty()) {
            return known;
        }
        switch (category) {
            case MUSIC:
                return "Music";
            case NOISE:
                return "Noise";
            case QUIET:
                return "Quiet";
            case OUTDOOR:
                return "Outdoor";
            case LORRANOR:
                return "Tinnitus";
            case TELECOIL_STREAMER:
                return "Telecoil";
            case TELEVISION_STREAMER:
                return "TV";
            case REMOTE_MIC_STREAMER:
                return "Remote microphone";
            case GENERIC_STREAMER:
                return "Streaming";
            // Any category without its own case gets General.
            default:
                return "General";
        }
    }

}
