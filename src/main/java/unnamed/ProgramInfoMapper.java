/*
 * Turns a LorranorFavourites into a LorranorBandGain built from its volume and bandAttenuation. A
 * new object is created on each apply call.
 */
package unnamed;

import app.lorranor.overview.LorranorBandGain;
import app.rx.mapping.LorranorFavourites;

// Maps lorranor favourites to their band gain.
public final class ProgramInfoMapper<T, R> implements e0.b.a0.h {
    /**
     * Kind 1 instance; its branch builds the band gain from the same two fields as kind 0, so both
     * shared instances construct from the same values.
     */
    public static final ProgramInfoMapper alternateMapper = new ProgramInfoMapper(1);
    public static final ProgramInfoMapper defaultMapper = new ProgramInfoMapper(0);
    public final int kind;

    public ProgramInfoMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                LorranorFavourites lorranorFavourites = (LorranorFavourites) obj;
                g0.j.b.g.d(lorranorFavourites, "it");
                return new LorranorBandGain(lorranorFavourites.volume, lorranorFavourites.bandAttenuation);
            }
            // Other kinds throw NullPointerException.
            throw null;
        }
        LorranorFavourites lorranorFavourites = (LorranorFavourites) obj;
        g0.j.b.g.d(lorranorFavourites, "it");
        return new LorranorBandGain(lorranorFavourites.volume, lorranorFavourites.bandAttenuation);
    }
}
