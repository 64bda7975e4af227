/*
 * For a service it receives, converts the stored favourites' side and modulation type, then calls
 * applyLorranor with the favourites' enabled flag and that type on each hearing aid the
 * controller's pair returns for that side. Just these three favourite fields are read here.
 */
package app.lorranor;

import com.telvotro.ble.domain.HearingAidSide;
import com.weldefen.blegenericmodule.ble.characteristics.makeAudible.MakeAudibleCharacteristic;
import com.ixtatix.ble.HearingAidManagerService;
import com.ixtatix.domain.Side;

import app.ble.hearingaid.HearingAid;
import app.pairing3.HearingAidController;
import app.rx.mapping.LorranorFavourites;
import app.util.helpers.CommonHelpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies stored lorranor favourites to every hearing aid on the favourites' side. It returns Unit
 * so it can sit in a mapping chain.
 */
public final class LorranorSettingsApplier<T, R> implements e0.b.a0.h {
    /**
     * Supplies the side, enabled flag and modulation type for every apply call.
     */
    public final LorranorFavourites settings;

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(Object o) {
        HearingAidManagerService service = (HearingAidManagerService) o;
        Intrinsics.checkParameterIsNotNull(service, "it");
        final Side side = settings.side;
        final boolean enabled = settings.isModulationEnabled;
        final MakeAudibleCharacteristic.LorranorModulation.Type type = CommonHelpers.toModulationType(settings.modulationType);
        Intrinsics.checkParameterIsNotNull(side, "side");
        Intrinsics.checkParameterIsNotNull(type, "modulationType");
        HearingAidController hearingAidController = service.hearingAidManager;
        // An unset hearingAidManager ends the call with UninitializedPropertyAccessException
        // before any hearing aid is touched.
        if (hearingAidController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hearingAidManager");
            throw null;
        }
        HearingAidSide hearingAidSide = CommonHelpers.toHearingAidSide(side);
        // An empty device list for the side makes this loop do nothing, and Unit is still
        // returned.
        for (HearingAid hearingAid : (ArrayList<HearingAid>) (ArrayList) hearingAidController.hearingAidPair.getDevices(hearingAidSide)) {
            hearingAid.applyLorranor(enabled, type);
        }
        return (R) Unit.INSTANCE;
    }

    public LorranorSettingsApplier(final LorranorFavourites favourites) {
        this.settings = favourites;
    }
}
