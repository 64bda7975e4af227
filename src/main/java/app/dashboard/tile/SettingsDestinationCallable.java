/*
 * Stateless Callable returning NavigationDestination.SETTINGS; onResume uses it for in-app
 * notification links, so DestinationNavigationConsumer opens the settings action.
 */
package app.dashboard.tile;

import com.ixtatix.remotecontrol.presentation.dashboard.NavigationDestination;

import java.util.concurrent.Callable;

public final class SettingsDestinationCallable<V>
        implements Callable {

    public static final SettingsDestinationCallable INSTANCE;

    static {
        SettingsDestinationCallable navigationDestinationSettingsDestinationCallable = new SettingsDestinationCallable<>();
        INSTANCE = navigationDestinationSettingsDestinationCallable;
    }

    @Override
    public Object call() {
        return NavigationDestination.SETTINGS;
    }

}
