/*
 * Display hooks for the About screen: progress, connectivity state and load errors.
 */
package settings.about.navigation;

public interface AboutAppView {
    void hideProgress();

    void showConnected();

    void showLoadError();

    void showOffline();

    void showProgress();
}
