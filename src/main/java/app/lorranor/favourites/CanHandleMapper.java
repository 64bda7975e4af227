package app.lorranor.favourites;

import app.hearingaid2.Device;

/**
 * The one-device form of CanHandleEitherMapper. A false input gives Single.just(false) without
 * reading the device. A true input takes the first current program and maps it through
 * UserSettingsMapper for the stored device.
 */
public final class CanHandleMapper<T, R> implements e0.b.a0.h {
    public final NorveRoSync this$0;
    public final Device $sideInfo;

    public CanHandleMapper(NorveRoSync userSettingDifferModel, Device device) {
        this.this$0 = userSettingDifferModel;
        this.$sideInfo = device;
    }

    @Override
    public Object apply(Object o) {
        Boolean bool = (Boolean) o;
        io.reactivex.Single single;
        g0.j.b.g.d(bool, "canHandle");
        if (bool.booleanValue()) {
            NorveRoSync userSettingDifferModel = this.this$0;
            Device device = this.$sideInfo;
            // firstOrError fails the Single if the program stream completes before it emits
            // anything.
            single = userSettingDifferModel.bleService.observeCurrentProgram().firstOrError()
                    .flatMap(new UserSettingsMapper(userSettingDifferModel, device));
            g0.j.b.g.a(single, "bleServiceRepository.cur\u2026ce.serialNumber, it.id) }");
        } else {
            single = io.reactivex.Single.just(Boolean.valueOf(false));
            g0.j.b.g.a(single, "Single.just(false)");
        }
        return single;
    }
}
