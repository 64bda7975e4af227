/*
 * A Dagger factory for the presenter behind the active streaming device name panel. get() gathers
 * the device repository, default-name provider, list navigator and schedulers from their providers
 * and passes them to StreamingModule.createStreamingDeviceNamePresenter. The module constructs a
 * new presenter each time and nothing is cached, so every get() returns a new
 * ActiveStreamingDeviceNamePresenter.
 */
package app.streaming.di;

import app.devices.pairing.DeviceRepository;
import app.scheduling.SchedulersProvider;
import app.sysazo.list.navigation.ListNavigator;
import app.sysazo.name.DefaultNameProvider;

import com.ixtatix.sysazo.presentation.name.ActiveStreamingDeviceNamePresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingDeviceNamePresenterFactory implements Factory {
    public final Provider<DeviceRepository> streamingDeviceModelProvider;
    public final Provider<DefaultNameProvider> formatterProvider;
    public final Provider<ListNavigator> navigatorProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    @Override
    public Object get() {
        // The navigator passed here is the one the screen later reaches through
        // getStreamingDeviceListNavigator() when the name panel is tapped.
        ActiveStreamingDeviceNamePresenter presenter = StreamingModule
                .createStreamingDeviceNamePresenter(this.streamingDeviceModelProvider.get(),
                        this.formatterProvider.get(), this.navigatorProvider.get(),
                        this.schedulersProvider.get());

        c.h.a.b.e.m.m.a.a(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public StreamingDeviceNamePresenterFactory(Provider<DeviceRepository> streamingDeviceModelProvider, Provider<DefaultNameProvider> formatterProvider, Provider<ListNavigator> navigatorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.streamingDeviceModelProvider = streamingDeviceModelProvider;
        this.formatterProvider = formatterProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }
}
