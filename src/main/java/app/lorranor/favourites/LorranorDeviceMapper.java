package app.lorranor.favourites;

import app.hearingaid.HearingAidProgram;
import app.hearingaid2.Device;
import app.rx.mapping.LorranorDevice;

public final class LorranorDeviceMapper<T, R> implements e0.b.a0.h<T, R> {
    public final Device device;

    @Override
    public Object apply(Object o) {
        HearingAidProgram hearingAidProgram = (HearingAidProgram) o;
        g0.j.b.g.d(hearingAidProgram, "it");
        // The serial number comes from the device and the id and name from the program, so one
        // hearing aid yields a different LorranorDevice for each program.
        return new LorranorDevice(device.serialNumber, hearingAidProgram.id, hearingAidProgram.name, null, 8);
    }

    public LorranorDeviceMapper(Device device) {
        this.device = device;
    }
}
