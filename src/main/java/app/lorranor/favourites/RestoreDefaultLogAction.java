package app.lorranor.favourites;

import com.ixtatix.domain.Side;

/**
 * When run, builds "Restored default for " followed by the stored side, and passes it to
 * g0.j.b.g.d with "message".
 */
public final class RestoreDefaultLogAction implements e0.b.a0.a {
    public final Side $side;

    public RestoreDefaultLogAction(Side side) {
        this.$side = side;
    }

    @Override
    public final void run() {
        g0.j.b.g.d("Restored default for " + this.$side, "message");
    }
}
