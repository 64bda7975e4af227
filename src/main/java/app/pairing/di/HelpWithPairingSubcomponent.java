/*
 * Ties HelpWithPairingFragment to d0.a.a, with a nested Builder extending d0.a.a.b for that same
 * fragment.
 */
package app.pairing.di;

import com.ixtatix.remotecontrol.presentation.pairing.helpWithPairing.HelpWithPairingFragment;

public interface HelpWithPairingSubcomponent extends d0.a.a<HelpWithPairingFragment> {
	public interface Builder extends d0.a.a.b<HelpWithPairingFragment> {
	}
}
