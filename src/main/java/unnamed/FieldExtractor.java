/*
 * Reads one bound out of a VolumeRange. The kind chosen at construction decides whether apply
 * returns maximumVolume or minimumVolume.
 */
package unnamed;

import app.hearingaid2.VolumeRange;

// Extracts the maximum (kind 0) or minimum (kind 1) volume of a range.
public final class FieldExtractor<T, R> implements e0.b.a0.h {
    /**
     * Shared kind 1 instance, so apply returns minimumVolume.
     */
    public static final FieldExtractor altFieldGetter = new FieldExtractor(1);
    /**
     * Shared kind 0 instance, returning maximumVolume.
     */
    public static final FieldExtractor fieldGetter = new FieldExtractor(0);
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                VolumeRange volumeRange = (VolumeRange) obj;
                g0.j.b.g.d(volumeRange, "it");
                return volumeRange.minimumVolume;
            }
            // Any kind besides 0 and 1 throws NullPointerException.
            throw null;
        }
        VolumeRange volumeRange = (VolumeRange) obj;
        g0.j.b.g.d(volumeRange, "it");
        return volumeRange.maximumVolume;
    }
}
