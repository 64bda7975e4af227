/*
 * Ties PairingListFragment to d0.a.a, with a nested Builder extending d0.a.a.b for it.
 */
package app.pairing.di;

import com.ixtatix.remotecontrol.presentation.pairing.list.PairingListFragment;

public interface PairingListSubcomponent extends d0.a.a<PairingListFragment> {
	public interface Builder extends d0.a.a.b<PairingListFragment> {
	}
}
