package app.streaming.demo.presenter;

import com.app.base.MemoryObservationsKt;
import app.streaming.MacAddress;
import app.streaming.StreamingDeviceName;
import app.scheduling.SchedulersProvider;
import app.devices.pairing.BleAvailabilityChecker;
import app.devices.pairing.DeviceRepository;
import app.sysazo.name.DefaultNameProvider;

import com.ixtatix.sysazo.presentation.edit.StreamerDeviceEditPresenter$fetchDevicesOnHasReconnection$2;
import com.ixtatix.sysazo.presentation.edit.StreamerDeviceEditPresenter$setCurrentNameFor$1;
import com.ixtatix.sysazo.presentation.edit.StreamerDeviceEditPresenter$setCurrentNameFor$2;

import io.reactivex.Completable;
import io.reactivex.Single;

import g0.j.b.Intrinsics;

import io.reactivex.rxkotlin.SubscribersKt;

/**
 * Presenter for the edit screen. It shows the current device name and clears the repository once
 * BLE becomes available again. Every subscription it starts is passed to register.
 */
public final class StreamingDeviceEditPresenter extends MemoryObservationsKt {

	public final StreamingDeviceEditView view;

	public final StreamingDeviceEditNavigator streamingDeviceEditNavigator;

	public final DeviceRepository streamingModel;

	public final BleAvailabilityChecker haConnectedModel;

	public final DefaultNameProvider nameFormatter;

	public final SchedulersProvider schedulersProvider;

	@Override
	public void onStart() {
		// The MAC address is read from the view on every onStart, so a restart queries the device
		// currently shown.
		MacAddress macAddress = this.view.getMacAddress();
		Single<StreamingDeviceName> deviceName = this.streamingModel.fetchDeviceStatus(macAddress);
		// Starts the name lookup for that address once per onStart and hands the result to the
		// setCurrentNameFor callbacks.
		register(SubscribersKt.a(c.b.a.a.a.b(this.schedulersProvider, deviceName,
		                                     "streamingDeviceModel.get\u2026(schedulersProvider.ui())"),
		                         new StreamerDeviceEditPresenter$setCurrentNameFor$1(this),
		                         new StreamerDeviceEditPresenter$setCurrentNameFor$2(this)));

		// Once all hearing aids are connected again, the streaming devices are fetched anew
		io.reactivex.Flowable allConnected = this.haConnectedModel.isBleAvailable().a(1L).a(AllConnectedPredicate.INSTANCE);
		Intrinsics.a(allConnected, "haConnectedModel.isAllHe\u2026ected -> isAllConnected }");
		// Each true value that gets through the predicate runs ReconnectedStreamingDeviceFetcher,
		// which calls clearAll on the repository.
		Completable fetchOnReconnection = allConnected.a(new ReconnectedStreamingDeviceFetcher(this));
		Intrinsics.a(fetchOnReconnection, "getAllHaReconnectedStrea\u2026fetchSysaZo() }");
		// Errors from the reconnection chain go to the fetchDevicesOnHasReconnection handler.
		register(SubscribersKt.a(fetchOnReconnection, new StreamerDeviceEditPresenter$fetchDevicesOnHasReconnection$2(this), null, 2));
	}
	/**
	 * All six dependencies are required. The constructor only stores them; no work starts until
	 * onStart.
	 */
	public StreamingDeviceEditPresenter(StreamingDeviceEditView view,
                                        StreamingDeviceEditNavigator streamingDeviceEditNavigator,
                                        DeviceRepository streamingDeviceModel,
                                        BleAvailabilityChecker haConnectedModel,
                                        DefaultNameProvider nameFormatter,
                                        SchedulersProvider schedulersProvider) {
		Intrinsics.d(view, "view");
		Intrinsics.d(streamingDeviceEditNavigator, "streamingDeviceEditNavigator");
		Intrinsics.d(streamingDeviceModel, "streamingDeviceModel");
		Intrinsics.d(haConnectedModel, "haConnectedModel");
		Intrinsics.d(nameFormatter, "deviceNameFormatter");
		Intrinsics.d(schedulersProvider, "schedulersProvider");
		this.view = view;
		this.streamingDeviceEditNavigator = streamingDeviceEditNavigator;
		this.streamingModel = streamingDeviceModel;
		this.haConnectedModel = haConnectedModel;
		this.nameFormatter = nameFormatter;
		this.schedulersProvider = schedulersProvider;
	}

	/**
	 * Reports an error raised by one of the presenter's subscriptions.
	 */
	public static final void logError(StreamingDeviceEditPresenter presenter, Throwable error) {
		Intrinsics.d("Encountered an error : " + error, "error");
		// The stack trace is printed to standard error and nothing is rethrown, so the caller
		// carries on.
		error.printStackTrace();
	}
}
