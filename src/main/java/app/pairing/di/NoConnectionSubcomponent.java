/*
 * Ties NoConnectionFragment to d0.a.a, with a nested Builder extending d0.a.a.b for it.
 */
package app.pairing.di;

import com.ixtatix.remotecontrol.presentation.pairing.connection.NoConnectionFragment;

public interface NoConnectionSubcomponent extends d0.a.a<NoConnectionFragment> {
	public interface Builder extends d0.a.a.b<NoConnectionFragment> {
	}
}
