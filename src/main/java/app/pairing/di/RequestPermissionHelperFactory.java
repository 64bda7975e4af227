/*
 * Creates a PermissionRequester on demand: each get() takes the PairingActivity from its single
 * f0.a.a holder, passes it to PairingModule.provideRequestPermissionHelper, and returns the new
 * requester after the c.h.a.b.e.m.m.a.a call.
 */
package app.pairing.di;

import app.lorranor.permissions.PermissionRequester;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;

public final class RequestPermissionHelperFactory implements d0.b.b {
	public final f0.a.a<PairingActivity> activity;

	public RequestPermissionHelperFactory(f0.a.a<PairingActivity> activity) {
		this.activity = activity;
	}

	@Override
	public Object get() {
		PermissionRequester provideRequestPermissionHelper = PairingModule.provideRequestPermissionHelper(this.activity.get());
		c.h.a.b.e.m.m.a.a(provideRequestPermissionHelper, "Cannot return null from a non-@Nullable @Provides method");
		return provideRequestPermissionHelper;
	}
}
