/*
 * A predicate that passes only true Booleans and drops false ones, so a stream of program
 * synchronization flags continues only while they are reported as synchronized.
 */
package app.hearingaid.ble.stream;

import e0.b.a0.Predicate;

import g0.j.b.Intrinsics;

public final class SynchronizedProgramsFilter<T> implements Predicate {
    public static final SynchronizedProgramsFilter instance = new SynchronizedProgramsFilter<>();

    @Override
    public boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkParameterIsNotNull(bool, "areProgramsSynchronized");
        return bool;
    }
}
