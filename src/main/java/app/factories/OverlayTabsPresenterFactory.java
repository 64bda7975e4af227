/*
 * Builds a new OverlayTabsController on each get() call from the ConnectionDependencies and
 * SchedulersProvider its fields yield. ProgramVolumeModule.createOverlayTabsModel makes
 * ConnectionDependencies from a ConnectionStateObserver and schedulers, so this controller sits
 * one step above that observer.
 */
package app.factories;

import app.volume.control.ConnectionDependencies;
import app.overlay.OverlayTabsController;
import app.scheduling.SchedulersProvider;

public final class OverlayTabsPresenterFactory implements d0.b.b {
    public final f0.a.a<ConnectionDependencies> overlayTabsStateModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public OverlayTabsPresenterFactory(f0.a.a<ConnectionDependencies> overlayTabsStateModelProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.overlayTabsStateModelProvider = overlayTabsStateModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Both fields are read on every call, and a new controller comes back each time.
        OverlayTabsController createOverlayTabsPresenter = ProgramVolumeModule.createOverlayTabsPresenter(this.overlayTabsStateModelProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createOverlayTabsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createOverlayTabsPresenter;
    }
}
