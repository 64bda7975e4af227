/*
 * An immutable value for one dashboard tile: its type, a count of pending events and whether it is
 * available. Equality and hashing both use all three fields, so two tiles with the same values act
 * as the same key in sets and maps.
 */
package app.dashboard.tile;

import com.ixtatix.remotecontrol.models.TileType;

import g0.j.b.g;

public final class TileEntity {

    public final TileType tileType;
    public final int eventsQuantity;
    public final boolean isAvailable;

    /**
     * Constructor with a mask: bit 2 sets eventsQuantity to 0 and bit 4 sets isAvailable to true,
     * whatever was passed, and other bits change nothing. For example, mask 6 with (5, false)
     * stores (0, true).
     */
    public TileEntity(TileType tileType, int eventsQuantity, boolean isAvailable, int paramMask) {
        g.d(tileType, "tileType");
        // set bits in paramMask replace the omitted arguments with their defaults
        if(2 == (paramMask & 2))
            eventsQuantity = 0;
        if(4 == (paramMask & 4))
            isAvailable = true;
        this.tileType = tileType;
        this.eventsQuantity = eventsQuantity;
        this.isAvailable = isAvailable;
    }

    public TileEntity(TileType tileType, int eventsQuantity, boolean isAvailable) {
        g.d(tileType, "tileType");
        this.tileType = tileType;
        this.eventsQuantity = eventsQuantity;
        this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object obj) {
        if(this != obj) {
            if(!(obj instanceof TileEntity))
                return false;
            TileEntity other = (TileEntity)obj;
            if(!g.a(tileType, other.tileType))
                return false;
            if(eventsQuantity == other.eventsQuantity && isAvailable == other.isAvailable)
                return true;
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        TileType type = tileType;
        // Computes (eventsQuantity + typeHash * 31) * 31, plus 1 when the tile is available, and a
        // null type hashes to 0. For example, type hash 2, 3 events and available give 65 * 31 + 1
        // = 2016. Overflow wraps without error.
        return isAvailable ? (eventsQuantity + (type == null ? 0 : type.hashCode()) * 0x1F) * 0x1F + 1 : (eventsQuantity + (type == null ? 0 : type.hashCode()) * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        StringBuilder builder = c.b.a.a.a.a("TileEntity(tileType=");
        builder.append(tileType);
        builder.append(", eventsQuantity=");
        builder.append(eventsQuantity);
        builder.append(", isAvailable=");
        return c.b.a.a.a.a(builder, isAvailable, ")");
    }
}
