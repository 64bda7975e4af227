/*
 * Replaces every event with Unit.INSTANCE, turning filtered idle events into bare signals for
 * getIdleModeStream.
 */
package app.mode;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class UnitMapper implements Function<AppModeChangedEvent, Unit> {
    public static final UnitMapper INSTANCE = new UnitMapper();

    @Override
    public Unit apply(AppModeChangedEvent it) {
        return Unit.INSTANCE;
    }
}
