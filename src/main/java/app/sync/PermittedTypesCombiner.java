/*
 * Turns the four permission flags from the zip in SyncUseCase into the list of GodzillaEventType
 * values that may be uploaded. Each true flag adds one type, in this fixed order: data logging,
 * AlviRo as HEARING_FITNESS, questionnaire, VelnoMex.
 */
package app.sync;

import com.ixtatix.godzilla.events.GodzillaEventType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermittedTypesCombiner<T1, T2, T3, T4, R> implements e0.b.a0.g<T1, T2, T3, T4, R> {

    @Override
    public final R a(T1 t1, T2 t2, T3 t3, T4 t4) {
        // The parameters arrive as t1 data logging, t2 AlviRo, t3 questionnaire and t4 VelnoMex.
        // The locals are declared in reverse order, so match each local by its parameter, not by
        // its position.
        Boolean canSendVelnoMexData = (Boolean) t4;
        Boolean canSendQuestionnaireData = (Boolean) t3;
        Boolean canSendAlviRoData = (Boolean) t2;
        Boolean canSendDataLogging = (Boolean) t1;
        // Example: flags (true, false, false, true) give [ANONYMOUS, VELNOMEX]. All false gives an
        // empty list, which stops the sync.
        List permittedTypes = new ArrayList();
        // A null flag makes this check throw, which fails the zip, and SyncUseCase then falls back
        // to an empty list.
        Intrinsics.checkNotNullExpressionValue(canSendDataLogging, "canSendDataLogging");
        if (canSendDataLogging.booleanValue()) {
            permittedTypes.add(GodzillaEventType.ANONYMOUS);
        }
        Intrinsics.checkNotNullExpressionValue(canSendAlviRoData, "canSendAlviRoData");
        if (canSendAlviRoData.booleanValue()) {
            permittedTypes.add(GodzillaEventType.HEARING_FITNESS);
        }
        Intrinsics.checkNotNullExpressionValue(canSendQuestionnaireData, "canSendQuestionnaireData");
        if (canSendQuestionnaireData.booleanValue()) {
            permittedTypes.add(GodzillaEventType.QUESTIONNAIRE);
        }
        Intrinsics.checkNotNullExpressionValue(canSendVelnoMexData, "canSendVelnoMexData");
        if (canSendVelnoMexData.booleanValue()) {
            permittedTypes.add(GodzillaEventType.VELNOMEX);
        }
        return (R) permittedTypes;
    }
}
