/*
 * Stateless Callable returning NavigationDestination.NONE; onResume uses its INSTANCE for links
 * that need no screen change, so DestinationNavigationConsumer does nothing.
 */
package app.dashboard.tile;

import com.ixtatix.remotecontrol.presentation.dashboard.NavigationDestination;

import java.util.concurrent.Callable;

public final class NoDestinationCallable<V>
        implements Callable {

    public static final NoDestinationCallable INSTANCE;

    static {
        NoDestinationCallable navigationDestinationNoDestinationCallable = new NoDestinationCallable<>();
        INSTANCE = navigationDestinationNoDestinationCallable;
    }

    @Override
    public Object call() {
        return NavigationDestination.NONE;
    }

}
