/*
 * Holds two content URIs built once at class load: environmentUri, which EnvironmentResolver reads
 * to get the environment name, and broadcasterUri, the same authority without the environment
 * path.
 */
package app.environment;

import android.net.Uri;
import g0.j.b.g;

public final class EnvironmentUris {
    public static final Uri environmentUri;

    public static final Uri broadcasterUri;

    static {
        final Uri parse = Uri.parse("content://com.weldefen.oticonintentbroadcaster/environment");
        g.a(parse, "Uri.parse(URL)");
        environmentUri = parse;
        final Uri broadcaster = Uri.parse("content://com.weldefen.oticonintentbroadcaster");
        g.a(broadcaster, "Uri.parse(\"content://com\u2026oticonintentbroadcaster\")");
        broadcasterUri = broadcaster;
    }
}
