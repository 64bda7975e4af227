/*
 * Supplies the VelnoMex event logger from two provided dependencies.
 */
package app.velnomex.factory;

import app.hearing.godzilla.GodzillaAnalyticsLogger;

import app.config.BuildConfig;

import velnomex.consent.VelnoMexEventLogger;

import g0.j.b.g;

/**
 * Every get() supplies a new VelnoMexEventLogger that wraps the analytics logger and the build
 * config, in that argument order.
 */
public final class VelnoMexEventFactory implements d0.b.b {
    public final f0.a.a<GodzillaAnalyticsLogger> userEventLoggerProvider;
    public final f0.a.a<BuildConfig> buildConfigProvider;

    public VelnoMexEventFactory(f0.a.a<GodzillaAnalyticsLogger> userEventLoggerProvider, f0.a.a<BuildConfig> buildConfigProvider) {
        this.userEventLoggerProvider = userEventLoggerProvider;
        this.buildConfigProvider = buildConfigProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so the logger wraps whatever they return at
        // that moment rather than a cached value.
        GodzillaAnalyticsLogger userEventLogger = this.userEventLoggerProvider.get();
        BuildConfig buildConfig = this.buildConfigProvider.get();
        g.d(userEventLogger, "userEventLogger");
        g.d(buildConfig, "buildConfig");

        VelnoMexEventLogger logger = new VelnoMexEventLogger(userEventLogger, buildConfig);
        // The new logger is passed to c.h.a.b.e.m.m.a.a with the Provides-method message before it
        // is returned.
        c.h.a.b.e.m.m.a.a(logger, "Cannot return null from a non-@Nullable @Provides method");
        return logger;
    }
}
