/*
 * Describes one hearing-aid program. Entries order by rank, then by name, then by category, with
 * the higher category index first.
 */
package app.pairing3;

import androidx.annotation.NonNull;

import com.weldefen.blegenericmodule.ble.characteristics.programInfo.ProgramInfoCharacteristic;

import java.util.Objects;

/**
 *  structure containing info used to sort program list
 */
public final class ProgramEntry implements Comparable {
    public final String name;
    public final int rank;
    public final boolean visible;
    public final ProgramInfoCharacteristic.ProgramCategory category;
    public final boolean enabled;

    public boolean isStreamingCategory()
    {
        // Categories count as streaming when their index is at or above TELECOIL_STREAMER's, so
        // this depends on how ProgramCategory orders its indexes.
        return category.index>=ProgramInfoCharacteristic.ProgramCategory.TELECOIL_STREAMER.index;
    }

    public ProgramEntry(int rank, String name, ProgramInfoCharacteristic.ProgramCategory category, boolean enabled, boolean visible) {
        this.rank = rank;
        this.name = name;
        this.category = category;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public int compareTo(@NonNull Object obj) {
        // The raw Comparable accepts any Object, but an argument that is not a ProgramEntry throws
        // ClassCastException here.
        ProgramEntry other=(ProgramEntry)obj;
        if(this==other)
            return 0;
        if(this.rank!=other.rank)
            return Integer.compare(this.rank, other.rank);
        if(this.name.compareTo(other.name)!=0)
            return this.name.compareTo(other.name);
        // The subtraction is reversed, so the larger index comes first. For indexes 5 and 2 with
        // equal rank and name, the entry with 5 gets 2 - 5 = -3 and sorts earlier.
        if(this.category!= other.category)
            return other.category.index-this.category.index;

        return 0;
    }

    @Override
    public boolean equals(Object o) {
      if(this==o)
          return true;
        if(o==null|| this.getClass()!=o.getClass())
            return false;
        ProgramEntry other=(ProgramEntry)o;
        // visible is left out of equals and hashCode. enabled is in equals but not in compareTo,
        // so two entries differing only in enabled compare as 0 yet are not equal.
        return( this.rank==other.rank)
                &&(this.enabled==other.enabled)
                && (Objects.equals(this.name, other.name))
                && (this.category== other.category);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(rank, name, category, enabled);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
