/*
 * Supplies a new SavingFailDataLocationBase on each get call. The factory holds no state, so one
 * shared INSTANCE serves all callers.
 */
package datalocation.savingfail.di;

import datalocation.savingfail.SavingFailDataLocationBase;

import d0.b.b;

public final class SavingFailBaseFactory implements b {
    public static final SavingFailBaseFactory INSTANCE = new SavingFailBaseFactory();

    @Override // d0.b.b
    public Object get() {
        SavingFailDataLocationBase savingFailDataLocationBase = new SavingFailDataLocationBase();
        // The value was just created with new, so it is not null here.
        c.h.a.b.e.m.m.a.a(savingFailDataLocationBase, "Cannot return null from a non-@Nullable @Provides method");
        return savingFailDataLocationBase;
    }
}
