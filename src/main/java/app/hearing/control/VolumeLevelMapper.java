/*
 * Maps each requested Integer volume to the result of repository.adjustVolumeToRange2 for the side
 * fixed at construction, so each instance serves one side.
 */
package app.hearing.control;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.Side;

import g0.j.b.g;

public final class VolumeLevelMapper<T, R> implements e0.b.a0.h {
    public final BleServiceRepository repository;
    public final Side $side;

    public VolumeLevelMapper(BleServiceRepository bleServiceRepository, Side side) {
        this.repository = bleServiceRepository;
        this.$side = side;
    }

    @Override
    public Object apply(Object o) {
        Integer num = (Integer) o;
        g.d(num, "it");
        return this.repository.adjustVolumeToRange2(this.$side, num.intValue());
    }
}
