/*
 * For each VolumeRange, produces an integer that g0.m.f.a derives from the requested volume and
 * that range's minimum and maximum.
 */
package app.hearing.control;

import com.ixtatix.domain.Side;

import app.hearingaid2.VolumeRange;

import g0.j.b.g;

public final class VolumeAdjuster<T, R> implements e0.b.a0.h<T, R> {
    public final int newVolume;
    public final Side side;

    public VolumeAdjuster(int newVolume, Side side) {
        this.newVolume = newVolume;
        this.side = side;
    }

    @Override
    public Object apply(Object o) {
        VolumeRange it = (VolumeRange) o;
        g.d(it, "it");
        int adjustedVolume = g0.m.f.a(this.newVolume, it.minimumVolume, it.maximumVolume);
        // This text records the side, the requested volume and the derived volume and is passed
        // only to g.d; the returned value does not depend on it.
        String message = c.b.a.a.a.a('[')
                .append(this.side)
                .append("] [adjustVolumeToRange] newVolume=[")
                .append(this.newVolume)
                .append("], adjustedVolume=[")
                .append(adjustedVolume)
                .append(']')
                .toString();
        g.d(message, "message");

        return adjustedVolume;
    }
}
