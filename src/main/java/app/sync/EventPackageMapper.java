/*
 * Turns a package size into the event query for one sync round, reading events of the captured
 * permitted types and priorities from syncUseCase.readRepository.
 */
package app.sync;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventPackageMapper<T, R> implements e0.b.a0.h {
    public final SyncUseCase syncUseCase;
    public final List permittedTypes;
    public final List permittedPriorities;

    public EventPackageMapper(SyncUseCase syncUseCase, List permittedTypes, List permittedPriorities) {
        this.syncUseCase = syncUseCase;
        this.permittedTypes = permittedTypes;
        this.permittedPriorities = permittedPriorities;
    }

    @Override
    public Object apply(Object object) {
        // The input must be an Integer, or the cast throws ClassCastException. A null input is
        // rejected by the check on the next line.
        Integer packageSize = (Integer) object;
        Intrinsics.checkNotNullParameter(packageSize, "packageSize");
        return syncUseCase.readRepository.getEvents(permittedTypes, permittedPriorities, packageSize);
    }
}
