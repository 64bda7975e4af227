/*
 * Consumer that logs each VolumeEntity it receives as a main-volume change for its side, with
 * IFTTT as trigger source and external control type. VolumeController attaches one to a read of
 * the side info that runs after the volume change.
 */
package app.ifttt;

import app.hearingaid.VolumeEntity;

import com.ixtatix.domain.Side;
import com.ixtatix.logging.events.VolumeChangedEvent;
import com.ixtatix.logging.events.VolumeType;
import com.ixtatix.logging.logger.HearingAidLogger;

public final class VolumeChangedLogger<T> implements e0.b.a0.e {
    public final Side side;

    public VolumeChangedLogger(Side side) {
        this.side = side;
    }

    @Override
    public void accept(Object obj) {
        VolumeEntity volumeEntity = (VolumeEntity) obj;
        HearingAidLogger.INSTANCE.logVolumeChanged(VolumeChangedEvent.TriggerSource.IFTTT, this.side, VolumeType.MAIN, volumeEntity.volume, VolumeChangedEvent.ControlType.EXTERNAL);
    }
}
