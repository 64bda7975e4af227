/*
 * Dependency-injection factory that builds a new adapter through the module on each get, passes it
 * with a message about null results to a helper, and returns it; INSTANCE is a shared instance
 * with no state.
 */
package app.ifttt.notificationlog.di;

import app.ifttt.notificationlog.NotificationLogAdapter;

import dagger.internal.Factory;

public final class NotificationLogAdapter_Factory implements Factory<NotificationLogAdapter> {
    public static final NotificationLogAdapter_Factory INSTANCE = new NotificationLogAdapter_Factory();

    @Override
    public NotificationLogAdapter get() {
        NotificationLogAdapter adapter = NotificationLogModule.provideNotificationLogAdapter();
        c.h.a.b.e.m.m.a.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
        return adapter;
    }
}
