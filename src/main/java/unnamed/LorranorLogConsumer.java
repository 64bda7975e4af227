/*
 * Builds a verbose message naming the side given at construction and passes it to g0.j.b.g.d with
 * the verbose label. Kind 0 uses the ha-ready text and kind 1 the isLorranorSupported text.
 */
package unnamed;

import com.ixtatix.domain.Side;

// Groups the verbose log consumers for one side; the kind selects the message.
public final class LorranorLogConsumer<T> implements e0.b.a0.e {
    public final int kind;
    public final Object side;

    public LorranorLogConsumer(int kind, Object side) {
        this.kind = kind;
        this.side = side;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // The emitted value must be a Boolean or the cast throws; a null side is printed as
            // null by string concatenation.
            Boolean bool = (Boolean) obj;
            g0.j.b.g.d("LorranorFavouritesHandleConnectDeviceModel: ha ready for " + ((Side) this.side), "verbose");
        } else if (i == 1) {
            Boolean bool = (Boolean) obj;
            g0.j.b.g.d("LorranorFavouritesHandleConnectDeviceModel: isLorranorSupported for " + ((Side) this.side), "verbose");
        } else {
            throw null;
        }
    }
}
