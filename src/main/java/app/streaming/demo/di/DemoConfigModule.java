/*
 * Supplies the AppResources binding; each call constructs a new default AppResources.
 */
package app.streaming.demo.di;

import app.resources.AppResources;

public abstract class DemoConfigModule {

    public static AppResources provideDemoConfig() {
        return new AppResources();
    }

}
