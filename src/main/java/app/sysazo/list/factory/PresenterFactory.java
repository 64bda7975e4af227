/*
 * Factory that builds the list presenter on demand: get() takes one value from each of the four
 * stored providers and passes them to StreamingDeviceListModule.providePresenter, so every call
 * yields a new presenter.
 */
package app.sysazo.list.factory;

import app.devices.pairing.DeviceRepository;
import app.scheduling.SchedulersProvider;
import app.sysazo.list.StreamingDeviceListPresenter;
import app.sysazo.list.navigation.Navigator;

import com.ixtatix.sysazo.presentation.list.StreamingDeviceListFragment;

import app.util.helpers.CommonHelpers;

public final class PresenterFactory implements d0.b.b<StreamingDeviceListPresenter> {

    public PresenterFactory(f0.a.a<Navigator> navigatorProvider, f0.a.a<SchedulersProvider> schedulersProviderProvider, f0.a.a<StreamingDeviceListFragment> viewProvider, f0.a.a<DeviceRepository> modelProvider) {
        this.navigatorProvider = navigatorProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public StreamingDeviceListPresenter get() {
        // Arguments are pulled in the order navigator, schedulers provider, view, model, matching
        // the providePresenter parameter order; each provider is asked again on every call.
        StreamingDeviceListPresenter provided = StreamingDeviceListModule.providePresenter(navigatorProvider.get(), schedulersProviderProvider.get(), viewProvider.get(), modelProvider.get());
        // The result goes through CommonHelpers.checkNotNullMessage with the @Provides message
        // before being returned.
        CommonHelpers.checkNotNullMessage(provided, "Cannot return null from a non-@Nullable @Provides method");
        StreamingDeviceListPresenter res = provided;
        return res;
    }

    public final f0.a.a<Navigator> navigatorProvider;
    public final f0.a.a<SchedulersProvider> schedulersProviderProvider;
    public final f0.a.a<StreamingDeviceListFragment> viewProvider;
    public final f0.a.a<DeviceRepository> modelProvider;

}
