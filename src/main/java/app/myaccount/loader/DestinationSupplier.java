/*
 * Lets a fixed MyAccountLoaderDestination be passed wherever a Callable is expected; whatever was
 * given, null included, is stored without checks.
 */
package app.myaccount.loader;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderDestination;

import java.util.concurrent.Callable;

/*
	* Callable that only returns the destination it was created with.
	*/
public final class DestinationSupplier<V> implements Callable<MyAccountLoaderDestination> {

    public final MyAccountLoaderDestination destination;

    public DestinationSupplier(MyAccountLoaderDestination destination) {
        this.destination = destination;
    }

    /**
     * Every call returns the same reference, with no work done and no exception thrown.
     */
    @Override
    public MyAccountLoaderDestination call() {
        return destination;
    }
}
