/*
 * Consumer for a device removal Result2: a Result2.Failure only asks the navigator for the failure
 * dialog, while any other result closes the view first and then asks for the success dialog.
 */
package app.streaming.demo.presenter;

import app.common.Result2;
import app.streaming.MacAddress;

import io.reactivex.functions.Consumer;

import g0.j.b.Intrinsics;

/**
 * Based on the result of removing a streaming device, shows the result dialog.
 */
public final class RemovalResultConsumer implements Consumer<Result2> {

	public final StreamingDeviceEditPresenter presenter;

	@Override public void accept(Result2 it) {
		if (it instanceof Result2.Failure) {
			Intrinsics.d(new StringBuilder("Streaming device NOT removed with MAC address: ").append(macAddress).toString(), "message");
			presenter.streamingDeviceEditNavigator.showRemoveResultDialog(false);
		} else {
			Intrinsics.d(new StringBuilder("Streaming device removed with MAC address: ").append(macAddress).toString(), "message");
			// Every result that is not a Result2.Failure, whatever its subtype, takes this success
			// branch.
			presenter.view.close();
			presenter.streamingDeviceEditNavigator.showRemoveResultDialog(true);
		}
	}

	/**
	 * Read only when accept builds its two messages.
	 */
	public final MacAddress macAddress;

	public RemovalResultConsumer(StreamingDeviceEditPresenter presenter, MacAddress macAddress) {
		this.presenter = presenter;
		this.macAddress = macAddress;
	}
}
