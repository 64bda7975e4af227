/*
 * Binds HavingIssuesFragment as the type argument of d0.a.a and of its nested d0.a.a.b Builder.
 */
package app.pairing.di;

import com.ixtatix.remotecontrol.presentation.pairing.helpWithPairing.HavingIssuesFragment;

public interface HavingIssuesSubcomponent extends d0.a.a<HavingIssuesFragment> {
	public interface Builder extends d0.a.a.b<HavingIssuesFragment> {
	}
}
