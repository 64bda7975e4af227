/*
 * Dagger factory for StreamingDeviceEditPresenter. It holds six providers, one for each parameter
 * of StreamingDeviceEditModule.providePresenter, and on each get() resolves all six in parameter
 * order and forwards them. Because every get() calls each provider again and providePresenter
 * always constructs a new presenter, separate calls produce separate presenters, each starting its
 * own subscriptions in onStart. The repository it receives is whatever DeviceRepository binding
 * the graph resolves, which StreamingModelFactory chooses by app mode.
 */
package app.streaming.demo.di;

import app.scheduling.SchedulersProvider;
import app.devices.pairing.BleAvailabilityChecker;
import app.devices.pairing.DeviceRepository;
import app.streaming.demo.presenter.StreamingDeviceEditNavigator;
import app.streaming.demo.presenter.StreamingDeviceEditPresenter;
import app.sysazo.name.DefaultNameProvider;

import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingDeviceEditPresenterFactory implements Factory<StreamingDeviceEditPresenter> {

	/**
	 * Must supply an activity that is also a StreamingDeviceEditView, since providePresenter
	 * passes it as the presenter's view.
	 */
	public final Provider<StreamingDeviceEditActivity> activityProvider;

	public final Provider<StreamingDeviceEditNavigator> navigatorProvider;

	/**
	 * The DeviceRepository it yields is the one the presenter loads the device name from in
	 * onStart and refetches through after reconnection.
	 */
	public final Provider<DeviceRepository> streamingModelProvider;

	/**
	 * Source of the Boolean stream the presenter watches in onStart to refetch devices once all
	 * hearing aids report connected again.
	 */
	public final Provider<BleAvailabilityChecker> haConnectedModelProvider;

	public final Provider<DefaultNameProvider> nameFormatterProvider;

	public final Provider<SchedulersProvider> schedulersProvider;

	/**
	 * Nothing is cached here; every call resolves all six providers and builds a new presenter.
	 */
	@Override public StreamingDeviceEditPresenter get() {
		StreamingDeviceEditPresenter streamingDeviceEditPresenter = StreamingDeviceEditModule.providePresenter(activityProvider.get(),
		                                                                                                       navigatorProvider.get(),
		                                                                                                       streamingModelProvider.get(),
		                                                                                                       haConnectedModelProvider.get(),
		                                                                                                       nameFormatterProvider.get(),
		                                                                                                       schedulersProvider.get());
		c.h.a.b.e.m.m.a.a(streamingDeviceEditPresenter, "Cannot return null from a non-@Nullable @Provides method");
		return streamingDeviceEditPresenter;
	}

	public StreamingDeviceEditPresenterFactory(Provider<StreamingDeviceEditActivity> activityProvider,
	                                           Provider<StreamingDeviceEditNavigator> navigatorProvider,
	                                           Provider<DeviceRepository> streamingModelProvider,
	                                           Provider<BleAvailabilityChecker> haConnectedModelProvider,
	                                           Provider<DefaultNameProvider> nameFormatterProvider,
	                                           Provider<SchedulersProvider> schedulersProvider) {
		this.activityProvider = activityProvider;
		this.navigatorProvider = navigatorProvider;
		this.streamingModelProvider = streamingModelProvider;
		this.haConnectedModelProvider = haConnectedModelProvider;
		this.nameFormatterProvider = nameFormatterProvider;
		this.schedulersProvider = schedulersProvider;
	}
}
