/*
 * Ties LocationDeniedPermissionFragment to d0.a.a, with a nested Builder extending d0.a.a.b over
 * the same fragment type.
 */
package app.pairing.di;

import com.ixtatix.remotecontrol.presentation.pairing.location.LocationDeniedPermissionFragment;

public interface LocationDeniedPermissionSubcomponent extends d0.a.a<LocationDeniedPermissionFragment> {
	public interface Builder extends d0.a.a.b<LocationDeniedPermissionFragment> {
	}
}
