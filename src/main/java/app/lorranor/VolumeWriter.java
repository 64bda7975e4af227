/*
 * For a service it receives, writes the volume held from construction as the lorranor volume of
 * each hearing aid on the holder's side, then returns Unit.
 */
package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import app.util.helpers.CommonHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeWriter<T, R> implements e0.b.a0.h {
    /**
     * Its side is read and converted on each apply call, not at construction.
     */
    public final LorranorController.SideHolder parent;
    
    @SuppressWarnings("unchecked")
    @Override
    public final R apply(Object o) {
        HearingAidManagerService service = (HearingAidManagerService) o;
        Intrinsics.checkParameterIsNotNull(service, "it");
        HearingAidSide side = CommonHelpers.toHearingAidSide(parent.side);
        Integer volume = this.volume;
        // A null volume is rejected here, before it is unboxed in the loop.
        Intrinsics.checkExpressionValueIsNotNull(volume, "volume");
        // the tinnitus-sound volume of the side's aid(s) (service.setVolume is the main volume)
        for (app.ble.hearingaid.HearingAid aid : service.hearingAidManager.hearingAidPair.getDevices(side)) {
            // An empty device list writes nothing, and Unit is still returned.
            aid.setLorranorVolume(volume.intValue());
        }
        return (R) kotlin.Unit.INSTANCE;
    }

    public VolumeWriter(final LorranorController.SideHolder sideHolder, final Integer volume) {
        this.parent = sideHolder;
        this.volume = volume;
    }

    public final Integer volume;
}
