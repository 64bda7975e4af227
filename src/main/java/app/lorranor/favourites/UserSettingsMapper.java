package app.lorranor.favourites;

import app.hearingaid.HearingAidProgram;
import app.hearingaid2.Device;

/**
 * Given the current program, returns hasSettingsChanged from the model's favourite repository for
 * the stored device's serial number and that program's id. CanHandleMapper calls it after
 * firstOrError.
 */
public final class UserSettingsMapper<T, R> implements e0.b.a0.h {
    public final NorveRoSync this$0;
    public final Device $sideInfo;

    public UserSettingsMapper(NorveRoSync userSettingDifferModel, Device device) {
        this.this$0 = userSettingDifferModel;
        this.$sideInfo = device;
    }

    @Override
    public Object apply(Object o) {
        HearingAidProgram hearingAidProgram = (HearingAidProgram) o;
        g0.j.b.g.d(hearingAidProgram, "it");
        return this.this$0.favouriteRepository.hasSettingsChanged(this.$sideInfo.serialNumber, hearingAidProgram.id);
    }
}
