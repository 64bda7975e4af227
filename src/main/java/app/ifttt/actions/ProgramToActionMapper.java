/*
 * Stateless function, shared through INSTANCE, that wraps the program held by an
 * IftttProgramEntity in a ProgramResult, which ActionCompletableMapper applies by program id.
 */
package app.ifttt.actions;

import app.hearingaid.IftttProgramEntity;
import app.notification.ifttt.NotificationResult;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

public final class ProgramToActionMapper<T, R> implements Function {
    public static final ProgramToActionMapper INSTANCE = new ProgramToActionMapper<>();

    @Override
    public Object apply(Object o) {
        IftttProgramEntity it = (IftttProgramEntity) o;
        Intrinsics.d(it, "it");
        return new NotificationResult.ProgramResult(it.program);
    }
}
