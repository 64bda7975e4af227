/*
 * Holds what one Activity needs to check and report location permission, plus two reactive
 * channels for results. The constructor stores its four collaborators, installs a callback object
 * built from this manager on the result dispatcher, and then creates two publish processors, one
 * for permission outcomes and one for location service states. A publish processor replays
 * nothing, so a subscriber only receives values emitted after it subscribes. isFineLocationGranted
 * asks the stored Activity directly.
 */
package app.lorranor.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import app.ui.ActivityResultDispatcher;
import app.preferences.IftttPreferences;

import com.ixtatix.remotecontrol.domain.LocationServiceState;

import io.reactivex.processors.PublishProcessor;

public final class LocationPermissionManager {
    public final Activity activity;
    public final IftttPreferences dataRepository;
    public final PermissionRequester permissionHelper;
    public final PublishProcessor<LocationServiceState> locationServiceStates;
    public final PublishProcessor<Boolean> permissionResults;
    public final ActivityResultDispatcher resultsHandler;

    public LocationPermissionManager(Activity activity, ActivityResultDispatcher activityResultsHandler,
                              IftttPreferences dataRepository, PermissionRequester requestPermissionHelper) {
        this.activity = activity;
        this.resultsHandler = activityResultsHandler;
        this.dataRepository = dataRepository;
        this.permissionHelper = requestPermissionHelper;

        // The dispatcher holds a single resultCallback field, so this assignment replaces any
        // callback set earlier on the same dispatcher.
        this.resultsHandler.resultCallback = new com.ixtatix.remotecontrol.repository.permissions.ActivityResultsResolverLambda(this);
        this.permissionResults = PublishProcessor.create();
        this.locationServiceStates = PublishProcessor.create();
    }

    public final boolean isFineLocationGranted() {
        // Only fine location is checked; a grant of coarse location alone returns false.
        return activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
