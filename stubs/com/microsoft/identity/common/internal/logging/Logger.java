// Stand-in for the Microsoft identity common library's logger (com.microsoft.identity.common, shipped with MSAL,
// not served): called members only, writing to the Android log.
package com.microsoft.identity.common.internal.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message == null ? "" : message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message == null ? "" : message);
    }
}
