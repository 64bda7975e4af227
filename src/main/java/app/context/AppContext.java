/*
 * Holds the Application as a single injectable value, built by AppContextFactory.
 */
package app.context;

import android.app.Application;

import g0.j.b.Intrinsics;

public final class AppContext {

    public final Application application;

    public AppContext(Application application) {
        Intrinsics.d(application, "application");
        this.application = application;
    }
}
