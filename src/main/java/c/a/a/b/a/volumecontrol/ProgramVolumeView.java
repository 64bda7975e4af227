/*
 * Declares no members of its own. It only adds a type parameter, bounded by
 * ProgramVolumeViewCallbacks, to ViewHost.
 */
package c.a.a.b.a.volumecontrol;

import app.view.contract.ViewHost;

public interface ProgramVolumeView<T extends ProgramVolumeViewCallbacks> extends ViewHost {
}
