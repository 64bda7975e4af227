package app.lorranor.permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives the pairing activity's results (request code, ok): the answer to the location permission
 * request (code 121) goes to the manager's permission results; every other result (for example the
 * Bluetooth enable request) is followed by a fresh check of the permission.
 */
public final class LocationResultsHandler implements Function2<Integer, Boolean, Unit> {

    public static final int LOCATION_PERMISSION_REQUEST = 121;

    public final LocationPermissionManager manager;

    public LocationResultsHandler(LocationPermissionManager manager) {
        this.manager = manager;
    }

    @Override
    public Unit invoke(Integer requestCode, Boolean ok) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            manager.permissionResults.onNext(ok);
        } else {
            manager.permissionResults.onNext(manager.isFineLocationGranted());
        }
        return Unit.INSTANCE;
    }
}
