/*
 * Supplies a DialogHolder from CodeInputModule.provideTracker. The factory holds no state and is
 * shared through INSTANCE, yet every get() yields a new holder.
 */
package app.linking.codeinput.di;

import app.common.view.DialogHolder;

import d0.b.b;

public final class TrackerFactory implements b {
    public static final TrackerFactory INSTANCE = new TrackerFactory();

    @Override
    public Object get() {
        DialogHolder provideTracker = CodeInputModule.provideTracker();
        c.h.a.b.e.m.m.a.a(provideTracker, "Cannot return null from a non-@Nullable @Provides method");
        return provideTracker;
    }
}
