/*
 * Turns a (volume, muted) pair into a VolumeEntity; the first component is read as any Number and
 * cut to an int by intValue, e.g. 3.7 gives 3.
 */
package app.hearing.control;

import app.hearingaid.VolumeEntity;
import e0.b.a0.h;
import g0.j.b.g;
import kotlin.Pair;

public final class VolumeMuteMapper<T, R> implements h<T, R> {
    public static final VolumeMuteMapper INSTANCE = new VolumeMuteMapper();

    @Override // e0.b.a0.h
    public Object apply(Object obj) {
        VolumeEntity volumeEntity;
        Pair it = (Pair) obj;
        g.d(it, "<name for destructuring parameter 0>");
        int component1 = ((Number) it.component1()).intValue();
        boolean booleanValue = ((Boolean) it.component2()).booleanValue();
        volumeEntity = new VolumeEntity(component1, booleanValue);
        return volumeEntity;
    }
}
