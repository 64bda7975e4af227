/*
 * Holds one whole decibel value per equalizer band as an int triple, with value equality and a
 * readable toString.
 */
package c.a.a1.x.equalizer;

import app.ui.helpers.Helpers;

/**
 * The entity class used as data holder for the equalizer decibel values.
 *
 */
public final class EqualizerDbsViewEntity {
    public final int bassDb;
    public final int midDb;
    public final int trebleDb;

    /**
     * Arguments map in order to bass, mid and treble, and no range is checked here.
     */
    public EqualizerDbsViewEntity(int i, int i2, int i3) {
        this.bassDb = i;
        this.midDb = i2;
        this.trebleDb = i3;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof EqualizerDbsViewEntity) && this.bassDb == ((EqualizerDbsViewEntity) obj).bassDb && this.midDb == ((EqualizerDbsViewEntity) obj).midDb && this.trebleDb == ((EqualizerDbsViewEntity) obj).trebleDb);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so bass 1, mid 2 and treble 3 give
        // (1*31+2)*31+3 = 1026.
        return (((Integer.hashCode(this.bassDb) * 31) + Integer.hashCode(this.midDb)) * 31) + Integer.hashCode(this.trebleDb);
    }

    @Override
    public String toString() {
        StringBuilder sb = Helpers.stringBuilder("EqualizerDbsViewEntity(bassDb=");
        sb.append(this.bassDb);
        sb.append(", midDb=");
        sb.append(this.midDb);
        sb.append(", trebleDb=");
        return Helpers.appendEnd(sb, this.trebleDb, ")");
    }
}
