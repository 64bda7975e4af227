/*
 * Decides which backend environment the app runs against. Production builds get PRODUCTION without
 * reading anything. Other builds read an environment name through the content resolver and
 * remember it, starting from TEST.
 */
package app.environment;

import android.content.ContentResolver;
import android.content.Context;
import app.config.BuildConfig;
import com.ixtatix.environment.Environment;
import g0.j.b.g;

public final class EnvironmentResolver {

    public final Context context;
    public final BuildConfig buildConfig;
    /**
     * Both fields start at TEST and change only together, when a read yields a name.
     */
    public Environment previousEnvironment;
    public Environment currentEnvironment;

    public EnvironmentResolver(final Context context, final BuildConfig buildConfig) {
        g.d(context, "context");
        g.d(buildConfig, "buildConfig");
        this.context = context;
        this.buildConfig = buildConfig;
        this.previousEnvironment = Environment.TEST;
        this.currentEnvironment = Environment.TEST;
    }

    public final Environment getEnvironment() {

        return buildConfig.isProduction() ? Environment.PRODUCTION : loadEnvironment();
    }

    public final Environment loadEnvironment() {

        final ContentResolver contentResolver = context.getContentResolver();
        g.a(contentResolver, "context.contentResolver");
        // reads the environment name published at the environment uri, if any
        final String environmentString = c.h.a.b.e.m.m.a.a(contentResolver, EnvironmentUris.environmentUri, 0);
        // With no name the last known value is kept. For example, reading "production" sets
        // previous to TEST and current to PRODUCTION; a following read that finds nothing returns
        // PRODUCTION again, and previous stays TEST.
        if (environmentString != null) {
            final String environmentStringUpperCase = environmentString.toUpperCase();
            g.b(environmentStringUpperCase, "(this as java.lang.String).toUpperCase()");
            // The lookup is by exact constant name, which is why the value is upper-cased first,
            // e.g. "test" becomes "TEST".
            final Environment environment = Environment.valueOf(environmentStringUpperCase);

            previousEnvironment = currentEnvironment;
            currentEnvironment = environment;
        }

        return currentEnvironment;
    }
}
