/*
 * Static provider methods for the list screen: providePresenter passes its four dependencies
 * straight to the presenter constructor, and provideNavigator returns a new Navigator; neither
 * caches, so each call creates a new object.
 */
package app.sysazo.list.factory;

import app.devices.pairing.DeviceRepository;
import app.scheduling.SchedulersProvider;
import app.sysazo.list.StreamingDeviceListPresenter;
import app.sysazo.list.navigation.Navigator;

import com.ixtatix.sysazo.presentation.list.StreamingDeviceListFragment;

import g0.j.b.g;

public abstract class StreamingDeviceListModule {

    public static final StreamingDeviceListPresenter providePresenter(Navigator navigator, SchedulersProvider schedulersProvider, StreamingDeviceListFragment view, DeviceRepository model) {
        g.d(navigator, "navigator");
        g.d(schedulersProvider, "schedulersProvider");
        g.d(view, "view");
        g.d(model, "model");
        return new StreamingDeviceListPresenter(navigator, schedulersProvider, view, model);
    }

    public static final Navigator provideNavigator() {
        return new Navigator();
    }

}
