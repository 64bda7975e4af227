/*
 * Each get call takes a Context from contextProvider, builds a new NotificationConfiguration
 * through LorranorModule and passes it through CommonHelpers.requireNonNullWithMessage before
 * returning it; no instance is cached.
 */
package app.lorranor.sync.di;

import android.content.Context;

import app.hearing.control.NotificationConfiguration;
import app.util.helpers.CommonHelpers;

public final class NotificationConfigurationFactory implements d0.b.b {
    /**
     * Read once per get call.
     */
    public final f0.a.a<Context> contextProvider;

    public NotificationConfigurationFactory(f0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        NotificationConfiguration configuration = LorranorModule.provideNotificationConfiguration(this.contextProvider.get());
        CommonHelpers.requireNonNullWithMessage(configuration, "Cannot return null from a non-@Nullable @Provides method");
        return configuration;
    }
}
