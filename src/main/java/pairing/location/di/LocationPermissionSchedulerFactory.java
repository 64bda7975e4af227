/*
 * A single shared instance whose get() returns a new DialogHolder from
 * LocationPermissionModule.provideScheduler, passing it to c.h.a.b.e.m.m.a.a with a null-return
 * message first.
 */
package pairing.location.di;

import app.common.view.DialogHolder;

@SuppressWarnings({"unchecked","rawtypes"})
public final class LocationPermissionSchedulerFactory implements d0.b.b {
    public static final LocationPermissionSchedulerFactory INSTANCE = new LocationPermissionSchedulerFactory();

    @Override
    public Object get() {
        DialogHolder dialogHolder = LocationPermissionModule.provideScheduler();
        c.h.a.b.e.m.m.a.a(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
        return dialogHolder;
    }
}
