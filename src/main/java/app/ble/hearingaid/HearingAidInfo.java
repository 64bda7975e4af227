/*
 * Declares getters for a hearing aid: address, side, pairing and streaming state, identity and
 * revision strings, versions, battery, programs, fitting settings, compatibility, name and MTU
 * size. isPaired and isStreaming return Boolean, so an implementation can report null for unknown,
 * as AbstractHearingAidBle.isPaired does when there is no GATT.
 */
package app.ble.hearingaid;

import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.gatt.DeviceCompatibility;

import java.util.List;

import app.ble.hearingaid.style.FittingStyleKey;
import c.i.a.bonded.Bounds;
import app.pairing3.ProgramEntry;

public interface HearingAidInfo {
    String getAddress();

    Boolean isPaired();

    HearingAidSide getSide();

    int getVendorId();

    String getManufacturerName();

    String getModelName();

    String getHardwareRevision();

    String getSoftwareRevision();

    Bounds getVersion();

    Bounds getBondVersion();

    String getSerialNumber();

    int getBatteryLevelPercent();

    List<ProgramEntry> getPrograms();

    ProgramEntry getProgram();

    int getProgramCount();

    FittingStyleKey getSettings();

    DeviceCompatibility getCompatibility();

    String getName();

    Boolean isStreaming();

    int getMtuSize();
}
