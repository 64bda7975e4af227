/*
 * Presenter for the streaming device edit screen. onStart opens two subscriptions: one loads the
 * current name of the device whose MAC address the view supplies, and the other waits for the
 * hearing aids to report all connected again, then refetches the streaming devices. Results are
 * handled by separate handler objects that take this presenter and reach its public final fields;
 * ReconnectedStreamingDeviceFetcher and RemovalResultConsumer work the same way. The callback
 * factories at the end build the equivalent handlers for the save and forget actions.
 */
package app.streaming.demo.presenter;

import app.ui.base.LifecycleHelper;
import app.streaming.MacAddress;
import app.streaming.StreamingDeviceName;
import app.scheduling.SchedulersProvider;
import app.devices.pairing.BleAvailabilityChecker;
import app.devices.pairing.DeviceRepository;
import app.sysazo.name.DefaultNameProvider;

import com.ixtatix.sysazo.presentation.edit.FetchDevicesOnHasReconnectionErrorHandler;
import com.ixtatix.sysazo.presentation.edit.ForgetButtonClickedAllConnectedHandler;
import com.ixtatix.sysazo.presentation.edit.ForgetButtonClickedErrorHandler;
import com.ixtatix.sysazo.presentation.edit.SaveButtonClickedErrorHandler;
import com.ixtatix.sysazo.presentation.edit.SaveButtonClickedFinishAction;
import com.ixtatix.sysazo.presentation.edit.SetCurrentNameForErrorHandler;
import com.ixtatix.sysazo.presentation.edit.SetCurrentNameForNameHandler;

import io.reactivex.Completable;
import io.reactivex.Single;

import g0.j.b.Intrinsics;

import io.reactivex.rxkotlin.SubscribersKt;

public final class StreamingDeviceEditPresenter extends LifecycleHelper {

	/**
	 * Read by RemovalResultConsumer to close the screen after a successful removal.
	 */
	public final StreamingDeviceEditView view;

	/**
	 * Used by RemovalResultConsumer to show the removal result dialog.
	 */
	public final StreamingDeviceEditNavigator streamingDeviceEditNavigator;

	/**
	 * Read on each reconnection by ReconnectedStreamingDeviceFetcher, and the source of the device
	 * name loaded in onStart.
	 */
	public final DeviceRepository streamingModel;

	public final BleAvailabilityChecker haConnectedModel;

	public final DefaultNameProvider nameFormatter;

	public final SchedulersProvider schedulersProvider;

	@Override
	public void onStart() {
		// The MAC address is read once per onStart, so if the view's address changes later, the
		// name is only reloaded by another onStart.
		MacAddress macAddress = this.view.getMacAddress();
		Single<StreamingDeviceName> deviceName = this.streamingModel.fetchDeviceStatus(macAddress);
		// subscribeBy takes the error handler before the success handler: the name arrives in
		// SetCurrentNameForNameHandler and failures in SetCurrentNameForErrorHandler.
		register(SubscribersKt.subscribeBy(c.b.a.a.a.b(this.schedulersProvider, deviceName,
		                                     "streamingDeviceModel.get\u2026(schedulersProvider.ui())"),
		                         new SetCurrentNameForErrorHandler(this),
		                         new SetCurrentNameForNameHandler(this)));

		// Once all hearing aids are connected again, the streaming devices are fetched anew
		io.reactivex.Flowable allConnected = this.haConnectedModel.isBleAvailable().skip(1L).filter(AllConnectedPredicate.INSTANCE);
		Intrinsics.a(allConnected, "haConnectedModel.isAllHe\u2026ected -> isAllConnected }");
		// Because of skip(1) and the filter, a refetch starts only for a true that comes after the
		// first emitted value; for example, emissions false, true, true start two fetches, and an
		// initial true starts none.
		Completable fetchOnReconnection = allConnected.flatMapCompletable(new ReconnectedStreamingDeviceFetcher(this));
		Intrinsics.a(fetchOnReconnection, "getAllHaReconnectedStrea\u2026fetchSysaZo() }");
		// Completion is ignored; an error from the flag stream or from any fetch ends this
		// subscription and is passed to FetchDevicesOnHasReconnectionErrorHandler.
		register(SubscribersKt.subscribeBy(fetchOnReconnection, new FetchDevicesOnHasReconnectionErrorHandler(this), () -> kotlin.Unit.INSTANCE));
	}
	/**
	 * Each collaborator is stored as given; the streamingDeviceModel parameter becomes the
	 * streamingModel field.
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
		error.printStackTrace();
	}

	/** The repository the edit screen renames and forgets the device through (streamingModel). */
	public final DeviceRepository getStreamingDeviceModel() {
		return this.streamingModel;
	}

	/** The formatter of the shown device name (nameFormatter). */
	public final DefaultNameProvider getDeviceNameFormatter() {
		return this.nameFormatter;
	}

	/** A failure of one of the edit screen's subscriptions: logged (logError). */
	public final void onError(Throwable error) {
		logError(this, error);
	}

	/** After a successful rename: the screen ends with RESULT_OK. */
	public final kotlin.jvm.functions.Function0<kotlin.Unit> saveSuccessCallback(StreamingDeviceEditPresenter presenter) {
		// Wraps the presenter argument, not this, in a new handler on each call; the three
		// factories below do the same.
		return new SaveButtonClickedFinishAction(presenter);
	}

	/** After a failed rename: the name error is shown (other failures are logged). */
	public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> saveErrorCallback(StreamingDeviceEditPresenter presenter) {
		return new SaveButtonClickedErrorHandler(presenter);
	}

	/** With the connection check's answer: the forget confirmation, or the "not all connected" dialog. */
	public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> forgetSuccessCallback(StreamingDeviceEditPresenter presenter) {
		return new ForgetButtonClickedAllConnectedHandler(presenter);
	}

	/** When the connection check fails: logged. */
	public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> forgetErrorCallback(StreamingDeviceEditPresenter presenter) {
		return new ForgetButtonClickedErrorHandler(presenter);
	}
}
