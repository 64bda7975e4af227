package app.lorranor.favourites;

import app.hearingaid2.Device;

/**
 * Ignores the Boolean it receives and returns restoreSideDefaults from the model's device updater.
 * It is called for the stored device's side only, not for both sides.
 */
public final class SideDifferenceMapper<T, R> implements e0.b.a0.h {
    public final NorveRoSync this$0;
    public final Device $sideInfo;

    public SideDifferenceMapper(NorveRoSync userSettingDifferModel, Device device) {
        this.this$0 = userSettingDifferModel;
        this.$sideInfo = device;
    }

    @Override
    public Object apply(Object o) {
        g0.j.b.g.d((Boolean) o, "it");
        return this.this$0.deviceUpdater.restoreSideDefaults(this.$sideInfo.side);
    }
}
