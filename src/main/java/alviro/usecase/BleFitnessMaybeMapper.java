/*
 * Turns an active-program analytics entity into a Maybe of a program-changed event. It reads three
 * values for the entity's device side from the BLE service repository and combines them with
 * FitnessSummaryCombiner. Entities without a program name yield an empty Maybe, so flatMapMaybe in
 * FirstUsageDateMapper simply skips them.
 */
package alviro.usecase;

import app.fitness.model2.ActiveProgramAnalyticsEntity;
import com.ixtatix.domain.Side;

import g0.j.b.g;

public final class BleFitnessMaybeMapper<T, R> implements e0.b.a0.h {
    public final FitnessRepositories repositories;

    public BleFitnessMaybeMapper(FitnessRepositories fitnessRepositories) {
        this.repositories = fitnessRepositories;
    }

    @Override
    public Object apply(Object obj) {
        io.reactivex.Maybe iVar;
        ActiveProgramAnalyticsEntity activeProgramAnalyticsEntity = (ActiveProgramAnalyticsEntity) obj;
        g.d(activeProgramAnalyticsEntity, "analyticsEntity");
        FitnessRepositories fitnessRepositories = this.repositories;
        if (fitnessRepositories == null) {
            throw null;
        }
        String programName = activeProgramAnalyticsEntity.getProgramName();
        // zip emits only when all three side sources emit. If any of them completes empty, the
        // whole Maybe completes with no event.
        if (programName != null) {
            Side side = activeProgramAnalyticsEntity.device.side;
            iVar = io.reactivex.Maybe.zip(app.ui.helpers.BleServiceHelpers.observeSideName(fitnessRepositories.bleServiceRepository, side, "bleServiceRepository.pro…r(side).onErrorComplete()"),
                    app.ui.helpers.BleServiceHelpers.observeSideValue(fitnessRepositories.bleServiceRepository, side, "bleServiceRepository.upt…Maybe().onErrorComplete()"),
                    app.ui.helpers.BleServiceHelpers.observeSideNumericValue(fitnessRepositories.bleServiceRepository, side, "bleServiceRepository.sec…Maybe().onErrorComplete()"),
                    new FitnessSummaryCombiner(programName, activeProgramAnalyticsEntity));
            g.a(iVar, "Maybe.zip(s1, s2, s3, Fu…per.invoke(t1, t2, t3) })");
        } else {
            // The Maybe is empty rather than an error, so an entity with no program name drops out
            // without failing the outer stream.
            iVar = io.reactivex.Maybe.empty();
            g.a(iVar, "Maybe.empty()");
        }
        return iVar;
    }
}
