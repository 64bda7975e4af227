/*
 * Maps each HearingAidManagerService to a band attenuation entity for its owner
 * LorranorController. It takes the devices of HearingAidSide.BOTH from the service's
 * hearingAidManager pair and copies the characteristicState values of the first one. It then
 * passes that array, together with the owner, to LorranorController.toBandAttenuationEntity.
 */
package app.lorranor;

import app.pairing3.HearingAidController;
import app.ble.hearingaid.HearingAid;

import com.telvotro.ble.domain.HearingAidSide;
import com.ixtatix.ble.HearingAidManagerService;

import g0.j.b.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Reads the lorranor band attenuation for both sides from the hearing aid manager and hands it to
 * LorranorController.toBandAttenuationEntity.
 */
public final class BandAttenuationMapper<T, R> implements e0.b.a0.h<T, R> {

    public final LorranorController owner;

    @Override
    public Object apply(Object o) {
        HearingAidManagerService it = (HearingAidManagerService) o;
        Intrinsics.d(it, "it");
        LorranorController owner = this.owner;
        HearingAidSide side = HearingAidSide.BOTH;
        Intrinsics.d(side, "side");
        HearingAidController manager = it.hearingAidManager;
        // Stays null when the side has no device, and is passed on as null in that case.
        int[] attenuation = null;
        if (manager == null) {
            Intrinsics.b("hearingAidManager");
            throw null;
        }
        // Only the first device of the side is read.
        Iterator iterator = manager.hearingAidPair.getDevices(side).iterator();
        if (iterator.hasNext()) {
            int[] bands = ((HearingAid) iterator.next()).characteristicState.values;
            // The copy keeps later changes to the device's characteristicState array out of the
            // entity, and keeps changes to the copy out of the device.
            attenuation = Arrays.copyOf(bands, bands.length);
        }
        Intrinsics.a(attenuation, "hearingAidManager.getLorranorBandAttenuation(side)");
        return LorranorController.toBandAttenuationEntity(owner, attenuation);
    }

    public BandAttenuationMapper(LorranorController owner) {
        this.owner = owner;
    }
}
