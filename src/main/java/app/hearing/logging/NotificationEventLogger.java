/*
 * Reports control actions taken from a notification to HearingAidLogger, tagging each one with the
 * NOTIFICATION trigger source.
 */
package app.hearing.logging;

import app.hearing.control.VolumeListener;

import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.ProgramChangedEvent;
import com.ixtatix.logging.events.VolumeChangedEvent;
import com.ixtatix.logging.events.VolumeType;
import com.ixtatix.logging.logger.HearingAidLogger;

public final class NotificationEventLogger implements VolumeListener {

    /**
     * A reset is recorded as a program change.
     */
    @Override public void reset() {
        HearingAidLogger.INSTANCE.logProgramChanged(ProgramChangedEvent.TriggerSource.NOTIFICATION);
    }

    /**
     * Every volume change is reported as main volume on both sides with the external control type.
     */
    @Override public void setVolume(int volume) {
        HearingAidLogger.INSTANCE.logVolumeChanged(VolumeChangedEvent.TriggerSource.NOTIFICATION, Side.BOTH,
            VolumeType.MAIN, volume, VolumeChangedEvent.ControlType.EXTERNAL);
    }

}
