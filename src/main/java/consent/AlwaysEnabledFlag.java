/*
 * Reports permission as granted unconditionally: isPermitted returns a Single that emits true to
 * every subscriber, with no stored state consulted.
 */
package consent;

import app.sync.PermissionSource;

import io.reactivex.Single;

import g0.j.b.Intrinsics;

public final class AlwaysEnabledFlag implements PermissionSource {
    @Override
    public Single<Boolean> isPermitted() {
        Single<Boolean> single = Single.just(Boolean.valueOf(true));
        Intrinsics.a((Object) single, "Single.just(true)");
        return single;
    }
}
