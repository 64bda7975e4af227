/*
 * Binds LocationPermissionFragment as the type argument of both d0.a.a and its nested d0.a.a.b
 * Builder.
 */
package app.pairing.di;

import com.ixtatix.remotecontrol.presentation.pairing.location.LocationPermissionFragment;

public interface LocationPermissionSubcomponent extends d0.a.a<LocationPermissionFragment> {
	public interface Builder extends d0.a.a.b<LocationPermissionFragment> {
	}
}
