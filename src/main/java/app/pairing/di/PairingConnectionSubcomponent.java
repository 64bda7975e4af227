/*
 * Binds PairingConnectionFragment as the type argument of both d0.a.a and its nested d0.a.a.b
 * Builder.
 */
package app.pairing.di;

import com.ixtatix.remotecontrol.presentation.pairing.connection.PairingConnectionFragment;

public interface PairingConnectionSubcomponent extends d0.a.a<PairingConnectionFragment> {
	public interface Builder extends d0.a.a.b<PairingConnectionFragment> {
	}
}
