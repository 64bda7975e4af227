/*
 * Reads lorranor device data through the DAO and exposes it as Rx streams. findProgramNames uses
 * the serial number of a connection's device and a settings type to find a device, then maps the
 * result to its program name. The two program-id methods take the device stream CommonHelpers
 * builds for a serial number, keep devices with or without stored settings, and emit their program
 * ids. Each filter step queries the DAO once per device.
 */
package app.rx.mapping;

import app.hearingaid2.DeviceConnection;
import app.util.helpers.CommonHelpers;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import kotlin.jvm.internal.Intrinsics;

public final class LorranorDeviceRepository {
    public final LorranorDao dao;

    public final Maybe<String> findProgramNames(DeviceConnection devicePairStatus, int settingsType) {
        Intrinsics.checkParameterIsNotNull(devicePairStatus, "devicePairStatus");
        // An empty Maybe stays empty through the map, so callers get no name rather than an error
        // when no device matches.
        Maybe devices = CommonHelpers.findLorranorDevice(this.dao, devicePairStatus.device.serialNumber, settingsType);
        return devices.map(ProgramNameMapper.instance);
    }

    public LorranorDeviceRepository(LorranorDao dao) {
        Intrinsics.checkParameterIsNotNull(dao, "dao");
        this.dao = dao;
    }

    public final Flowable<Integer> findProgramIdWithoutSettings(String serialNumber) {
        LorranorDao dao = this.dao;
        Intrinsics.checkParameterIsNotNull(dao, "$this$findLorranorDeviceWithoutSettingsFor");
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        Flowable devices = CommonHelpers.findLorranorDevicesStream(dao, serialNumber);
        // The two program-id methods differ only in the predicate. LacksSettingsPredicate negates
        // the same hasSettingsForDevice check that HasSettingsPredicate uses, so at a given moment
        // each device passes exactly one of them.
        return devices.filter(new LacksSettingsPredicate(dao)).map(WithoutSettingsProgramIdMapper.instance);
    }

    public final Flowable<Integer> findProgramIdWithSettings(String serialNumber) {
        LorranorDao dao = this.dao;
        Intrinsics.checkParameterIsNotNull(dao, "$this$findLorranorDeviceContainingSettingsFor");
        Intrinsics.checkParameterIsNotNull(serialNumber, "serialNumber");
        Flowable devices = CommonHelpers.findLorranorDevicesStream(dao, serialNumber);
        return devices.filter(new HasSettingsPredicate(dao)).map(ContainingSettingsProgramIdMapper.instance);
    }
}
