/*
 * Builds a message naming the incoming Boolean and the side fixed at construction, and passes it
 * with "verbose" to g0.j.b.g.d.
 */
package app.lorranor;

import com.ixtatix.domain.Side;

public final class SideSupportLogger<T> implements e0.b.a0.e {
    public final Side $side;

    public SideSupportLogger(Side side) {
        this.$side = side;
    }

    @Override
    public void accept(Object o) {
        g0.j.b.g.d("LorranorFavouritesHandleConnectDeviceModel: isAdvancedOptionsSupported: " + (Boolean) o + " for "
                + this.$side, "verbose");
    }
}
