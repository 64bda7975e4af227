package pairing.location.presenter;

/**
 * Screen actions that the location permission consumer calls on its view.
 */
public interface LocationPermissionView {

    void showLocationDisabled();

    void requestPermission();

    void showRationale();
}
