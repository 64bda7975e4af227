/*
 * Binds NoBluetoothFragment as the type argument of d0.a.a and of its nested d0.a.a.b Builder.
 */
package app.pairing.di;

import com.ixtatix.remotecontrol.presentation.pairing.bluetooth.NoBluetoothFragment;

public interface NoBluetoothSubcomponent extends d0.a.a<NoBluetoothFragment> {
	public interface Builder extends d0.a.a.b<NoBluetoothFragment> {
	}
}
