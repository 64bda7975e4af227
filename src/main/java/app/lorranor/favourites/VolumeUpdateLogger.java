/*
 * Builds a message naming the written volume and the device serial number, run when a favourite
 * volume update completes.
 */
package app.lorranor.favourites;

import app.hearingaid.VolumeEntity;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeUpdateLogger implements Action {
	public final String serialNumber;
	public final VolumeEntity volume;

	@Override
	public final void run() {

		Intrinsics.checkParameterIsNotNull("Updated Volume (" + this.volume + ") for serial number " + this.serialNumber, "message");
	}

	/**
	 * Arguments come volume first, then serial number.
	 */
	public VolumeUpdateLogger(VolumeEntity volume, String serialNumber) {
		super();
		this.volume = volume;
		this.serialNumber = serialNumber;
	}
}
