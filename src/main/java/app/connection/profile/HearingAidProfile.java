/*
 * Holds one hearing-aid profile: its devices, name, style, active flag, serial and firmware
 * strings, and a concurrent map of ProgramEntry values keyed by Integer. The fields are final, but
 * the array and the map are stored by reference, so their contents can still change.
 */
package app.connection.profile;

import app.pairing3.ProgramEntry;
import app.vendor.VendorInfo;

import com.telvotro.ble.domain.AudiologicalStyle;

import java.util.concurrent.ConcurrentHashMap;

public class HearingAidProfile {
    public final VendorInfo[] devices;
    public final String name;
    public final AudiologicalStyle style;
    public final boolean active;
    public final String serialNumber;
    public final String firmwareVersion;
    public final ConcurrentHashMap<Integer, ProgramEntry> sessions;

    public HearingAidProfile(VendorInfo[] devices, String name, AudiologicalStyle style,
                              boolean active, String serialNumber, String firmwareVersion,
                              ConcurrentHashMap<Integer, ProgramEntry> sessions) {

        // Every argument is stored as given, with no null checks and no copies, so a caller that
        // keeps the array or map sees later changes made through this profile, and the reverse.
        this.devices = devices;
        this.name = name;
        this.style = style;
        this.active = active;
        this.serialNumber = serialNumber;
        this.firmwareVersion = firmwareVersion;
        this.sessions = sessions;

    }
}
