/*
 * A single shared instance whose get() asks PairingModule.provideScheduler for a new DialogHolder
 * and returns it after passing it to c.h.a.b.e.m.m.a.a.
 */
package pairing.list.di;

import app.common.view.DialogHolder;

@SuppressWarnings({"unchecked","rawtypes"})
public final class PairingSchedulerFactory implements d0.b.b {
    public static final PairingSchedulerFactory INSTANCE = new PairingSchedulerFactory();

    @Override
    public Object get() {
        DialogHolder dialogHolder = PairingModule.provideScheduler();
        c.h.a.b.e.m.m.a.a(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
        return dialogHolder;
    }
}
