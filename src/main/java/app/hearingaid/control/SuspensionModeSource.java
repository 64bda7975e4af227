package app.hearingaid.control;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.SuspensionMode;

/**
 * Only observeSuspensionModeForSide takes a side. The other three take no arguments.
 */
public interface SuspensionModeSource {
    e0.b.e<SuspensionMode> observeSuspensionMode();

    e0.b.e<SuspensionMode> observeSuspensionModeChanges();

    e0.b.e<SuspensionMode> observeSuspensionModeForSide(Side side);

    e0.b.e<SuspensionMode> observeSuspensionModeUpdates();
}
