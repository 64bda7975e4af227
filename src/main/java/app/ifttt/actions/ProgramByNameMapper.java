/*
 * Picks from a program collection the first IftttProgramEntity whose id equals the name given at
 * construction. The scan is linear and stops at the first match, so duplicate ids resolve to the
 * earliest one. An empty collection or a missing name throws NoSuchElementException, which fails
 * the surrounding Single.
 */
package app.ifttt.actions;

import app.hearingaid.IftttProgramEntity;

import io.reactivex.functions.Function;

import g0.j.b.Intrinsics;

import java.util.Collection;
import java.util.NoSuchElementException;

public final class ProgramByNameMapper<T, R> implements Function {
    public final String programName;

    @Override
    public Object apply(Object obj) {
        Iterable programs = (Collection) obj;
        Intrinsics.d(programs, "program");
        for (IftttProgramEntity entity : (Iterable<IftttProgramEntity>) programs) {
            if (Intrinsics.areEqual((Object) entity.id, (Object) programName)) {
                return entity;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public ProgramByNameMapper(String programName) {
        this.programName = programName;
    }
}
