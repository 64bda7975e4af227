/*
 * Declares four Flowable streams of SuspensionMode; only observeSuspensionModeForSide narrows the
 * stream to a given Side.
 */
package app.hearingaid.control;

import com.ixtatix.domain.Side;
import com.ixtatix.remotecontrol.domain.models.SuspensionMode;

public interface SuspensionModeSource {
    io.reactivex.Flowable<SuspensionMode> observeSuspensionMode();

    io.reactivex.Flowable<SuspensionMode> observeSuspensionModeChanges();

    io.reactivex.Flowable<SuspensionMode> observeSuspensionModeForSide(Side side);

    io.reactivex.Flowable<SuspensionMode> observeSuspensionModeUpdates();
}
